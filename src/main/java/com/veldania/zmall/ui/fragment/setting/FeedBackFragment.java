/*
 * Collects a feedback text and a contact value and posts them to the server. getMenuIco supplies
 * the commit icon, and onMenuIcoClick reads both fields, rejects an empty one and sends a POST.
 * The response is handed to FeedBackResponseListener. A FeedBackTextWatcher on the content field
 * reacts to each edit.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class FeedBackFragment extends BaseFragment {
    @InjectView(R.id.et_feedback_content)
    EditText mEtContent;
    @InjectView(R.id.et_feedback_phone)
    EditText mEtPhone;
    @InjectView(R.id.tv_write_num)
    TextView mTvNum;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected int getMenuIco() {
        return R.drawable.commit_button_selector;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEtContent.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    @Override
    protected void onMenuIcoClick(int id) {
        // Both values are read exactly as typed, with no trimming, so a field holding only spaces
        // counts as filled.
        final String content = mEtContent.getText().toString();
        final String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("联系方式和反馈内容不能为空");
        } else {
            // A StatusMessage response goes to FeedBackResponseListener, while failures go to the
            // base class's errorListener().
            executeRequest(Request.Method.POST, ApiUrls.FEEDBACK_URL, StatusMessage.class,
                    buildFeedbackParams(content, phone),
                    new FeedBackResponseListener(this), errorListener());
        }
    }

    /**
     * 封装反馈数据
     */
    protected Map<String, String> buildFeedbackParams(String content, String phone) {
        // A new map on each call, with the text under "content" and the phone under "contactWay".
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("contactWay", phone);
        return params;
    }
}
