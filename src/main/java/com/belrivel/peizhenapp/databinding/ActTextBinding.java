/*
 * Binds the act_text layout, a LinearLayout root holding the included layout and a
 * LollipopFixedWebView. The inflate overloads pass the new tree to bind. bind finds the include,
 * wraps it in a ViewTopBinding, then finds the web view, and throws a NullPointerException naming
 * whichever of the two ids is missing first.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.LollipopFixedWebView;

public final class ActTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final LollipopFixedWebView webContent;

  private ActTextBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull LollipopFixedWebView webContent) {
    this.rootView = rootView;
    this.include = include;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the root itself comes back; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.web_content;
      // The result is typed directly as LollipopFixedWebView, so a view with this id of another
      // class fails with ClassCastException at this assignment.
      LollipopFixedWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActTextBinding((LinearLayout) rootView, binding_include, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
