/* Stand-in for AndroidX's ContentInfo compat helpers: build and fill a ContentInfo.Builder. */
package A;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class f_2 {
    public static ContentInfo.Builder k(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void v(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static void t(ContentInfo.Builder b, int flags) {
        b.setFlags(flags);
    }

    public static void u(ContentInfo.Builder b, Uri link) {
        b.setLinkUri(link);
    }
}
