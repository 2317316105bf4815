// Stand-in for OkGo's callback interface (com.lzy.okgo.callback.Callback): the calls a request makes on it.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * onStart, onSuccess, onError and onFinish run on the main thread; convertResponse runs on the
 * network thread.
 */
public interface Callback<T> {

    /** Before the call is made; the request may still be changed here (headers, params). */
    void onStart(Request<T, ? extends Request> request);

    /** Turns the raw answer into T; throwing sends the request to onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();
}
