/*
 * Builds a BackEvent with a frame time through the constructor BackEventFactories.prepare found,
 * so prepare must have run first.
 */
package activity.compat;

import android.window.BackEvent;

public abstract class BackEventFactoryApi36 {
    /**
     * The SDK that the build compiles against lacks this constructor, so it is called by reflection.
     */
    public static BackEvent create(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        try {
            return BackEventFactories.withFrameTime.newInstance(touchX, touchY, progress, swipeEdge, frameTimeMillis);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, including a constructor that throws, are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
