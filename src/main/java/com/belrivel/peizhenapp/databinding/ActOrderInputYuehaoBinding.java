/*
 * Wraps the act_order_input_yuehao layout in typed, non-null view references, so callers avoid
 * repeated id lookups and casts. Callers get an instance in one of two ways: an inflate overload
 * inflates the layout and passes its root to bind, or bind is called directly on a tree that
 * already exists. bind resolves every required child in a fixed order. It either builds the object
 * or throws an exception naming the first id it could not find. The include view is not exposed as
 * a raw view but as its own ViewTopBinding, built during bind. An instance keeps the references it
 * was built with and does not look them up again.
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

@SuppressWarnings("all")
public final class ActOrderInputYuehaoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to LinearLayout, so
   * every public field below is a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnTabKeshi;

  @NonNull
  public final LinearLayout btnTabPeople;

  @NonNull
  public final LinearLayout btnTabTime;

  @NonNull
  public final LinearLayout btnTabYiyuan;

  @NonNull
  public final TextView btnXieye;

  /**
   * edInput is the only field typed as EditText; the other ed-prefixed fields are plain TextView
   * references.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView edKeshi;

  @NonNull
  public final TextView edPeople;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final TextView edYiyuan;

  /**
   * Holds the nested binding that bind builds from the include view, so views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout tvCenter;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final LinearLayout tvZhuyi;

  @NonNull
  public final TextView tvZhuyiTishi;

  /**
   * Private, so instances can only come from bind, which has already checked that every argument
   * was found before calling it.
   */
  private ActOrderInputYuehaoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMsg,
      @NonNull TextView btnSure, @NonNull LinearLayout btnTabKeshi,
      @NonNull LinearLayout btnTabPeople, @NonNull LinearLayout btnTabTime,
      @NonNull LinearLayout btnTabYiyuan, @NonNull TextView btnXieye, @NonNull EditText edInput,
      @NonNull TextView edKeshi, @NonNull TextView edPeople, @NonNull TextView edTime,
      @NonNull TextView edYiyuan, @NonNull ViewTopBinding include, @NonNull ImageView ivXieyi,
      @NonNull LinearLayout llTop, @NonNull LinearLayout tvCenter, @NonNull TextView tvType,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull LinearLayout tvZhuyi, @NonNull TextView tvZhuyiTishi) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSure = btnSure;
    this.btnTabKeshi = btnTabKeshi;
    this.btnTabPeople = btnTabPeople;
    this.btnTabTime = btnTabTime;
    this.btnTabYiyuan = btnTabYiyuan;
    this.btnXieye = btnXieye;
    this.edInput = edInput;
    this.edKeshi = edKeshi;
    this.edPeople = edPeople;
    this.edTime = edTime;
    this.edYiyuan = edYiyuan;
    this.include = include;
    this.ivXieyi = ivXieyi;
    this.llTop = llTop;
    this.tvCenter = tvCenter;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvZhuyi = tvZhuyi;
    this.tvZhuyiTishi = tvZhuyiTishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root that bind received.
    return rootView;
  }

  @NonNull
  public static ActOrderInputYuehaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root, so the caller must add it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderInputYuehaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and adds the root by hand below. With true, the inflater
    // would return the parent instead of the layout's own root, and bind needs that root. Passing
    // parent still lets the inflater build layout params that fit the container. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_order_input_yuehao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActOrderInputYuehaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: when every lookup succeeds, control reaches the return inside it. Any null
    // lookup breaks out to the throw below, and id still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported. Example: if the layout lacks both btn_sure and tv_type, btn_msg is found, id
      // becomes R.id.btn_sure, that lookup returns null, and the exception names btn_sure; tv_type
      // is never checked.
      id = R.id.btn_msg;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type here, so a view of the wrong class fails with
      // ClassCastException instead of the missing-view exception.
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_tab_keshi;
      LinearLayout btnTabKeshi = ViewBindings.findChildViewById(rootView, id);
      if (btnTabKeshi == null) {
        break missingId;
      }

      id = R.id.btn_tab_people;
      LinearLayout btnTabPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPeople == null) {
        break missingId;
      }

      id = R.id.btn_tab_time;
      LinearLayout btnTabTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTabTime == null) {
        break missingId;
      }

      id = R.id.btn_tab_yiyuan;
      LinearLayout btnTabYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (btnTabYiyuan == null) {
        break missingId;
      }

      id = R.id.btn_xieye;
      TextView btnXieye = ViewBindings.findChildViewById(rootView, id);
      if (btnXieye == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_keshi;
      TextView edKeshi = ViewBindings.findChildViewById(rootView, id);
      if (edKeshi == null) {
        break missingId;
      }

      id = R.id.ed_people;
      TextView edPeople = ViewBindings.findChildViewById(rootView, id);
      if (edPeople == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextView edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.ed_yiyuan;
      TextView edYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (edYiyuan == null) {
        break missingId;
      }

      // The include is first found as a plain View, and ViewTopBinding.bind runs only once it
      // exists. A missing include therefore reports this id, and the views inside it are resolved
      // by that nested bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_xieyi;
      ImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_center;
      LinearLayout tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_zhuyi;
      LinearLayout tvZhuyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyi == null) {
        break missingId;
      }

      id = R.id.tv_zhuyi_tishi;
      TextView tvZhuyiTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyiTishi == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of any other class
      // throws ClassCastException here, even after every lookup succeeded.
      return new ActOrderInputYuehaoBinding((LinearLayout) rootView, btnMsg, btnSure, btnTabKeshi,
          btnTabPeople, btnTabTime, btnTabYiyuan, btnXieye, edInput, edKeshi, edPeople, edTime,
          edYiyuan, binding_include, ivXieyi, llTop, tvCenter, tvType, tvType1, tvType2, tvType3,
          tvType4, tvZhuyi, tvZhuyiTishi);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
