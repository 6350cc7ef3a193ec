/*
 * Fills an ItemAddressBinding row with each address item's address, name and phone.
 */
package com.belrivel.peizhenapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.databinding.ItemAddressBinding;
import com.belrivel.peizhenapp.model.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean.Address, BaseDataBindingHolder<ItemAddressBinding>> {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAddressBinding> holder, AddressBean.DataBean.Address item) {
        ItemAddressBinding dataBinding = holder.getDataBinding();
        // A holder without a data binding is skipped, so its views keep whatever text they already
        // had.
        if (dataBinding != null) {
            dataBinding.tvAddress.setText(item.address);
            dataBinding.tvName.setText(item.name);
            dataBinding.tvPhone.setText(item.phone);
        }
    }
}
