/*
 * Stand-in for the core of the CM operator sign-in SDK (not available here): the debug switch,
 * the scrip (the token kept from the gateway's last good answer) and the SDK's log.
 */
package authcore;

import android.util.Log;

public final class AuthnCore {
    public static boolean debug;
    /** The token kept from the last good answer of the gateway, null when none. */
    public static String scrip;

    private AuthnCore() {
    }

    public static void clearScrip(boolean clear) {
        if (clear) {
            scrip = null;
        }
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
