/*
 * Adapts an external CmSdk to the OperatorAuthBase contract through a lazily built singleton. A
 * factory must be registered with setFactory before getInstance is first called. The singleton
 * holds the app credentials and one cached CmSdk, and forwards getToken and login requests to that
 * SDK. Each request passes a GetTokenCallback whose JSON result is turned by handleTokenResult or
 * handleLoginResult into the listener's numeric codes: 2000/2001/2017 for tokens and mostly 6xxx
 * for login. handlePhoneInfoResult does the same with 7xxx codes. appContext is set only inside a
 * successful getInstance, and getToken, login and handleControl all read it from there.
 */
package cn.jiguang.verifysdk.operator.auth.cm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.operator.auth.AuthListener;
import cn.jiguang.verifysdk.operator.auth.OperatorAuthBase;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.StringUtils;

import org.json.JSONObject;

import authcore.AuthnCore;

import authhelper.CmSdk;

public abstract class CmAuthImplBase extends OperatorAuthBase {

    /**
     * Stays null while creation fails, so getInstance retries on every later call and can return
     * null to its caller.
     */
    protected static OperatorAuthBase instance;
    protected static Context appContext;
    /**
     * Must be set before the first getInstance; with no factory, create throws, the Throwable
     * handler logs it and instance stays null.
     */
    private static CmAuthFactory factory;
    protected static String operatorName = NAME_CM;
    protected String appId;
    protected String appKey;

    /**
     * Created on the first getCmSdk call and reused by every later request on this instance.
     */
    private CmSdk cmSdk;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both passed the outer check from building two instances.
     */
    public static OperatorAuthBase getInstance(Context context) {
        if (null == instance) {
            synchronized (CmAuthImplBase.class) {
                if (null == instance) {
                    try {
                        // instance is assigned only after create and getCmSdk succeed, so a
                        // failure in either leaves it null.
                        CmAuthImplBase temp = factory.create(context);
                        temp.getCmSdk(context);
                        appContext = context.getApplicationContext();
                        instance = temp;
                    } catch (NoClassDefFoundError e) {
                        Logger.debug("CmAuthImplBase", "init Did not find cm sdk " +
                                operatorName);
                    } catch (Throwable e) {
                        Logger.exception("CmAuthImplBase", "init cm sdk failed:", e);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public Object handleControl(int control, Object obj) {
        if (CONTROL_DEBUG == control) {
            // obj must be a Boolean here; unboxing a null obj throws NullPointerException.
            AuthnCore.debug = (Boolean) obj;
        } else if (CONTROL_CLEAR_SCRIP == control) {
            // Builds the cached SDK first, so it is initialized before AuthnCore clears the scrip;
            // the returned SDK is not used.
            getCmSdk(appContext);
            try {
                AuthnCore.clearScrip(true);
                AuthnCore.log("AuthnHelperCore", "删除scrip");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CONTROL_QUERY == control) {
            CmSdk cmSdk = getCmSdk(appContext);
            // obj must be a Context here. The query result is returned directly, so the base class
            // never sees this control.
            return cmSdk.query(((Context) obj).getApplicationContext());
        }
        return super.handleControl(control, obj);
    }

    @Override
    public String getOperatorName() {
        return operatorName;
    }

    @Override
    public void login(AuthListener listener) {
        Logger.info("CmAuthImplBase", "login appId: " + appId);
        // isUIFlag and serial are ignored; only the JSON reaches handleLoginResult.
        GetTokenCallback callback = new GetTokenCallback() {
            @Override
            public void onResult(boolean isUIFlag, int serial, JSONObject result) {
                handleLoginResult(result, listener);
            }
        };

        CmSdk cmSdk = getCmSdk(appContext);
        // appId and appKey come from whichever of setCredentials or setAppConfig ran last, because
        // both write the same fields.
        cmSdk.loginAuth(appId, appKey, callback);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setCredentials(String appId, String appKey, int mOvertime, Bundle extra) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Converts the getToken JSON into one listener callback, passing the SDK's raw resultCode next
     * to the mapped code. Example: resultCode 103000 with token "abc" gives 2000 and OPERATOR_CM.
     * 103000 with an empty token gives 2001. 105012 gives 2001 with OPERATOR_CT, and 105013 gives
     * 2001 with OPERATOR_CU. Any other value gives 2001 with an empty operator.
     */
    private void handleTokenResult(JSONObject jsonObject, AuthListener listener) {
        try {
            Logger.verbose("CmAuthImplBase", "CM getToken jsonObject: " + jsonObject);

            int result;
            String token;
            int resultCode;
            String resultDesc;
            String traceId;
            // A missing resultCode becomes -1, which falls to the default branch.
            result = jsonObject.optInt("resultCode", -1);
            token = jsonObject.optString("token");
            String content = jsonObject.toString();
            String operator;
            switch (result) {
                case 103000:
                    operator = OPERATOR_CM;
                    resultCode = 2000;
                    if (TextUtils.isEmpty(token)) {
                        resultCode = 2001;
                    }
                    break;
                case 105012:
                    operator = OPERATOR_CT;
                    resultCode = 2001;
                    break;
                case 105013:
                    operator = OPERATOR_CU;
                    resultCode = 2001;
                    break;
                default:
                    operator = "";
                    resultCode = 2001;
                    break;
            }

            resultDesc = jsonObject.optString("resultDesc");
            traceId = jsonObject.optString("traceId");
            String authType = jsonObject.optString("authType");
            Bundle extra = new Bundle();
            // authType is forwarded under the key "cm_authtype" so listeners can read how the SDK
            // authenticated.
            extra.putString("cm_authtype", authType);
            listener.onAuthResult(operatorName, content, resultCode, operator, result, resultDesc, token, "", traceId, extra);
        } catch (Throwable e) {
            Logger.warn("CmAuthImplBase", "cmcc getToken e:" + e);
            String message = e.getMessage();
            String content = jsonObject == null ? null : jsonObject.toString();
            listener.onAuthResult(operatorName, content, 2001, "", -1, message, "", "", "", null);
        }
    }

    /**
     * Not synchronized. enabled is set to true only when this method first caches the instance
     * from CmSdk.getInstance.
     */
    public CmSdk getCmSdk(Context context) {
        if (this.cmSdk != null) {
            return this.cmSdk;
        } else {
            Logger.debug("CmAuthImplBase", "cm sdk init");
            CmSdk temp = CmSdk.getInstance(context);
            this.cmSdk = temp;
            temp.enabled = true;
            return temp;
        }
    }

    @Override
    public void getToken(AuthListener listener) {
        Logger.info("CmAuthImplBase", "getToken appId: " + appId);
        GetTokenCallback callback = new GetTokenCallback() {
            @Override
            public void onResult(boolean isUIFlag, int serial, JSONObject result) {
                handleTokenResult(result, listener);
            }
        };

        // Relies on the static appContext set by getInstance.
        CmSdk cmSdk = getCmSdk(appContext);

        cmSdk.getToken(appId, appKey, callback);
    }

    public static void setFactory(CmAuthFactory factory) {
        CmAuthImplBase.factory = factory;
    }

    /**
     * Static entry point that lets code outside this class reach the private token handler for a
     * given instance.
     */
    public static void dispatchTokenResult(CmAuthImplBase impl, JSONObject jsonObject, AuthListener listener) {
        impl.handleTokenResult(jsonObject, listener);
    }

    @Override
    public void setAppConfig(String appId, String authId, int mOvertime, Bundle extra) {
        this.appId = appId;
        this.appKey = authId;
    }

    /**
     * Maps the loginAuth JSON to 6xxx codes.
     */
    public void handleLoginResult(JSONObject loginAuth, AuthListener listener) {
        try {
            Logger.verbose("CmAuthImplBase", "cm loginAuth=" + loginAuth);
            String content = loginAuth.toString();
            String operator;
            String token;
            String resultDesc;
            String authType;
            int result = loginAuth.optInt("resultCode", -1);
            token = loginAuth.optString("token");
            boolean succeeded;
            // Only 103000 with a non-empty token counts as success. 200020 and 200040 keep
            // OPERATOR_CM but fail, and every other code fails with an empty operator.
            switch (result) {
                case 103000:
                    operator = OPERATOR_CM;
                    succeeded = !TextUtils.isEmpty(token);
                    break;
                case 200020:
                case 200040:
                    operator = OPERATOR_CM;
                    succeeded = false;
                    break;
                default:
                    succeeded = false;
                    operator = "";
                    break;
            }

            resultDesc = loginAuth.optString("resultDesc");
            // Falls back to the "desc" field when "resultDesc" is missing or empty.
            if (StringUtils.isEmpty(resultDesc)) {
                resultDesc = loginAuth.optString("desc");
            }
            authType = loginAuth.optString("authType");
            Bundle extra = new Bundle();
            extra.putString("cm_authtype", authType);

            // Example: success gives 6000, 200020 gives 6002, 200040 gives 6003, 103119 gives 2017
            // and 103902 gives 6006. Anything else, including 103000 with an empty token, stays
            // 6001.
            int resultCode = 6001;
            if (succeeded) {
                resultCode = 6000;
            } else if (result == 200020) {
                resultCode = 6002;
            } else if (result == 200040) {
                resultCode = 6003;
            } else if (result == 103119) {
                resultCode = 2017;
            } else if (result == 103902) {
                resultCode = 6006;
            }

            // Unlike the token path, traceId is sent empty here.
            listener.onAuthResult(operatorName, content, resultCode, operator, result, resultDesc, token, "", "", extra);
        } catch (Throwable e) {
            Logger.exception("CmAuthImplBase", "cmcc loginAuth e:", e);
            int resultCode = 6001;
            // A null loginAuth reaches this handler through a NullPointerException at toString and
            // is reported as 6001 with empty content.
            String content = loginAuth != null ? loginAuth.toString() : "";
            String message = e.getMessage();
            listener.onAuthResult(operatorName, content, resultCode, "", -1, message, "", "", "", null);
        }
    }

    /**
     * @param isUIFlag is ui sdk
     */
    public void handlePhoneInfoResult(boolean isUIFlag, JSONObject jsonObject, AuthListener listener) {
        try {
            Logger.verbose("CmAuthImplBase", "CM getPhoneInfo jsonObject: " + jsonObject);
            Logger.verbose("CmAuthImplBase", "CM getPhoneInfo isUiSdk: " + isUIFlag);
            String message;
            int result;
            String phoneNumber;
            int resultCode = 7001;
            boolean succeeded;
            String content;
            if (jsonObject != null) {
                content = jsonObject.toString();
                // In UI mode, success needs resultCode 103000 and the "desc" field read as boolean
                // true, and the message stays empty. Otherwise "desc" becomes the message and
                // 103000 alone is enough.
                if (isUIFlag) {

                    result = jsonObject.optInt("resultCode", -1);
                    succeeded = jsonObject.optBoolean("desc");
                    phoneNumber = jsonObject.optString("securityphone");
                    message = "";
                    if (result == 103000 && succeeded) {
                        succeeded = true;
                    } else {
                        succeeded = false;
                    }
                } else {
                    message = jsonObject.optString("desc");
                    result = jsonObject.optInt("resultCode", -1);
                    phoneNumber = jsonObject.optString("securityphone");
                    if (result == 103000) {
                        succeeded = true;
                    } else {
                        succeeded = false;
                    }
                }
                // Success gives 7000 and 103119 gives 2017. Every other failure stays 7001 and its
                // message is replaced with a fixed text, which discards any desc.
                if (succeeded) {
                    resultCode = 7000;
                } else if (result == 103119) {
                    resultCode = 2017;
                } else {
                    message = "getPhoneInfo result failed";
                }
            } else {
                Logger.error("CmAuthImplBase", "CM getPhoneInfo result error, result is null");
                resultCode = 7001;
                result = -1;
                content = "";
                phoneNumber = "";
                message = "";
            }
            // The phone number is passed in the phone-number argument position while the token
            // argument stays empty.
            listener.onAuthResult(operatorName, content, resultCode, "", result, message, "", phoneNumber, "", null);
        } catch (Throwable e) {
            Logger.exception("CmAuthImplBase", "CM getPhoneInfo result error." + e.getMessage(), e);
            int resultCode = 7001;
            String message = e.getMessage();
            String content = jsonObject != null ? jsonObject.toString() : "";
            listener.onAuthResult(operatorName, content, resultCode, "", -1, message, "", "", "", null);
        }
    }

    public interface CmAuthFactory {
        CmAuthImplBase create(Context context);
    }
}
