/* Stand-in for the engine's binary reply (null: no answer or not implemented). */
package J3;

import java.nio.ByteBuffer;

public interface e_2 {
    void a(ByteBuffer reply);
}
