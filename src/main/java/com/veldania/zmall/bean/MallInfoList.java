/*
 * Response carrying the mall name and customer-service phone number alongside status and message.
 */
package com.veldania.zmall.bean;

/**
 * 商城信息（商城名称、客服电话）
 */
public class MallInfoList extends StatusMessage {
    private String mall_name;
    private String service_phone;

    public String getMall_name() {
        return mall_name;
    }

    public String getService_phone() {
        return service_phone;
    }
}
