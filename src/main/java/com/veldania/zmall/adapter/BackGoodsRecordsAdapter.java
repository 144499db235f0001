/*
 * Fills record rows from BackGoodsRecords: the order number, the first item's name, a state text
 * for codes 11 to 17, the creation time, and for codes 12 and 13 an extra action label. Each call
 * inflates a fresh row and binds its views partly by findViewById and partly through the injector.
 * It then attaches two listeners that receive the record.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DateUtils;

import java.util.List;

public class BackGoodsRecordsAdapter extends BaseListAdapter
{
    @InjectView(R.id.query_jindun)
    LinearLayout mLlQueryJinDan;
    @InjectView(R.id.tv_dingdannum)
    TextView mTvDDNum;
    @InjectView(R.id.backgoods_desc)
    TextView mTvBackGoodsDesc;
    @InjectView(R.id.tv_dingdanstate)
    TextView mTvDDState;
    @InjectView(R.id.backgoods_time)
    TextView mTvBackGoodsTime;
    /**
     * Holds only the last row's create time, since each getView call overwrites it.
     */
    private long createTime;
    TextView statusView;
    LinearLayout statusContainer;

    public BackGoodsRecordsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backgoodsrecords_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // A new view is inflated on every call and the passed convertView is ignored. As a result,
        // hiding statusContainer below never carries over to another row.
        convertView = View.inflate(context, getLayoutId(), null);
        statusView = (TextView) convertView.findViewById(R.id.tv_status_bb);
        statusContainer = (LinearLayout) convertView.findViewById(R.id.ll_view);
        ButterKnife.inject(this,convertView);
        BackGoodsRecords records = (BackGoodsRecords) items.get(position);
        mTvDDNum.setText(records.getOrder_sn());
        // An empty item list gives an empty description instead of reading item 0.
        if(records.getItems().size() == 0) {
            mTvBackGoodsDesc.setText("");
        }else{
            mTvBackGoodsDesc.setText(records.getItems().get(0).getGd_name());
        }
        // Codes 15 and 16 show the same text. A code outside 11 to 17 leaves the state text as the
        // layout inflated it.
        switch (records.getOrder_status()) {
            case "11" :
                mTvDDState.setText("等待卖家处理");
                break;

            case "12" :
                mTvDDState.setText("等待买家退货");
                break;
            case "13" :
                mTvDDState.setText("审核不通过");
                break;
            case "14" :
                mTvDDState.setText("买家已退货");
                break;
            case "15" :
                mTvDDState.setText("退款中");
                break;
            case "16" :
                mTvDDState.setText("退款中");
                break;
            case "17" :
                mTvDDState.setText("已退款");
                break;
        }
        createTime = records.getCreate_time();
        mTvBackGoodsTime.setText(DateUtils.format(createTime,"yyyy-MM-dd HH:mm"));
        // Only codes 12 and 13 keep the action container visible, each with its own label. Every
        // other code hides it, although its listener is still set below.
        switch (records.getOrder_status()) {
            case "12" :
                statusView.setText("填写退货信息");
                break;
            case "13":
                statusView.setText("查看详情");
                break;
            default:
                statusContainer.setVisibility(View.GONE);
                break;
        }
        mLlQueryJinDan.setOnClickListener(new QueryJinDanClickListener(this, records));
        statusView.setOnClickListener(new BackGoodsDescClickListener(this, records));
        return convertView;
    }
}
