/*
 * Opening screen that asks for privacy consent before going on to the splash ad activity. On API
 * levels above 23, onCreate lays the showlogo overlay over the activity. Its two document buttons
 * open text from the yszc.txt asset in a dialog; the refuse button ends the process, and the
 * accept button removes the overlay and calls showActivity. On level 23 and below, onCreate goes
 * straight to showActivity. The static activity field is how the click listeners and static
 * helpers reach this instance.
 */
package com.td.fslbx.nearme.gamecenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ky.xjtw.vivo.R;
import com.sdk.maneger.splash.SplashDetailsLandscapeActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class JudgeInternActivity extends Activity {
    public static JudgeInternActivity activity;
    public static View privacyOverlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before showProgressView and showActivity, which read the static field rather
        // than this.
        activity=this;
        getGameDataFromNetService();


        // SDK_INT > M means API 24 and up see the overlay; API 23 itself skips it.
        if(Build.VERSION.SDK_INT >Build.VERSION_CODES.M){
            showProgressView();

        }else{
            showActivity();
        }
        }
    public void showProgressView() {
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        overlayParams.gravity = Gravity.CENTER;


        Log.i( "vivo","onAdReady" );
        privacyOverlayView = View.inflate(JudgeInternActivity.activity, R.layout.showlogo, null);
        Log.i( "vivo","onAdReady" );
        JudgeInternActivity.activity.addContentView(privacyOverlayView, overlayParams );
        // The tv_yinsi2 and tv_xieyi1 buttons both call showyszc, so they open the same text.
        Button yinsi=privacyOverlayView.findViewById(R.id.tv_yinsi2);
        Button xieyi=privacyOverlayView.findViewById(R.id.tv_xieyi1);
        Button exit=privacyOverlayView.findViewById(R.id.exit);

        Button qued=privacyOverlayView.findViewById(R.id.qued);

        //点击隐私政策
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyszc();
            }
        });
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyszc();
            }
        });
        //点击不同意
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // System.exit(0) ends the whole process, not just this screen.
                JudgeInternActivity.activity.finish();
                System.exit(0);
            }
        });
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay was added with addContentView, so it is a child of
                // android.R.id.content. Removing it there restores the plain activity before
                // moving on.
                ViewGroup rootView = JudgeInternActivity.activity
                        .findViewById(android.R.id.content);
                rootView.removeView(privacyOverlayView);
                showActivity();

            }
        });
    }
    public void showyszc(){
        // initAssets returns null if the asset cannot be opened.
        String str = initAssets("yszc.txt");
        //隐私政策
        final View dialogView = LayoutInflater.from(JudgeInternActivity.activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText("隐私政策");
        TextView textView = dialogView.findViewById(R.id.tv_content);
        textView.setText(str);
        AlertDialog dialog = new AlertDialog.Builder(JudgeInternActivity.activity).setView(dialogView).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog window is forced to 800 by 1200 pixels whatever the screen size. The
        // transparent background leaves the inflated layout to draw the visible frame.
        params.width = 800; // 宽度
        params.height = 1200;// 高度
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    public String initAssets(String assetsName){
        String str = null;
        // try-with-resources closes the asset stream even when reading fails. An IOException is
        // printed and the method returns null.
        try (InputStream inputStream = getAssets().open(assetsName)) {
            str = getString(inputStream);


        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * The text is read line by line with "\n" appended after every line, so non-empty text always
     * ends in a newline and CRLF endings become LF. An empty stream gives "", and a read error
     * keeps the lines read so far.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;

        try {

            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {

            e1.printStackTrace();
        }

        BufferedReader reader = new BufferedReader(inputStreamReader);

        StringBuffer sb = new StringBuffer("");

        String line;

        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();

    }
    /**
     * Only the two permissions not yet granted are collected. With none missing it goes on at
     * once; otherwise it requests them with code 1024 and continues in onRequestPermissionsResult.
     */
    private void checkAndRequestPermission() {
        SharedPreferences sp = getSharedPreferences("SP", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        boolean isChange = sp.getBoolean("isChange", false);
        List<String> permissionList = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionList.size() == 0) {
            showActivity();
        } else {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);
            requestPermissions(permissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Moving on needs code 1024 and no denied result. An empty grantResults, as from a
        // cancelled request, passes hasAllPermissionsGranted because the loop finds nothing
        // denied.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            showActivity();
        } else {
            getSharedPreferences("SP", MODE_PRIVATE);
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    public static void showActivity() {
        // The no-arg Handler binds to the calling thread's looper. Even with a 0 delay, the switch
        // runs only after the current onCreate or click returns. Finishing afterwards keeps this
        // screen off the back stack.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(JudgeInternActivity.activity, SplashDetailsLandscapeActivity.class);
                JudgeInternActivity.activity.startActivity(intent);
                JudgeInternActivity.activity.finish();
            }
        }, 0);
    }

    public static void getGameDataFromNetService() {
    }
}
