package com.belrivel.peizhenapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_peizhen_type, a service-type row (PeizhenTypeAdapter), which binds
 * nothing: no fields.
 */
public final class ItemPeizhenTypeBinding extends ViewDataBinding {
  private ItemPeizhenTypeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // DataBindingUtil.getBinding(root) finds this binding from now on.
    setRootTag(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_peizhen_type_0".
   */
  @NonNull
  public static ItemPeizhenTypeBinding bind(@NonNull View rootView) {
    return new ItemPeizhenTypeBinding(DataBindingUtil.getDefaultComponent(), rootView);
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
