/*
 * Binds the act_tixian layout. Its LinearLayout root holds two TextViews used as buttons, two
 * LinearLayouts, three EditTexts, two ImageViews, two more TextViews and the included layout. The
 * inflate overloads create the tree and call bind, which looks up all twelve children in the order
 * the fields are declared. bind wraps the include in a ViewTopBinding and only then calls the
 * private constructor. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id, so a returned instance never has an unset field.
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

public final class ActTixianBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind's cast to LinearLayout fails with ClassCastException if
   * the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuandu;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final LinearLayout btnZfb;

  @NonNull
  public final EditText edJifen;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edZhanghu;

  /**
   * Stores the nested ViewTopBinding for the included layout, so that layout's views are reached
   * through include rather than directly from this class.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvZhanghu;

  private ActTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuandu,
      @NonNull TextView btnSure, @NonNull LinearLayout btnWx, @NonNull LinearLayout btnZfb,
      @NonNull EditText edJifen, @NonNull EditText edName, @NonNull EditText edZhanghu,
      @NonNull ViewTopBinding include, @NonNull ImageView ivSelectWx,
      @NonNull ImageView ivSelectZfb, @NonNull TextView tvJifen, @NonNull TextView tvZhanghu) {
    this.rootView = rootView;
    this.btnQuandu = btnQuandu;
    this.btnSure = btnSure;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.edJifen = edJifen;
    this.edName = edName;
    this.edZhanghu = edZhanghu;
    this.include = include;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.tvJifen = tvJifen;
    this.tvZhanghu = tvZhanghu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below so that
    // bind always receives the inflated root, and that step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTixianBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btn_quandu;
      TextView btnQuandu = ViewBindings.findChildViewById(rootView, id);
      if (btnQuandu == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.btn_zfb;
      LinearLayout btnZfb = ViewBindings.findChildViewById(rootView, id);
      if (btnZfb == null) {
        break missingId;
      }

      // Each lookup is typed, so a view with this id that is not an EditText fails with
      // ClassCastException at the assignment rather than with the NullPointerException below.
      id = R.id.ed_jifen;
      EditText edJifen = ViewBindings.findChildViewById(rootView, id);
      if (edJifen == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_zhanghu;
      EditText edZhanghu = ViewBindings.findChildViewById(rootView, id);
      if (edZhanghu == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.iv_select_zfb;
      ImageView ivSelectZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectZfb == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_zhanghu;
      TextView tvZhanghu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanghu == null) {
        break missingId;
      }

      return new ActTixianBinding((LinearLayout) rootView, btnQuandu, btnSure, btnWx, btnZfb,
          edJifen, edName, edZhanghu, binding_include, ivSelectWx, ivSelectZfb, tvJifen, tvZhanghu);
    }
    // Only a break reaches here; with iv_select_wx and tv_jifen both absent, iv_select_wx is
    // checked first, so its resource name is the one the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
