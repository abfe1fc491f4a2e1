/* Stand-in for the CT sign-in SDK's init task: marks the SDK initialised. */
package ctcore;

import android.content.Context;

public class InitTask implements Runnable {
    public InitTask(Context context) {
    }

    @Override
    public void run() {
        CtUtils.initState = Boolean.TRUE;
    }
}
