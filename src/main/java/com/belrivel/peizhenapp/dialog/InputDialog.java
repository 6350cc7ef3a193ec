/*
 * Shows the dialog_input layout with a title, a text field and confirm and cancel buttons, and
 * reports clicks and dismissal to an optional TishiDialogListener of its own type. A click calls
 * the listener first, then dismisses unless dismissAfterClick is false, and dismissing calls
 * onDismiss. Callers read the typed text with getContent(), for example inside onClickConfirm,
 * which runs before the dialog is dismissed.
 */
package com.belrivel.peizhenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.peizhenapp.R;

public class InputDialog extends Dialog implements View.OnClickListener {

  private TishiDialogListener mListener;
  /**
   * It is protected and has no setter in this class. While true, each button click ends with
   * dismiss().
   */
  protected boolean dismissAfterClick = true;
  private TextView mTitle;
  private EditText mContent;
  private TextView btn_confirm;
  private TextView btn_cancel;
  private View view_line;

  private InputDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public InputDialog(Context context, TishiDialogListener listener){
    this(context, R.style.dialogBaseBlur);
    this.mListener = listener;
    init();
  }

  public InputDialog(Context context){
    this(context, R.style.dialogBaseBlur);
    init();
  }

  public InputDialog setmListener(TishiDialogListener listener){
    this.mListener = listener;
    return this;
  }

  private void init() {
    setContentView(R.layout.dialog_input);
    setCanceledOnTouchOutside(true);
    setCancelable(true);

    mTitle = findViewById(R.id.title);
    mContent = findViewById(R.id.content);
    btn_confirm = findViewById(R.id.btn_confirm);
    btn_cancel = findViewById(R.id.btn_cancel);
    view_line = findViewById(R.id.view_line);

    btn_confirm.setOnClickListener(this);
    btn_cancel.setOnClickListener(this);
  }

  /**
   * Returns the field's current text, or an empty string when nothing was typed.
   */
  public String getContent(){
    return mContent.getText().toString();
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

  /**
   * super.dismiss() runs before onDismiss, so the listener sees a dialog that is already closing.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    if (mListener != null){
      mListener.onDismiss(this);
    }
  }

  public interface TishiDialogListener{

    void onDismiss(InputDialog dialog);
    void onClickCancel(View v, InputDialog dialog);
    void onClickConfirm(View v, InputDialog dialog);

  }
}
