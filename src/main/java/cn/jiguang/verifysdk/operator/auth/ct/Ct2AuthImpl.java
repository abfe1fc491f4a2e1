/*
 * Runs operator authentication against the CT libraries through a lazily built singleton with two
 * separate flows. preGetPhoneInfo does the pre-login: it fills the static CtAuth configuration,
 * chooses how to send the request from the current network state, and on a response stores
 * accessCode, gwAuth and operatorType on this instance before reporting 7000, 7001, 2017 or 6006.
 * login then uses those stored values once and clears them, reporting 6000 or 6006, so a pre-login
 * must finish before login. getToken goes through CtTokenClient instead and uses the credentials
 * from setCredentials, while the pre-login uses those from setAppConfig.
 */
package cn.jiguang.verifysdk.operator.auth.ct;

import ctcore.BackgroundExecutor;
import ctcore.CellularNetworkCallback;
import ctcore.CtSdkLock;
import ctcore.CtUtils;
import ctcore.Decoder;
import ctcore.InitTask;
import ctcore.NetworkSwitcher;
import ctcore.PreLoginTask;
import ctcore.RequestLog;
import ctcore.RequestLogStore;
import ctcore.RequestUtils;

import ctauth.CtAuth;
import ctauth.ResultListener;
import ctauth.TraceLogger;

import ctnet.CtHttpClient;

import tasks.TimeoutTask;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.operator.auth.AuthListener;
import cn.jiguang.verifysdk.operator.auth.OperatorAuthBase;
import cn.jiguang.verifysdk.operator.auth.impl.ct.listener.CtTokenListener;
import cn.jiguang.verifysdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import authcore.RequestHandler;

public class Ct2AuthImpl extends OperatorAuthBase {
    private static OperatorAuthBase instance;
    protected static Context appContext;
    /**
     * Results found in this list map to 2017 in both the pre-login and getToken; contains compares
     * boxed Integers by value, so int results match.
     */
    public static final List<Integer> retryCodes = new ArrayList<Integer>() {
        {
            add(-6);
            add(-20005);
            add(-20006);
        }
    };
    protected static final String operatorName = NAME_CT2;
    private String appId;
    private String appSecret;
    public CtTokenClient tokenClient;
    private CtAuth preLoginClient;

    /**
     * Same double-checked creation as the other operators. When the CT classes are missing, this
     * returns null after a debug log.
     */
    public static OperatorAuthBase getInstance(Context context) {
        if (null == instance) {
            synchronized (Ct2AuthImpl.class) {
                if (null == instance) {
                    try {
                        CtAuth client = CtAuth.getInstance();
                        CtTokenClient ctTokenClient = CtTokenClient.getInstance();

                        // Both clients are attached before instance is assigned, so a failure in
                        // either getInstance call leaves instance null for a later retry.
                        Ct2AuthImpl impl = new Ct2AuthImpl();
                        impl.tokenClient = ctTokenClient;
                        impl.preLoginClient = client;
                        appContext = context.getApplicationContext();
                        instance = impl;
                    } catch (NoClassDefFoundError e) {
                        Logger.debug("Ct2AuthImpl", "init Did not find ct sdk " + operatorName);
                    } catch (Throwable e) {
                        Logger.exception("Ct2AuthImpl", "init ct sdk failed:", e);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Set by setAppConfig and used only by the pre-login flow.
     */
    private String preAppId;
    private String preAppSecret;
    /**
     * accessCode, gwAuth and operatorType are written by the pre-login result listener and read
     * then cleared by login.
     */
    private String accessCode;
    private String gwAuth;
    private String operatorType;
    /**
     * Stored by setCredentials and setAppConfig respectively.
     */
    protected int getTokenFlag;
    protected int loginFlag;

    @Override
    public void preGetPhoneInfo(final AuthListener listener) {
        Logger.debug("Ct2AuthImpl", "preGetPhoneInfo appId: " + preAppId);
        Context context = appContext;
        String id = this.preAppId;
        String secret = this.preAppSecret;
        // Routes CtAuth's log calls into Logger; warn appends the throwable's message to the text.
        TraceLogger traceLogger = new TraceLogger() {
            @Override
            public void warn(String TAG, String msg, Throwable t) {
                Logger.warn(TAG, new StringBuilder(msg).append(" throwable = ").append(t.getMessage()).toString());
            }

            public void debug(String TAG, String msg) {
                Logger.debug(TAG, msg);
            }

            @Override
            public void info(String TAG, String msg) {
                Logger.info(TAG, msg);
            }
        };
        // These checks throw before any static CtAuth state is changed. preAppId and preAppSecret
        // stay null until setAppConfig has run.
        if (context == null) {
            throw new IllegalArgumentException("context must not be null!");
        }
        if (id == null) {
            throw new IllegalArgumentException("appId must not be null!");
        }
        if (secret == null) {
            throw new IllegalArgumentException("appSecret must not be null!");
        }
        // CtAuth.context always ends up holding an application-level context.
        if (context instanceof Application) {
            CtAuth.context = context;
        } else {
            CtAuth.context = context.getApplicationContext();
        }
        Context sdkContext = CtAuth.context;
        // Starts the SDK's InitTask in the background only while initState is null; the request
        // below does not wait for it.
        if (CtUtils.initState == null) {
            new BackgroundExecutor().execute(new InitTask(sdkContext));
        }
        // These are static fields, so each pre-login overwrites them for every user of CtAuth.
        CtAuth.appId = id;
        CtAuth.appSecret = secret;
        CtAuth.logger = traceLogger;
        RequestHandler requestHandler = new RequestHandler(11);
        // Every outcome arrives here as a JSON string, including the local error results built
        // further down with codes 80003, 80004, 80103 and 80801.
        ResultListener resultListener = new ResultListener() {
            @Override
            public void onResult(String response) {
                try {
                    Logger.debug("Ct2AuthImpl", "onResult:" + response);

                    JSONObject res = new JSONObject(response);
                    // optInt defaults to 0, so a response without "result" is treated as 0. It
                    // still needs a CT operator type and a token to succeed.
                    int result = res.optInt("result");
                    String msg = res.optString("msg");
                    String token = null;
                    String phoneNumber = null;
                    String operatorType = null;
                    JSONObject data = res.optJSONObject("data");
                    // The instance fields are overwritten only when "data" is present; otherwise
                    // values from an earlier pre-login remain.
                    if (data != null) {
                        token = data.optString("accessCode");
                        setAccessCode(Ct2AuthImpl.this, token);
                        phoneNumber = data.optString("number");
                        operatorType = data.optString("operatorType");
                        setOperatorType(Ct2AuthImpl.this, operatorType);
                        String gwAuth = data.optString("gwAuth");
                        setGwAuth(Ct2AuthImpl.this, gwAuth);

                        int expiredTime = data.optInt("expiredTime");
                        Logger.info("Ct2AuthImpl", "[parseLoginAccessCodeFromCt] ct prelogin expire time = " + expiredTime);
                    }

                    int resultCode = 7001;
                    // Example: result 0 with operatorType equal to OPERATOR_CT and a non-empty
                    // accessCode gives 7000. Result -6 gives 2017, 30901 gives 6006, and anything
                    // else, such as 80003, gives 7001.
                    if (result == 0 && OperatorAuthBase.OPERATOR_CT.equals(operatorType) && !TextUtils.isEmpty(token)) {
                        resultCode = 7000;
                    } else {
                        if (retryCodes.contains(result)) {
                            resultCode = 2017;
                        } else if (result == 30901) {
                            resultCode = 6006;
                        }
                    }

                    Bundle extra = new Bundle();
                    // Read back from the instance field, so without "data" this can carry the
                    // gwAuth of an earlier call.
                    String gwAuth = getGwAuth(Ct2AuthImpl.this);
                    extra.putString("ct2_gwAuth", gwAuth);
                    // The operator argument is OPERATOR_CT whatever the outcome, and the phone
                    // number comes from "number" in data.
                    listener.onAuthResult(Ct2AuthImpl.operatorName, response, resultCode, OperatorAuthBase.OPERATOR_CT, result, msg, token, phoneNumber, null, extra);
                } catch (Throwable e) {
                    Logger.warn("Ct2AuthImpl", "ct prelogin e: " + e);
                    String message = e.getMessage();
                    listener.onAuthResult(Ct2AuthImpl.operatorName, response, 7001, "", -1, message, "", "", "", null);
                }
            }
        };
        CtAuth.log("CtAuth", "called requestPreLogin()");
        // Context, appId and appSecret must all be present; otherwise the 80103 result is
        // delivered.
        if (CtAuth.context != null && !TextUtils.isEmpty(CtAuth.appId) && !TextUtils.isEmpty(CtAuth.appSecret)) {
            Context networkContext = CtAuth.context;
            NetworkInfo info;
            if (networkContext == null) {
                info = null;
            } else {
                info = ((ConnectivityManager) networkContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            }
            // With no available active network, the 80003 result is delivered instead.
            if (info != null && info.isAvailable()) {
                boolean mobileActive = CtUtils.isMobileNetworkActive(CtAuth.context);
                byte[] encodedUrl = CtUtils.encodedRequestUrl;
                // When mobile data is the active network, the request is sent directly with a
                // 20000 timeout and the network type reported by CtUtils.
                if (mobileActive) {
                    Context requestContext = CtAuth.context;
                    CtHttpClient client = new CtHttpClient(requestContext, CtAuth.appId, CtAuth.appSecret);
                    String url = Decoder.decode(encodedUrl);
                    String requestId = RequestUtils.newRequestId();
                    String appInfo = RequestUtils.getAppInfo(requestContext);
                    synchronized (CtSdkLock.class) {}
                    RequestLog requestLog = RequestLogStore.obtain(requestId);
                    requestLog.appInfo = appInfo;
                    requestLog.scene = "presdk";
                    requestLog.networkType = CtUtils.getNetworkType(requestContext);
                    requestLog.setSimOperator(CtUtils.getSimOperator(requestContext));
                    client.request(url, requestHandler, null, resultListener, 20000, requestId, "presdk");
                    return;
                }
                // When mobile data is enabled but another network is active, a cellular network is
                // requested and the pre-login runs over it through PreLoginTask; the log records
                // the network type as "BOTH".
                if (CtUtils.isMobileDataEnabled(CtAuth.context)) {
                    Context requestContext = CtAuth.context;
                    CtHttpClient client = new CtHttpClient(requestContext, CtAuth.appId, CtAuth.appSecret);
                    String url = Decoder.decode(encodedUrl);
                    String requestId = RequestUtils.newRequestId();
                    String appInfo = RequestUtils.getAppInfo(requestContext);
                    synchronized (CtSdkLock.class) {}
                    RequestLog requestLog = RequestLogStore.obtain(requestId);
                    requestLog.appInfo = appInfo;
                    requestLog.scene = "presdk";
                    requestLog.networkType = "BOTH";
                    requestLog.setSimOperator(CtUtils.getSimOperator(requestContext));
                    NetworkSwitcher switcher = new NetworkSwitcher();
                    switcher.context = requestContext;
                    client.networkSwitcher = switcher;
                    PreLoginTask task = new PreLoginTask(client, 20000, url, requestHandler, resultListener, requestId, "presdk");
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // A TimeoutTask for the switcher and task is posted 2500 ms ahead, before
                        // the cellular network is requested.
                        NetworkSwitcher.handler.postDelayed(new TimeoutTask(switcher, task, 2, false), 2500L);
                        ConnectivityManager connectivityManager = (ConnectivityManager) requestContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Ask for an internet-capable cellular network
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();
                        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                        // The callback is kept on the switcher and given the start time so it can
                        // run the task once the cellular network becomes available.
                        connectivityManager.requestNetwork(builder.build(), switcher.networkCallback = new CellularNetworkCallback(switcher, task, currentTimeMillis));
                        return;
                    } catch (Throwable e) {
                        boolean finished;
                        synchronized (switcher) {
                            finished = switcher.finished;
                        }
                        if (!finished) {
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            CtHttpClient.endTrace(task.trace);
                            String message = Decoder.decode(CtUtils.encodedSwitchFailedMessage);
                            CtHttpClient.deliverError(task.trace, 80801, message, task.listener, elapsed, "", task.requestTag);
                        }
                        return;
                    }
                }
                // Mobile data is disabled, so the 80004 result is delivered.
                CtAuth.deliverResult(null, CtUtils.buildResult(80004, Decoder.decode(CtUtils.encodedNoMobileDataMessage)), resultListener);
                return;
            }
            CtAuth.deliverResult(null, CtUtils.buildResult(80003, Decoder.decode(CtUtils.encodedNoNetworkMessage)), resultListener);
            return;
        }
        CtAuth.deliverResult(null, CtUtils.buildResult(80103, Decoder.decode(CtUtils.encodedNotInitializedMessage)), resultListener);
    }

    @Override
    public void setAppConfig(String appId, String appKey, int loginFlag, Bundle bundle) {
        this.preAppId = appId;
        this.preAppSecret = appKey;
        this.loginFlag = loginFlag;
    }

    @Override
    public void login(AuthListener listener) {
        int resultType;
        String operatorType;
        // Takes the stored pre-login values and clears them, so each pre-login result can be used
        // by at most one login.
        String accessCode = this.accessCode;
        String gwAuth = this.gwAuth;
        this.accessCode = null;
        this.gwAuth = null;
        this.operatorType = null;
        Logger.debug("Ct2AuthImpl", "login appId: " + appId);
        Bundle extra = null;
        // If either accessCode or gwAuth is missing, the result is 6006; the raw result argument
        // is always 0.
        if (TextUtils.isEmpty(accessCode) || TextUtils.isEmpty(gwAuth)) {
            resultType = 6006;
            operatorType = OperatorAuthBase.OPERATOR_CT;
            Logger.warn("Ct2AuthImpl", "ct login e . prelogin result invalid . ");
        } else {
            resultType = 6000;
            operatorType = OperatorAuthBase.OPERATOR_CT;
            extra = new Bundle();
            extra.putString("ct2_gwAuth", gwAuth);
        }
        listener.onAuthResult(Ct2AuthImpl.operatorName, "", resultType, operatorType, 0, "", accessCode, "", "", extra);
    }

    /**
     * Static accessors let the anonymous pre-login listener set these instance fields; each setter
     * returns the value it stored.
     */
    public static String setAccessCode(Ct2AuthImpl impl, String accessCode) {
        impl.accessCode = accessCode;
        return accessCode;
    }

    public static String setGwAuth(Ct2AuthImpl impl, String gwAuth) {
        impl.gwAuth = gwAuth;
        return gwAuth;
    }

    public static String setOperatorType(Ct2AuthImpl impl, String operatorType) {
        impl.operatorType = operatorType;
        return operatorType;
    }

    public static String getGwAuth(Ct2AuthImpl impl) {
        return impl.gwAuth;
    }

    @Override
    public void getToken(final AuthListener listener) {
        Logger.debug("Ct2AuthImpl", "getToken appId: " + appId);
        // The token client is initialized again on every call with the appId and appSecret from
        // setCredentials.
        tokenClient.init(appContext, appId, appSecret);
        tokenClient.requestToken(new CtTokenListener() {
            @Override
            public void onResult(int result, String token, String desc, String operator) {

                Logger.debug("Ct2AuthImpl", "ct getToken code=" + result + " token=" + token + " message="
                        + desc + " operator=" + operator);

                int resultCode = 2001;
                // Same mapping as the pre-login but with token codes. Example: 0 with OPERATOR_CT
                // and a token gives 2000, -20005 gives 2017, 30901 gives 6006, and anything else
                // gives 2001.
                if (result == 0 && OperatorAuthBase.OPERATOR_CT.equals(operator) && !TextUtils.isEmpty(token)) {
                    resultCode = 2000;
                } else {
                    if (retryCodes.contains(result)) {
                        resultCode = 2017;
                    } else if (result == 30901) {
                        resultCode = 6006;
                    }
                }

                listener.onAuthResult(Ct2AuthImpl.operatorName, "", resultCode, OperatorAuthBase.OPERATOR_CT, result, desc, token, "", "", null);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.debug("Ct2AuthImpl", "onFail code:" + code + ",msg:" + message);
                listener.onAuthResult(Ct2AuthImpl.operatorName, "", 2001, "", code, message, "", "", "", null);

            }
        });
    }

    @Override
    public void setCredentials(String appId, String sign, int timeout, Bundle options) {
        this.appId = appId;
        this.appSecret = sign;
        this.getTokenFlag = timeout;
    }

}
