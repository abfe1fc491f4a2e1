/* Stand-in for Glide's asset fetcher opener. */
package Y1;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.e_2 h(AssetManager assets, String path);
}
