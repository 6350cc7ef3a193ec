/*
 * Wraps an inflated act_main layout and gives typed, non-null handles to its three LinearLayout
 * tab buttons, their ImageViews and TextViews, and the MyViewPager content view. Both inflate
 * overloads inflate the layout and pass its root to bind. bind can also take a view inflated
 * elsewhere. It looks up each id in a fixed order and builds the instance through the private
 * constructor only when all are found. Otherwise it throws a NullPointerException naming the
 * missing id, so each public field is set once and is never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.MyViewPager;

public final class ActMainBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTabHome;

  @NonNull
  public final LinearLayout btnTabMine;

  @NonNull
  public final LinearLayout btnTabOrder;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabOrder;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabOrder;

  @NonNull
  public final MyViewPager vpgContent;

  /**
   * Private, so bind is the only way to build one; it stores views that bind has already checked
   * for null and does not check them again.
   */
  private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnTabHome,
      @NonNull LinearLayout btnTabMine, @NonNull LinearLayout btnTabOrder,
      @NonNull ImageView ivTabHome, @NonNull ImageView ivTabMine, @NonNull ImageView ivTabOrder,
      @NonNull TextView tvTabHome, @NonNull TextView tvTabMine, @NonNull TextView tvTabOrder,
      @NonNull MyViewPager vpgContent) {
    this.rootView = rootView;
    this.btnTabHome = btnTabHome;
    this.btnTabMine = btnTabMine;
    this.btnTabOrder = btnTabOrder;
    this.ivTabHome = ivTabHome;
    this.ivTabMine = ivTabMine;
    this.ivTabOrder = ivTabOrder;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabOrder = tvTabOrder;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so this call returns the layout's own root
    // rather than parent, while parent still supplies layout params. The root is then added by
    // hand, which calls addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // The first required view that is missing stops the lookup; its id is reported below.
    int id;
    // Each break jumps past the return to the throw with id still holding the id that failed; the
    // return runs only when all ten views are found.
    missingId: {
      id = R.id.btn_tab_home;
      LinearLayout btnTabHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTabHome == null) {
        break missingId;
      }

      id = R.id.btn_tab_mine;
      LinearLayout btnTabMine = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMine == null) {
        break missingId;
      }

      id = R.id.btn_tab_order;
      LinearLayout btnTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTabOrder == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_mine;
      ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.iv_tab_order;
      ImageView ivTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_mine;
      TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMine == null) {
        break missingId;
      }

      id = R.id.tv_tab_order;
      TextView tvTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOrder == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActMainBinding((ConstraintLayout) rootView, btnTabHome, btnTabMine, btnTabOrder,
          ivTabHome, ivTabMine, ivTabOrder, tvTabHome, tvTabMine, tvTabOrder, vpgContent);
    }
    // Example: if only btn_tab_mine is absent, the first lookup succeeds and the second breaks
    // out, so the message ends with the package:type/entry name for id/btn_tab_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
