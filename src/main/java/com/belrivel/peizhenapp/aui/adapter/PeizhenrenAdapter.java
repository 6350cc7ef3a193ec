/*
 * Fills each row with the Peizhenren item's name, sex, idcard and age, with 岁 appended to the age.
 */
package com.belrivel.peizhenapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemPeizhenrenBinding;
import com.belrivel.peizhenapp.model.PeizhenrenBean;

public class PeizhenrenAdapter extends BaseQuickAdapter<PeizhenrenBean.DataBean.Peizhenren, BaseDataBindingHolder<ItemPeizhenrenBinding>> {
    public PeizhenrenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPeizhenrenBinding> holder, PeizhenrenBean.DataBean.Peizhenren item) {
        ItemPeizhenrenBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // Concatenation makes the argument a String, so setText never treats the age as a
            // resource id even if age is numeric. An age of 30 shows as "30岁".
            dataBinding.tvAge.setText(item.age + "岁");
            dataBinding.tvName.setText(item.name);
            dataBinding.tvSex.setText(item.sex);
            dataBinding.tvShenfenzheng.setText(item.idcard);

        }
    }
}
