/*
 * Binds the required views of the act_pay layout to typed final fields. Callers reach it through
 * inflate, which inflates act_pay and hands the root to bind, or by calling bind on a tree that
 * already exists. bind looks up sixteen children in a fixed order and wraps include in a
 * ViewTopBinding. It builds the object only when every one of them is found; otherwise it throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

@SuppressWarnings("all")
public final class ActPayBinding implements ViewBinding {
  /**
   * The root, kept private and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnJf;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final LinearLayout btnZfb;

  /**
   * The nested binding built from the include view, not the view itself.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivSelectJf;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final LinearLayout llOrderDikou;

  @NonNull
  public final LinearLayout llOrderYuanjia;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDikou;

  @NonNull
  public final TextView tvMoneyYuanjia;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind only requires that some view carries this id; it checks no
   * narrower class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnJf,
      @NonNull TextView btnSure, @NonNull LinearLayout btnWx, @NonNull LinearLayout btnZfb,
      @NonNull ViewTopBinding include, @NonNull ImageView ivSelectJf, @NonNull ImageView ivSelectWx,
      @NonNull ImageView ivSelectZfb, @NonNull LinearLayout llOrderDikou,
      @NonNull LinearLayout llOrderYuanjia, @NonNull TextView tvJifen, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyDikou, @NonNull TextView tvMoneyYuanjia, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnJf = btnJf;
    this.btnSure = btnSure;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.include = include;
    this.ivSelectJf = ivSelectJf;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.llOrderDikou = llOrderDikou;
    this.llOrderYuanjia = llOrderYuanjia;
    this.tvJifen = tvJifen;
    this.tvMoney = tvMoney;
    this.tvMoneyDikou = tvMoneyDikou;
    this.tvMoneyYuanjia = tvMoneyYuanjia;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which bind needs, and attaches
    // by hand below. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw after the block, with id still holding the id that
    // failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. Example: if btn_wx is absent, btn_jf
      // and btn_sure resolve, id becomes R.id.btn_wx, the lookup returns null, the message names
      // btn_wx, and the remaining thirteen ids are never looked up.
      id = R.id.btn_jf;
      LinearLayout btnJf = ViewBindings.findChildViewById(rootView, id);
      if (btnJf == null) {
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

      id = R.id.include;
      // Found as a plain View first; a missing include is reported under this id before
      // ViewTopBinding.bind is called.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_select_jf;
      ImageView ivSelectJf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectJf == null) {
        break missingId;
      }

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

      id = R.id.ll_order_dikou;
      LinearLayout llOrderDikou = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDikou == null) {
        break missingId;
      }

      id = R.id.ll_order_yuanjia;
      LinearLayout llOrderYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (llOrderYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_dikou;
      TextView tvMoneyDikou = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDikou == null) {
        break missingId;
      }

      id = R.id.tv_money_yuanjia;
      TextView tvMoneyYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of act_pay is not a LinearLayout,
      // even though every child was found.
      return new ActPayBinding((LinearLayout) rootView, btnJf, btnSure, btnWx, btnZfb,
          binding_include, ivSelectJf, ivSelectWx, ivSelectZfb, llOrderDikou, llOrderYuanjia,
          tvJifen, tvMoney, tvMoneyDikou, tvMoneyYuanjia, tvTime, viewLine);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
