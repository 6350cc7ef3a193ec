/*
 * Response with one DataBean of user fields. code is a primitive int, so a missing code reads as 0
 * rather than null, and integral_vip and integral are kept as strings.
 */
package com.belrivel.peizhenapp.model;

public class MineBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String tel;
        public String username;
        public String header;
        public String invite_code;
        public String p_invite_code;
        public String integral_vip;
        public String integral;
    }
}
