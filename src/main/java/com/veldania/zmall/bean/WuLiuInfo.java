/*
 * One step of a progress trail with time, remark and user name. create_time is a boxed Long, so it
 * is null when the key is absent.
 */
package com.veldania.zmall.bean;

/**
 * 退货/物流进度的一步
 */
public class WuLiuInfo {
    private Long create_time;
    private String remark;
    private String username;

    public Long getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }
}
