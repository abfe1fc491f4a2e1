/*
 * Requests phone info from the CM SDK with the stored context, app id and key, and hands the
 * callback's UI flag and JSON result to handlePhoneInfoResult, which answers the listener.
 */
package cn.jiguang.verifysdk.operator.auth.cm;

import cn.jiguang.verifysdk.operator.auth.AuthListener;

import org.json.JSONObject;

/**
 * The CM implementation that the registered factory creates.
 */
public class CmAuthImpl extends CmAuthImplBase {

    @Override
    public void preGetPhoneInfo(AuthListener listener) {
        getCmSdk(appContext).getPhoneInfo(appId, appKey, new GetTokenCallback() {
            @Override
            public void onResult(boolean isUIFlag, int serial, JSONObject result) {
                handlePhoneInfoResult(isUIFlag, result, listener);
            }
        });
    }
}
