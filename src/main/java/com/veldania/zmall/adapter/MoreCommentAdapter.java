/*
 * Lists comments in a compact row of name, time and content. getView rebinds the three shared text
 * fields to the row, then writes the item's values into them.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DateUtils;

import java.util.List;

/**
 * 更多评论
 */
public class MoreCommentAdapter extends BaseListAdapter<Comments> {


    @InjectView(R.id.tv_comment_name2)
    TextView mTvName;
    @InjectView(R.id.tv_comment_des2)
    TextView mTvDes;
    @InjectView(R.id.tv_comment_time2)
    TextView mTvTime;

    public MoreCommentAdapter(Context mContext, List<Comments> mFilteredData) {
        super(mContext, mFilteredData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_more_comment;
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter<Comments>.ViewHolder holder) {
        // Must precede the writes. Otherwise the shared fields would still point at the row filled
        // previously.
        ButterKnife.inject(this, convertView);
        Comments comments = items.get(position);
        mTvName.setText(comments.getUsername());
        // Create time is shown to the minute, for example "2016-03-05 14:07".
        mTvTime.setText(DateUtils.format(Long.valueOf(comments.getCreate_time()),"yyyy-MM-dd HH:mm"));
        mTvDes.setText(comments.getContent());

        return convertView;
    }
}
