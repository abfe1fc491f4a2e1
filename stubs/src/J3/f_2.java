/* Stand-in for the engine's binary messenger interface. */
package J3;

import java.nio.ByteBuffer;

public interface f_2 {
    /** Makes a task queue for handlers. */
    q2.u_2 a(l_2 options);

    /** Sends a message with no reply wanted. */
    void m(String channel, ByteBuffer message);

    /** Sets the channel's handler (null removes it), run on the given queue. */
    void f(String channel, d_2 handler, q2.u_2 taskQueue);

    void n(String channel, d_2 handler);

    void p(String channel, ByteBuffer message, e_2 reply);
}
