/*
 * Maps the frag_tab_order layout to sixteen final fields on a LinearLayout root, one of them a
 * nested ViewTopBinding for the included top bar. inflate creates the tree and hands its root to
 * bind. bind looks up each id in a fixed order and binds the included view on the way. It returns
 * an instance only when all sixteen are present, so no field is null afterwards.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.SmartRefreshLayoutC;

/**
 * Binds frag_tab_order: the five status tabs with their underlines over the order list, and the
 * logged-out placeholder with its login button, under the included top bar.
 */
public final class FragTabOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnTab1;

  @NonNull
  public final LinearLayout btnTab2;

  @NonNull
  public final LinearLayout btnTab3;

  @NonNull
  public final LinearLayout btnTab4;

  @NonNull
  public final LinearLayout btnTab5;

  /**
   * A nested binding built in bind from the view under the include id, not the raw included view.
   */
  @NonNull
  public final ViewTopBinding include;

  /**
   * The underlines are plain Views, so bind accepts any view class under line_tab1 to line_tab5.
   */
  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  @NonNull
  public final View lineTab3;

  @NonNull
  public final View lineTab4;

  @NonNull
  public final View lineTab5;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as SmartRefreshLayoutC, so the view under smartRefresh must be that class or a subclass,
   * or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  /**
   * Private, so bind is the only caller; it passes each argument only after its null check, and
   * the include argument is already bound.
   */
  private FragTabOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout btnTab1, @NonNull LinearLayout btnTab2, @NonNull LinearLayout btnTab3,
      @NonNull LinearLayout btnTab4, @NonNull LinearLayout btnTab5,
      @NonNull ViewTopBinding include, @NonNull View lineTab1, @NonNull View lineTab2,
      @NonNull View lineTab3, @NonNull View lineTab4, @NonNull View lineTab5,
      @NonNull LinearLayout llHaveData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayoutC smartRefresh) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.include = include;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.lineTab3 = lineTab3;
    this.lineTab4 = lineTab4;
    this.lineTab5 = lineTab5;
    this.llHaveData = llHaveData;
    this.llNoData = llNoData;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind and getRoot
    // need; a given parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.frag_tab_order, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTabOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order runs btn_login, the five tabs, include, the five underlines, the two containers,
    // rv_content, then smartRefresh; with btn_tab3 and ll_noData both missing, btn_tab3 is the id
    // named.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_tab1;
      LinearLayout btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      LinearLayout btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab3;
      LinearLayout btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab4;
      LinearLayout btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.btn_tab5;
      LinearLayout btnTab5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab5 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound before the line_tab ids are checked, so a failure inside ViewTopBinding.bind
      // surfaces before any missing id after it, such as line_tab1 or smartRefresh.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.line_tab1;
      View lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.line_tab2;
      View lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.line_tab3;
      View lineTab3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab3 == null) {
        break missingId;
      }

      id = R.id.line_tab4;
      View lineTab4 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab4 == null) {
        break missingId;
      }

      id = R.id.line_tab5;
      View lineTab5 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab5 == null) {
        break missingId;
      }

      id = R.id.ll_haveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all sixteen lookups succeed.
      return new FragTabOrderBinding((LinearLayout) rootView, btnLogin, btnTab1, btnTab2, btnTab3,
          btnTab4, btnTab5, binding_include, lineTab1, lineTab2, lineTab3, lineTab4, lineTab5,
          llHaveData, llNoData, rvContent, smartRefresh);
    }
    // id holds the first failed lookup; this method never sets it to an id from inside the top
    // bar, and getResourceName gives it the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
