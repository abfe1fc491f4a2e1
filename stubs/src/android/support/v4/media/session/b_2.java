/* Stand-in for the analytics SDK's plain logger. */
package android.support.v4.media.session;

import android.util.Log;

public final class b_2 {
    public static void f(String msg) {
        Log.e("Track", msg);
    }
}
