// Stand-in for the vivo ad SDK's entry point: init logs the media id under "VivoAdManager";
// there is no ad network to reach.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String mediaId) {
        Log.i("VivoAdManager", "init " + mediaId);
    }
}
