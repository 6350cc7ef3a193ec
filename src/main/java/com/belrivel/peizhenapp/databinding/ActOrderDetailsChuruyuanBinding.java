/*
 * Wraps an inflated act_order_details_churuyuan layout and exposes 21 TextViews, 4 LinearLayouts,
 * 2 plain Views and a nested ViewTopBinding for the included top view as public final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every id in one
 * fixed order, binds the include through ViewTopBinding as soon as it is found, and calls the
 * private constructor only when nothing is missing. The first absent id aborts the lookup, so a
 * layout missing several views reports only the earliest one in that order.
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

/**
 * Holds typed handles for R.layout.act_order_details_churuyuan. All 27 views plus the include are
 * required. Removing an id from the layout, or changing its view type, makes bind throw unless
 * this class changes with it.
 */
public final class ActOrderDetailsChuruyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * A ViewTopBinding over the included top view rather than the View itself; the included children
   * are reached through it.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llOrderPay;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as LinearLayout despite the tv prefix, matching the lookup in bind, so only LinearLayout
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvCenter;

  @NonNull
  public final TextView tvGunaxi;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChuyuan;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvTimeRuyuan;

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
  public final TextView tvYiyuan;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewType2;

  @NonNull
  public final View viewType3;

  /**
   * Private and unchecked: it relies on bind to pass the root and every handle non-null, in
   * parameter order.
   */
  private ActOrderDetailsChuruyuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull ViewTopBinding include,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llOrderPay, @NonNull LinearLayout llTop,
      @NonNull LinearLayout tvCenter, @NonNull TextView tvGunaxi, @NonNull TextView tvKeshi,
      @NonNull TextView tvMsg, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMsg,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderType, @NonNull TextView tvPayType,
      @NonNull TextView tvPeople, @NonNull TextView tvTime, @NonNull TextView tvTimeChuyuan,
      @NonNull TextView tvTimeOrder, @NonNull TextView tvTimeRuyuan, @NonNull TextView tvType,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull TextView tvYiyuan, @NonNull View viewType2,
      @NonNull View viewType3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.include = include;
    this.llFirst = llFirst;
    this.llOrderPay = llOrderPay;
    this.llTop = llTop;
    this.tvCenter = tvCenter;
    this.tvGunaxi = tvGunaxi;
    this.tvKeshi = tvKeshi;
    this.tvMsg = tvMsg;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvTimeChuyuan = tvTimeChuyuan;
    this.tvTimeOrder = tvTimeOrder;
    this.tvTimeRuyuan = tvTimeRuyuan;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvYiyuan = tvYiyuan;
    this.viewType2 = viewType2;
    this.viewType3 = viewType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailsChuruyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailsChuruyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build layout params while the call still
    // returns the layout root, which bind needs. The root is attached only afterwards, and that
    // step calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_details_churuyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailsChuruyuanBinding bind(@NonNull View rootView) {
    // The first required view that is missing stops the lookup; its id is reported below.
    int id;
    // Every lookup below assigns id before searching, so when a break leaves the block, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is checked and bound before ll_first and the later views, so
      // ViewTopBinding.bind runs even if a later lookup fails and this method then throws.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_order_pay;
      LinearLayout llOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // The lookup's target type comes from the declared variable. A view with this id that is not
      // a LinearLayout fails here with ClassCastException rather than the NullPointerException
      // below.
      LinearLayout tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_gunaxi;
      TextView tvGunaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGunaxi == null) {
        break missingId;
      }

      id = R.id.tv_keshi;
      TextView tvKeshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_msg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_chuyuan;
      TextView tvTimeChuyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChuyuan == null) {
        break missingId;
      }

      id = R.id.tv_time_order;
      TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_time_ruyuan;
      TextView tvTimeRuyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRuyuan == null) {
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

      id = R.id.tv_yiyuan;
      TextView tvYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYiyuan == null) {
        break missingId;
      }

      id = R.id.view_type2;
      // Only non-null is required here, so a view of any class carrying view_type2 passes.
      View viewType2 = ViewBindings.findChildViewById(rootView, id);
      if (viewType2 == null) {
        break missingId;
      }

      id = R.id.view_type3;
      View viewType3 = ViewBindings.findChildViewById(rootView, id);
      if (viewType3 == null) {
        break missingId;
      }

      // Arguments go in parameter order. Many of them are TextViews, so swapping two would still
      // compile but attach the wrong views to fields. The cast requires a LinearLayout root.
      return new ActOrderDetailsChuruyuanBinding((LinearLayout) rootView, btnCancel, btnSure,
          binding_include, llFirst, llOrderPay, llTop, tvCenter, tvGunaxi, tvKeshi, tvMsg,
          tvOrderMoney, tvOrderMsg, tvOrderNum, tvOrderType, tvPayType, tvPeople, tvTime,
          tvTimeChuyuan, tvTimeOrder, tvTimeRuyuan, tvType, tvType1, tvType2, tvType3, tvType4,
          tvYiyuan, viewType2, viewType3);
    }
    // Example: if tv_type3 is missing, every lookup through tv_type2 succeeds, id becomes
    // R.id.tv_type3, and the break skips the return. The message names id/tv_type3 even if
    // view_type2 and view_type3 are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
