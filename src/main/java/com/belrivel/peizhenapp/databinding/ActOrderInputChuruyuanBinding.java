/*
 * Holds typed references to the views of the act_order_input_churuyuan layout, so callers reach
 * them as fields instead of looking up ids. A caller either calls inflate, which builds the layout
 * and hands the new root to bind, or calls bind on a view tree it already has. bind looks up each
 * required id in a fixed order, stops at the first one it cannot find and throws. Only when every
 * id resolves does it call the private constructor, so an instance never holds a null view. All
 * fields are final and set once, so the object carries no mutable state.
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

/**
 * Each public field's declared type must match the widget in the layout, because bind assigns
 * every lookup result to a variable of that type and a mismatch fails with ClassCastException
 * there.
 */
public final class ActOrderInputChuruyuanBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers get it through getRoot, and every other field
   * points somewhere inside its tree.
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
  public final LinearLayout btnTabTimeChuyuan;

  @NonNull
  public final LinearLayout btnTabTimeRuyuan;

  @NonNull
  public final LinearLayout btnTabYiyuan;

  @NonNull
  public final TextView btnXieye;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView edKeshi;

  @NonNull
  public final TextView edPeople;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final TextView edTimeChuyuan;

  @NonNull
  public final TextView edTimeRuyuan;

  @NonNull
  public final TextView edYiyuan;

  /**
   * Holds a nested binding rather than a View: bind wraps the view found under R.id.include with
   * ViewTopBinding.bind, so that included layout's views are reached through this object.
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
   * Private so that instances come only from bind, after every argument has passed its null check;
   * it stores each argument as given, in the order bind passes them.
   */
  private ActOrderInputChuruyuanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMsg,
      @NonNull TextView btnSure, @NonNull LinearLayout btnTabKeshi,
      @NonNull LinearLayout btnTabPeople, @NonNull LinearLayout btnTabTime,
      @NonNull LinearLayout btnTabTimeChuyuan, @NonNull LinearLayout btnTabTimeRuyuan,
      @NonNull LinearLayout btnTabYiyuan, @NonNull TextView btnXieye, @NonNull EditText edInput,
      @NonNull TextView edKeshi, @NonNull TextView edPeople, @NonNull TextView edTime,
      @NonNull TextView edTimeChuyuan, @NonNull TextView edTimeRuyuan, @NonNull TextView edYiyuan,
      @NonNull ViewTopBinding include, @NonNull ImageView ivXieyi, @NonNull LinearLayout llTop,
      @NonNull LinearLayout tvCenter, @NonNull TextView tvType, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvType4,
      @NonNull LinearLayout tvZhuyi, @NonNull TextView tvZhuyiTishi) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSure = btnSure;
    this.btnTabKeshi = btnTabKeshi;
    this.btnTabPeople = btnTabPeople;
    this.btnTabTime = btnTabTime;
    this.btnTabTimeChuyuan = btnTabTimeChuyuan;
    this.btnTabTimeRuyuan = btnTabTimeRuyuan;
    this.btnTabYiyuan = btnTabYiyuan;
    this.btnXieye = btnXieye;
    this.edInput = edInput;
    this.edKeshi = edKeshi;
    this.edPeople = edPeople;
    this.edTime = edTime;
    this.edTimeChuyuan = edTimeChuyuan;
    this.edTimeRuyuan = edTimeRuyuan;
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
    // This is the view to put on screen; the binding does not attach it anywhere unless inflate
    // was asked to.
    return rootView;
  }

  @NonNull
  public static ActOrderInputChuruyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderInputChuruyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false, so it only supplies layout
    // params for the root and nothing is attached yet.
    View root = inflater.inflate(R.layout.act_order_input_churuyuan, parent, false);
    // Attaching is done here by addView instead, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout, since the constructor call casts it, and needs every
   * listed id somewhere under it.
   */
  @NonNull
  public static ActOrderInputChuruyuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // For example, if btn_msg and btn_sure are found but btn_tab_keshi is not, id still holds
    // R.id.btn_tab_keshi when the break runs, and the code after the block reports that id.
    missingId: {
      id = R.id.btn_msg;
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

      id = R.id.btn_tab_time_chuyuan;
      LinearLayout btnTabTimeChuyuan = ViewBindings.findChildViewById(rootView, id);
      if (btnTabTimeChuyuan == null) {
        break missingId;
      }

      id = R.id.btn_tab_time_ruyuan;
      LinearLayout btnTabTimeRuyuan = ViewBindings.findChildViewById(rootView, id);
      if (btnTabTimeRuyuan == null) {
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

      id = R.id.ed_time_chuyuan;
      TextView edTimeChuyuan = ViewBindings.findChildViewById(rootView, id);
      if (edTimeChuyuan == null) {
        break missingId;
      }

      id = R.id.ed_time_ruyuan;
      TextView edTimeRuyuan = ViewBindings.findChildViewById(rootView, id);
      if (edTimeRuyuan == null) {
        break missingId;
      }

      id = R.id.ed_yiyuan;
      TextView edYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (edYiyuan == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, since only after the null check is it turned into its own
      // binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include view is known to be non-null, so ViewTopBinding.bind always
      // receives a found view.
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

      // Reached only when no lookup broke out of the block; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActOrderInputChuruyuanBinding((LinearLayout) rootView, btnMsg, btnSure,
          btnTabKeshi, btnTabPeople, btnTabTime, btnTabTimeChuyuan, btnTabTimeRuyuan, btnTabYiyuan,
          btnXieye, edInput, edKeshi, edPeople, edTime, edTimeChuyuan, edTimeRuyuan, edYiyuan,
          binding_include, ivXieyi, llTop, tvCenter, tvType, tvType1, tvType2, tvType3, tvType4,
          tvZhuyi, tvZhuyiTishi);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, ending in id/btn_tab_keshi in the example above, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
