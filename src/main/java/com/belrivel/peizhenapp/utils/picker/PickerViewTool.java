package com.belrivel.peizhenapp.utils.picker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.belrivel.peizhenapp.utils.Y;
import com.contrarywind.interfaces.IPickerViewData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's pickers: a list of titles, and a date then a time.
 */
public class PickerViewTool {

    /**
     * A list titled title, one row per item's getPickerViewText(). A tap calls back with the
     * position, the row's text and the item.
     */
    public static void showPickerView(Context context, ArrayList<? extends IPickerViewData> list, String title,
                                      OnItemViewClickCallBack callBack) {
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = list.get(i).getPickerViewText();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(texts, (dialog, which) -> callBack.onItemViewClickCallBack(which, texts[which], list.get(which)))
                .show();
    }

    /**
     * A date, then a time to the minute, within [start, end] ("yyyy-MM-dd HH:mm"). It opens on
     * selected, or on start when selected is null or empty. The callback gets the text and the Date as its
     * second and third arguments. type and types (the columns shown) are taken as the callers
     * pass them: year to minute.
     */
    public static void onShowDatePickerView(Context context, String start, String end, String type, String selected,
                                            boolean[] types, OnItemViewClickCallBack callBack) {
        Date min = parse(start);
        Date max = parse(end);
        Calendar shown = Calendar.getInstance();
        shown.setTime(TextUtils.isEmpty(selected) ? min : parse(selected));
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) ->
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(year, month, day, hour, minute);
                    // The time of the first or last day may still fall outside the range.
                    Date date = chosen.getTime();
                    if (date.before(min)) {
                        date = min;
                    } else if (date.after(max)) {
                        date = max;
                    }
                    callBack.onItemViewClickCallBack(0, Y.getDateM(date), date);
                }, shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), true).show(),
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMinDate(min.getTime());
        dateDialog.getDatePicker().setMaxDate(max.getTime());
        dateDialog.show();
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
