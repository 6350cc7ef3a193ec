/*
 * Maps one item_address row to three final TextView fields, and the row view itself goes to the
 * RowBinding constructor. bind looks up tv_address, tv_name and tv_phone in that order and builds
 * the binding only when all three are found. Otherwise it throws naming the first missing id.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_address, one saved address (AddressAdapter): address, contact name and
 * phone. The row's btn_edit and btn_delete are child-click ids, not fields.
 */
public final class ItemAddressBinding extends RowBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressBinding(@NonNull View root,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    // The root is passed on unchanged and is never cast, so bind accepts any root view class for
    // this row.
    super(root);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_address_0".
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemAddressBinding(rootView, tvAddress,
          tvName, tvPhone);
    }
    // With tv_name and tv_phone both missing, id is tv_name when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
