/* Stand-in for the analytics SDK's SharedPreferences. */
package n3;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("track_sdk", Context.MODE_PRIVATE);
    }
}
