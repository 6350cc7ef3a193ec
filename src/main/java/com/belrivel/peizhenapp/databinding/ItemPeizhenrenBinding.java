/*
 * Wraps one patient row. bind finds the age, name, sex and tvShenfenzheng TextViews under the root
 * in that order and builds the binding only when all four exist. The first absent id stops the
 * search, and its resource name goes into a NullPointerException. Views not listed here are never
 * looked up, so their absence cannot make bind fail.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_peizhenren, one patient (PeizhenrenAdapter): name, sex, age and ID
 * card number. The row's btn_edit and btn_delete are child-click ids, not fields.
 */
public final class ItemPeizhenrenBinding extends RowBinding {
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShenfenzheng;

  private ItemPeizhenrenBinding(@NonNull View root,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvShenfenzheng) {
    super(root);
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvShenfenzheng = tvShenfenzheng;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_peizhenren_0".
   */
  @NonNull
  public static ItemPeizhenrenBinding bind(@NonNull View rootView) {
    // Holds whichever id is being searched for, so the error path below can name it.
    int id;
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shenfenzheng;
      TextView tvShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfenzheng == null) {
        break missingId;
      }

      return new ItemPeizhenrenBinding(rootView, tvAge,
          tvName, tvSex, tvShenfenzheng);
    }
    // Example: a layout with tv_age but no tv_name breaks after the second lookup. The message
    // names tv_name, and tv_sex is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
