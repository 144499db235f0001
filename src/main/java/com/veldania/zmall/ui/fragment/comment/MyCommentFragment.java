/*
 * Lets the user rate an item from 1 to 5, write a comment and choose anonymity, then submit after
 * confirming in a dialog. Commit checks that the text is not blank and the rating is at least 1.
 * It then hands the rating, text and anonymity flag to CommentSubmitClickListener on the dialog's
 * positive button. getItemId reads the item id that WaitCommentListFragment puts in the intent.
 * postComment sends a POST whose StatusMessage reply goes to CommentSubmitResponseListener, and
 * buildParams makes the form fields.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class MyCommentFragment extends BaseFragment implements View.OnClickListener {
    private String userId;

    @InjectView(R.id.rb_comment)
    RatingBar mRb;
    @InjectView(R.id.btn_comment_commit)
    Button mBtnCommit;
    @InjectView(R.id.btn_comment_reset)
    Button mBtnReset;
    @InjectView(R.id.cb_comment)
    CheckBox mCb;
    @InjectView(R.id.et_comment)
    EditText mEt;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = AppControler.getInstance().getUserInfo().getUserId();
        initViews();
    }

    private void initViews() {
        // With max 5, the progress is used as the score directly: 0 means no star picked, and 1 to
        // 5 is the score sent.
        mRb.setMax(5);

        mBtnCommit.setOnClickListener(this);
        mBtnReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comment_reset:
                // Reset clears only the rating; the text and the anonymity box keep their values.
                mRb.setProgress(0);
                break;
            case R.id.btn_comment_commit:
                int progress = mRb.getProgress();
                String comment = mEt.getText().toString().trim();
                // Anonymity is sent as 1 when the box is checked and 0 otherwise.
                int anonymous = mCb.isChecked() ? 1 : 0;
                // The text is trimmed first, so whitespace alone counts as empty and no dialog is
                // shown.
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.show("评论内容不能为空.");
                    return;
                }
                // A rating of 0 stops the submit here, with a toast asking the user to pick stars.
                if (progress < 1) {
                    ToastUtil.show("请滑动星星进行评分.");
                    return;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提交");
                    builder.setMessage("是否提交评论");
                    // The listener captures the values read at tap time, so edits made while the
                    // dialog is open are not sent.
                    builder.setPositiveButton("确定", new CommentSubmitClickListener(this, progress, comment, anonymous));
                    // Cancel does nothing beyond closing the dialog.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }

    final String getItemId() {
        // Returns null if the activity was started without ITEM_ID_EXTRA.
        return getActivity().getIntent().getStringExtra(WaitCommentListFragment.ITEM_ID_EXTRA);
    }

    public void postComment(String url, Map<String, String> params) {
        // Failures go to the base fragment's errorListener.
        executeRequest(Request.Method.POST, url, StatusMessage.class, params, new CommentSubmitResponseListener(this), errorListener());
    }

    protected Map<String, String> buildParams(int progress, String comment, int anonymous) {
        Map<String, String> params = new HashMap<>();
        // For example, 4 stars, checked anonymous and text "ok" give score "4", content "ok",
        // isAnonymous "1". Neither the item id nor the user id is among these fields.
        params.put("score", progress + "");
        params.put("content", comment);
        params.put("isAnonymous", anonymous + "");
        return params;
    }

}
