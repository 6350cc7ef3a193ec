/*
 * Uses the same OkGo plumbing as HttpCallback but does no envelope parsing. The raw body goes
 * straight to onSuccess(String) whatever its code. Network failures become onError("网络请求失败").
 */
package com.belrivel.peizhenapp.utils.http;

import com.belrivel.peizhenapp.utils.Y;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

public abstract class HttpOtherCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        Y.e("接口:  " + response.request().url());
        return response.body().string();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // The subclass hook runs before the body is logged, so an exception thrown there skips the
        // log line.
        onSuccess(response.body());
        Y.e("接口数据:  " + response.body());
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        Throwable exception = response.getException();
        Y.e("网络请求错误---->" + exception.getClass() + " : " + exception.getMessage());
        onError("网络请求失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        onFinish("");
    }


    public abstract void onSuccess(String data);

    public abstract void onError(String message);

    public abstract void onFinish(String message);
}
