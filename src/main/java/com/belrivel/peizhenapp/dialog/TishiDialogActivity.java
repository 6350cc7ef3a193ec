/*
 * Shows a message passed through the intent's "text" extra in a dialog-style activity with only a
 * confirm button. Confirming opens MainActivity, clears the stored login info and finishes, and
 * back presses do nothing.
 */
package com.belrivel.peizhenapp.dialog;

import android.content.Intent;
import android.view.View;

import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.CommonAppContext;
import com.belrivel.peizhenapp.databinding.DialogTishiActivityBinding;

public class TishiDialogActivity extends BaseVBActivity<DialogTishiActivityBinding> {

  /**
   * Takes no context and starts through CommonAppContext's instance, so FLAG_ACTIVITY_NEW_TASK is
   * set for a start made without an Activity at hand.
   */
  public static void actionStart(String text){
    Intent intent = new Intent();
    intent.setClassName("com.belrivel.peizhenapp", "com.belrivel.peizhenapp.dialog.TishiDialogActivity");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("text", text);
    CommonAppContext.getInstance().startActivity(intent);
  }


  @Override
  protected void initView() {
    // Hiding the cancel button and view_line leaves confirm as the only exit.
    binding.btnCancel.setVisibility(View.GONE);
    binding.viewLine.setVisibility(View.GONE);

    String content = getIntent().getStringExtra("text");
    binding.content.setText(content);
    binding.btnConfirm.setOnClickListener(view -> {
      MainActivity.actionStart(mContext);
      CommonAppConfig.getInstance().clearLoginInfo();
      finish();
    });
  }

  @Override
  public void onBackPressed() {
    // Back is ignored; the dialog can only be left through the confirm button.
  }
}
