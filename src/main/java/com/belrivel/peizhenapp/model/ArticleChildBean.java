/*
 * Response with a list of DataBean entries that repeat HomeBean's ArticleBean fields without the
 * two picture URLs. These entries are not Serializable.
 */
package com.belrivel.peizhenapp.model;

import java.util.List;

public class ArticleChildBean {

    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String content;
        public String title;
        public String contents;
        public String intro;
        public String money;
    }
}
