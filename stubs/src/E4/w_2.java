/* Stand-in for OkHttp's RoutePlanner interface. */
package E4;

public interface w_2 {
    boolean c(A4.p_2 url);

    kotlin.collections.ArrayDeque i();

    A4.a_2 r();

    boolean s();

    boolean t(q_2 failed);

    v_2 k();
}
