/*
 * Response wrapper that adds the order list as body to the shared status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 订单列表
 */
public class BackGoodsRecordsList extends StatusMessage {
    private List<BackGoodsRecords> body;

    public List<BackGoodsRecords> getBody() {
        return body;
    }
}
