/*
 * Serializable result with an order number, a creation time and three float amounts, so it can be
 * passed whole between components.
 */
package com.belrivel.peizhenapp.model;

import java.io.Serializable;

public class OrderPayBean  implements Serializable{

    public int code;
    public String order_number;
    public float di_price;
    public float total_money;
    public float integral_total;
    public String create_time;
}
