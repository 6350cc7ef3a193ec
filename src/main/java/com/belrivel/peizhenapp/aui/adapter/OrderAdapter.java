/*
 * Fills order rows with the order number, hospital, creation time, patient name and service type.
 * The pay time and pay button appear only for orders whose status is "1".
 */
package com.belrivel.peizhenapp.aui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemOrderBinding;
import com.belrivel.peizhenapp.model.OrderListBean;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.Order, BaseDataBindingHolder<ItemOrderBinding>> {
    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderBinding> holder, OrderListBean.DataBean.Order item) {
        ItemOrderBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.tvOrderNum.setText("订单号：" + item.order_number);
            dataBinding.tvYiyuan.setText(item.hospital);
            dataBinding.tvOrderTime.setText(item.create_time);
            dataBinding.tvName.setText("就诊人：" + item.patient_name);

            dataBinding.tvType.setText(item.service_type);
            // status must be non-null because equals is called on it. Only "1" shows the payment
            // views, with item.payTime() text after the label.
            if (item.status.equals("1")) {
                dataBinding.tvPayTime.setVisibility(View.VISIBLE);
                dataBinding.btnPay.setVisibility(View.VISIBLE);
                dataBinding.tvPayTime.setText("待支付 " + item.payTime());
            } else {
                // Both branches set visibility, so a recycled row never keeps a pay button.
                // INVISIBLE keeps the row height the same for every status.
                dataBinding.tvPayTime.setVisibility(View.INVISIBLE);
                dataBinding.btnPay.setVisibility(View.INVISIBLE);
            }


        }
    }
}
