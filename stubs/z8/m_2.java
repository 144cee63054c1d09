package z8;

/** Stand-in for the Kotlin runtime's intrinsics: null-safe equality. */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
