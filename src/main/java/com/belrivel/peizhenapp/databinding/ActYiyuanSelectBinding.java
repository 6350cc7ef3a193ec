/*
 * Maps the act_yiyuan_select layout to six final view fields on a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind, which looks up each id in turn. bind then either
 * builds the binding with all six views or throws naming the first one absent. Field types must
 * match the layout's classes, since each lookup result is assigned to a variable of its field's
 * type.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binds act_yiyuan_select, a hospital's services: a LinearLayout root with its own back button,
 * the VIP card (title, intro, price) and the list of services.
 */
public final class ActYiyuanSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Typed as the androidx RecyclerView, so the view under rv_yiyuan must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView rvYiyuan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitleVip;

  private ActYiyuanSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvYiyuan, @NonNull TextView tvMoney,
      @NonNull TextView tvMsg, @NonNull TextView tvTitleVip) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.rlBack = rlBack;
    this.rvYiyuan = rvYiyuan;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvTitleVip = tvTitleVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYiyuanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYiyuanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_yiyuan_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYiyuanSelectBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // ll_center is checked first and tv_title_vip last; with rl_back and tv_money both missing,
    // rl_back is the id named.
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_yiyuan;
      RecyclerView rvYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (rvYiyuan == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_vip;
      TextView tvTitleVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVip == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all six lookups succeed.
      return new ActYiyuanSelectBinding((LinearLayout) rootView, llCenter, rlBack, rvYiyuan,
          tvMoney, tvMsg, tvTitleVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
