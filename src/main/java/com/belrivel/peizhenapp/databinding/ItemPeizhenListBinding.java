/*
 * Wraps a service row of two ImageViews and three TextViews. bind looks up iv_main, iv_vip,
 * tv_money, tv_msg and tv_title in that order and builds the binding only when all five exist. A
 * missing one ends in a NullPointerException naming its id. The fields are public and final, so
 * callers write straight into the views; the binding itself holds no row data.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_peizhen_list, one service row (YiyanSelectAdapter): picture, VIP
 * badge, title, intro and price.
 */
public final class ItemPeizhenListBinding extends RowBinding {
  @NonNull
  public final ImageView ivMain;

  /**
   * ivVip is required like the rest. A layout variant without the badge view would make bind
   * throw, so hiding the badge must be done by changing the view's visibility.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private ItemPeizhenListBinding(@NonNull View root, @NonNull ImageView ivMain, @NonNull ImageView ivVip,
      @NonNull TextView tvMoney, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    super(root);
    this.ivMain = ivMain;
    this.ivVip = ivVip;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_peizhen_list_0".
   */
  @NonNull
  public static ItemPeizhenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main;
      // findChildViewById searches only below rootView, so an id set on the root view itself would
      // not be found here.
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPeizhenListBinding(rootView, ivMain,
          ivVip, tvMoney, tvMsg, tvTitle);
    }
    // The message carries the resource name of the first id that failed, in the order of the
    // lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
