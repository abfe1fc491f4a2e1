/* Stand-in for the engine's messenger: delegates to the dispatcher built over a B3.j_2. */
package B3;

import java.nio.ByteBuffer;

public final class b_2 implements J3.f_2 {
    private final J3.f_2 a;

    public b_2(J3.f_2 a) {
        this.a = a;
    }

    @Override
    public q2.u_2 a(J3.l_2 options) {
        return a.a(options);
    }

    @Override
    public void m(String channel, ByteBuffer message) {
        a.m(channel, message);
    }

    @Override
    public void f(String channel, J3.d_2 handler, q2.u_2 taskQueue) {
        a.f(channel, handler, taskQueue);
    }

    @Override
    public void n(String channel, J3.d_2 handler) {
        a.n(channel, handler);
    }

    @Override
    public void p(String channel, ByteBuffer message, J3.e_2 reply) {
        a.p(channel, message, reply);
    }
}
