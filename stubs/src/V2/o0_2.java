/* Stand-in for the analytics SDK's session tracker: session id and latest event time. */
package V2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class o0_2 {
    private static final o0_2 SHARED = new o0_2();
    /** The context of the latest J call. */
    public Context b;
    /** The cached process name. */
    public String d;

    public static o0_2 e() {
        return SHARED;
    }

    /** The tracker's saved state; keeps the context for f. */
    public static SharedPreferences J(Context context) {
        SHARED.b = context;
        return n3.a_2.a(context);
    }

    /** The saved session id, created and saved when none. */
    public String x(SharedPreferences state) {
        String id = state.getString("session_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            state.edit().putString("session_id", id).commit();
        }
        return id;
    }

    /** The saved session id when the latest event is under 30 s before ts, else null. */
    public String f(long ts) {
        SharedPreferences state = J(b);
        return ts - state.getLong("last_event_ts", 0) < 30000 ? state.getString("session_id", null) : null;
    }

    /** Saves the time of the latest event. */
    public static void L(Context context) {
        J(context).edit().putLong("last_event_ts", System.currentTimeMillis()).commit();
    }
}
