/*
 * Converts between dp and pixels using the display's density, and reads the screen width and
 * height in pixels from the window manager's default display.
 */
package com.belrivel.peizhenapp.aui.activity.onekeylogin;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28. If reading the density throws, the dp value is
        // returned unconverted.
        return (int) (dpValue * scale + 0.5f);
    }


    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        // Same rounding in the other direction: 100px at density 3 gives 33.33 + 0.5, which casts
        // to 33.
        return (int) (pxValue / scale + 0.5f);
    }


    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window manager the DisplayMetrics is never filled, and its unset field is
        // returned.
        if(wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 手机屏幕的高
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if(wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
