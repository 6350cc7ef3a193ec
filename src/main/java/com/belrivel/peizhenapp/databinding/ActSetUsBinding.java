/*
 * Binds the act_set_us layout: a LinearLayout root holding the included layout and four TextViews.
 * The inflate overloads create the tree and pass it to bind. bind looks up the include first and
 * wraps it in a ViewTopBinding, then looks up the four TextViews. It calls the private constructor
 * only when all five are present; otherwise a NullPointerException names the first id not found.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

public final class ActSetUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvHezuo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUrl;

  private ActSetUsBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull TextView tvGongsi, @NonNull TextView tvHezuo, @NonNull TextView tvPhone,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.include = include;
    this.tvGongsi = tvGongsi;
    this.tvHezuo = tvHezuo;
    this.tvPhone = tvPhone;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the next lines rather than the inflater, so the return value is the
    // inflated root; a true attachToParent with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.act_set_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetUsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that when a break leaves the block it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.tv_gongsi;
      TextView tvGongsi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsi == null) {
        break missingId;
      }

      id = R.id.tv_hezuo;
      TextView tvHezuo = ViewBindings.findChildViewById(rootView, id);
      if (tvHezuo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ActSetUsBinding((LinearLayout) rootView, binding_include, tvGongsi, tvHezuo,
          tvPhone, tvUrl);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
