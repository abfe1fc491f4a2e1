/* Stand-in for AndroidX's ContentInfo compat: the ContentInfo the holder carries. */
package H;

import android.view.ContentInfo;

public final class f_2 {
    public final ContentInfo a;

    public f_2(q2.b_2 holder) {
        a = (ContentInfo) holder.b;
    }
}
