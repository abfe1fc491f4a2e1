/* Stand-in for AndroidX's InputContentInfo compat (API 25+): wraps the platform InputContentInfo. */
package J;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class g_2 {
    public final InputContentInfo a;

    public g_2(Uri content, ClipDescription description, Uri link) {
        a = new InputContentInfo(content, description, link);
    }
}
