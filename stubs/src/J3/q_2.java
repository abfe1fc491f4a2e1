/* Stand-in for the engine's method channel. */
package J3;

public final class q_2 {
    private final f_2 messenger;
    private final String name;
    private final x_2 codec;

    public q_2(f_2 messenger, String name, x_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sets the handler: each message is decoded to a call and answered through an I3.l_2. */
    public void b(o_2 handler) {
        messenger.n(name, (message, reply) -> {
            Object[] call = (Object[]) codec.c(message);
            handler.onMethodCall(new n_2((String) call[0], call[1]), new I3.l_2(codec, reply));
        });
    }
}
