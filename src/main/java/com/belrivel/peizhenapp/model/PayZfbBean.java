/*
 * Response holding a single orderString inside DataBean; it has no message field.
 */
package com.belrivel.peizhenapp.model;

public class PayZfbBean {

    public Integer code;
    public DataBean data;

    public static class DataBean {

        public String orderString;
    }
}
