/*
 * Renders rows of goods awaiting a comment, showing each Comment's goods name and image. getView
 * rebinds the shared view fields to the row first, since they otherwise still refer to the
 * previously bound row.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Comment;
import com.veldania.zmall.net.RequestManager;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class WaitCommentListAdapter extends BaseListAdapter {
	@InjectView(R.id.iv_comment_list)
	ImageView mIvComment;
	@InjectView(R.id.tv_comment_list_title)
	TextView mTvComment;

	public WaitCommentListAdapter(Context context, List<Comment> objects) {
		super(context, objects);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_comment_list_item;
	}

	@Override
	public View getView(int position, View convertView, ViewHolder holder) {
		ButterKnife.inject(this, convertView);
		Comment comment = (Comment) items.get(position);
		mTvComment.setText(comment.getGd_name());
        // The goods image is requested through Volley's image loader, showing ic_default while
        // pending and if the request fails.
        RequestManager.getImageLoader().get(comment.getGd_img(),
                ImageLoader.getImageListener(mIvComment, R.drawable.ic_default, R.drawable.ic_default));
		return convertView;
	}
}
