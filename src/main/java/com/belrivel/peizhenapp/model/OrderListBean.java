/*
 * Paged order list response. Each Order can report the time left in a 30-minute payment window
 * counted from create_time. getMiao computes the remaining seconds against the device clock and
 * payTime formats them as HH:MM:SS. Both read the clock on each call, so a countdown display must
 * call them again to refresh.
 */
package com.belrivel.peizhenapp.model;

import com.belrivel.peizhenapp.utils.Y;

import java.util.Date;
import java.util.List;

public class OrderListBean {

    public float di_price;
    public float integral_total;
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String current_page;
        public Integer per_page;
        public Integer last_page;
        public Integer total;
        public List<Order> data;

        public static class Order {

            public String service_id;
            public String id;
            public String service_type;
            public String user_id;
            public String order_number;
            public float total_price;
            /**
             * Each Order has its own float di_price beside the list-level di_price on
             * OrderListBean.
             */
            public float di_price;
            public String status;
            public String patient_name;
            public String hospital;
            public String create_time;


            // 下单后30分钟内的剩余支付秒数，不小于0
            public int getMiao() {
                // Creation time in seconds plus 1800, minus now. For an order created 10 minutes
                // ago: 1800 − 600 = 1200. create_time must be parseable by Y.getDate.
                int miao =(int) (Y.getDate(create_time).getTime() / 1000 + 30 * 60 - new Date().getTime() / 1000);

                // A negative remainder, meaning an order older than 30 minutes, is clamped to 0.
                return Math.max(miao, 0);
            }

            /**
             * Example for 1200 seconds: ss = 0, ff = 20 and hhs = 0, giving 00:20:00. For any
             * create_time not later than now, getMiao is at most 1800, so the hour part is 0.
             */
            public String payTime() {
                int miao = getMiao();
                // getMiao is called a second time here; a result of 0 returns the fixed string
                // before any arithmetic.
                if (getMiao() == 0) {
                    return "00:00:00";
                }
                int ss = miao % 60;
                int ff = (miao / 60) % 60;
                int hhs = (miao / 60) / 60;

                String hh;
                // Each part is zero-padded to two digits. An hour value of 100 or more prints as
                // three digits.
                if (hhs < 10) {
                    hh = "0" + hhs;
                } else {
                    hh = "" + hhs;
                }

                String mm;
                if (ff < 10) {
                    mm = "0" + ff;
                } else {
                    mm = "" + ff;
                }
                String sss;
                if (ss < 10) {
                    sss = "0" + ss;
                } else {
                    sss = "" + ss;
                }
                return (hh + ":" + mm + ":" + sss);
            }
        }
    }
}
