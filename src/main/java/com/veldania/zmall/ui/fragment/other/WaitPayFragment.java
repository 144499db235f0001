/*
 * Lists unpaid orders, with a footer for selecting several orders and paying for them together.
 * onCreate builds one WaitPayAdapter that holds this fragment, and createAdapter hands it to the
 * base list, so the adapter can call setAllSelected and getAllOrderIds. onViewCreated attaches the
 * select-all and pay-now listeners to the injected footer views. Each resume refreshes the list
 * and shows the footer first, and the pay-now listener reads the selection that the adapter keeps.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.WaitPayAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.bean.WaitPayList;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

import java.util.ArrayList;
import java.util.List;

public class WaitPayFragment extends BasePageListFragment<WaitPayList> {
    /**
     * Created once in onCreate and returned by createAdapter, so the list and the listeners work
     * with this same instance.
     */
    WaitPayAdapter waitPayAdapter;

    private UserInfo user;
    private String orderIds;
    /**
     * Mirrors the select-all box, and within this class it is set only through setAllSelected.
     */
    boolean allSelected;//全选属性
    /**
     * Starts as an empty list and is replaced by WaitPayAdapter.selectedOrderIds on every pay-now
     * click.
     */
    List selectedOrders;
    @InjectView(R.id.all_cb_select)
    CheckBox mCbAllSelected;
    @InjectView(R.id.ll_pay_now)
    LinearLayout mLlPayNow;
    @InjectView(R.id.rl_footer)
    RelativeLayout mRlFooter;
    @InjectView(R.id.tv_money)
    public TextView tvMoney;

    /**
     * Keeps the flag and the check box in step. setChecked fires the box's change listener only
     * when the checked state actually changes, so repeating the same value does nothing more.
     */
    public void setAllSelected(boolean checked) {
        allSelected = checked;
        mCbAllSelected.setChecked(allSelected);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this gives the adapter access to the fragment's public methods and its tvMoney
        // view.
        waitPayAdapter = new WaitPayAdapter(context, this, items);
        user = AppControler.getInstance().getUserInfo();
        selectedOrders = new ArrayList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPullAndLoadEnabled(true, false);
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    void initListeners() {
        mCbAllSelected.setOnCheckedChangeListener(new SelectAllCheckListener(this));//全部选中
        mLlPayNow.setOnClickListener(new SelectedOrdersClickListener(this));
    }

    /**
     * Parses each row's order id as a long, keeping list order; for example, ids "12" and "15"
     * give [12, 15]. An empty list gives an empty result, and an id that is not a decimal number
     * throws NumberFormatException.
     */
    public List<Long> getAllOrderIds() {
        List<Long> allOrderIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            allOrderIds.add(Long.parseLong(((WaitPay) items.get(i)).getOrder_id()));
        }
        return allOrderIds;
    }

    /**
     * Returns a new, mutable, empty list on every call, so callers never share it.
     */
    public List<Long> emptyOrderIds() {
        return new ArrayList<>();
    }


    @Override
    protected BaseListAdapter createAdapter() {
        return waitPayAdapter;
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        WaitPay wait = (WaitPay) listView.getItemAtPosition(position);
        WebViewActivity.start(context, String.format(ApiUrls.ORDER_DETAIL_URL, wait.getOrder_id()));
    }

    @Override
    protected void onBeforeRefresh() {
        super.onBeforeRefresh();
        // The footer is made visible before every refresh, so select-all and pay-now appear
        // whenever the list reloads.
        mRlFooter.setVisibility(View.VISIBLE);

    }

    @Override
    protected void bindData(WaitPayList data) {
        items = data.getBody();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_waitpay;
    }

    @Override
    protected String getRequestUrl(int pageIndex) {
        // The template gets no arguments, so every page index requests the same URL.
        return String.format(ApiUrls.WAIT_PAY_URL);
    }

    @Override
    protected Class getResponseClass() {
        return WaitPayList.class;
    }

}
