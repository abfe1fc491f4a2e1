/*
 * Stand-in for the CM operator sign-in SDK and its gateway (a sign-in service, not rebuilt): each
 * call answers a failure unless a test's own call has set the gateway's answer in {@link #answer}.
 * A good answer's token is kept as the scrip.
 */
package authhelper;

import android.content.Context;
import android.telephony.TelephonyManager;

import authcore.AuthnCore;

import cn.jiguang.verifysdk.operator.auth.cm.GetTokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CmSdk {
    /** The gateway's next answer; null answers a failure. */
    public static JSONObject answer;
    private static CmSdk instance;
    public boolean enabled;

    public static synchronized CmSdk getInstance(Context context) {
        if (instance == null) {
            instance = new CmSdk();
        }
        return instance;
    }

    public Object query(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject result = new JSONObject();
        try {
            result.put("operator", telephony.getSimOperator());
            result.put("scrip", AuthnCore.scrip != null);
        } catch (JSONException ignored) {
        }
        return result;
    }

    public void loginAuth(String appId, String appKey, GetTokenCallback callback) {
        ask(appId, appKey, callback);
    }

    public void getToken(String appId, String appKey, GetTokenCallback callback) {
        ask(appId, appKey, callback);
    }

    public void getPhoneInfo(String appId, String appKey, GetTokenCallback callback) {
        ask(appId, appKey, callback);
    }

    private void ask(String appId, String appKey, GetTokenCallback callback) {
        JSONObject result;
        try {
            if (appId == null || appKey == null) {
                result = new JSONObject().put("resultCode", 102203).put("resultDesc", "appId or appKey missing");
            } else if (answer == null) {
                result = new JSONObject().put("resultCode", 200022).put("resultDesc", "gateway unreachable");
            } else {
                result = new JSONObject(answer.toString());
                if (result.optInt("resultCode") == 103000 && result.has("token")) {
                    AuthnCore.scrip = result.optString("token");
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AuthnCore.log("CmSdk", "answer " + result);
        callback.onGetTokenComplete(0, result);
    }
}
