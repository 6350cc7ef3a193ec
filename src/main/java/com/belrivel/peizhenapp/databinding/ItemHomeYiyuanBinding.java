/*
 * Holds the five views of one hospital card: an ImageView and four TextViews. bind checks the ids
 * in a fixed order: iv_main, then tv_msg, tv_name, tv_sanjia and tv_type. It stops at the first
 * one that is absent, and it builds the binding only when all five are found. The constructor is
 * private and reachable only through bind, so every instance carries non-null views.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_home_yiyuan, one hospital card (HomeYiyuanAdapter): picture, name,
 * grade, type and intro.
 */
public final class ItemHomeYiyuanBinding extends RowBinding {
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSanjia;

  @NonNull
  public final TextView tvType;

  private ItemHomeYiyuanBinding(@NonNull View root,
      @NonNull ImageView ivMain, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvSanjia, @NonNull TextView tvType) {
    super(root);
    this.ivMain = ivMain;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSanjia = tvSanjia;
    this.tvType = tvType;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_home_yiyuan_0".
   */
  @NonNull
  public static ItemHomeYiyuanBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and falls through to the throw below. Normal completion
    // never reaches the throw, because the block ends in a return.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sanjia;
      TextView tvSanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvSanjia == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemHomeYiyuanBinding(rootView, ivMain,
          tvMsg, tvName, tvSanjia, tvType);
    }
    // Example: if tv_sanjia is absent, id still equals R.id.tv_sanjia when the break lands here.
    // The message names that id even if tv_type is missing too, since tv_type was never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
