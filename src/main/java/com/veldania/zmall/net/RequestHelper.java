/*
 * Holder that cannot be instantiated. Its nested ApiRequest is a builder subclass rather than a
 * request, so callers must call build() before queuing the result.
 */
package com.veldania.zmall.net;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

/**
 * 构造商城接口请求
 */
public class RequestHelper {

    private RequestHelper() {
    }

    public static class ApiRequest<T> extends com.veldania.zmall.request.ApiRequest.Builder<T> {

        public ApiRequest(String url, Class<T> clazz, Response.Listener<T> listener,
                          Response.ErrorListener errorListener) {
            // Short form: a GET with no form parameters.
            super(Request.Method.GET, url, clazz, null, listener, errorListener);
        }

        public ApiRequest(int method, String url, Class<T> clazz, Map<String, String> params,
                          Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(method, url, clazz, params, listener, errorListener);
        }
    }
}
