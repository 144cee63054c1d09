package R7;

/** Stand-in for the engine embedding's method channel, on a BinaryMessenger. */
public final class j_2 {
    private final BinaryMessenger messenger;
    private final String name;

    public j_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler of the calls that the Dart side sends on this channel. */
    public void e(c_2 handler) {
        messenger.setHandler(name, handler);
    }

    /** Sends a call to the Dart side. */
    public void c(String method, Object arguments) {
        // Only recorded here; Flutter's MethodChannel encodes the call and sends it to Dart.
        messenger.sent.add(new BinaryMessenger.Sent(name, new i_2(method, arguments)));
    }

    public interface c_2 {
        void a(i_2 call, d_2 result);
    }

    /** The reply to one call: a value, or not implemented. */
    public static final class d_2 {
        public Object value;
        public boolean implemented = true;

        public void success(Object result) {
            value = result;
        }

        public void notImplemented() {
            implemented = false;
        }
    }
}
