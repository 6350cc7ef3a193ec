/*
 * Serializable paged response of Peizhenren entries. Each entry keeps id, user_id, name, idcard,
 * age, sex, phone, gx and create_time, all as strings. The entry type is also the payload of
 * EventMainModel.selectPatient, so the same object travels through that channel and can be
 * serialized.
 */
package com.belrivel.peizhenapp.model;

import java.io.Serializable;
import java.util.List;

public class PeizhenrenBean implements Serializable {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String current_page;
        public Integer per_page;
        public Integer last_page;
        public Integer total;
        public List<Peizhenren> data;

        public static class Peizhenren implements Serializable {

            public String id;
            public String user_id;
            public String name;
            public String idcard;
            /**
             * age is a String, so the mapping does no numeric parsing and any text is accepted.
             */
            public String age;
            public String sex;
            public String phone;
            public String gx;
            public String create_time;
        }
    }
}
