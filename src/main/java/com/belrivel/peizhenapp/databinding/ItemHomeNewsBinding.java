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
 * Binding for R.layout.item_home_news, one news row (HomeNewsAdapter): title and time.
 */
public final class ItemHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTime;

  private ItemHomeNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TextView tvNews, @NonNull TextView tvTime) {
    super(bindingComponent, root, 0);
    this.tvNews = tvNews;
    this.tvTime = tvTime;
    // DataBindingUtil.getBinding(root) finds this binding from now on.
    setRootTag(root);
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_home_news_0".
   */
  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHomeNewsBinding(DataBindingUtil.getDefaultComponent(), rootView, tvNews,
          tvTime);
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
