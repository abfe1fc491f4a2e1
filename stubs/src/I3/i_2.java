/* Stand-in for the engine's resize callback: answers the view's new size. */
package I3;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    private final J3.p_2 result;

    /** kind 0: the resize answer, the only kind used. */
    public i_2(int kind, J3.p_2 result) {
        this.result = result;
    }

    public void a(double width, double height) {
        Map<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        result.success(size);
    }
}
