package com.belrivel.peizhenapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the list-row bindings. Their layouts declare no variables or expressions: nothing to
 * observe, set or execute.
 */
abstract class RowBinding extends ViewDataBinding {

  RowBinding(@NonNull View root) {
    super(DataBindingUtil.getDefaultComponent(), root, 0);
    // DataBindingUtil.getBinding(root) finds this binding from now on.
    setRootTag(root);
  }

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
