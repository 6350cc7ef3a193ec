/*
 * Gives typed access to layout act_address_add: three EditTexts, a confirm TextView and the
 * binding of an included top section. Callers inflate or bind once and then read the public final
 * fields, while the root is reachable only through getRoot. bind searches for the ids in
 * alphabetical order and stops at the first one it cannot find, so a holder is never built with a
 * null view.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

public final class ActAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final ViewTopBinding include;

  private ActAddressAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText edAddress, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull ViewTopBinding include) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edAddress = edAddress;
    this.edName = edName;
    this.edPhone = edPhone;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that parent's layout params;
    // whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.act_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      // Finding the include id yields the included layout's root, which is then passed to
      // ViewTopBinding.bind; anything that call throws leaves this method directly instead of
      // going through the missing-id message.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      return new ActAddressAddBinding((LinearLayout) rootView, btnSure, edAddress, edName, edPhone,
          binding_include);
    }
    // Example: if ed_name is absent, id still holds the ed_name id when the block is left, so the
    // message ends in id/ed_name and ed_phone and include are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
