/* Stand-in for Glide's context-bound helper: context a, kind b. */
package W1;

import android.content.Context;

public final class d_2 {
    public final Context a;
    public final int b;

    public d_2(Context context, int kind) {
        a = context;
        b = kind;
    }
}
