/*
 * Fills second-level department rows with each item's title, reusing the ItemKeshiBinding layout
 * with no selection state.
 */
package com.belrivel.peizhenapp.aui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemKeshiBinding;
import com.belrivel.peizhenapp.model.AllListBean;

public class KeshiErjiAdapter extends BaseQuickAdapter<AllListBean.DataBean, BaseDataBindingHolder<ItemKeshiBinding>> {

    public KeshiErjiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemKeshiBinding> holder, AllListBean.DataBean item) {
        ItemKeshiBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.title);
            // Every row hides its indicator line. INVISIBLE keeps the line's space so the rows
            // match the layout's spacing.
            dataBinding.viewLine.setVisibility(View.INVISIBLE);
        }
    }
}
