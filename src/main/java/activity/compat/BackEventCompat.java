/*
 * Carries one step of a back gesture as immutable values (touch position, progress, swipe edge and
 * frame time) and converts it into a platform BackEvent. The fields come either from the
 * five-argument constructor or from the accessors of an H2.b_2 object, and toBackEvent chooses a
 * factory by SDK level.
 */
package activity.compat;

import android.os.Build;
import android.window.BackEvent;

import z8.g_2;

public final class BackEventCompat {

    public static final Companion Companion = new Companion(null);
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * Both branches call BackEventFactories.prepare() before handing the fields to a factory, so
     * neither path skips that step.
     */
    public final BackEvent toBackEvent() {
        // The frame time is only passed on from SDK 36 on.
        if (Build.VERSION.SDK_INT >= 36) {
            BackEventFactories.prepare();
            return BackEventFactoryApi36.create(this.touchX, this.touchY, this.progress, this.swipeEdge, this.frameTimeMillis);
        }
        BackEventFactories.prepare();
        return BackEventFactory.create(this.touchX, this.touchY, this.progress, this.swipeEdge);
    }

    @Override
    public String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(g_2 marker) {
            this();
        }
    }

    /**
     * Maps accessors d, e, b, c and a onto touchX, touchY, progress, swipeEdge and frameTimeMillis
     * in that order; three slots are floats, so swapping two of them would still compile.
     */
    public BackEventCompat(H2.b_2 navigationEvent) {
        this(navigationEvent.d(), navigationEvent.e(), navigationEvent.b(), navigationEvent.c(), navigationEvent.a());
    }
}
