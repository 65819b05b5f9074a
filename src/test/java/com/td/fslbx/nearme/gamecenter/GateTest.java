/*
 * Checks the first screen the launcher opens: the privacy gate with its four buttons, the dialogs
 * for the policy and the agreement, the reading of asset text, and the two ways out. Refusing
 * finishes the gate and ends the process; agreeing, or getting every requested permission, starts
 * the splash and finishes the gate.
 */
package com.td.fslbx.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.ky.xjtw.vivo.R;
import com.sdk.maneger.splash.SplashDetailsLandscapeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GateTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity launch() throws Exception {
        // The MAIN/LAUNCHER activity is resolved from the package manager, so the test follows the
        // manifest instead of naming a class, and the same intent is handed to the activity as a
        // launch would.
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    private static Button button(Activity gate, int id) {
        return gate.findViewById(id);
    }

    /**
     * Reads a TextView from the latest dialog; with no dialog shown it throws
     * NullPointerException.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void launch_showsTheOverlayOverTheGate() throws Exception {
        Activity gate = launch();
        assertTrue(gate.getApplication() instanceof AptApplication);
        // AptApplication.mApp must be set by launch time, since SettingSp reads its preferences
        // through it.
        assertEquals(gate.getApplication(), AptApplication.mApp);
        assertTrue(gate instanceof JudgeInternActivity);
        assertEquals("隐私政策", button(gate, R.id.tv_yinsi2).getText().toString());
        assertEquals("用户协议", button(gate, R.id.tv_xieyi1).getText().toString());
        assertEquals("不同意", button(gate, R.id.exit).getText().toString());
        assertEquals("同意", button(gate, R.id.qued).getText().toString());
        assertTrue(button(gate, R.id.qued).isShown());
    }

    @Test
    public void privacyButton_showsThePolicy() throws Exception {
        Activity gate = launch();
        button(gate, R.id.tv_yinsi2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("隐私政策", dialogText(R.id.tv_title));
    }

    @Test
    public void agreementButton_showsTheAssetText() throws Exception {
        Activity gate = launch();
        button(gate, R.id.tv_xieyi1).performClick();
        // The agreement button shows a dialog with the same title; its body is asset text whose
        // lines are joined by \n.
        assertEquals("隐私政策", dialogText(R.id.tv_title));
        assertTrue(dialogText(R.id.tv_content).startsWith("隐私政策\n\n本游戏尊重并保护您的个人信息。\n"));
    }

    @Test
    public void assetText_missingIsNullAndLineEndsBecomeLf() throws Exception {
        JudgeInternActivity gate = (JudgeInternActivity) launch();
        // A missing asset gives null, not an empty string; getString ends every line with \n, the
        // last one too, so "a\r\nb" becomes "a\nb\n".
        assertNull(gate.initAssets("missing.txt"));
        assertEquals("a\nb\n", JudgeInternActivity.getString(
                new ByteArrayInputStream("a\r\nb".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void refuse_finishesAndEndsTheProcess() throws Exception {
        Activity gate = launch();
        // Refusing must both finish the gate and call System.exit(0).
        ExitGuard.expectExit(() -> button(gate, R.id.exit).performClick());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void agree_removesTheOverlayAndGoesToTheSplash() throws Exception {
        Activity gate = launch();
        Button qued = button(gate, R.id.qued);
        qued.performClick();
        // Idling runs the posted work, after which the overlay's views are gone from the gate and
        // the splash has been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gate.findViewById(R.id.qued));
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void permissionResult_goesOnOnlyWhenAllAreGranted() throws Exception {
        Activity gate = launch();
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // With request code 1024, one denial means no start and no finish; only when every result
        // is granted does the gate go on to the splash.
        gate.onRequestPermissionsResult(1024, permissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());

        gate.onRequestPermissionsResult(1024, permissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }
}
