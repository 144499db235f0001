/*
 * Request parsed from web-page JSON. init() must be called after parsing to set the action flags,
 * and getJSString builds the javascript: reply URL.
 */
package com.veldania.zmall.bean;

/**
 * 网页经 onJSClick 交给 app 的请求，如
 * {"action":"encrypt","content":"...","callback":"fn"} 或 {"action":"getUser","callback":"fn"}。
 * app 处理后以 javascript:fn('结果') 回答网页。
 */
public class JSClick {
    private String action;
    private String content;
    private String callback;
    /**
     * transient keeps Gson from reading or writing these flags, so both stay false until init
     * runs.
     */
    private transient boolean encrypt;
    private transient boolean getUser;

    /** 解析 action */
    public void init() {
        encrypt = "encrypt".equals(action);
        getUser = "getUser".equals(action);
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getCallback() {
        return callback;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isGetUser() {
        return getUser;
    }

    /** 回调网页的 javascript: 地址，结果作为字符串参数 */
    public String getJSString(String result) {
        // Backslashes are doubled before quotes are escaped; the reverse order would double the
        // backslash added before each quote. For example, it's becomes javascript:fn('it\'s'), and
        // a null result becomes ''.
        String arg = result == null ? "" : result.replace("\\", "\\\\").replace("'", "\\'");
        return "javascript:" + callback + "('" + arg + "')";
    }
}
