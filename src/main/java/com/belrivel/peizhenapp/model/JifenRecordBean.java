/*
 * Paged response of Jifen records. current_page arrives as a String while the other paging fields
 * are Integer.
 */
package com.belrivel.peizhenapp.model;

import java.util.List;

public class JifenRecordBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String current_page;
        public Integer per_page;
        public Integer last_page;
        public Integer total;
        public List<Jifen> data;

        public static class Jifen {

            public String order_number;
            public Integer id;
            public Integer user_id;
            public String money;
            /**
             * type is a primitive int, so a missing value reads as 0, while the boxed Integer id
             * fields read as null.
             */
            public int type;
            public String title;
            public String create_time;
        }
    }
}
