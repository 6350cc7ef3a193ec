/*
 * Response for a single order. di_price and integral_total sit at the top level beside DataBean,
 * which carries the order, patient, address, staff and payment fields. Price fields are primitive
 * floats, so missing values read as 0.0, while most ids are boxed Integers that read as null.
 */
package com.belrivel.peizhenapp.model;

public class OrderDetailsBean {

    public Integer code;
    public String message;
    public float di_price;
    public float integral_total;
    public DataBean data;

    public static class DataBean {

        public Integer service_id;
        public String service_type;
        public String goods_title;
        public String goods_type;
        public Integer patient_id;
        public String name;
        public String phone;
        public String patient_name;
        public String patient_phone;
        public String hospital;
        public Integer address_id;
        public String address;
        public Integer staff_id;
        public String staff_name;
        public String staff_phone;
        public Integer user_id;
        public Integer id;
        public String order_number;
        public float total_price;
        public Integer state;
        public String create_time;
        /**
         * status is a primitive int that reads as 0 when absent, while state above is a nullable
         * Integer.
         */
        public int status;
        public String integral;
        public Integer way;
        public float total_money;
        public String pay_number;
        public String pay_time;
        /**
         * This String di_price is separate from the top-level float di_price; the two are mapped
         * independently.
         */
        public String di_price;
        //        补充陪诊订单信息
        public String jz_ks;
        public String jz_time;
        public String ry_time;
        public String cy_time;
        public Integer staff_status;
        public String staff_date;
        public String staff_time;
        public String patient_gx;
        public String bg;
        /**
         * This is the order's own message, distinct from the response-level message at the top.
         */
        public String message;
    }
}
