/*
 * Serializable result carrying code, message, an order number and a float total_price.
 */
package com.belrivel.peizhenapp.model;

import java.io.Serializable;

public class OrderPayTwoBean implements Serializable {

    public int code;
    public String message;
    public String order_number;
    public float total_price;
}
