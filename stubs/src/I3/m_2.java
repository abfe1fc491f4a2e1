/* Stand-in for the engine's restoration channel state. */
package I3;

import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    /** Waits for data from the engine. */
    public boolean a;
    /** The engine has given its data. */
    public boolean b;
    /** The framework has asked for the data. */
    public boolean c;
    /** The restoration bytes. */
    public byte[] d;
    /** A "get" kept until the data comes. */
    public J3.p_2 f;

    public static Map<String, Object> d(byte[] data) {
        Map<String, Object> packed = new HashMap<>();
        packed.put("enabled", true);
        packed.put("data", data);
        return packed;
    }
}
