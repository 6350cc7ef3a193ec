/*
 * Binds the view_title layout, whose FrameLayout root holds a back ImageView and a title TextView.
 * inflate() builds the tree, and bind() checks both children before constructing the binding. One
 * field, flTop, is the root view itself rather than a searched child.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Use this class to access [view_title] layout parameters.
 */
public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Same object as rootView; bind() assigns it by casting the root, not by searching for it.
   */
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView titleView;

  private ViewTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTop, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind() receives the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself serves as flTop. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flTop = (FrameLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewTitleBinding((FrameLayout) rootView, btnBack, flTop, titleView);
    }
    // id holds btn_back or titleView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
