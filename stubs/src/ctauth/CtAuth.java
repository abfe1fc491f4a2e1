/* Stand-in for the CT sign-in SDK's entry: its settings, its log and result delivery. */
package ctauth;

import android.content.Context;

import ctcore.RequestLog;

public class CtAuth {
    public static Context context;
    public static String appId;
    public static String appSecret;
    public static TraceLogger logger;
    private static final CtAuth INSTANCE = new CtAuth();

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public static void log(String tag, String msg) {
        if (logger != null) {
            logger.info(tag, msg);
        }
    }

    /** Hands the result to the listener on the caller's thread. */
    public static void deliverResult(RequestLog trace, String result, ResultListener listener) {
        listener.onResult(result);
    }
}
