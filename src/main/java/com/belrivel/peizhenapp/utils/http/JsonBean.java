package com.belrivel.peizhenapp.utils.http;

/**
 * The envelope every reply carries: code and message. The data, whatever its shape, is parsed by
 * each caller from the whole body.
 */
public class JsonBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
