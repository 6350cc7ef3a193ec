// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the callback of execute().
// convertResponse runs on okhttp's worker thread; onSuccess/onError and then onFinish on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** Turns the raw reply into the body passed to onSuccess. Runs off the main thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** Network failure, HTTP 404 or >= 500, or an exception thrown by convertResponse. */
    public void onError(Response<T> response) {
    }

    /** Always follows onSuccess or onError (a cancelled call gets neither). */
    public void onFinish() {
    }
}
