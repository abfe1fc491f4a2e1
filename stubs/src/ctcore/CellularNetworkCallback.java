/* Stand-in for the CT sign-in SDK's callback: runs the pre-login over the cellular network once available. */
package ctcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import ctauth.CtAuth;

public class CellularNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkSwitcher switcher;
    private final PreLoginTask task;
    private final long start;

    public CellularNetworkCallback(NetworkSwitcher switcher, PreLoginTask task, long start) {
        this.switcher = switcher;
        this.task = task;
        this.start = start;
    }

    @Override
    public void onAvailable(Network network) {
        synchronized (switcher) {
            if (switcher.finished) {
                return;
            }
            switcher.finished = true;
        }
        CtAuth.log(task.requestTag, "cellular " + (System.currentTimeMillis() - start));
        task.run(network);
        ((ConnectivityManager) switcher.context.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(this);
    }
}
