/*
 * Hosts the Unity player as the whole content view and bridges calls between the game and Android.
 * onCreate creates the player, stores this instance in the static activity that other classes
 * read, initialises AdsManager and sends Unity setCPSwitchValue "3". Methods called from Unity,
 * such as showAds and onQuit, post Message codes: code 100 on mHandler finishes the activity,
 * while 101 and 102 reach its empty default branch. Lifecycle, focus, configuration and most input
 * events are forwarded to the player; Back opens the vivo exit dialog. Many bridge methods have
 * empty bodies or return fixed values.
 */
package com.td.fslbx.nearme.gamecenter;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.sdk.maneger.AdsManager;
import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity{

    protected UnityPlayer mUnityPlayer;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // From here on VivoNativeActivity and this class's static helpers can reach this instance
        // through the static field.
        activity =this;
        AdsManager.init();

        UnityPlayer.UnitySendMessage("AdsManager", "setCPSwitchValue", "3");
    }

    public void showToast(int type, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    public boolean CheckNetworkAccess() {
        return true;
    }

    /**
     * AdsType and AdsIndex hold the last requested ad. buySuccess and buyFall send AdsIndex back
     * to Unity.
     */
    public static int AdsType = -1;
    public static int AdsIndex= -1;
    public static int AdsSwitchType=-1;
    public static int index = -1;

    public int showAds(int type, int index) {

        // Only type 3 with index 1 also sends code 100 to AdsManager.handler. Every call then
        // posts 101 to mHandler and returns 0.
        if (type == 3 && index == 1) {
            Message msg1 = new Message();
            AdsType = 3;
            msg1.what = 100;
            AdsManager.handler.sendMessage(msg1);
        }

        Message msg = new Message();
        msg.what = 101;
        AdsType = type;
        AdsIndex = index;
        mHandler.sendMessage(msg);
        return 0;
    }

    /**
     * Same as showAds without the AdsManager message.
     */
    public int showAdsType(int type, int index) {
        Message msg = new Message();
        msg.what = 101;
        AdsType = type;
        AdsIndex = index;
        mHandler.sendMessage(msg);
        return 0;
    }
    /**
     * The index argument is not read. The method posts 102 and returns an empty string.
     */
    public String showFALLFullVideo(int index) {
        Message msg = new Message();
        msg.what = 102;
        mHandler.sendMessage(msg);
        return "";
    }

    /**
     * Resends the same value Unity receives in onCreate.
     */
    public void requestCPIndex() {
        UnityPlayer.UnitySendMessage("AdsManager", "setCPSwitchValue", "3");
    }

    public void SendStartADS() {

    }

    public String getModel() {
        return "";
    }

    public void setNotificationAlarm() {

    }

    public void setNotificationStatus(boolean on) {

    }

    public boolean isNotificationOn() {
        return true;
    }

    public void setAdsFree(boolean f) {

    }

    public void flurryLogEvent(String eventName) {

    }

    public void flurryLogEventMap(String eventName, String paramName, String value) {

    }

    public void internalCreateBilling(String product) {

    }

    public void internalBilling(String product) {

    }

    public void internalShowFeatureView() {

    }

    public void internalHideFeatureView() {

    }

    /**
     * Always reports 22 (LOLLIPOP_MR1), not the device's level.
     */
    public int getAPILevel() {
        return Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public boolean internalIsFulScreenSmallReady() {
        return true;
    }

    public void internalShowFullScreenSmall() {

    }

    public boolean internalIsFullScreenSmallShowing() {
        return true;
    }

    public void internalHideFullScreenSmall() {

    }

    public long internalGetTimeLeft() {
        return 0L;
    }

    public long internalGetServerTime() {
        return 0L;
    }

    public void internalRating() {

    }

    public boolean internalIsAdsFree() {
        return true;
    }

    public void internalMoreGames() {

    }

    public void internalShowFullScreenExitSmall() {

    }

    public void internalHideFakeLoading() {

    }

    public void showAdsHint(int index) {

    }

    public void clearLogoRequest() {

    }

    public void showToastLong(String message) {

    }

    public void showToastShort(String message) {

    }

    public long getPhoneMemory() {
        return 400L;
    }

    public void shareImage(String imgPath, String text, int gmailType) {

    }

    // Quit Unity
    public String onQuit(int index) {
        // Posts 100, which mHandler turns into exits(). The "" is returned before the activity
        // actually finishes.
        Message msg1 = new Message();
        msg1.what = 100;
        mHandler.sendMessage(msg1);
        return "";
    }

    /**
     * Works through the static field, so it finishes the most recently created instance.
     */
    public static void exits() {
        activity.finish();

    }

    @Override protected void onDestroy ()
    {
        // The player is shut down before the activity's own teardown.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    public static UnityPlayerActivity activity;
    /**
     * The no-arg constructor binds this handler to the looper of the thread that initialises the
     * class. Only code 100 does anything.
     */
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 100:

                    exits();

                    break;
                default:
                    break;

            }
        }
    };

    public static void buySuccess() {
        // The message is "0#<AdsIndex>#true"; for example, AdsIndex 2 gives "0#2#true", and before
        // any showAds call it is "0#-1#true".
        UnityPlayer.UnitySendMessage("AdsManager", "doAdsCallback", "0" + "#" + AdsIndex + "#" + "true");
    }

    public static void buyFall() {
        UnityPlayer.UnitySendMessage("AdsManager", "doAdsCallback", "0" + "#" + AdsIndex + "#" + "false");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE key events go straight to the player. All others take normal
        // dispatch, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }


    /**
     * Confirming finishes the activity and ends the process. Cancelling does nothing, so the game
     * keeps running.
     */
    public static void gameexit() {
        VivoUnionSDK.exit(UnityPlayerActivity.activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                Log.i( "vivo111","onAdReady3333" );
                UnityPlayerActivity.activity.finish();
                System.exit(0);

            }

            @Override
            public void onExitCancel() {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i( "vivo111","onAdReady" );
        // Back opens the exit dialog and skips super, so the default Back handling in onKeyDown is
        // bypassed. Other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK)//如果是按下的返回键
        {
            System.out.println("按下了back键   onKeyDown()");
            gameexit();
            Log.i( "vivo111","onAdReady2222" );
           return false;
        } else {
            return super.onKeyDown(keyCode, event);// 注意这里，如果你的keycode不是返回键，不要直接return
        }
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

}
