package com.belrivel.peizhenapp.utils;

import java.util.Date;

public class AppUtils {

    public static int dp2px(int dp) {
        return Y.dp2px(dp);
    }

    /**
     * The same format as Y.getData, so list and detail countdowns agree.
     */
    public static Date getData(String time) {
        return Y.getData(time);
    }
}
