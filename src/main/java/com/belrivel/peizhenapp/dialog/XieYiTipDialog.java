/*
 * Shows a dialog built from dialog_xieyi that the back key and outside touches can't close.
 * tv_no_use and tv_agree each dismiss it and then call onNoUser or onSure on the callback, if one
 * is set. The other two text views open WebViewActivity with HtmlConfig.BASE_YHXY or BASE_YSXY and
 * leave the dialog open. The window is sized in init right after the views are bound.
 */
package com.belrivel.peizhenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.WebViewActivity;
import com.belrivel.peizhenapp.base.HtmlConfig;
import com.belrivel.peizhenapp.utils.Y;

public class XieYiTipDialog extends Dialog implements View.OnClickListener {
    private TextView tvXieyi;
    private LinearLayout ll;
    private TextView yhxyTv;
    private TextView ysxyTv;
    private View line;
    private TextView tvNoUse;
    private TextView tvAgree;
    /**
     * Used for WebViewActivity.forward. It is assigned in the public constructor before init runs.
     */
    private Context mContext;

    public XieYiTipDialog(Context context) {
        this(context, R.style.dialogBaseBlur);
        mContext = context;
        init();
    }

    private XieYiTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        setContentView(R.layout.dialog_xieyi);
        // With both flags false, the only ways out are tv_no_use and tv_agree.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        tvXieyi = findViewById(R.id.tv_xieyi);
        ll = findViewById(R.id.ll);
        yhxyTv = findViewById(R.id.yhxy_tv);
        ysxyTv = findViewById(R.id.ysxy_tv);
        line = findViewById(R.id.line);
        tvNoUse = findViewById(R.id.tv_no_use);
        tvAgree = findViewById(R.id.tv_agree);


        yhxyTv.setOnClickListener(this);
        ysxyTv.setOnClickListener(this);
        tvNoUse.setOnClickListener(this);
        tvAgree.setOnClickListener(this);


        // The window attributes are read, changed and written back after setContentView. Width
        // comes from Y.dp2px(380), the height wraps the content and the window is centered.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = Y.dp2px(380);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    /**
     * Optional; while it is null, the two buttons only dismiss the dialog.
     */
    private MainXieYiCallback mCallback;

    public void setMainXieYiCallback(MainXieYiCallback listener) {
        mCallback = listener;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Views bound without a listener (ll, line, tvXieyi) never reach
        // this method.
        int id = v.getId();
        if (id == R.id.tv_no_use) {
            // dismiss runs before the callback, so the callback is invoked after the dialog has
            // been asked to close.
            dismiss();
            if (null != mCallback) {
                mCallback.onNoUser();
            }

        } else if (id == R.id.yhxy_tv) {
            WebViewActivity.forward(mContext, HtmlConfig.BASE_YHXY);

        } else if (id == R.id.ysxy_tv) {
            WebViewActivity.forward(mContext, HtmlConfig.BASE_YSXY);

        } else if (id == R.id.tv_agree) {
            dismiss();
            if (null != mCallback) {
                mCallback.onSure();
            }
        }
    }

    public interface MainXieYiCallback {
        void onNoUser();

        void onSure();
    }

}
