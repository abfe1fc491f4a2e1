/*
 * Stand-in for an engine/AndroidX class of several roles; the one used is the accessibility
 * channel, whose field d holds the message handler (an io.flutter.view.b_2, null when none).
 */
package q2;

import android.content.ClipDescription;
import android.net.Uri;

public final class Y_2 {
    public io.flutter.view.b_2 d;

    /** The content arguments are unused by the role the stand-in plays. */
    public Y_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
