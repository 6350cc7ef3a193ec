/*
 * Holds typed references to every view a details screen needs from the act_order_details_songqu
 * layout, so callers read fields instead of looking up ids by hand. Callers either inflate the
 * layout, which then calls bind on the new root, or call bind on a view tree that already exists.
 * bind walks the tree once, checking each required id in a fixed order. It builds the object only
 * when all twenty-six lookups succeed; otherwise it throws, naming the first id that was absent.
 * After construction every field is final and non-null, so the object can be kept for as long as
 * the view tree lives.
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
 * Instances come only from bind, because the constructor is private; inflate just produces the
 * root view and hands it to bind.
 */
public final class ActOrderDetailsSongquBinding implements ViewBinding {
  /**
   * The layout root, typed LinearLayout because bind casts the view it was given to that type
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * Not a raw view: the element with id include is wrapped in its own ViewTopBinding, so its
   * children are reached through this field's members.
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
  public final TextView tvBaogao;

  /**
   * Its type is LinearLayout, matching the variable bind stores the tv_center lookup in, so call
   * container methods on it, not setText.
   */
  @NonNull
  public final LinearLayout tvCenter;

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
   * viewType2 and viewType3 are plain View, so only generic View calls such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View viewType2;

  @NonNull
  public final View viewType3;

  /**
   * Receives only references that bind has already checked for null, so the constructor does no
   * checks of its own.
   */
  private ActOrderDetailsSongquBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull ViewTopBinding include, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llOrderPay, @NonNull LinearLayout llTop, @NonNull TextView tvBaogao,
      @NonNull LinearLayout tvCenter, @NonNull TextView tvMsg, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderMsg, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderType,
      @NonNull TextView tvPayType, @NonNull TextView tvPeople, @NonNull TextView tvShouAddress,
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
    this.tvBaogao = tvBaogao;
    this.tvCenter = tvCenter;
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
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvYiyuan = tvYiyuan;
    this.viewType2 = viewType2;
    this.viewType3 = viewType3;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
   * and the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActOrderDetailsSongquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lets the inflater build layout params suited to it; attaching, when
   * asked for, is done by hand afterwards.
   */
  @NonNull
  public static ActOrderDetailsSongquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false because inflating with attach true would return the parent instead
    // of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.act_order_details_songqu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and stops at the first one absent under rootView, so a
   * layout missing several views reports only the earliest; for example, if btn_sure and tv_msg
   * are both gone, the message names btn_sure.
   */
  @NonNull
  public static ActOrderDetailsSongquBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, while
    // full success returns from inside; falling out of the block therefore always means a view was
    // missing.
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
      // The nested binding is built as soon as the include view is found, before the remaining ids
      // are checked, so if ViewTopBinding.bind throws, that surfaces ahead of any later missing
      // id.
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

      id = R.id.tv_baogao;
      TextView tvBaogao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaogao == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // Assigning to a LinearLayout variable adds a cast, so a view of another type under this id
      // fails here with ClassCastException rather than reaching the null check.
      LinearLayout tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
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

      // These two lookups accept a view of any type under their ids.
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

      // Reached only when every lookup succeeded; the cast requires the root passed to bind to be
      // a LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new ActOrderDetailsSongquBinding((LinearLayout) rootView, btnCancel, btnSure,
          binding_include, llFirst, llOrderPay, llTop, tvBaogao, tvCenter, tvMsg, tvOrderMoney,
          tvOrderMsg, tvOrderNum, tvOrderType, tvPayType, tvPeople, tvShouAddress, tvTime,
          tvTimeOrder, tvType, tvType1, tvType2, tvType3, tvType4, tvYiyuan, viewType2, viewType3);
    }
    // Turns the int id into its full resource name, in package:type/entry form, so the message
    // ends in ":id/btn_sure" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null result; a caller can only detect an incomplete layout by
    // catching this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
