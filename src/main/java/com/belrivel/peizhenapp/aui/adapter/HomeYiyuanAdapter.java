/*
 * Shows hospital cards: each item's picurl image in ivMain, plus its title, grade, type and a
 * labeled introduction.
 */
package com.belrivel.peizhenapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemHomeYiyuanBinding;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.glide.ImgLoader;

public class HomeYiyuanAdapter extends BaseQuickAdapter<HomeBean.DataBean.HospitalBean, BaseDataBindingHolder<ItemHomeYiyuanBinding>> {
    public HomeYiyuanAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeYiyuanBinding> holder, HomeBean.DataBean.HospitalBean item) {
        ItemHomeYiyuanBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null){
            // The image is loaded with the adapter's own context.
            ImgLoader.display(getContext(),item.picurl,dataBinding.ivMain);
            dataBinding.tvName.setText(item.title);
            dataBinding.tvSanjia.setText(item.grade);
            dataBinding.tvType.setText(item.type);
            // String concatenation means a null intro would show as the text "null" after the
            // label.
            dataBinding.tvMsg.setText("医院简介：" +item.intro);

        }
    }
}
