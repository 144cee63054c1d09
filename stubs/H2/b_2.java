package H2;

/** Stand-in for the navigation library's back event: five values, read by a() to e(). */
public final class b_2 {
    private final float touchX;
    private final float touchY;
    private final float progress;
    private final int swipeEdge;
    private final long frameTimeMillis;

    public b_2(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public long a() {
        return frameTimeMillis;
    }

    public float b() {
        return progress;
    }

    public int c() {
        return swipeEdge;
    }

    public float d() {
        return touchX;
    }

    public float e() {
        return touchY;
    }
}
