package R7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's binary messenger; no Dart side runs. It routes calls by channel
 * name to the handler registered there, and keeps in order the calls Android sends to Dart.
 */
public final class BinaryMessenger {
    public record Sent(String channel, i_2 call) {
    }

    private final Map<String, j_2.c_2> handlers = new HashMap<>();
    /**
     * Outgoing calls are kept here rather than sent; Flutter's BinaryMessenger is an interface
     * that sends them.
     */
    public final List<Sent> sent = new ArrayList<>();

    void setHandler(String channel, j_2.c_2 handler) {
        handlers.put(channel, handler);
    }

    /** Plays the Dart side: sends a call to the channel's handler and returns the reply. */
    public j_2.d_2 send(String channel, String method, Object arguments) {
        j_2.d_2 reply = new j_2.d_2();
        j_2.c_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.a(new i_2(method, arguments), reply);
        }
        return reply;
    }
}
