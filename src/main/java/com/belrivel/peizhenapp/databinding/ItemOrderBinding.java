/*
 * Wraps one order row's seven TextViews: btnPay and six text fields for name, order number, order
 * time, pay time, type and tvYiyuan. bind resolves them one id at a time in that fixed order. The
 * first id that yields no view ends the search and raises a NullPointerException naming it.
 * Otherwise the private constructor stores all seven with the root.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * Binding for R.layout.item_order, one order (OrderAdapter). btnPay is also the child-click id the
 * Orders tab registers.
 */
public final class ItemOrderBinding extends RowBinding {
  /**
   * Declared as a TextView, so the lookup below returns it as one. A Button in the layout would
   * still match, since Button extends TextView.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYiyuan;

  private ItemOrderBinding(@NonNull View root,
      @NonNull TextView btnPay, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime, @NonNull TextView tvType,
      @NonNull TextView tvYiyuan) {
    super(root);
    this.btnPay = btnPay;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvType = tvType;
    this.tvYiyuan = tvYiyuan;
  }

  /**
   * Called by DataBinderMapperImpl for a root tagged "layout/item_order_0".
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup inside this block either succeeds or breaks out to the throw. The return at its
    // end is the only way out with a binding.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yiyuan;
      TextView tvYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYiyuan == null) {
        break missingId;
      }

      return new ItemOrderBinding(rootView, btnPay, tvName,
          tvOrderNum, tvOrderTime, tvPayTime, tvType, tvYiyuan);
    }
    // Reached only through a break, so id names the view that was missing. The views after it in
    // the order were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
