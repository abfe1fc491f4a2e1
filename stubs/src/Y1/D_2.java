/* Stand-in for Glide's Uri fetcher opener. */
package Y1;

import android.net.Uri;

public interface D_2 {
    com.bumptech.glide.load.data.e_2 b(Uri uri);
}
