/*
 * Paged response whose Guanxi entries implement IPickerViewData, so the list can be handed to a
 * picker that shows each entry's title.
 */
package com.belrivel.peizhenapp.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class GuanxiBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * Unlike the other paged beans in this package, current_page here is an Integer.
         */
        public Integer current_page;
        public Integer per_page;
        public Integer last_page;
        public Integer total;
        public List<Guanxi> data;

        public static class Guanxi implements IPickerViewData {

            public Integer id;
            public String title;
            public String create_time;

            @Override
            public String getPickerViewText() {
                return title;
            }
        }
    }
}
