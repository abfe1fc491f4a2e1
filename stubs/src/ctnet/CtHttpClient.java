/*
 * Stand-in for the CT sign-in SDK's HTTP client. The pre-login gateway is a sign-in service, not
 * rebuilt: a request answers {@link #answer} when a test has set it, else a failure; no network I/O.
 */
package ctnet;

import android.content.Context;
import android.net.Network;

import authcore.RequestHandler;

import ctauth.CtAuth;
import ctauth.ResultListener;
import ctcore.CtUtils;
import ctcore.NetworkSwitcher;
import ctcore.RequestLog;
import ctcore.RequestLogStore;

public class CtHttpClient {
    /** The gateway's next response body; null answers a failure. */
    public static String answer;
    public NetworkSwitcher networkSwitcher;

    public CtHttpClient(Context context, String appId, String appSecret) {
    }

    /** Sends the request over the network given (null: the default one). */
    public void request(String url, RequestHandler handler, Network network, ResultListener listener,
            int timeout, String requestId, String tag) {
        RequestLog trace = RequestLogStore.obtain(requestId);
        CtAuth.log(tag, url + " " + handler.type + " " + network + " " + timeout);
        endTrace(trace);
        if (answer == null) {
            deliverError(trace, 80000, "no gateway answer", listener, 0, "", tag);
        } else {
            CtAuth.deliverResult(trace, answer, listener);
        }
    }

    public static void endTrace(RequestLog trace) {
        CtAuth.log(trace.scene, trace.networkType + " " + trace.simOperator + " " + trace.appInfo);
    }

    public static void deliverError(RequestLog trace, int code, String msg, ResultListener listener,
            long elapsed, String body, String tag) {
        CtAuth.log(tag, code + " " + elapsed + " " + body);
        CtAuth.deliverResult(trace, CtUtils.buildResult(code, msg), listener);
    }
}
