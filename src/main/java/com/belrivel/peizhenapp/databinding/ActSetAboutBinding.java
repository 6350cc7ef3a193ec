/*
 * Binds the act_set_about layout: a LinearLayout root holding the included layout and three
 * TextViews. Inflation hands the root to bind, which checks the include first and then the three
 * TextViews in order. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActSetAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView tvBanbenhao;

  @NonNull
  public final TextView tvSyxy;

  @NonNull
  public final TextView tvYstk;

  private ActSetAboutBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull TextView tvBanbenhao, @NonNull TextView tvSyxy, @NonNull TextView tvYstk) {
    this.rootView = rootView;
    this.include = include;
    this.tvBanbenhao = tvBanbenhao;
    this.tvSyxy = tvSyxy;
    this.tvYstk = tvYstk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false so that bind receives the inflated
    // root, not the parent; the optional attach is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_set_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped right away, so the include field holds a ViewTopBinding through
      // which that layout's own views are reached.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.tv_banbenhao;
      TextView tvBanbenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBanbenhao == null) {
        break missingId;
      }

      id = R.id.tv_syxy;
      TextView tvSyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvSyxy == null) {
        break missingId;
      }

      id = R.id.tv_ystk;
      TextView tvYstk = ViewBindings.findChildViewById(rootView, id);
      if (tvYstk == null) {
        break missingId;
      }

      return new ActSetAboutBinding((LinearLayout) rootView, binding_include, tvBanbenhao, tvSyxy,
          tvYstk);
    }
    // Reached only through a break; the resource name of the id that was not found goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
