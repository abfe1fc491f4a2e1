/* Stand-in for an engine-side method handler (spell check, mouse cursor): answers not implemented. */
package A;

public final class g_2 implements J3.o_2 {
    /** kind: 13 spell check, 9 mouse cursor; owner: the dispatcher it serves. */
    public g_2(int kind, Object owner) {
    }

    @Override
    public void onMethodCall(J3.n_2 call, J3.p_2 result) {
        result.notImplemented();
    }
}
