/*
 * Fills the rows of a comment list from Comments items. One set of view fields is shared by the
 * whole adapter, and getView points them at the row being filled before writing. It fills the
 * name, content, item info, a formatted time, a five-box star score and a reply counter that is
 * tappable only when replies exist.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DateUtils;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends BaseListAdapter<Comments> {


    @InjectView(R.id.tv_comment_name)
    TextView mTvName;
    @InjectView(R.id.tv_comment_des)
    TextView mTvDes;
    @InjectView(R.id.tv_comment_num)
    TextView mTvComNum;
    @InjectView(R.id.tv_comment_sku_info)
    TextView mTvInfo;
    @InjectView(R.id.tv_comment_more)
    TextView mTvMore;
    @InjectView(R.id.tv_comment_time)
    TextView mTvTime;
    @InjectView(R.id.tv_comment_name2)
    TextView mTvName2;
    @InjectView(R.id.ll_comment_reply)
    LinearLayout mLlReply;
    @InjectView(R.id.tv_comment_des2)
    TextView mTvDes2;
    @InjectView(R.id.tv_comment_time2)
    TextView mTvTime2;
    @InjectView(R.id.cb_comment1)
    CheckBox mCb1;
    @InjectView(R.id.cb_comment2)
    CheckBox mCb2;
    @InjectView(R.id.cb_comment3)
    CheckBox mCb3;
    @InjectView(R.id.cb_comment4)
    CheckBox mCb4;
    @InjectView(R.id.cb_comment5)
    CheckBox mCb5;

    String label;

    public CommentAdapter(Context mContext, List<Comments> mFilteredData, String label) {
        super(mContext, mFilteredData);
        this.label = label;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_item;
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter<Comments>.ViewHolder holder) {
        // Must run first: it points the shared fields at this row's views. Without it, the writes
        // would go to whichever row was filled last.
        ButterKnife.inject(this, convertView);
        Comments comments = items.get(position);
        mTvName.setText(comments.getUsername());
        mTvDes.setText(comments.getContent());
        mTvInfo.setText(comments.getSku_info());
        // Create time is turned into a long and printed as, for example, "2016-03-05 14:07".
        mTvTime.setText(DateUtils.format(Long.valueOf(comments.getCreate_time()),"yyyy-MM-dd HH:mm"));
        setScore(comments.getScore());
        int replyCount = comments.getReply_num();
        // With reply_num 3 the counter reads "回复(3)" and tapping opens the reply handler for this
        // comment. With 0 or a negative count it reads "回复(0)".
        if (replyCount > 0) {
            mTvComNum.setText("回复(" + replyCount + ")");
            mTvComNum.setOnClickListener(new ReplyClickListener(this, comments));

        } else {
            mTvComNum.setText("回复(0)");
            // Clearing the listener matters because a recycled row may still carry a listener from
            // an earlier comment that had replies.
            mTvComNum.setOnClickListener(null);
        }


        return convertView;
    }

    /**
     * Clears all five boxes first, so a recycled row that showed 5 stars shows "2" correctly. Only
     * the strings "1" to "5" check anything. Any other value, such as "0" or "4.5", leaves every
     * box empty. score must not be null, because a switch on a null String throws.
     */
    private void setScore(String score) {
        resetScore();
        // intentional fall-through: a score of n checks boxes 1..n
        switch (score) {
            case "5":
                mCb5.setChecked(true);
            case "4":
                mCb4.setChecked(true);
            case "3":
                mCb3.setChecked(true);
            case "2":
                mCb2.setChecked(true);
            case "1":
                mCb1.setChecked(true);
        }
    }

    private void resetScore() {
        mCb5.setChecked(false);
        mCb4.setChecked(false);
        mCb3.setChecked(false);
        mCb2.setChecked(false);
        mCb1.setChecked(false);
    }
}
