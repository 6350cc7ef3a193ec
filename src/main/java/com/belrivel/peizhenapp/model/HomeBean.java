/*
 * Response for a screen that combines a tel string with four lists: banners, info groups each
 * holding its own ListBean items, hospitals and articles. The nested types are reused elsewhere:
 * NewsBean pages InfoBean.ListBean items and ArticleAllBean lists ArticleBean. Every nested class
 * is Serializable but HomeBean itself is not, so only DataBean or its parts can be serialized.
 */
package com.belrivel.peizhenapp.model;

import java.io.Serializable;
import java.util.List;

public class HomeBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String tel;
        public List<BannerBean> banner;
        public List<InfoBean> info;
        public List<HospitalBean> hospital;
        public List<ArticleBean> article;

        public static class BannerBean implements Serializable {

            public String id;
            public String goods_id;
            public String goods_title;
            public String picurl;
            public String state;

        }

        public static class InfoBean implements Serializable{

            public String id;
            public String title;
            /**
             * Each InfoBean groups its ListBean entries under its own id and title.
             */
            public List<ListBean> list;

            public static class ListBean implements Serializable{

                public String id;
                public String title;
                public String create_time;

            }
        }

        public static class HospitalBean implements Serializable{

            public String id;
            public String title;
            public String type;
            public String prov;
            public String city;
            public String intro;
            public String picurl;
            public String create_time;
            public String grade;
        }

        public static class ArticleBean implements Serializable{

            public String id;
            /**
             * Holds two picture fields (picurl and picurl2) and two text fields (content and
             * contents). The bean does not choose between them.
             */
            public String picurl2;
            public String contents;
            public String title;
            public String content;
            public String intro;
            public String money;
            public String picurl;
        }
    }
}
