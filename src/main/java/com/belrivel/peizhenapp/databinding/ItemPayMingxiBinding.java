package com.belrivel.peizhenapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.item_pay_mingxi, a payment-detail row (PayMingxiAdapter), which binds
 * nothing: no fields.
 */
public final class ItemPayMingxiBinding extends RowBinding {
  private ItemPayMingxiBinding(@NonNull View root) {
    super(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_pay_mingxi_0".
   */
  @NonNull
  public static ItemPayMingxiBinding bind(@NonNull View rootView) {
    return new ItemPayMingxiBinding(rootView);
  }
}
