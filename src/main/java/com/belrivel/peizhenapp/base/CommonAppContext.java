package com.belrivel.peizhenapp.base;

import android.app.Application;

/**
 * The application. Helpers without a Context parameter (Y, SpUtil, CommonAppConfig) use it.
 */
public class CommonAppContext extends Application {
    private static CommonAppContext instance;

    public static CommonAppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
