package l8;

/** Stand-in for the Kotlin runtime's pair, made by a(first, second). */
public final class o_2 {
    public final Object first;
    public final Object second;

    /**
     * No equals or hashCode here, unlike Kotlin's Pair.
     */
    private o_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static o_2 a(Object first, Object second) {
        return new o_2(first, second);
    }
}
