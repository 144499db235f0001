/*
 * Fills the four count badges of the account page from one reply: waiting to pay, waiting to
 * receive, waiting for a comment, and notices. Each count goes through setBadgeCount with its own
 * TextView. A status other than 1 shows the server message and leaves every badge as it was.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.bean.MyNums;
import com.veldania.zmall.util.ToastUtil;

/**
 * 待付款、待收货、待评价、快讯的数量角标
 */
class MyNumsResponseListener implements Response.Listener<MyNums> {
    final MyFragment fragment;

    MyNumsResponseListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(MyNums response) {
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMessage());
            return;
        }
        fragment.setBadgeCount(fragment.mTvPayNum, response.getWait_pay_num());
        fragment.setBadgeCount(fragment.mTvReceiveNum, response.getWait_receive_num());
        fragment.setBadgeCount(fragment.mTvCommentNum, response.getWait_comment_num());
        fragment.setBadgeCount(fragment.mTvNoticeNum, response.getNotice_num());
    }
}
