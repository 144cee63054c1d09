/*
 * Resolves the frame-time BackEvent constructor by reflection once and shares it through a static
 * field that BackEventFactoryApi36 reads, so prepare must run first.
 */
package activity.compat;

import android.window.BackEvent;

import java.lang.reflect.Constructor;

public abstract class BackEventFactories {
    /**
     * The BackEvent constructor that takes a frame time (SDK 36 on), or null where there is none.
     */
    static Constructor<BackEvent> withFrameTime;
    private static boolean prepared;

    /**
     * Looks the frame time constructor up once.
     */
    public static synchronized void prepare() {
        if (prepared) return;
        // Set before the lookup, so on SDKs without the constructor later calls skip the search.
        prepared = true;
        try {
            withFrameTime = BackEvent.class.getConstructor(float.class, float.class, float.class, int.class, long.class);
        } catch (NoSuchMethodException e) {
            // Below SDK 36 there is none; withFrameTime stays null.
        }
    }
}
