/* Stand-in for OkHttp's route plan. */
package E4;

public interface v_2 {
}
