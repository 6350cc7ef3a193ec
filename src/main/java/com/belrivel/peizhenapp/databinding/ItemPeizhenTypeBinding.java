package com.belrivel.peizhenapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.item_peizhen_type, a service-type row (PeizhenTypeAdapter), which binds
 * nothing: no fields.
 */
public final class ItemPeizhenTypeBinding extends RowBinding {
  private ItemPeizhenTypeBinding(@NonNull View root) {
    super(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_peizhen_type_0".
   */
  @NonNull
  public static ItemPeizhenTypeBinding bind(@NonNull View rootView) {
    return new ItemPeizhenTypeBinding(rootView);
  }
}
