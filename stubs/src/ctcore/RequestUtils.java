/* Stand-in for the CT sign-in SDK's request helpers. */
package ctcore;

import android.content.Context;

import java.util.UUID;

public class RequestUtils {
    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String getAppInfo(Context context) {
        return context.getPackageName();
    }
}
