package com.belrivel.peizhenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivel.peizhenapp.R;

/**
 * The app's prompt: a message with confirm, and cancel unless hidden. The listener's onDismiss runs
 * on every dismissal, button clicks included, with the listener set at that time.
 */
public class TishiDialog extends Dialog implements View.OnClickListener {

  private TishiDialogListener mListener;

  private TextView content;
  private TextView btn_confirm;
  private TextView btn_cancel;
  private View view_line;

  private TishiDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public TishiDialog(Context context, String text, TishiDialogListener listener) {
    this(context, R.style.dialogBaseBlur);
    this.mListener = listener;
    init();
    content.setText(text);
  }

  public TishiDialog setmListener(TishiDialogListener listener) {
    this.mListener = listener;
    return this;
  }

  /**
   * Leaves only the confirm button.
   */
  public TishiDialog hideCancel() {
    btn_cancel.setVisibility(View.GONE);
    view_line.setVisibility(View.GONE);
    return this;
  }

  private void init() {
    setContentView(R.layout.dialog_tishi);
    setCanceledOnTouchOutside(false);

    content = findViewById(R.id.content);
    btn_confirm = findViewById(R.id.btn_confirm);
    btn_cancel = findViewById(R.id.btn_cancel);
    view_line = findViewById(R.id.view_line);

    btn_confirm.setOnClickListener(this);
    btn_cancel.setOnClickListener(this);
  }

  /**
   * The listener runs first, while the dialog still shows; then the dialog closes.
   */
  @Override
  public void onClick(View view) {
    if (mListener != null) {
      if (view == btn_confirm) {
        mListener.onClickConfirm(view, this);
      } else {
        mListener.onClickCancel(view, this);
      }
    }
    dismiss();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (mListener != null) {
      mListener.onDismiss(this);
    }
  }

  public interface TishiDialogListener {

    void onClickConfirm(View v, TishiDialog dialog);

    void onClickCancel(View v, TishiDialog dialog);

    void onDismiss(TishiDialog dialog);
  }
}
