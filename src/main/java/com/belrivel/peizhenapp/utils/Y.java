package com.belrivel.peizhenapp.utils;

import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belrivel.peizhenapp.base.CommonAppContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Short helpers: toast, log, colours, sizes and the app's two date formats.
 */
public class Y {

    public static void t(String msg) {
        Toast.makeText(CommonAppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void e(String msg) {
        Log.e("peizhen", String.valueOf(msg));
    }

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(CommonAppContext.getInstance(), colorResId);
    }

    public static int dp2px(int dp) {
        float density = CommonAppContext.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Parses a server time such as create_time, "yyyy-MM-dd HH:mm:ss". Never null: an unreadable
     * time counts as now.
     */
    public static Date getDate(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /**
     * Formats to the minute, "yyyy-MM-dd HH:mm", the form the time pickers take and give.
     */
    public static String getDateM(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 0 for empty or non-numeric text.
     */
    public static double getDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
