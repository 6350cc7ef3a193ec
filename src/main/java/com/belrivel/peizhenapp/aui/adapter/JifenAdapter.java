/*
 * Lists points records, each with its title, time and an amount whose sign and color depend on the
 * record's type.
 */
package com.belrivel.peizhenapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.databinding.ItemJifenBinding;
import com.belrivel.peizhenapp.model.JifenRecordBean;
import com.belrivel.peizhenapp.utils.Y;

public class JifenAdapter extends BaseQuickAdapter<JifenRecordBean.DataBean.Jifen, BaseDataBindingHolder<ItemJifenBinding>> {
    public JifenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemJifenBinding> holder, JifenRecordBean.DataBean.Jifen item) {
        ItemJifenBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.title);
            dataBinding.tvTime.setText(item.create_time);
            // Only type 1 counts as a gain, shown in money_red with "+". Any other type, including
            // 0, is shown in money_green with "-". For example, money 5 shows "+5" for type 1 and
            // "-5" for type 2.
            if (item.type == 1){
                dataBinding.tvMoney.setTextColor(Y.getColor(R.color.money_red));
                dataBinding.tvMoney.setText("+" + item.money);
            }else {
                dataBinding.tvMoney.setTextColor(Y.getColor(R.color.money_green));
                dataBinding.tvMoney.setText("-" +item.money);

            }
        }
    }
}
