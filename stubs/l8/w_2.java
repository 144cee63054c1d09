package l8;

/** Stand-in for the Kotlin runtime's unit value. */
public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }
}
