/*
 * Stand-in for the CT sign-in SDK's switch timeout: when no cellular network came, it drops the
 * request and answers the switch failure. The int and boolean flags are unused here.
 */
package tasks;

import android.content.Context;
import android.net.ConnectivityManager;

import ctcore.CtUtils;
import ctcore.Decoder;
import ctcore.NetworkSwitcher;
import ctcore.PreLoginTask;
import ctnet.CtHttpClient;

public class TimeoutTask implements Runnable {
    private final NetworkSwitcher switcher;
    private final PreLoginTask task;

    public TimeoutTask(NetworkSwitcher switcher, PreLoginTask task, int kind, boolean flag) {
        this.switcher = switcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (switcher) {
            if (switcher.finished) {
                return;
            }
            switcher.finished = true;
        }
        ((ConnectivityManager) switcher.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .unregisterNetworkCallback(switcher.networkCallback);
        CtHttpClient.endTrace(task.trace);
        CtHttpClient.deliverError(task.trace, 80801, Decoder.decode(CtUtils.encodedSwitchFailedMessage),
                task.listener, 2500, "", task.requestTag);
    }
}
