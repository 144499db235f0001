/*
 * Stand-in for the Umeng update SDK's listener interface (com.umeng.update.UmengUpdateListener).
 * UmengUpdateAgent.setUpdateListener(listener) registers it; the update check answers it on the main thread.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    /**
     * @param updateStatus one of {@link UpdateStatus}
     * @param updateInfo   the newest version found
     */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
