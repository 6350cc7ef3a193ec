/*
 * Turns each OkGo response into one of three subclass hooks: convertResponse logs the request URL
 * and reads the body as text, and onSuccess parses that text as a JsonBean and branches on its
 * code. Network failures become onError with a fixed message, and onFinish forwards an empty
 * string after the library's own finish.
 */
package com.belrivel.peizhenapp.utils.http;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.dialog.TishiDialogActivity;
import com.belrivel.peizhenapp.utils.Y;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

public abstract class HttpCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        Y.e("接口:  " + response.request().url());
        return response.body().string();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        Y.e("接口数据:  " + response.body());
        JsonBean bean = JSON.parseObject(response.body(), JsonBean.class);
        // Code 200 passes the whole raw body, not just a data field, to onSuccess(String, String).
        // Code 406 only opens the re-login prompt and calls neither hook. Any other code reports
        // the server message through onError(String).
        if (bean.getCode() == 200) {
            onSuccess(response.body(), bean.getMessage());
        } else if (bean.getCode() == 406) {
            //重新登录
            TishiDialogActivity.actionStart("您的登录信息已过期，请重新登录！");
        } else {
            onError(bean.getMessage());
        }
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


    public abstract void onSuccess(String data, String message);

    public abstract void onError(String message);

    public abstract void onFinish(String message);
}
