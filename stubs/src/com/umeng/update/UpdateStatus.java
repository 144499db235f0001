/*
 * Stand-in for the Umeng update SDK's com.umeng.update.UpdateStatus: the status codes that
 * UmengUpdateListener.onUpdateReturned receives.
 */
package com.umeng.update;

public class UpdateStatus {
    /** 有新版本 */
    public static final int Yes = 0;
    /** 已是最新版本 */
    public static final int No = 1;
}
