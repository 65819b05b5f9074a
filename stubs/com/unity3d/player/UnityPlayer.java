// Stand-in for the Unity engine's player view: no engine runs here. It is one solid colour, and
// UnitySendMessage and the lifecycle and input calls are written to android.util.Log under "Unity".
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 90, 160));
        setFocusable(true);
    }

    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i(TAG, object + "." + method + "(" + arg + ")");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void quit() {
        Log.i(TAG, "quit");
    }

    public void configurationChanged(Configuration newConfig) {
        Log.i(TAG, "configurationChanged");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged(" + hasFocus + ")");
    }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent(" + event.getClass().getSimpleName() + ")");
        return true;
    }
}
