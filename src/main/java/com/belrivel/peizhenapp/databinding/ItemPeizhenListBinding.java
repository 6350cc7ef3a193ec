package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_peizhen_list, one service row (YiyanSelectAdapter): picture, VIP
 * badge, title, intro and price.
 */
public final class ItemPeizhenListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private ItemPeizhenListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull ImageView ivMain, @NonNull ImageView ivVip,
      @NonNull TextView tvMoney, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    super(bindingComponent, root, 0);
    this.ivMain = ivMain;
    this.ivVip = ivVip;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    // DataBindingUtil.getBinding(root) finds this binding from now on.
    setRootTag(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_peizhen_list_0".
   */
  @NonNull
  public static ItemPeizhenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main;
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

      return new ItemPeizhenListBinding(DataBindingUtil.getDefaultComponent(), rootView, ivMain,
          ivVip, tvMoney, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout declares no variables or expressions: nothing to observe, set or execute.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
