// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a GET of the url as given.
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void setMethod(Request.Builder builder) {
        builder.get();
    }
}
