/* Stand-in for the engine's basic message handler. */
package J3;

public interface b_2 {
    void l(Object message, t3.f_2 reply);
}
