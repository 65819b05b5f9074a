// Stand-in for the vivo ad SDK's native express ad. There is no ad network here: loadAd posts
// onAdReady to the main looper with a placeholder view of the size that the AdParams carry.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady(new VivoNativeExpressView(activity, params.getNativeExpressWidth(),
                        params.getNativeExpressHeight(), listener));
            }
        });
    }
}
