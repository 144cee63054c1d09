/*
 * Builds a BackEvent through the four-argument constructor, which carries no frame time.
 */
package activity.compat;

import android.window.BackEvent;

public abstract class BackEventFactory {
    public static BackEvent create(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
