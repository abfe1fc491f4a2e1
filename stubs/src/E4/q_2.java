/* Stand-in for OkHttp's connection. */
package E4;

public interface q_2 {
}
