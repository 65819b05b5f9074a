/*
 * Stores the running Application in the static mApp when it is created, so other classes reach the
 * app context through mApp or getInstance; both return null until onCreate has run.
 */
package com.td.fslbx.nearme.gamecenter;

import android.app.Application;

public class AptApplication extends Application {

    public static AptApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    public static AptApplication getInstance() {
        return mApp;
    }
}
