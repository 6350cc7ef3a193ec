package com.belrivel.peizhenapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The SMS code button's countdown: it shows the seconds left and takes no taps until the end,
 * then shows its own label again.
 */
public class TimeCount extends CountDownTimer {
    private final TextView view;
    private final CharSequence label;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.label = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(label);
        view.setClickable(true);
    }
}
