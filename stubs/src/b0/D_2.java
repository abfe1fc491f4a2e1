/* Stand-in for media metadata: the decoded ID3 frames in tag order. */
package b0;

import java.util.ArrayList;
import java.util.List;

public final class D_2 {
    /** One frame: its id and raw payload. */
    public record E(String id, byte[] data) {
    }

    public final List<E> a = new ArrayList<>();
}
