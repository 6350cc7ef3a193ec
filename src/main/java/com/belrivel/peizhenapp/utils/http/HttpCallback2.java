package com.belrivel.peizhenapp.utils.http;

/**
 * Callback for outside services (WeChat's OAuth) whose replies have no envelope: the same as
 * HttpOtherCallback, every body goes straight to onSuccess(String).
 */
public abstract class HttpCallback2 extends HttpOtherCallback {
}
