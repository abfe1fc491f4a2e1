/* Stand-in for the engine's platform view creation request (display mode 1 texture, 2 texture with hybrid fallback, 3 hybrid). */
package I3;

import java.nio.ByteBuffer;

public final class g_2 {
    public final int a;
    public final String b;
    public double c;
    public double d;
    public double e;
    public double f;
    public int g;
    public final int h;
    public final ByteBuffer i;

    public g_2(int id, String viewType, double top, double left, double width, double height,
            int direction, int displayMode, ByteBuffer params) {
        a = id;
        b = viewType;
        c = top;
        d = left;
        e = width;
        f = height;
        g = direction;
        h = displayMode;
        i = params;
    }
}
