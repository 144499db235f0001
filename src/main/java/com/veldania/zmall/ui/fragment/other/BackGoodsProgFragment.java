/*
 * Shows the progress of a returned or cancelled order. onCreate reads the order record and a
 * cancel type from the host activity's intent. The base list fragment requests the progress URL
 * built from that order id. bindData then fills the list with the order flow entries and writes
 * the cancel status and reason into the header views. Pull and load-more are both turned off, so
 * one request loads the whole screen.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BackGoodsProgAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.WuLiuList;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/*
 *退货流程
 */
public class BackGoodsProgFragment extends BasePageListFragment<WuLiuList> {
    /**
     * Status and reason hold the values from the last bound response, while orderId is fixed in
     * onCreate and used for every request.
     */
    private String cancelReason;
    private String cancelStatus;
    private BackGoodsRecords backGoods;
    private String orderId, cancelType;
    @InjectView(R.id.tv_state)
    TextView mTvState;//取消状态
    @InjectView(R.id.tv_reson)
    TextView mTvReson;//取消原因
    @InjectView(R.id.tv_desc)
    TextView mTvDesc;
    @InjectView(R.id.showronot)
    LinearLayout mLlShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity intent must carry a BackGoodsRecords under "backgoods". Without it,
        // backGoods is null and the next line throws a NullPointerException.
        backGoods = (BackGoodsRecords) getActivity().getIntent().getSerializableExtra("backgoods");
        orderId = backGoods.getOrder_id();
        cancelType = getActivity().getIntent().getStringExtra("canceltype");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull and load-more are disabled, and refresh is called right away because nothing else
        // on this screen starts a load.
        setPullAndLoadEnabled(false, false);
        refresh();
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {

    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new BackGoodsProgAdapter(context, items);
    }

    @Override
    protected void bindData(WuLiuList data) {
        // Replaces the list contents with the order flow entries of the response.
        items = data.getBody().getOrder_flow();
        cancelReason = data.getBody().getCancle_reason();
        cancelStatus = data.getBody().getCancle_status();
        // Cancel type "2" always shows the reason panel. Type "1" shows it, relabelled as a cancel
        // reason, only when a reason is present. Any other type leaves the panel as the layout
        // sets it.
        if ("2".equals(cancelType)) {
            mLlShow.setVisibility(View.VISIBLE);
        }
        if ("1".equals(cancelType) && !TextUtils.isEmpty(cancelReason)) {
            mTvDesc.setText("取消原因");
            mLlShow.setVisibility(View.VISIBLE);//可见
        }
        // A null or empty reason falls back to a fixed placeholder text.
        if (TextUtils.isEmpty(cancelReason)) {
            mTvReson.setText("无描述信息");
        } else {
            mTvReson.setText(cancelReason);//退货原因
        }
        mTvState.setText(cancelStatus);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_order_cancel;
    }

    @Override
    protected String getRequestUrl(int pageIndex) {
        // Only orderId fills the URL template, and pageIndex plays no part, since load-more is
        // off.
        return String.format(ApiUrls.BACK_GOODS_PROGRESS_URL, orderId);
    }

    @Override
    protected Class getResponseClass() {
        return WuLiuList.class;
    }
}
