/*
 * Response with the badge counts for the personal page: orders awaiting payment, receipt and
 * review, plus notices. Any count whose key is missing reads 0.
 */
package com.veldania.zmall.bean;

/**
 * 我的页面各角标数量
 */
public class MyNums extends StatusMessage {
    private long wait_pay_num;
    private long wait_receive_num;
    private long wait_comment_num;
    private long notice_num;

    public long getWait_pay_num() {
        return wait_pay_num;
    }

    public long getWait_receive_num() {
        return wait_receive_num;
    }

    public long getWait_comment_num() {
        return wait_comment_num;
    }

    public long getNotice_num() {
        return notice_num;
    }
}
