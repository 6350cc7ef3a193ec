package com.belrivel.peizhenapp.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.belrivel.peizhenapp.event.EventMainModel;

/**
 * The login token, city and guide flag, kept in the "config" preferences so they survive
 * restarts. isLogin means a token is stored.
 */
public class CommonAppConfig {
    /**
     * The back end's address, with the trailing "/". The system property "peizhen.host" points it
     * at the server this machine runs.
     */
    public static String HOST = System.getProperty("peizhen.host", "http://localhost:8080/Appapi/");

    private static CommonAppConfig instance;

    public static CommonAppConfig getInstance() {
        if (instance == null) {
            instance = new CommonAppConfig();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return CommonAppContext.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sp().getString("token", "");
    }

    public void setToken(String token) {
        sp().edit().putString("token", token).apply();
    }

    public boolean isLogin() {
        return !getToken().isEmpty();
    }

    /**
     * Forgets the token locally and tells the tabs, which observe "loginOut" on the login channel.
     */
    public void clearLoginInfo() {
        sp().edit().remove("token").apply();
        EventMainModel.getInstance().login.setValue("loginOut");
    }

    public String getCity() {
        return sp().getString("city", "");
    }

    public void setCity(String city) {
        sp().edit().putString("city", city).apply();
    }

    public String getGuide() {
        return sp().getString("guide", "");
    }

    public void setGuide(String guide) {
        sp().edit().putString("guide", guide).apply();
    }

    /**
     * The versionName of the manifest, without any prefix.
     */
    public String getVersion() {
        Context context = CommonAppContext.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
