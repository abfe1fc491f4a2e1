/* Stand-in for the CT sign-in SDK's device helpers and its hidden strings (opaque bytes here). */
package ctcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CtUtils {
    /** Set by InitTask once the background init has run; null before. */
    public static volatile Boolean initState;
    public static final byte[] encodedRequestUrl = {(byte) 0x9d, 0x41, 0x07, (byte) 0xe2};
    public static final byte[] encodedSwitchFailedMessage = {0x52, (byte) 0xc8, 0x13, 0x6a};
    public static final byte[] encodedNoMobileDataMessage = {(byte) 0xa7, 0x0e, 0x39, (byte) 0x84};
    public static final byte[] encodedNoNetworkMessage = {0x2b, (byte) 0xf1, 0x5d, 0x60};
    public static final byte[] encodedNotInitializedMessage = {(byte) 0xc3, 0x76, 0x1a, (byte) 0x95};

    public static boolean isMobileNetworkActive(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobileDataEnabled(Context context) {
        return telephony(context).isDataEnabled();
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "NONE" : info.getTypeName();
    }

    public static String getSimOperator(Context context) {
        return telephony(context).getSimOperator();
    }

    public static String buildResult(int code, String msg) {
        try {
            return new JSONObject().put("result", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
