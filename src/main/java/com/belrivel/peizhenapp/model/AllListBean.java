/*
 * Response with a flat list of DataBean items. Each item implements IPickerViewData, so the list
 * can feed a picker directly and the picker shows the item's title.
 */
package com.belrivel.peizhenapp.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AllListBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements IPickerViewData {

        public String id;
        public String title;
        public String pid;

        @Override
        public String getPickerViewText() {
            return title;
        }
    }
}
