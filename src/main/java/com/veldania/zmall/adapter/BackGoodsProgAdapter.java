/*
 * Shows a list of WuLiuInfo entries. Each row gives a formatted time, the remark and a username,
 * and the remark of the first row is coloured differently from the rest.
 */
package com.veldania.zmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.WuLiuInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DateUtils;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class BackGoodsProgAdapter extends BaseListAdapter{
    @InjectView(R.id.jindu_time)
    TextView mTvTime;
    @InjectView(R.id.reson)
    TextView mTvReson;
    @InjectView(R.id.jindu_jingban)
    TextView mTvPerson;


    public BackGoodsProgAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wuliu_list_item;
    }

    @SuppressLint("NewApi")
    @Override public View getView(int position, View convertView, ViewHolder holder) {
        ButterKnife.inject(this,convertView);
        WuLiuInfo wuLiuInfo = (WuLiuInfo) items.get(position);
        // Position 0 gets red_first_line and every other row gets black_first_line. Both branches
        // set the colour, so it never depends on what the view showed before.
        if(position == 0){
            mTvReson.setTextColor(this.context.getResources().getColor(R.color.red_first_line));
        }else{
            mTvReson.setTextColor(this.context.getResources().getColor(R.color.black_first_line));
        }
        // create_time goes through DateUtils.format with the pattern yyyy-MM-dd HH:mm, which gives
        // minute-precision text: year, month and day, then hour and minute.
        mTvTime.setText(DateUtils.format(wuLiuInfo.getCreate_time(),"yyyy-MM-dd HH:mm"));
        mTvReson.setText(wuLiuInfo.getRemark());
        mTvPerson.setText(wuLiuInfo.getUsername());
        return convertView;
    }
}
