/*
 * Maps the activity_guide layout to a single field, the Guide view under guide_guide_view, on a
 * FrameLayout root. inflate creates the tree, and bind either returns the binding or throws naming
 * the missing id.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.guide.Guide;

/**
 * Binding for R.layout.activity_guide: a FrameLayout holding the Guide pager.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Guide, so the view under that id must be a Guide or a subclass, otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Guide guideGuideView;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Guide guideGuideView) {
    this.rootView = rootView;
    this.guideGuideView = guideGuideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_guide_view;
      Guide guideGuideView = ViewBindings.findChildViewById(rootView, id);
      if (guideGuideView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root class fails here with a
      // ClassCastException after the lookup has already succeeded.
      return new ActivityGuideBinding((FrameLayout) rootView, guideGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
