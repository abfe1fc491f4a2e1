/*
 * Stand-in for Glide's asset and resource loaders: a the AssetManager or Resources, b the opener
 * or the Uri loader it passes on to.
 */
package Y1;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class b_2 implements s_2 {
    public final Object a;
    public final Object b;

    public b_2(AssetManager assets, int kind, a_2 opener) {
        a = assets;
        b = opener;
    }

    public b_2(Resources resources, s_2 uriLoader) {
        a = resources;
        b = uriLoader;
    }
}
