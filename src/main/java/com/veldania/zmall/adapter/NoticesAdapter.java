/*
 * Renders notice rows. Each getView call rebinds the shared view fields to the row, then decides
 * two badges and fills in the time and title. The new badge depends on a preference stored under
 * the notice's own id, so whatever code marks a notice as read must write that id as the value
 * under that key.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Notices;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.util.PrefUtils;

import java.util.List;

public class NoticesAdapter extends BaseListAdapter {

    @InjectView(R.id.tv_notices_title)
    TextView mTvNoticesTitle;
    @InjectView(R.id.tv_notices_time)
    TextView mTvNoticesTime;
    @InjectView(R.id.iv_is_new)
    ImageView mIvIsNew;
    @InjectView(R.id.iv_is_top)
    ImageView mIvIsTop;

    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public NoticesAdapter(Context context, List<Notices> objects) {
        super(context, objects);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notices_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        Notices notice = (Notices) items.get(position);
        // The default is "0". A notice counts as read only when the stored value equals its id.
        // For example, id "17" with nothing stored gives "0" ≠ "17", so the badge shows.
        String old_id = PrefUtils.getString(context, notice.getNotice_id(), "0");
        // 是否为news
        if(old_id.equals(notice.getNotice_id())) {
            mIvIsNew.setVisibility(View.GONE);
        } else {
            mIvIsNew.setVisibility(View.VISIBLE);
        }
        // 是否top
        if(1 == notice.getIs_top()) {
            mIvIsTop.setVisibility(View.VISIBLE);
        } else {
            mIvIsTop.setVisibility(View.GONE);
        }
        // Publish time is formatted down to the minute after a fixed label.
        mTvNoticesTime.setText("发布时间: " + DateUtils.format(notice.getPublic_time(), "yyyy-MM-dd HH:mm"));
        mTvNoticesTitle.setText(notice.getNotice_title());
        return convertView;
    }
}
