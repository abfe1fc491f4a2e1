/* Stand-in for a media parsable byte array: bytes a read from position p. */
package e0;

public final class r_2 {
    public final byte[] a;
    private int p;

    public r_2(int size) {
        a = new byte[size];
    }

    public void J(int position) {
        // Any position is kept here unchecked, while the library's ParsableByteArray rejects one
        // outside zero to its limit.
        p = position;
    }

    public void K(int n) {
        p += n;
    }

    /** Unsigned 24-bit big-endian. */
    public int A() {
        return (a[p++] & 255) << 16 | (a[p++] & 255) << 8 | a[p++] & 255;
    }

    /** Synchsafe int: four bytes of 7 bits each. */
    public int w() {
        int v = 0;
        for (int i = 0; i < 4; i++) {
            v = v << 7 | a[p++] & 127;
        }
        return v;
    }
}
