/*
 * Abstract contract for an operator sign-in backend: callers set credentials and app config, then
 * call login, getToken or preGetPhoneInfo, and each of these reports through an AuthListener. The
 * constants name the operators and the control codes passed to handleControl.
 */
package cn.jiguang.verifysdk.operator.auth;

import android.os.Bundle;

/**
 * Common surface of the operator sign-in implementations.
 */
public abstract class OperatorAuthBase {
    /**
     * NAME_CM and OPERATOR_CM hold the same string, so the CM backend's name and its operator code
     * compare equal.
     */
    public static final String NAME_CM = "CM";
    public static final String NAME_CT2 = "CT2";
    public static final String OPERATOR_CM = "CM";
    public static final String OPERATOR_CT = "CT";
    public static final String OPERATOR_CU = "CU";
    public static final int CONTROL_DEBUG = 1;
    public static final int CONTROL_CLEAR_SCRIP = 2;
    public static final int CONTROL_QUERY = 3;

    public abstract String getOperatorName();

    public abstract void login(AuthListener listener);

    public abstract void getToken(AuthListener listener);

    public abstract void preGetPhoneInfo(AuthListener listener);

    public abstract void setAppConfig(String appId, String appKey, int timeout, Bundle extra);

    public abstract void setCredentials(String appId, String appKey, int timeout, Bundle extra);

    public Object handleControl(int control, Object obj) {
        return null;
    }

    public boolean isSupported() {
        return true;
    }
}
