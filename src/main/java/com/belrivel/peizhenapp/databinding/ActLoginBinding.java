/*
 * Binds layout act_login under a FrameLayout root and gives callers eight typed views: two
 * EditTexts, four TextViews and two ImageViews. inflate creates the tree and calls bind, which
 * searches for the eight ids one after another in alphabetical order and builds the holder only
 * when all are found. No view is configured here; listeners and text are left to whoever holds the
 * binding.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSure;

  /**
   * btnWx is an ImageView despite its btn prefix, so the layout must declare btn_wx as an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvYinsizhengce;

  /**
   * Several neighbouring parameters share a type, such as the two EditTexts and the two trailing
   * TextViews, so reordering arguments at the call in bind would compile but put views in the
   * wrong fields.
   */
  private ActLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnSure, @NonNull ImageView btnWx, @NonNull EditText edCode,
      @NonNull EditText edPhone, @NonNull ImageView ivSelect, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvYinsizhengce) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSure = btnSure;
    this.btnWx = btnWx;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.ivSelect = ivSelect;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvYinsizhengce = tvYinsizhengce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the root is attached at most once, through addView below.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      ImageView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      // The lookups run in alphabetical id order, so when several views are absent, only the one
      // whose id sorts first is reported.
      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      // Example: if only tv_yinsizhengce is absent, seven lookups succeed, the block is left on
      // this check, and the message ends in id/tv_yinsizhengce.
      id = R.id.tv_yinsizhengce;
      TextView tvYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsizhengce == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, or a ClassCastException
      // is thrown.
      return new ActLoginBinding((FrameLayout) rootView, btnCode, btnSure, btnWx, edCode, edPhone,
          ivSelect, tvFuwuxieyi, tvYinsizhengce);
    }
    // Builds the message from the resource name of the last id tried, which is the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
