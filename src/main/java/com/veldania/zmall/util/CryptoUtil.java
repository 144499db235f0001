/*
 * Builds query suffixes for web URLs, and offers URL encoding and an MD5 hex digest. buildParams
 * returns only the suffix and not the URL, so callers must append it themselves.
 */
package com.veldania.zmall.util;

import android.content.Context;
import android.net.Uri;

import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 网页地址的参数拼接、编码与 MD5 加密
 */
public class CryptoUtil {

    private CryptoUtil() {
    }

    /** 给网页地址拼上来源、版本号和登录用户 */
    public static StringBuilder buildParams(Context context, String url) {
        // Starts with ? when the URL has no query yet, otherwise with &: a URL ending in ?id=1
        // gets &source=android&version=... appended.
        StringBuilder params = new StringBuilder(url.indexOf('?') < 0 ? "?" : "&");
        params.append("source=android&version=").append(AppUtils.getVersionName(context));
        UserInfo userInfo = AppControler.getInstance().getUserInfo();
        // With no user logged in, the username parameter is left out.
        if (userInfo != null) {
            params.append("&username=").append(userInfo.getUserName());
        }
        return params;
    }

    public static String buildParams(Context context, String url, String appName) {
        return buildParams(context, url).append("&appname=").append(appName).toString();
    }

    /** 编码地址中的非 ASCII 字符，保留地址本身的分隔符 */
    public static String encodeUrl(String url) {
        // Characters in the second argument stay as they are, so the URL keeps its structure; % is
        // among them, so existing escapes are not encoded twice.
        return Uri.encode(url, ":/?&=#%@+-_.~!*'(),;");
    }

    /** MD5，32 位小写十六进制 */
    public static String encrypt(Object value) {
        try {
            // String.valueOf makes a null value hash the text "null".
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(value).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 so that negative bytes also print as
                // two hex digits; 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
