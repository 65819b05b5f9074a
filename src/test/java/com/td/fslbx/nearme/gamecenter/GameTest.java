/*
 * Drives the game flow under Robolectric from the splash through loadingActivity to
 * UnityPlayerActivity, checking the SDK and Unity calls written to the log, the activities started
 * and the views in the ad container. The main looper is moved by hand with idleFor, so delayed
 * posts such as the splash timeout and the ad reload run only when a test moves the clock past
 * them.
 */
package com.td.fslbx.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ky.xjtw.vivo.R;
import com.sdk.maneger.splash.SplashDetailsLandscapeActivity;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Collects the text of each log entry under one tag, in the order written.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Moves the main looper's clock forward and runs what is due; idleFor(0) runs only what is
     * already posted.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next started intent off the activity's queue, so a later call sees only later
     * starts; with none started it throws NullPointerException.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static ViewGroup adContainer(Activity game) {
        return game.findViewById(R.id.fl_container);
    }

    @Test
    public void splash_startsBothSdksAndGoesToLoadingWhenNoAdComes() {
        Activity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        assertEquals("initSdk YOUR_APP_ID debug=false", log("VivoUnionSDK").get(0));
        assertEquals("init YOUR_MEDIA_ID", log("VivoAdManager").get(0));
        // The asserts place the hand-off after 2500 ms and by 3000 ms: the splash ad reports
        // onNoAD once its fetch timeout in seconds runs out, and back pressed in between neither
        // finishes the splash nor starts anything.
        idleFor(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        idleFor(500);
        assertEquals(loadingActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splash_readsStoredSettingsAndGoesOnAfterAPause() {
        // Stored values replace the defaults YOUR_MEDIA_ID and YOUR_APP_ID, and with
        // splash_ad_time at 1 the test expects the hand-off within 1500 ms.
        RuntimeEnvironment.getApplication().getSharedPreferences("SP", 0).edit()
                .putString("media_id", "m-1").putString("app_id", "a-1").putInt("splash_ad_time", 1).commit();
        ActivityController<SplashDetailsLandscapeActivity> controller =
                Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        assertEquals("initSdk a-1 debug=false", log("VivoUnionSDK").get(0));
        assertEquals("init m-1", log("VivoAdManager").get(0));
        idleFor(1500);
        assertEquals(loadingActivity.class.getName(), nextStarted(controller.get()));

        // A pause then resume is expected to go to loadingActivity at once, and the timeout
        // running out later must not start it a second time.
        Activity paused = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().pause().resume().get();
        assertEquals(loadingActivity.class.getName(), nextStarted(paused));
        idleFor(1500);
        assertNull(shadowOf(paused).getNextStartedActivity());
    }

    @Test
    public void loading_startsTheGame() {
        Activity loading = Robolectric.buildActivity(loadingActivity.class).setup().get();
        assertEquals(UnityPlayerActivity.class.getName(), nextStarted(loading));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void game_showsUnityWithTheAdContainerOverIt() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // The ad container sits directly in the content frame after the UnityPlayer at index 0, so
        // the ad is drawn over the game.
        assertSame(content, adContainer(game).getParent());
        assertTrue(log("Unity").contains("AdsManager.setCPSwitchValue(3)"));
    }

    @Test
    public void showAds_nativeAdLandsInTheContainerAndReloadsAfterClose() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ViewGroup container = adContainer(game);
        // Type 3 asks for the native ad; its view comes through a posted onAdReady, hence
        // idleFor(0), and carries the 400 by 500 size of the request.
        game.showAds(3, 1);
        idleFor(0);
        View first = container.getChildAt(0);
        assertTrue(first instanceof VivoNativeExpressView);
        assertEquals(400, first.getMinimumWidth());
        assertEquals(500, first.getMinimumHeight());

        // A second request replaces the shown ad instead of stacking it: still one child, but a
        // new view.
        game.showAds(3, 1);
        idleFor(0);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));

        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        // The click hit the close button, the ad view's only child; closing empties the container
        // at once and the next ad comes 90000 ms later, so 89999 ms leaves it empty and one more
        // millisecond fills it.
        assertEquals(0, container.getChildCount());
        idleFor(89999);
        assertEquals(0, container.getChildCount());
        idleFor(1);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void showAds_otherTypesOnlyRecordTheRequest() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Other types only record type and index in the static fields; nothing is added to the
        // container.
        game.showAds(2, 5);
        idleFor(0);
        assertEquals(2, UnityPlayerActivity.AdsType);
        assertEquals(5, UnityPlayerActivity.AdsIndex);
        assertEquals(0, adContainer(game).getChildCount());
    }

    @Test
    public void unityCalls_answerThroughUnityAndTheActivity() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        game.showAds(1, 2);
        UnityPlayerActivity.buySuccess();
        UnityPlayerActivity.buyFall();
        game.requestCPIndex();
        game.showToast(0, "hello");
        List<String> unity = log("Unity");
        // Both buy results report through Unity with the index 2 given to showAds, ending in true
        // or false; requestCPIndex answers with the switch value 3.
        assertTrue(unity.contains("AdsManager.doAdsCallback(0#2#true)"));
        assertTrue(unity.contains("AdsManager.doAdsCallback(0#2#false)"));
        assertEquals("AdsManager.setCPSwitchValue(3)", unity.get(unity.size() - 1));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        // onQuit(0) is expected to finish the game once posted work has run.
        game.onQuit(0);
        idleFor(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void back_opensTheExitDialog() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Back opens the union SDK's exit dialog; 取消 calls onExitCancel and the game stays.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(game.isFinishing());

        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // 退出 calls onExitConfirm, which must finish the game and call System.exit(0).
        ExitGuard.expectExit(() -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleFor(0);
        });
        assertTrue(game.isFinishing());
    }

    @Test
    public void lifecycleAndInput_reachUnity() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity game = controller.get();
        game.onWindowFocusChanged(true);
        game.onConfigurationChanged(new Configuration());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        long now = SystemClock.uptimeMillis();
        // A touch and a generic motion are each injected, so two MotionEvent entries are expected,
        // while the key-up gives one KeyEvent.
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        game.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0));
        controller.pause().resume().destroy();
        List<String> unity = log("Unity");
        assertTrue(unity.contains("windowFocusChanged(true)"));
        assertTrue(unity.contains("configurationChanged"));
        assertEquals(1, unity.stream().filter("injectEvent(KeyEvent)"::equals).count());
        assertEquals(2, unity.stream().filter("injectEvent(MotionEvent)"::equals).count());
        // The controller's pause, resume and destroy must reach the player as its last three
        // calls, in that order.
        assertEquals(List.of("pause", "resume", "quit"), unity.subList(unity.size() - 3, unity.size()));
    }
}
