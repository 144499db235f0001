/*
 * Common base of the response types. status and message come straight from JSON, and
 * OrderActionListener treats status 1 as success.
 */
package com.veldania.zmall.bean;

/**
 * 接口返回的状态与消息（status 为 1 表示成功）
 */
public class StatusMessage {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
