/* Stand-in for the CT sign-in SDK's pending pre-login request. */
package ctcore;

import android.net.Network;

import authcore.RequestHandler;

import ctauth.ResultListener;
import ctnet.CtHttpClient;

public class PreLoginTask {
    public final RequestLog trace;
    public final ResultListener listener;
    public final String requestTag;
    private final CtHttpClient client;
    private final int timeout;
    private final String url;
    private final RequestHandler handler;
    private final String requestId;

    public PreLoginTask(CtHttpClient client, int timeout, String url, RequestHandler handler,
            ResultListener listener, String requestId, String requestTag) {
        this.client = client;
        this.timeout = timeout;
        this.url = url;
        this.handler = handler;
        this.listener = listener;
        this.requestId = requestId;
        this.requestTag = requestTag;
        trace = RequestLogStore.obtain(requestId);
    }

    public void run(Network network) {
        client.request(url, handler, network, listener, timeout, requestId, requestTag);
    }
}
