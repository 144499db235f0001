/*
 * Shows one help-centre entry per row by its title. getView rebinds the shared view fields to the
 * row, writes the title and wires the whole row container to a click listener built from this
 * adapter and the row's HelpList item.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.HelpList;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

/**
 * 帮助中心
 *
 */
public class HelpCenterAdapter extends BaseListAdapter<HelpList> {


    @InjectView(R.id.rl_id)
    RelativeLayout mRlId;
    @InjectView(R.id.help_title)
    TextView mTvTitle;

    public HelpCenterAdapter(Context mContext, List<HelpList> mFilteredData) {
        super(mContext, mFilteredData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_helpcenter_list_item;
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter<HelpList>.ViewHolder holder) {
        // Rebinding must come before the writes, because the fields are shared by every row.
        ButterKnife.inject(this, convertView);
        HelpList helpList = items.get(position);
        mTvTitle.setText(helpList.getTitle());
        // A fresh listener is set on every bind, so a recycled row always reacts to its current
        // item and not to an earlier one.
        mRlId.setOnClickListener(new HelpItemClickListener(this,helpList));
        return convertView;
    }
}
