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
 * Binding for R.layout.item_home_yiyuan, one hospital card (HomeYiyuanAdapter): picture, name,
 * grade, type and intro.
 */
public final class ItemHomeYiyuanBinding extends ViewDataBinding {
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

  private ItemHomeYiyuanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView ivMain, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvSanjia, @NonNull TextView tvType) {
    super(bindingComponent, root, 0);
    this.ivMain = ivMain;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSanjia = tvSanjia;
    this.tvType = tvType;
    // DataBindingUtil.getBinding(root) finds this binding from now on.
    setRootTag(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_home_yiyuan_0".
   */
  @NonNull
  public static ItemHomeYiyuanBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemHomeYiyuanBinding(DataBindingUtil.getDefaultComponent(), rootView, ivMain,
          tvMsg, tvName, tvSanjia, tvType);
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
