// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a POST of the params as a form body,
// or as multipart/form-data once a File param is given.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> extends BaseRequest<T, PostRequest<T>> {

    // Insertion order is the order on the wire; a repeated key replaces the earlier value.
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    /** A null value is left out; an empty string is sent. */
    public PostRequest<T> params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** Sent as String.valueOf(value), e.g. "100.0". */
    public PostRequest<T> params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            files.put(key, file);
        }
        return this;
    }

    @Override
    protected void setMethod(Request.Builder builder) {
        builder.post(files.isEmpty() ? formBody() : multipartBody());
    }

    private RequestBody formBody() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, contentType(file)));
        }
        return multipart.build();
    }

    private static MediaType contentType(File file) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }
}
