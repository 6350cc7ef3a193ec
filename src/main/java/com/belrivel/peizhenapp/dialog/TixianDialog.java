/*
 * Shows a cancellable dialog built from dialog_tixian with three text views, a confirm button and
 * a close icon. Callers construct it, then call setContent and setmListener (both return the
 * dialog, so calls chain), then show it. The close icon only dismisses; the confirm button first
 * passes the view and dialog to the listener and then dismisses.
 */
package com.belrivel.peizhenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.peizhenapp.R;

/**
 * 提现
 */
public class TixianDialog extends Dialog implements View.OnClickListener {
    protected boolean dismissAfterClick = true;

    private TixianDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TixianDialog(Context context) {
        // init runs only from this public constructor, after the themed super constructor, so the
        // views exist before setContent can be called.
        this(context, R.style.dialogBaseBlur);

        init();
    }

    private TextView tv_jifen;
    private TextView tv_bilv;
    private TextView tv_money;
    private TextView btn_sure;
    private ImageView iv_close;

    /**
     * Must be set through setmListener before the confirm button is tapped, because onClick calls
     * it without a null check.
     */
    private TixianDialogListener mListener;

    public TixianDialog setmListener(TixianDialogListener mListener) {
        this.mListener = mListener;
        return this;
    }

    private void init() {
        setContentView(R.layout.dialog_tixian);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        tv_jifen = findViewById(R.id.tv_jifen);
        tv_bilv = findViewById(R.id.tv_bilv);
        tv_money = findViewById(R.id.tv_money);
        btn_sure = findViewById(R.id.btn_sure);
        iv_close = findViewById(R.id.iv_close);

        btn_sure.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_close.setColorFilter(Color.WHITE);
    }

    /**
     * Adds a percent suffix to bilv and a ¥ prefix to money. For example ("120", "5", "12.00")
     * shows 120, 5% and ¥12.00.
     */
    public TixianDialog setContent(String jifen, String bilv, String money) {
        tv_jifen.setText(jifen);
        tv_bilv.setText(bilv + "%");
        tv_money.setText("¥" + money);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Buttons are matched by object identity against the fields bound in init.
        if (v == iv_close) {
            dismiss();
        } else if (v == btn_sure) {
            // The listener runs before dismiss, so it still gets an open dialog it can read from.
            mListener.onClickTixian(v, this);
            dismiss();
        }
    }


    public interface TixianDialogListener {
        void onClickTixian(View v, TixianDialog dialog);
    }

}
