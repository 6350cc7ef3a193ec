/*
 * Wraps one news row's inflated view. bind looks up the title and time TextViews under the root
 * and, only when both exist, passes them to the private constructor. The root goes to RowBinding,
 * which tags it so DataBindingUtil can find this binding again. A layout lacking either id makes
 * bind throw rather than return a partial binding.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_home_news, one news row (HomeNewsAdapter): title and time.
 */
public final class ItemHomeNewsBinding extends RowBinding {
  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTime;

  private ItemHomeNewsBinding(@NonNull View root,
      @NonNull TextView tvNews, @NonNull TextView tvTime) {
    super(root);
    this.tvNews = tvNews;
    this.tvTime = tvTime;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_home_news_0".
   */
  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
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

      return new ItemHomeNewsBinding(rootView, tvNews,
          tvTime);
    }
    // getResourceName turns that int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
