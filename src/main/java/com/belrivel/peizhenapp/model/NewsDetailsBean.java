/*
 * Response carrying one item's Integer id, title and content.
 */
package com.belrivel.peizhenapp.model;

public class NewsDetailsBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public Integer id;
        public String title;
        public String content;
    }
}
