/*
 * Response holding one DataBean with two titles and a tel string.
 */
package com.belrivel.peizhenapp.model;

public class ContactUsBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String title1;
        public String title2;
        public String tel;
    }
}
