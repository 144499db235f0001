/*
 * Click handler that opens one help entry's detail page. It formats the entry's help_id into
 * HELP_DETAIL_URL and starts WebViewActivity with the help-center adapter's context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.HelpList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 点击帮助条目，打开帮助详情
 */
class HelpItemClickListener implements View.OnClickListener {
    final HelpCenterAdapter adapter;
    final HelpList help;

    HelpItemClickListener(HelpCenterAdapter adapter, HelpList help) {
        this.adapter = adapter;
        this.help = help;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.context, String.format(ApiUrls.HELP_DETAIL_URL, help.getHelp_id()));
    }
}
