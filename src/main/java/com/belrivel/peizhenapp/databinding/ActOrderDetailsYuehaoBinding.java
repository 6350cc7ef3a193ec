/*
 * Holds typed references to the views of the act_order_details_yuehao layout so callers can use
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by id, wraps the included top section in a ViewTopBinding,
 * and hands all of them to the private constructor. If any child is absent, bind stops at the
 * first gap and throws a NullPointerException naming that resource, so a returned binding has
 * every field set.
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
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Every public field is a view found under that root.
 */
public final class ActOrderDetailsYuehaoBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout, so binding a root of another type
   * throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * This is not a raw view but the ViewTopBinding that bind builds over the child with id include.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llOrderPay;

  @NonNull
  public final LinearLayout llTop;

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
  public final TextView tvTimeOrder;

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
   * viewType2 and viewType3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewType2;

  @NonNull
  public final View viewType3;

  /**
   * Private, so bind is the only way to build an instance. It only stores references and checks
   * nothing, relying on bind having found every view.
   */
  private ActOrderDetailsYuehaoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull ViewTopBinding include, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llOrderPay, @NonNull LinearLayout llTop, @NonNull LinearLayout tvCenter,
      @NonNull TextView tvGunaxi, @NonNull TextView tvKeshi, @NonNull TextView tvMsg,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMsg, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderType, @NonNull TextView tvPayType, @NonNull TextView tvPeople,
      @NonNull TextView tvTime, @NonNull TextView tvTimeOrder, @NonNull TextView tvType,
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
    this.tvTimeOrder = tvTimeOrder;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvYiyuan = tvYiyuan;
    this.viewType2 = viewType2;
    this.viewType3 = viewType3;
  }

  /**
   * Returns the same LinearLayout that bind searched, and every field points to a view beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Per LayoutInflater, layout parameters declared on the XML root are
   * then not resolved against any parent.
   */
  @NonNull
  public static ActOrderDetailsYuehaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called directly
   * on it.
   */
  @NonNull
  public static ActOrderDetailsYuehaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the layout root. The parent still lets the root's layout params be built, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.act_order_details_yuehao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, storing the current id in id before each search
   * so the failure path knows which one was missing.
   */
  @NonNull
  public static ActOrderDetailsYuehaoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each break skips the return and lands on the throw below, so the throw runs
    // only when some lookup returns null.
    missingId: {
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. For example, if btn_cancel is present but btn_sure is not, id holds
      // R.id.btn_sure at the break, the message names btn_sure, and later ids are never checked.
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
      // The nested binding is built at once, before the later lookups, so anything
      // ViewTopBinding.bind throws surfaces before ll_first and the rest are checked.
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

      id = R.id.tv_time_order;
      TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrder == null) {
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
      View viewType2 = ViewBindings.findChildViewById(rootView, id);
      if (viewType2 == null) {
        break missingId;
      }

      id = R.id.view_type3;
      View viewType3 = ViewBindings.findChildViewById(rootView, id);
      if (viewType3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's order
      // exactly, since many share the TextView type and a swap would still compile.
      return new ActOrderDetailsYuehaoBinding((LinearLayout) rootView, btnCancel, btnSure,
          binding_include, llFirst, llOrderPay, llTop, tvCenter, tvGunaxi, tvKeshi, tvMsg,
          tvOrderMoney, tvOrderMsg, tvOrderNum, tvOrderType, tvPayType, tvPeople, tvTime,
          tvTimeOrder, tvType, tvType1, tvType2, tvType3, tvType4, tvYiyuan, viewType2, viewType3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
