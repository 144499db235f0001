/*
 * Volley request that decodes the response body as text, maps it into the given class with a
 * shared Gson, and passes the result to the listener. Form parameters come from the map given at
 * construction. Each header build adds the logged-in user's token when one exists. Builder
 * captures the same arguments so a request can be made later, and each build() creates a new
 * request.
 */
package com.veldania.zmall.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.CryptoUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 商城接口请求：GET，或带表单参数的 POST；返回的 JSON 用 Gson 解析成给定的类
 */
public class ApiRequest<T> extends Request<T> {
    /**
     * One Gson instance serves every request.
     */
    private static final Gson GSON = new Gson();
    private final Class<T> clazz;
    private final Map<String, String> params;
    private final Response.Listener<T> listener;

    public ApiRequest(int method, String url, Class<T> clazz, Map<String, String> params,
                      Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The URL passes through CryptoUtil.encodeUrl before Volley sees it, so getUrl returns
        // that function's result.
        super(method, CryptoUtil.encodeUrl(url), errorListener);
        this.clazz = clazz;
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley uses this map only as the body for methods that send one; a null map sends no
        // body.
        return params;
    }

    /** 登录后带上 token */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        UserInfo userInfo = AppControler.getInstance().getUserInfo();
        // The header is left out for logged-out users or when the token is null.
        if (userInfo != null && userInfo.getToken() != null) {
            headers.put("token", userInfo.getToken());
        }
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8 when the
            // header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(GSON.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both kinds of failure reach the error listener as a ParseError, so the success
            // listener never sees a half-parsed object.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    /** Volley 在主线程回调 */
    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    public static class Builder<T> {
        private final int method;
        private final String url;
        private final Class<T> clazz;
        private final Map<String, String> params;
        private final Response.Listener<T> listener;
        private final Response.ErrorListener errorListener;

        public Builder(int method, String url, Class<T> clazz, Map<String, String> params,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
            this.method = method;
            this.url = url;
            this.clazz = clazz;
            this.params = params;
            this.listener = listener;
            this.errorListener = errorListener;
        }

        public ApiRequest<T> build() {
            return new ApiRequest<T>(method, url, clazz, params, listener, errorListener);
        }
    }
}
