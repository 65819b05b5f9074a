/*
 * Loads a vivo native express ad and shows it in a container laid over the Unity game activity.
 * initAdParams must run first: it inflates the ad layout onto UnityPlayerActivity.activity and
 * keeps its container in a static field. show then destroys any earlier ad view, builds AdParams
 * and starts a load. The listener puts the ready view into the container, and after a close it
 * clears the container and calls show again 90 seconds later. All fields are static, so the ad,
 * container and listeners are shared by every call rather than owned by an Activity instance.
 */
package com.sdk.maneger;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.ky.xjtw.vivo.R;
import com.td.fslbx.nearme.gamecenter.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoNativeActivity extends Activity{
    private static final String TAG = VivoNativeActivity.class.getSimpleName();
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static VivoNativeExpressView nativeExpressView;

    private static EditText widthEdt;
    private static EditText heightEdt;

    private static Spinner videoPolicySpn;
    private static CheckBox autoWidthCkb;
    private static CheckBox autoHeightCkb;

    private static int videoPolicy = 0;
    private static boolean autoWidth = false;
    private static boolean autoHeight = false;

    private static boolean isPlaying = false;
    private static FrameLayout container;
    private static String positionId;
    private static VivoNativeActivity activity;
    private static boolean containerError = false;

    /**
     * A ready view replaces whatever the container holds and gets mediaListener attached. This
     * reads container, so initAdParams must have run before a load reports ready.
     */
    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            if (adView != null) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);
                // Clearing before adding keeps at most one ad view in the container.
                container.removeAllViews();
                container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + vivoAdError.toString());
            Log.d("zysInterstial1111","广告加载"+vivoAdError.toString());

        }
        @Override
        public void onAdClick(VivoNativeExpressView nativeResponse) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
        }
        @Override
        public void onAdShow(VivoNativeExpressView nativeResponse) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }
        @Override
        public void onAdClose(VivoNativeExpressView nativeResponse) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            // The container is emptied at once. The reload is posted on the main looper after
            // 90000 ms (90 s) and calls show with the fixed position id literal, which also
            // destroys the closed view first.
            container.removeAllViews();
            // 关闭后延迟重新加载广告
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    show("YOUR_NATIVE_POSITION_ID");
                }
            }, 90000);
        }

        // The body is empty, so the tip texts passed by these callbacks appear nowhere; only the
        // Log calls record the events.
        private void showTip(String msg) {
        }
    };

    /**
     * Video state is tracked only through isPlaying: true after onVideoPlay and false after
     * onVideoPause. The other callbacks only log.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

    protected void doInit(){
    }

    /**
     * Adds the inflated layout centred at wrap-content size on top of the
     * UnityPlayerActivity.activity content, then keeps its fl_container child for show and the
     * listener. Calling it again adds a second layout and points container at the new one.
     */
    public static void initAdParams(UnityPlayerActivity activity){
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.CENTER;
        View adView = View.inflate(UnityPlayerActivity.activity, R.layout.activity_native, null);
        UnityPlayerActivity.activity.addContentView(adView, adParams );

            container = adView.findViewById(R.id.fl_container);
    }

    public static void show(String ad) {
        // On the first call nativeExpressView is null and this is skipped. Later calls destroy the
        // old view so only the newest ad stays.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        AdParams.Builder builder = new AdParams.Builder(ad);
        builder.setVideoPolicy(videoPolicy); // 视频播放策略
        // autoWidth and autoHeight are false from their declarations, so the request asks for 400
        // wide by 500 high. Setting either flag leaves that dimension to the SDK.
        if (!autoWidth) {
            builder.setNativeExpressWidth(400);
        }
        if (!autoHeight) {
            builder.setNativeExpressHegiht(500);
        }

        // Each call creates a new ad object bound to the Unity activity and overwrites
        // nativeExpressAd. The result arrives later through expressListener.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(UnityPlayerActivity.activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any unparsable input, including null, prints the stack trace and returns 0, so a returned 0
     * cannot be told apart from a real "0".
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
