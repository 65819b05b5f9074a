/*
 * Shows a landscape vivo splash ad and then moves on to loadingActivity. onCreate initialises the
 * vivo union SDK and the ad manager with the application object, builds SplashAdParams from
 * SettingSp values with literal fallbacks, and starts the load. Dismissal, a failed load and a
 * return from the background all lead to goToMainActivity. Its isFinishing guard lets only the
 * first of these start the next screen.
 */
package com.sdk.maneger.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.td.fslbx.nearme.gamecenter.AptApplication;
import com.td.fslbx.nearme.gamecenter.loadingActivity;
import com.util.FileUtil;
import com.util.SettingSp;
import com.util.VivoUnionHelper;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    private SplashAdParams adParams;
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both SDKs are initialised before the load starts. They use AptApplication.mApp, which
        // AptApplication.onCreate sets.
        VivoUnionHelper.initSdk(AptApplication.mApp,false);
        VivoAdManager.getInstance().init(AptApplication.mApp, FileUtil.from().getMediaId());

        initLandscapeParams();
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initLandscapeParams() {
        // Each value falls back to its literal when the key is absent; for example, the fetch
        // timeout is 3 when "splash_ad_time" is not stored.
        String landscapePositionID = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(landscapePositionID);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "肥仔推推乐"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
        adParams = builder.build();
    }

    /**
     * A load with no ad leads to the same next screen as a dismissed ad. Presentation and clicks
     * only log.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    protected void loadAd() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate sees false. After any pause, such as when an ad click
        // opens another app, coming back goes straight on instead of waiting for a splash
        // callback.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * With back swallowed, the user cannot leave the splash before a callback moves on.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    /**
     * finish() keeps the splash off the back stack. Once it is finishing, a later callback
     * starts nothing more.
     */
    private void goToMainActivity() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, loadingActivity.class);
        startActivity(intent);
        finish();
    }

}
