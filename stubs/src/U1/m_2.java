/* Stand-in for a Glide engine job listener. */
package U1;

public interface m_2 {
}
