/*
 * Shows each city's region name in an ItemKeshiBinding row, with the indicator line hidden on
 * every row.
 */
package com.belrivel.peizhenapp.aui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemKeshiBinding;
import com.belrivel.peizhenapp.utils.address.JsonBean;

public class CityShiAdapter extends BaseQuickAdapter<JsonBean.CityBean, BaseDataBindingHolder<ItemKeshiBinding>> {

    private int selectPosition;

    /**
     * Stores the index, then rebinds every row through notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public CityShiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemKeshiBinding> holder, JsonBean.CityBean item) {
        ItemKeshiBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getREGION_NAME());
            // INVISIBLE rather than GONE keeps the line's space in the layout.
            dataBinding.viewLine.setVisibility(View.INVISIBLE);
        }
    }
}
