/*
 * Status response that also carries the account balance, which is exposed read-only through its
 * getter.
 */
package com.veldania.zmall.bean;

/**
 * 账户余额
 */
public class Zsb extends StatusMessage {
    private float balance;

    public float getBalance() {
        return balance;
    }
}
