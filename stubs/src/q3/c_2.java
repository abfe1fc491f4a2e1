/* Stand-in for the analytics SDK's process check. */
package q3;

import android.content.Context;

public final class c_2 {
    /** Whether this is the app's main process (named after the package). */
    public static boolean q(Context context) {
        return context.getPackageName().equals(d3.c_2.b(context));
    }
}
