/* Stand-in for an object pool handed to Glide's engine job factory. */
package W2;

public interface d_2 {
}
