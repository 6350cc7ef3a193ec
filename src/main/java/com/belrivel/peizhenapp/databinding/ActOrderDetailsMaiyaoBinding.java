/*
 * Holds direct references to the views of one inflated layout, so screens need no findViewById.
 * inflate builds the tree without attaching it, attaches it by hand when asked, and then hands the
 * root to bind. bind looks up every required id in a fixed order and wraps the included top bar in
 * its own ViewTopBinding. It then either builds the binding or throws an exception that names the
 * first absent id. The fields are final and set in the constructor, so a binding stays tied to the
 * tree it was made from.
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
 * Binds act_order_details_maiyao: a medicine order's state, progress dots, fields (drug type and
 * name, delivery address) and its pay/confirm and cancel buttons, under the included top bar.
 */
public final class ActOrderDetailsMaiyaoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * A nested binding rather than a plain View, so screens reach the top bar as include.tvTitle and
   * include.rlBack.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final LinearLayout llOrderPay;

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
  public final TextView tvShouAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvYaoName;

  @NonNull
  public final TextView tvYaoType;

  @NonNull
  public final TextView tvYiyuan;

  /**
   * Typed as View, which gives callers visibility and background but no TextView methods without a
   * cast.
   */
  @NonNull
  public final View viewType2;

  @NonNull
  public final View viewType3;

  /**
   * Private, because instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActOrderDetailsMaiyaoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull ViewTopBinding include, @NonNull LinearLayout llOrderPay,
      @NonNull TextView tvMsg, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMsg,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderType, @NonNull TextView tvPayType,
      @NonNull TextView tvPeople, @NonNull TextView tvShouAddress, @NonNull TextView tvTime,
      @NonNull TextView tvTimeOrder, @NonNull TextView tvType, @NonNull TextView tvType3,
      @NonNull TextView tvYaoName, @NonNull TextView tvYaoType, @NonNull TextView tvYiyuan,
      @NonNull View viewType2, @NonNull View viewType3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.include = include;
    this.llOrderPay = llOrderPay;
    this.tvMsg = tvMsg;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvPeople = tvPeople;
    this.tvShouAddress = tvShouAddress;
    this.tvTime = tvTime;
    this.tvTimeOrder = tvTimeOrder;
    this.tvType = tvType;
    this.tvType3 = tvType3;
    this.tvYaoName = tvYaoName;
    this.tvYaoType = tvYaoType;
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
  public static ActOrderDetailsMaiyaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailsMaiyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false, so the parent only supplies layout params. The attach below
    // produces the same tree either way before bind sees it.
    View root = inflater.inflate(R.layout.act_order_details_maiyao, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailsMaiyaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The lookup order decides which id is reported when several are absent: the first missing one
    // in this sequence wins.
    missingId: {
      id = R.id.btn_cancel;
      // Searches the descendants of rootView but not rootView itself. The generic return type lets
      // each result go straight into a typed local.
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
      // The included view is wrapped at once. The remaining lookups still run from rootView, not
      // from inside the include.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.ll_order_pay;
      LinearLayout llOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPay == null) {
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

      id = R.id.tv_shou_address;
      TextView tvShouAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShouAddress == null) {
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

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_yao_name;
      TextView tvYaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoName == null) {
        break missingId;
      }

      id = R.id.tv_yao_type;
      TextView tvYaoType = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoType == null) {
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

      // Reached only after all 21 lookups succeed.
      return new ActOrderDetailsMaiyaoBinding((LinearLayout) rootView, btnCancel, btnSure,
          binding_include, llOrderPay, tvMsg, tvOrderMoney, tvOrderMsg, tvOrderNum, tvOrderType,
          tvPayType, tvPeople, tvShouAddress, tvTime, tvTimeOrder, tvType, tvType3, tvYaoName,
          tvYaoType, tvYiyuan, viewType2, viewType3);
    }
    // getResourceName gives the qualified package:type/entry form, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A screen whose layout lacks a required id fails here, while it is being created, rather than
    // later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
