/*
 * Stand-in for the Umeng update SDK's com.umeng.update.UpdateResponse: what the update check
 * hands its listener.
 */
package com.umeng.update;

public class UpdateResponse {
    /** 是否有新版本 */
    public boolean hasUpdate;
    /** 最新版本号 */
    public int versionCode;
    /** 最新版本名 */
    public String version;
}
