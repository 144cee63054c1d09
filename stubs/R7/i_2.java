package R7;

/** Stand-in for the engine embedding's method call: a method name and its arguments. */
public final class i_2 {
    public final String a;
    public final Object b;

    public i_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
