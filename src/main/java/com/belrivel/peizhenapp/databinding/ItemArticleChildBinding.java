package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_article_child, one service chip (ArticleChildAdapter); its adapter
 * sets the text, colour and background.
 */
public final class ItemArticleChildBinding extends RowBinding {
  @NonNull
  public final TextView tvName;

  private ItemArticleChildBinding(@NonNull View root, @NonNull TextView tvName) {
    super(root);
    this.tvName = tvName;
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

      return new ItemArticleChildBinding(rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
