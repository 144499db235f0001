/*
 * As with SearchList, the response's body is another WuLiuList. The inner one carries the
 * order_flow steps plus the cancel reason and status, and Gson fills each field from the JSON key
 * of the same name.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 退货进度；body 内含进度列表与取消原因、状态
 */
public class WuLiuList extends StatusMessage {
    private WuLiuList body;
    private List<WuLiuInfo> order_flow;
    private String cancle_reason;
    private String cancle_status;

    public WuLiuList getBody() {
        return body;
    }

    public List<WuLiuInfo> getOrder_flow() {
        return order_flow;
    }

    public String getCancle_reason() {
        return cancle_reason;
    }

    public String getCancle_status() {
        return cancle_status;
    }
}
