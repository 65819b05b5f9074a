// Stand-in for the vivo ad SDK's splash ad. There is no ad network here: loadAd waits out the
// fetch timeout (in seconds) on the main looper, then reports onNoAD.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(-1, "no ad network"));
            }
        }, params.getFetchTimeout() * 1000L);
    }
}
