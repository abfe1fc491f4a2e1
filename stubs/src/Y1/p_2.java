/* Stand-in for Glide's model cache of size a. */
package Y1;

public final class p_2 {
    public final long a;

    public p_2(long size) {
        a = size;
    }
}
