package H7;

import R7.BinaryMessenger;

/** Stand-in for the engine's Dart executor: no Dart code runs, the entrypoint is only kept. */
public final class a_2 {
    private final BinaryMessenger messenger = new BinaryMessenger();
    /** The entrypoint that was run, or null. */
    public c_2 ran;

    public BinaryMessenger l() {
        return messenger;
    }

    public void j(c_2 entrypoint) {
        // Only stored; Flutter's DartExecutor runs the entrypoint.
        ran = entrypoint;
    }

    public static final class c_2 {
        public final String function;

        public c_2(String function) {
            this.function = function;
        }

        public static c_2 a() {
            return new c_2("main");
        }
    }
}
