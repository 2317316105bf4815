// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): headers, params and execute over OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A request being built. A later value for the same header or param key replaces the earlier one;
 * null values are left out.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return self();
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    /** Builds the OkHttp request from the url, headers and params set so far. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder(String finalUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(finalUrl);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    /** Runs the request on the calling thread and returns the raw answer. */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).execute();
    }

    /**
     * Runs the request on OkHttp's threads. onStart runs on the main thread before the call is
     * built (so it may add headers); onSuccess or onError, then onFinish, follow on the main thread.
     */
    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        Handler delivery = okGo.getDelivery();
        Runnable begin = () -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                deliverError(delivery, callback, e, null);
                return;
            }
            okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(delivery, callback, e, null);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            throw new IOException("HTTP " + code + " " + response.message() + " for " + url);
                        }
                        T body = callback.convertResponse(response);
                        delivery.post(() -> {
                            callback.onSuccess(Response.success(body, response));
                            callback.onFinish();
                        });
                    } catch (Throwable t) {
                        deliverError(delivery, callback, t, response);
                    } finally {
                        response.close();
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            begin.run();
        } else {
            delivery.post(begin);
        }
    }

    private void deliverError(Handler delivery, Callback<T> callback, Throwable t, okhttp3.Response response) {
        delivery.post(() -> {
            callback.onError(Response.error(t, response));
            callback.onFinish();
        });
    }
}
