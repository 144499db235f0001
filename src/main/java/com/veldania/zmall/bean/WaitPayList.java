/*
 * Response whose body holds orders awaiting payment or receipt.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 待付款/待收货订单列表
 */
public class WaitPayList extends StatusMessage {
    private List<WaitPay> body;

    public List<WaitPay> getBody() {
        return body;
    }
}
