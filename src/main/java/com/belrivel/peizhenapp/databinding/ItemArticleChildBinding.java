package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_article_child, one service chip (ArticleChildAdapter); its adapter
 * sets the text, colour and background.
 */
public final class ItemArticleChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  private ItemArticleChildBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull TextView tvName) {
    super(bindingComponent, root, 0);
    this.tvName = tvName;
    // DataBindingUtil.getBinding(root) finds this binding from now on.
    setRootTag(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_article_child_0".
   */
  @NonNull
  public static ItemArticleChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemArticleChildBinding(DataBindingUtil.getDefaultComponent(), rootView, tvName);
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
