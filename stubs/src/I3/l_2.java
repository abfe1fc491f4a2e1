/* Stand-in for the engine's method result: encodes the answer and sends it on. */
package I3;

public final class l_2 implements J3.p_2 {
    private final J3.x_2 codec;
    private final J3.e_2 reply;

    public l_2(J3.x_2 codec, J3.e_2 reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.a(codec.a(new Object[] {result}));
    }

    @Override
    public void error(String code, String message, Object details) {
        reply.a(codec.a(new Object[] {code, message, details}));
    }

    @Override
    public void notImplemented() {
        reply.a(null);
    }
}
