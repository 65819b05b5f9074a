package com.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.td.fslbx.nearme.gamecenter.AptApplication;

/**
 * Reads the app's settings from the SharedPreferences "SP" of AptApplication.mApp, so it must be
 * used after the Application's onCreate.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences getSp() {
        return AptApplication.mApp.getSharedPreferences("SP", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }
}
