/* Stand-in for the analytics SDK's saved config strings. */
package d3;

import android.content.Context;

public final class a_2 {
    public static String g(Context context, String key, String def) {
        return n3.a_2.a(context).getString(key, def);
    }
}
