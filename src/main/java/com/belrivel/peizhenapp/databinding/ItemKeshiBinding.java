package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_keshi, one department or region row, shared by KeshiAdapter,
 * KeshiErjiAdapter, CityShengAdapter and CityShiAdapter: the row body (its background marks the
 * selection), the name and the selection line.
 */
public final class ItemKeshiBinding extends RowBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemKeshiBinding(@NonNull View root,
      @NonNull LinearLayout llMain, @NonNull TextView tvName, @NonNull View viewLine) {
    super(root);
    this.llMain = llMain;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_keshi_0".
   */
  @NonNull
  public static ItemKeshiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemKeshiBinding(rootView, llMain, tvName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
