/* Stand-in for the ID3 decoder: ID3v2.3/2.4 frames the predicate accepts, as id + raw payload. */
package U0;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class h_2 {
    private final A0.c_2 p;

    public h_2(A0.c_2 predicate) {
        p = predicate;
    }

    /** Decodes the tag in data[0, size): a 10-byte tag header, then 10-byte frame headers. */
    public b0.D_2 J(byte[] data, int size) {
        b0.D_2 m = new b0.D_2();
        boolean v4 = data[3] == 4;
        ByteBuffer b = ByteBuffer.wrap(data, 10, size - 10);
        while (b.remaining() >= 10 && data[b.position()] != 0) {
            String id = new String(data, b.position(), 4, StandardCharsets.ISO_8859_1);
            b.position(b.position() + 4);
            int n = b.getInt();
            if (v4) {
                n = n & 127 | (n >> 8 & 127) << 7 | (n >> 16 & 127) << 14 | (n >> 24 & 127) << 21;
            }
            b.getShort();
            if (n < 0 || n > b.remaining()) {
                break;
            }
            byte[] payload = new byte[n];
            b.get(payload);
            if (p.a(id)) {
                m.a.add(new b0.D_2.E(id, payload));
            }
        }
        return m;
    }
}
