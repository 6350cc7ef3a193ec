/*
 * Holds typed references to the views of the act_peizhenren_add layout, so callers can reach them
 * without looking each one up by id. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each required child by id, wraps the included layout in its own
 * ViewTopBinding, and only then builds the instance through the private constructor. If any view
 * is missing, bind throws a NullPointerException naming that view's resource, so a returned
 * instance always has every field set.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

public final class ActPeizhenrenAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGuanxi;

  @NonNull
  public final LinearLayout btnNan;

  @NonNull
  public final LinearLayout btnNv;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edAge;

  @NonNull
  public final TextView edGuanxi;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edShenfenzheng;

  /**
   * Holds the nested ViewTopBinding built for the included layout rather than the raw included
   * view, so that layout's children are reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivNan;

  @NonNull
  public final ImageView ivNv;

  @NonNull
  public final TextView tvGuanxi;

  private ActPeizhenrenAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnGuanxi,
      @NonNull LinearLayout btnNan, @NonNull LinearLayout btnNv, @NonNull TextView btnSure,
      @NonNull EditText edAge, @NonNull TextView edGuanxi, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull EditText edShenfenzheng,
      @NonNull ViewTopBinding include, @NonNull ImageView ivNan, @NonNull ImageView ivNv,
      @NonNull TextView tvGuanxi) {
    this.rootView = rootView;
    this.btnGuanxi = btnGuanxi;
    this.btnNan = btnNan;
    this.btnNv = btnNv;
    this.btnSure = btnSure;
    this.edAge = edAge;
    this.edGuanxi = edGuanxi;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edShenfenzheng = edShenfenzheng;
    this.include = include;
    this.ivNan = ivNan;
    this.ivNv = ivNv;
    this.tvGuanxi = tvGuanxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPeizhenrenAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned root is detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPeizhenrenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but the attach
    // flag is always false: with true the inflater would return the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.act_peizhenren_add, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPeizhenrenAddBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_guanxi;
      // The lookups search within rootView's children and run in a fixed order, so when several
      // views are missing only the first in this order is reported; with both ed_age and ed_name
      // absent, the message names ed_age.
      LinearLayout btnGuanxi = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanxi == null) {
        break missingId;
      }

      id = R.id.btn_nan;
      LinearLayout btnNan = ViewBindings.findChildViewById(rootView, id);
      if (btnNan == null) {
        break missingId;
      }

      id = R.id.btn_nv;
      LinearLayout btnNv = ViewBindings.findChildViewById(rootView, id);
      if (btnNv == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_age;
      EditText edAge = ViewBindings.findChildViewById(rootView, id);
      if (edAge == null) {
        break missingId;
      }

      id = R.id.ed_guanxi;
      TextView edGuanxi = ViewBindings.findChildViewById(rootView, id);
      if (edGuanxi == null) {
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

      id = R.id.ed_shenfenzheng;
      EditText edShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (edShenfenzheng == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_nan;
      ImageView ivNan = ViewBindings.findChildViewById(rootView, id);
      if (ivNan == null) {
        break missingId;
      }

      id = R.id.iv_nv;
      ImageView ivNv = ViewBindings.findChildViewById(rootView, id);
      if (ivNv == null) {
        break missingId;
      }

      id = R.id.tv_guanxi;
      TextView tvGuanxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanxi == null) {
        break missingId;
      }

      return new ActPeizhenrenAddBinding((LinearLayout) rootView, btnGuanxi, btnNan, btnNv,
          btnSure, edAge, edGuanxi, edName, edPhone, edShenfenzheng, binding_include, ivNan, ivNv,
          tvGuanxi);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
