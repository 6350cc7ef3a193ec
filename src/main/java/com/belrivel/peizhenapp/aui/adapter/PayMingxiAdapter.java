/*
 * Adapter over plain String items that uses the layout passed in. Its convert writes nothing into
 * the holder.
 */
package com.belrivel.peizhenapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemPayMingxiBinding;

public class PayMingxiAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemPayMingxiBinding>> {
    public PayMingxiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPayMingxiBinding> holder, String item) {

    }
}
