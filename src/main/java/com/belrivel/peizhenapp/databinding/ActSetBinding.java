/*
 * Binds the act_set layout, whose LinearLayout root holds five LinearLayouts (btn_item1 to
 * btn_item5), the included layout and a TextView. Both inflate overloads end in bind. bind
 * resolves the seven children in the order the fields are declared, wraps the include in a
 * ViewTopBinding, and constructs the instance only if every lookup succeeds. A failed lookup ends
 * bind with a NullPointerException carrying that id's resource name.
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

public final class ActSetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of a different type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final LinearLayout btnItem4;

  @NonNull
  public final LinearLayout btnItem5;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView tvBanbenhao;

  private ActSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnItem1,
      @NonNull LinearLayout btnItem2, @NonNull LinearLayout btnItem3,
      @NonNull LinearLayout btnItem4, @NonNull LinearLayout btnItem5,
      @NonNull ViewTopBinding include, @NonNull TextView tvBanbenhao) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.btnItem5 = btnItem5;
    this.include = include;
    this.tvBanbenhao = tvBanbenhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only to resolve layout parameters; false keeps inflate from
    // attaching and makes it return the inflated root. The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.act_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The rows are checked from btn_item1 upward, so when btn_item2 and btn_item4 are both
      // absent, the exception names btn_item2.
      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      LinearLayout btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_item5;
      LinearLayout btnItem5 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem5 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.tv_banbenhao;
      TextView tvBanbenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBanbenhao == null) {
        break missingId;
      }

      return new ActSetBinding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3, btnItem4,
          btnItem5, binding_include, tvBanbenhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
