/* Stand-in for OkHttp's route planner: address i, call k, deferred plans o. */
package E4;

public final class s_2 {
    /** The call being planned for; k() answers whether it is cancelled. */
    public interface Call {
        boolean k();
    }

    public final A4.a_2 i;
    public final Call k;
    public final kotlin.collections.ArrayDeque<v_2> o = new kotlin.collections.ArrayDeque<>();

    public s_2(A4.a_2 address, Call call) {
        i = address;
        k = call;
    }

    /** Whether url has the host and port of the address. */
    public boolean c(A4.p_2 url) {
        return i.a.a.equals(url.a) && i.a.b == url.b;
    }

    public boolean t(q_2 failed) {
        return !o.isEmpty();
    }

    /** The next plan; NoSuchElementException when none is left. */
    public v_2 a() {
        return o.removeFirst();
    }
}
