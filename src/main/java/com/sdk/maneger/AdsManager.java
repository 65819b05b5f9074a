package com.sdk.maneger;

import android.os.Handler;
import android.os.Message;

import com.td.fslbx.nearme.gamecenter.UnityPlayerActivity;

/**
 * Ties the native ad slot to the game. init() must run after UnityPlayerActivity.activity is set.
 */
public class AdsManager {

    /**
     * Created when the class is initialised, on that thread's looper. Message 100 shows the native
     * ad; other codes fall to default.
     */
    public static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 100:

                    VivoNativeActivity.show("YOUR_NATIVE_POSITION_ID");

                    break;
                default:
                    break;

            }
        }
    };

    public static void init() {
        VivoNativeActivity.initAdParams(UnityPlayerActivity.activity);
    }
}
