/*
 * Shows the dialog_tishi_first layout as a cancelable dialog with confirm and cancel buttons, and
 * reports clicks and dismissal to an optional TishiDialogListener. Each click calls the listener's
 * matching method first. Then, unless setDismissAfterClick(false) was called, it dismisses, which
 * in turn calls onDismiss. A confirm click therefore yields onClickConfirm followed by onDismiss.
 */
package com.belrivel.peizhenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivel.peizhenapp.R;

public class FirstDialog extends Dialog implements View.OnClickListener {

  private TishiDialogListener mListener;

  private TextView btn_confirm;
  private TextView btn_cancel;

  /**
   * When false, clicks leave the dialog open, and the listener or other code must dismiss it.
   */
  protected boolean dismissAfterClick = true;

  private FirstDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public FirstDialog(Context context, TishiDialogListener listener){
    this(context, R.style.dialogBaseBlur);
    this.mListener = listener;
    init();
  }

  public FirstDialog(Context context){
    this(context, R.style.dialogBaseBlur);
    init();
  }

  /**
   * Returns this so it can be chained after the one-argument constructor; a null listener turns
   * all callbacks off.
   */
  public FirstDialog setmListener(TishiDialogListener listener){
    this.mListener = listener;
    return this;
  }

  private void init() {
    setContentView(R.layout.dialog_tishi_first);
    setCanceledOnTouchOutside(true);
    setCancelable(true);

    btn_confirm = findViewById(R.id.btn_confirm);
    btn_cancel = findViewById(R.id.btn_cancel);

    btn_confirm.setOnClickListener(this);
    btn_cancel.setOnClickListener(this);
  }


  @Override
  public void onClick(View view) {
    if (view == btn_cancel){
      clickCancel(view);
    } else if (view == btn_confirm){
      clickConfirm(view);
    }
  }

  private void clickCancel(View view){
    if (mListener != null){
      mListener.onClickCancel(view, this);
    }
    dismissAfterClick();
  }

  private void clickConfirm(View view){
    if (mListener != null){
      mListener.onClickConfirm(view, this);
    }
    dismissAfterClick();
  }

  protected void dismissAfterClick() {
    if (dismissAfterClick)
      dismiss();
  }

  public FirstDialog setDismissAfterClick(boolean b) {
    this.dismissAfterClick = b;
    return this;
  }

  /**
   * onDismiss fires on every call to dismiss(), whether from a click or from other code, after the
   * superclass has closed the dialog.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    if (mListener != null){
      mListener.onDismiss(this);
    }
  }

  public interface TishiDialogListener{

    void onDismiss(FirstDialog dialog);
    void onClickCancel(View v, FirstDialog dialog);
    void onClickConfirm(View v, FirstDialog dialog);

  }
}
