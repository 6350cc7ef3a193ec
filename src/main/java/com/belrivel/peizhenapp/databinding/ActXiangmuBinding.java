/*
 * Maps the act_xiangmu layout to one final field per required view, so callers reach each view by
 * a typed field instead of a lookup by id. The two inflate methods build the view tree and pass
 * its root to bind, and bind can also be used alone on a tree inflated elsewhere. bind checks
 * every listed id in a fixed order and builds an instance only when all of them were found, so no
 * field of a built binding is null.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.LollipopFixedWebView;

/**
 * Binds act_xiangmu, the service intro: a LinearLayout root with its own back button, the header
 * texts, two tabs and their two panels (the points, and the details page in a WebView).
 */
public final class ActXiangmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * line1, line2 and zhaodang are typed as plain View, so bind accepts any view class under those
   * ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsg4;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvTitleXiangmu;

  /**
   * Typed as LollipopFixedWebView, so the view under web_content must be that class or a subclass;
   * any other class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LollipopFixedWebView webContent;

  @NonNull
  public final View zhaodang;

  /**
   * Private, so instances come only from bind, which passes each view after its null check and in
   * the same order as these parameters.
   */
  private ActXiangmuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg,
      @NonNull View line1,
      @NonNull View line2,
      @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2,
      @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2,
      @NonNull TextView tv1,
      @NonNull TextView tv2,
      @NonNull TextView tvCenter,
      @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2,
      @NonNull TextView tvMsg3,
      @NonNull TextView tvMsg4,
      @NonNull TextView tvShuoming,
      @NonNull TextView tvTitleXiangmu,
      @NonNull LollipopFixedWebView webContent,
      @NonNull View zhaodang) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.line1 = line1;
    this.line2 = line2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlBack = rlBack;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCenter = tvCenter;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsg4 = tvMsg4;
    this.tvShuoming = tvShuoming;
    this.tvTitleXiangmu = tvTitleXiangmu;
    this.webContent = webContent;
    this.zhaodang = zhaodang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout; on the inflate path this is the
    // layout's own top view, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActXiangmuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiangmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; a given parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.act_xiangmu, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXiangmuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order written here, so when several ids are missing only the first is
    // reported; with tv_msg2 and zhaodang both absent, the message names tv_msg2. Each lookup
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_msg4;
      TextView tvMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg4 == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_title_xiangmu;
      TextView tvTitleXiangmu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXiangmu == null) {
        break missingId;
      }

      id = R.id.web_content;
      LollipopFixedWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.zhaodang;
      View zhaodang = ViewBindings.findChildViewById(rootView, id);
      if (zhaodang == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after all 19 child views were
      // found, so a wrong root type shows up as a ClassCastException rather than a missing-id
      // message.
      return new ActXiangmuBinding((LinearLayout) rootView, ivBg, line1, line2, ll1, ll2, rlBack,
          tab1, tab2, tv1, tv2, tvCenter, tvMsg1, tvMsg2, tvMsg3, tvMsg4, tvShuoming, tvTitleXiangmu,
          webContent, zhaodang);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
