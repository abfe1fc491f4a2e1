/*
 * Stand-in for the engine's messenger, the Dart side's end: keeps one handler per channel and
 * delivers messages to it at once, on the caller's thread.
 */
package B3;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    /** The handler of each channel. */
    public final Map<String, J3.d_2> b = new HashMap<>();

    public q2.u_2 a(J3.l_2 options) {
        return new q2.u_2() {
        };
    }

    /** Sets the channel's handler; null removes it. */
    public void f(String channel, J3.d_2 handler, q2.u_2 taskQueue) {
        if (handler == null) {
            b.remove(channel);
        } else {
            b.put(channel, handler);
        }
    }

    /** Delivers the message to the channel's handler; with none, the reply is null. */
    public void p(String channel, ByteBuffer message, J3.e_2 reply) {
        J3.e_2 to = reply != null ? reply : answer -> { };
        J3.d_2 handler = b.get(channel);
        if (handler == null) {
            to.a(null);
        } else {
            handler.a(message, to);
        }
    }
}
