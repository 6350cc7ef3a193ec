/*
 * Lists home-page news entries, each row showing the item's title and its creation time.
 */
package com.belrivel.peizhenapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemHomeNewsBinding;
import com.belrivel.peizhenapp.model.HomeBean;

public class HomeNewsAdapter extends BaseQuickAdapter<HomeBean.DataBean.InfoBean.ListBean, BaseDataBindingHolder<ItemHomeNewsBinding>> {
    public HomeNewsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeNewsBinding> holder, HomeBean.DataBean.InfoBean.ListBean item) {
        ItemHomeNewsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvNews.setText(item.title);
            // create_time is shown as received, with no date parsing or formatting.
            dataBinding.tvTime.setText(item.create_time);
        }
    }
}
