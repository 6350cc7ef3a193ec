/*
 * Paged response whose items reuse HomeBean.DataBean.InfoBean.ListBean. The classify list sits at
 * the top level beside data rather than inside DataBean, and each ClassifyBean has an Integer id
 * and a title.
 */
package com.belrivel.peizhenapp.model;

import java.util.List;

public class NewsBean {

    public Integer code;
    public String message;
    public DataBean data;
    public List<ClassifyBean> classify;

    public static class DataBean {

        public String current_page;
        public Integer per_page;
        public Integer last_page;
        public Integer total;
        public List<HomeBean.DataBean.InfoBean.ListBean> data;

       }

    public static class ClassifyBean {

        public Integer id;
        public String title;
    }
}
