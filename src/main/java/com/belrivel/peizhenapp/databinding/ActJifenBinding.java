/*
 * Binds layout act_jifen: two LinearLayout tab items, the btn_tixian TextView, two TextViews for
 * the jifen values and the included top section. bind needs all six views, and the first absent
 * one in the order btn_tab_item1, btn_tab_item2, btn_tixian, include, tv_jifen_vip,
 * tv_jifen_xiaofei ends the lookup with a NullPointerException. The fields are public final, so
 * callers read them directly but cannot reassign them.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

public final class ActJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare btn_tab_item1 as a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnTabItem1;

  @NonNull
  public final LinearLayout btnTabItem2;

  @NonNull
  public final TextView btnTixian;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView tvJifenVip;

  @NonNull
  public final TextView tvJifenXiaofei;

  private ActJifenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnTabItem1,
      @NonNull LinearLayout btnTabItem2, @NonNull TextView btnTixian,
      @NonNull ViewTopBinding include, @NonNull TextView tvJifenVip,
      @NonNull TextView tvJifenXiaofei) {
    this.rootView = rootView;
    this.btnTabItem1 = btnTabItem1;
    this.btnTabItem2 = btnTabItem2;
    this.btnTixian = btnTixian;
    this.include = include;
    this.tvJifenVip = tvJifenVip;
    this.tvJifenXiaofei = tvJifenXiaofei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is attached at most once, by
    // addView below.
    View root = inflater.inflate(R.layout.act_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJifenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_tab_item1;
      LinearLayout btnTabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTabItem1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_item2;
      LinearLayout btnTabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTabItem2 == null) {
        break missingId;
      }

      id = R.id.btn_tixian;
      TextView btnTixian = ViewBindings.findChildViewById(rootView, id);
      if (btnTixian == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included section is bound as soon as its view is found, before the two jifen TextViews
      // are searched.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.tv_jifen_vip;
      TextView tvJifenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenVip == null) {
        break missingId;
      }

      id = R.id.tv_jifen_xiaofei;
      TextView tvJifenXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenXiaofei == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; because the two tab items and the two
      // jifen TextViews share types, swapping either pair would still compile but put each view in
      // the wrong field.
      return new ActJifenBinding((LinearLayout) rootView, btnTabItem1, btnTabItem2, btnTixian,
          binding_include, tvJifenVip, tvJifenXiaofei);
    }
    // Reached only by breaking out of the labeled block, because a complete lookup returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
