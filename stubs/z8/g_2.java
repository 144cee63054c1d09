package z8;

/** Stand-in for the Kotlin runtime's constructor marker: only ever passed as null. */
public final class g_2 {
    private g_2() {
    }
}
