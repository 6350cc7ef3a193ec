/*
 * Binds layout act_city into one holder with a LinearLayout root, two RecyclerViews, the tv_city
 * and btn_dingwei TextViews, the iv_dingwei ImageView and the included top section's binding.
 * inflate creates the views and bind looks each one up by id in alphabetical order. The holder is
 * either complete or not created at all.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

public final class ActCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDingwei;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivDingwei;

  /**
   * rv1 and rv2 share a type and are matched only by id, so swapping the ids in the layout
   * silently swaps which list each field refers to.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvCity;

  private ActCityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDingwei,
      @NonNull ViewTopBinding include, @NonNull ImageView ivDingwei, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnDingwei = btnDingwei;
    this.include = include;
    this.ivDingwei = ivDingwei;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Use the three-argument form when a parent's layout params should apply to the root; this one
    // leaves the root without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_city, parent, false);
    // Example: inflate(inflater, container, true) inflates against container and then adds the
    // root here, so the returned binding's root is already a child of container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_dingwei;
      TextView btnDingwei = ViewBindings.findChildViewById(rootView, id);
      if (btnDingwei == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_dingwei;
      ImageView ivDingwei = ViewBindings.findChildViewById(rootView, id);
      if (ivDingwei == null) {
        break missingId;
      }

      // If rv1 is missing, the block is left with id set to rv1, so rv2 and tv_city go unchecked
      // and the message names rv1.
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActCityBinding((LinearLayout) rootView, btnDingwei, binding_include, ivDingwei,
          rv1, rv2, tvCity);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
