/*
 * Binds one article bean per list row: the picurl2 image goes into ivMain, and title, intro and
 * money fill the three text views. The row whose id is "7" gets a visible ivVip badge and a
 * gold-toned title. Every other row gets a dark grey title and an INVISIBLE badge, which still
 * takes up its space.
 */
package com.belrivel.peizhenapp.aui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemPeizhenListBinding;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.glide.ImgLoader;

public class YiyanSelectAdapter extends BaseQuickAdapter<HomeBean.DataBean.ArticleBean, BaseDataBindingHolder<ItemPeizhenListBinding>> {
    public YiyanSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPeizhenListBinding> holder, HomeBean.DataBean.ArticleBean item) {

        ItemPeizhenListBinding dataBinding = holder.getDataBinding();
        if (dataBinding!=null){
            ImgLoader.display(getContext(),item.picurl2,dataBinding.ivMain);
            dataBinding.tvTitle.setText(item.title);
            dataBinding.tvMsg.setText(item.intro);
            dataBinding.tvMoney.setText(item.money);

            // id must be non-null here, since equals is called on it. Both branches set visibility
            // and colour because recycled holders keep whatever the previous row left on them.
            if (item.id.equals("7")){
                dataBinding.ivVip.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setTextColor(Color.parseColor("#A27720"));
            }else{
                dataBinding.ivVip.setVisibility(View.INVISIBLE);
                dataBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
