package com.td.fslbx.nearme.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Step between the splash and the game: starts UnityPlayerActivity and leaves the back stack.
 */
public class loadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }
}
