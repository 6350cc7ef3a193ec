/*
 * Fills each province row with its region name. It styles the row by comparing the row's list
 * position with a selected index that the caller sets. Changing the index restyles every row.
 */
package com.belrivel.peizhenapp.aui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.databinding.ItemKeshiBinding;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.address.JsonBean;

/**
 * Province column of the region picker. The row at selectPosition gets a white background and a
 * visible indicator line.
 */
public class CityShengAdapter extends BaseQuickAdapter<JsonBean, BaseDataBindingHolder<ItemKeshiBinding>> {
    /**
     * Defaults to 0, so the first province looks selected before any call. An index of -1 or one
     * past the end selects no row.
     */
    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full rebind is needed because both the previously selected row and the newly selected
        // row must change style.
        notifyDataSetChanged();
    }

    public CityShengAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemKeshiBinding> holder, JsonBean item) {

        ItemKeshiBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getREGION_NAME());
            // Both branches set the background and the line, so a recycled row view never keeps
            // another row's selected look.
            if (selectPosition == getItemPosition(item)) {
                dataBinding.llMain.setBackgroundColor(Color.WHITE);
                dataBinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                dataBinding.viewLine.setVisibility(View.INVISIBLE);
                // Unselected rows use R.color.bg_app with the line hidden.
                dataBinding.llMain.setBackgroundColor(Y.getColor(R.color.bg_app));
            }
        }
    }
}
