/*
 * Response wrapper whose list reuses HomeBean.DataBean.ArticleBean, so both share one article
 * shape.
 */
package com.belrivel.peizhenapp.model;

import java.util.List;

public class ArticleAllBean {

    public Integer code;
    public String message;
    public List<HomeBean.DataBean.ArticleBean> data;

}
