/* Stand-in for the DataStore interface. */
package N;

public interface h_2 {
    u4.d_2 getData();

    Object q(h4.p_2 transform, b4.g_2 continuation);
}
