/* Stand-in for the analytics SDK's logger of "method|advice" messages. */
package c3;

import android.util.Log;

public final class c_2 {
    public static void a(String msg, int level, Object arg, Object args) {
        Log.e("Track", msg);
    }
}
