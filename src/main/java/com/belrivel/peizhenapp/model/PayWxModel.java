/*
 * Response whose DataBean holds the app id, partner id, prepay id, nonce string, timestamp and
 * signature, all as strings. code is a String here, unlike the numeric codes of the other
 * responses.
 */
package com.belrivel.peizhenapp.model;

public class PayWxModel {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
