/* Stand-in for the engine's platform views handler. */
package I3;

public interface k {
    /** Creates a view for hybrid composition. */
    void J(g_2 request);

    /** Creates a texture-backed view: its texture id, or -2 when it fell back to hybrid. */
    long v(g_2 request);

    void n(int id, double top, double left);

    void C(j_2 request, i_2 onResized);

    void y(int id);

    void h(boolean synchronize);

    void l(h_2 touch);

    void o(int id, int direction);

    void I(int id);
}
