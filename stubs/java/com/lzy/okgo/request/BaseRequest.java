// Stand-in for OkGo (com.lzy.okgo), which no registry serves: what GetRequest and PostRequest share
// (headers, tag, cache settings) and execute(), which enqueues the call on okhttp3.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.DEFAULT;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected final R self() {
        return (R) this;
    }

    /** A null key or value is left out (a logged-out user has no token). */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /** Becomes the okhttp request tag, so OkGo.getInstance().cancelTag(tag) finds the call. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Kept only because callers set it: nothing is cached. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /** Kept only because callers set it: every mode goes to the network. */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /** Sets the method and body of the request being built. */
    protected abstract void setMethod(Request.Builder builder);

    public void execute(AbsCallback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Call call;
        try {
            Request.Builder builder = new Request.Builder().url(url).tag(tag);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            setMethod(builder);
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        } catch (RuntimeException e) {
            // For instance a malformed url: reported like a failed call, onFinish included.
            mainHandler.post(() -> {
                callback.onError(Response.error(e));
                callback.onFinish();
            });
            return;
        }

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(mainHandler, call, callback, Response.error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        result = Response.error(new IOException("HTTP " + code + " " + response.message()));
                    } else {
                        result = Response.success(callback.convertResponse(response));
                    }
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                deliver(mainHandler, call, callback, result);
            }
        });
    }

    private void deliver(Handler mainHandler, Call call, AbsCallback<T> callback, Response<T> result) {
        mainHandler.post(() -> {
            // A call cancelled by tag, even after its reply arrived, reports nothing.
            if (call.isCanceled()) {
                return;
            }
            if (result.getException() == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}
