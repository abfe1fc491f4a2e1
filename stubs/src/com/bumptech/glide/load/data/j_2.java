/* Stand-in for Glide's asset fetcher: assets a, path b, kind c. */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 implements e_2 {
    public final AssetManager a;
    public final String b;
    public final int c;

    public j_2(AssetManager assets, String path, int kind) {
        a = assets;
        b = path;
        c = kind;
    }
}
