/*
 * Stand-in for the CT token SDK's client. The token gateway is a sign-in service, not rebuilt:
 * requestToken answers {@link #answer} when a test has set it, else a failure; no network I/O.
 */
package cn.jiguang.verifysdk.operator.auth.ct;

import android.content.Context;

import cn.jiguang.verifysdk.operator.auth.impl.ct.listener.CtTokenListener;

import org.json.JSONObject;

public class CtTokenClient {
    /** The gateway's next answer ("result", "token", "msg", "operator"); null answers a failure. */
    public static JSONObject answer;
    private static final CtTokenClient INSTANCE = new CtTokenClient();

    public static CtTokenClient getInstance() {
        return INSTANCE;
    }

    /** The stand-in gateway needs no credentials. */
    public void init(Context context, String appId, String secret) {
    }

    public void requestToken(CtTokenListener listener) {
        if (answer == null) {
            listener.onFailure(80000, "no gateway answer");
        } else {
            listener.onResult(answer.optInt("result"), answer.optString("token"), answer.optString("msg"),
                    answer.optString("operator"));
        }
    }
}
