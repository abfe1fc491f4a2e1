/* Stand-in for the CT sign-in SDK's switch to a cellular network. */
package ctcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class NetworkSwitcher {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    /** Set, under this object's lock, by whichever of the network callback and the timeout answers. */
    public boolean finished;
    public ConnectivityManager.NetworkCallback networkCallback;
}
