// Stand-in for the base library's OkGo callback (com.foin.baselibrary.network.JsonCallback): token headers, Gson parsing.
package com.foin.baselibrary.network;

import android.util.Log;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.ResponseBody;

/**
 * Sends the token and user id given at construction as the "token" and "uid" headers, parses the
 * answer with Gson into T (the type argument a subclass gives, e.g. BaseData<List<Order>>), and
 * hands any parsed body to onResponse, except an envelope with code 401, which goes to
 * onTokenInvalid. start() runs before the call, finish() after it, whatever the outcome.
 */
public abstract class JsonCallback<T> implements Callback<T> {

    private static final String TAG = "JsonCallback";
    private static final Gson GSON = new Gson();

    private final String token;
    private final long userId;

    public JsonCallback(String token, long userId) {
        this.token = token;
        this.userId = userId;
    }

    /** Runs on the main thread before the request is sent. */
    public void start() {
    }

    /** Runs on the main thread after the answer or the failure has been handled. */
    public void finish() {
    }

    /** Any parsed body, successful or not; callers check isSuccess() themselves. */
    public abstract void onResponse(T body);

    /** The server said the token is invalid (code 401). */
    public void onTokenInvalid() {
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        request.headers("token", token);
        request.headers("uid", String.valueOf(userId));
        start();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IllegalStateException("empty answer from " + response.request().url());
        }
        T parsed = GSON.fromJson(body.string(), bodyType());
        if (parsed == null) {
            throw new IllegalStateException("empty answer from " + response.request().url());
        }
        return parsed;
    }

    @Override
    public void onSuccess(Response<T> response) {
        T body = response.body();
        if (response.code() == BaseDataSimple.CODE_TOKEN_INVALID
                || (body instanceof BaseDataSimple && ((BaseDataSimple) body).isTokenInvalid())) {
            onTokenInvalid();
        } else {
            onResponse(body);
        }
    }

    @Override
    public void onError(Response<T> response) {
        Log.e(TAG, "request failed", response.getException());
    }

    @Override
    public void onFinish() {
        finish();
    }

    /** T as the nearest subclass fixes it, walking up from the concrete (often anonymous) class. */
    private Type bodyType() {
        Class<?> cls = getClass();
        while (cls != null && cls != JsonCallback.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " does not give JsonCallback's type argument");
    }
}
