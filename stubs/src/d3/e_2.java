/* Stand-in for the analytics SDK's hand-off of an event to the processor. */
package d3;

import android.content.Context;

public final class e_2 {
    public static void e(Context context, int code, T2.b_2 processor, Object payload) throws Exception {
        processor.a(code, payload);
    }
}
