package com.util;

import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Starts the vivo union SDK with the app id from the settings.
 */
public class VivoUnionHelper {

    public static void initSdk(Context context, boolean debug) {
        VivoUnionSDK.initSdk(context, SettingSp.getInstance().getStringValue("app_id", "YOUR_APP_ID"), debug);
    }
}
