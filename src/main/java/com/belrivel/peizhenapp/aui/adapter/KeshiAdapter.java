/*
 * Fills first-level department rows with each item's title. A row is highlighted when its list
 * position equals a selected index that the caller changes through setSelectPosition.
 */
package com.belrivel.peizhenapp.aui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.databinding.ItemKeshiBinding;
import com.belrivel.peizhenapp.model.AllListBean;
import com.belrivel.peizhenapp.utils.Y;

/**
 * First-level department list. The row at selectPosition is white with its indicator line shown.
 */
public class KeshiAdapter extends BaseQuickAdapter<AllListBean.DataBean, BaseDataBindingHolder<ItemKeshiBinding>> {

    /**
     * Starts at 0, so the first department is highlighted until setSelectPosition is called.
     */
    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding every row restyles both the old and the new selected row. Passing -1 or an
        // index past the end leaves no row highlighted.
        notifyDataSetChanged();
    }


    public KeshiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemKeshiBinding> holder, AllListBean.DataBean item) {
        ItemKeshiBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.title);
            // Both branches set the background and the line, so a recycled row view never carries
            // over another department's highlight.
            if (selectPosition == getItemPosition(item)) {
                dataBinding.llMain.setBackgroundColor(Color.WHITE);
                dataBinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                dataBinding.viewLine.setVisibility(View.INVISIBLE);
                // Unselected rows get R.color.bg_app with the indicator hidden.
                dataBinding.llMain.setBackgroundColor(Y.getColor(R.color.bg_app));
            }
        }
    }
}
