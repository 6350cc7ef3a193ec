/*
 * Serializable response with code and message plus a paged DataBean whose data list holds Address
 * entries. Address is also the payload type of EventMainModel.selectAddress.
 */
package com.belrivel.peizhenapp.model;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * current_page is a String while the other paging fields are Integer, so the mapping must
         * accept it as text.
         */
        public String current_page;
        public Integer per_page;
        public Integer last_page;
        public Integer total;
        public List<Address> data;

        public static class Address implements Serializable {

            public String id;
            public String name;
            public String phone;
            public String address;
            public String create_time;
        }
    }
}
