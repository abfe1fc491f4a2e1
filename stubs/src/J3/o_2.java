/* Stand-in for the engine's method call handler. */
package J3;

public interface o_2 {
    void onMethodCall(n_2 call, p_2 result);
}
