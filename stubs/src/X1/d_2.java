/* Stand-in for Glide's executor. */
package X1;

public interface d_2 {
}
