/* Stand-in for the analytics SDK's process-name lookup. */
package d3;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class c_2 {
    /** The name of this process, null when unknown. */
    public static String b(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            if (p.pid == Process.myPid()) {
                return p.processName;
            }
        }
        return null;
    }
}
