package com.belrivel.peizhenapp.aui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.databinding.ItemArticleChildBinding;
import com.belrivel.peizhenapp.model.ArticleChildBean;

/**
 * Article category tabs. The item at selectPosition is drawn as selected, and every other item as
 * unselected.
 */
public class ArticleChildAdapter extends BaseQuickAdapter<ArticleChildBean.DataBean, BaseDataBindingHolder<ItemArticleChildBinding>> {
    public ArticleChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Selected position. It starts at 0, so the first item is highlighted until
     * setSelectPosition is called.
     */
    private int selectPosition;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Full refresh, so both the old and the new selected rows redraw.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemArticleChildBinding> holder, ArticleChildBean.DataBean item) {
        ItemArticleChildBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.title);
            // A position outside the list leaves every item unselected.
            if (selectPosition == getItemPosition(item)) {
                dataBinding.tvName.setTextColor(Color.WHITE);
                dataBinding.tvName.setBackgroundResource(R.drawable.bg_peizhen_sel);
            } else {
                dataBinding.tvName.setTextColor(Color.parseColor("#5165FC"));
                dataBinding.tvName.setBackgroundResource(R.drawable.bg_peizhen_nor);
            }
        }
    }
}
