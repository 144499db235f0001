/*
 * Response for a return-review result, giving the refusal reason and a telephone number alongside
 * status and message.
 */
package com.veldania.zmall.bean;

/**
 * 退货审核结果
 */
public class ShenHeResult extends StatusMessage {
    private String refuse_reason;
    private String telephone;

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getTelephone() {
        return telephone;
    }
}
