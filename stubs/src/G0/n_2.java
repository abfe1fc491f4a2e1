/* Stand-in for a media extractor input over bytes: peeks ahead from the peek position f. */
package G0;

import java.io.EOFException;

public final class n_2 {
    private final byte[] b;
    public int f;

    public n_2(byte[] data) {
        b = data;
    }

    /** Copies the next len bytes into t at off, or throws EOFException when fewer are left. */
    public void u(byte[] t, int off, int len, boolean allowEnd) throws EOFException {
        a(len, allowEnd);
        System.arraycopy(b, f - len, t, off, len);
    }

    public void a(int len, boolean allowEnd) throws EOFException {
        if (f + len > b.length) {
            throw new EOFException();
        }
        f += len;
    }
}
