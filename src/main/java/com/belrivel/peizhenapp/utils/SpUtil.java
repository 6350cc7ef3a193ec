/*
 * Reads and writes strings in the private "sp" preference file through a singleton created on
 * first use. The file is fetched from the application context on every call.
 */
package com.belrivel.peizhenapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivel.peizhenapp.base.CommonAppContext;

/**
 * String values in the "sp" preferences; a missing value reads as "".
 */
public class SpUtil {
    private static SpUtil instance;

    public static SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return CommonAppContext.getInstance().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        return sp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // apply writes to disk in the background, but a getStringValue right after already sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }
}
