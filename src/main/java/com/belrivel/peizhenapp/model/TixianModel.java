/*
 * Response with integral_vip and radio3 as primitive doubles. A missing field reads as 0.0, and no
 * formatting is applied here.
 */
package com.belrivel.peizhenapp.model;

public class TixianModel {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public double integral_vip;
        public double radio3;
    }
}
