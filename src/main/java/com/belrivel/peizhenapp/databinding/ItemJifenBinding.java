/*
 * Wraps one points-record row. bind finds the amount, title and time TextViews under the root, in
 * that order. It either returns a binding holding all three or throws a NullPointerException
 * naming the first id it could not find. Callers therefore never get a binding with a null view.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_jifen, one points record (JifenAdapter): title, time and signed
 * amount.
 */
public final class ItemJifenBinding extends RowBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemJifenBinding(@NonNull View root,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
    super(root);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_jifen_0".
   */
  @NonNull
  public static ItemJifenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The amount view is checked first, so a layout missing several of these ids reports
      // tv_money ahead of the others.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemJifenBinding(rootView, tvMoney, tvName,
          tvTime);
    }
    // The exception is thrown only after a break, which stops the lookups at the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
