package com.belrivel.peizhenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.belrivel.peizhenapp.R;

/**
 * Customer service: shows the service number; its button opens the dialer on it.
 */
public class KefuDialog extends Dialog {

  private final String tel;

  public KefuDialog(Context context, String tel) {
    super(context, R.style.dialogBaseBlur);
    this.tel = tel;
    init();
  }

  private void init() {
    setContentView(R.layout.dialog_kefu);
    ((TextView) findViewById(R.id.tv_phone)).setText(tel);
    findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    findViewById(R.id.btn_phone).setOnClickListener(v -> call());
  }

  /**
   * Opens the dialer with the number filled in; the user places the call.
   */
  private void call() {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + tel));
    getContext().startActivity(intent);
    dismiss();
  }
}
