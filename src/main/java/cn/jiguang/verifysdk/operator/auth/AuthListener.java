package cn.jiguang.verifysdk.operator.auth;

import android.os.Bundle;

/**
 * Receives the result of an operator sign-in call.
 */
public interface AuthListener {

    /**
     * code carries the mapped outcome, such as 2000 for a token or 6000 for a login; result is the
     * raw gateway answer.
     */
    void onAuthResult(String operatorName, String content, int code, String operator, int result, String desc,
                      String token, String phone, String traceId, Bundle extra);
}
