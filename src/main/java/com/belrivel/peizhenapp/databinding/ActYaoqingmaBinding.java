/*
 * Maps the act_yaoqingma layout to four direct view fields plus a nested ViewTopBinding built from
 * the included top bar. inflate creates the tree and hands it to bind, which returns an instance
 * only when every id is found.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binds act_yaoqingma: the invite-code input with its button, the bound code and a message, under
 * the included top bar.
 */
public final class ActYaoqingmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edCode;

  /**
   * Holds a nested binding, not the included View; bind builds it from the view found under the
   * include id.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMsg;

  private ActYaoqingmaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText edCode, @NonNull ViewTopBinding include, @NonNull TextView tvCode,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edCode = edCode;
    this.include = include;
    this.tvCode = tvCode;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYaoqingmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYaoqingmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_yaoqingma, parent, false);
    // parent must be non-null whenever attachToParent is true; inflate itself never attaches, so
    // the view passed to bind is the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYaoqingmaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before tv_code and tv_msg are looked up, so a failure inside it
      // surfaces ahead of any missing id further down this method.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all five lookups succeed.
      return new ActYaoqingmaBinding((LinearLayout) rootView, btnSure, edCode, binding_include,
          tvCode, tvMsg);
    }
    // id holds the first failed lookup here, which may be include itself; this method never sets
    // it to an id from inside the top bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
