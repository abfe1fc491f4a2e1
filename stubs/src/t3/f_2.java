/*
 * Stand-in for an engine class of several roles: the keyboard method handler (answers not
 * implemented), a basic message reply over the J3.e_2 it was built with, and (field c) the
 * holder of the platform views handler.
 */
package t3;

public final class f_2 implements J3.o_2 {
    public final Object a;
    /** The platform views handler, an I3.k. */
    public I3.k c;

    public f_2(Object a) {
        this.a = a;
    }

    /** Sends the reply on, encoded, through the J3.e_2 in field a. */
    public void j(Object reply) {
        ((J3.e_2) a).a(J3.x_2.b.a(reply));
    }

    @Override
    public void onMethodCall(J3.n_2 call, J3.p_2 result) {
        result.notImplemented();
    }
}
