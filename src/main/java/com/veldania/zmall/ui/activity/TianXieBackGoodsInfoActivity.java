/*
 * Collects shipping details for a returned-goods record passed in the intent under "backgoods" and
 * posts them. initViews shows the order number, fills the courier spinner from the kuaidi string
 * array, and attaches KuaidiSelectedListener and SubmitClickListener, both given this activity.
 * submitShipping posts shipName, shipFee and invoiceNo with the user name to a URL built from the
 * record's order id, and SubmitShippingListener handles the reply.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.HashMap;
import java.util.Map;

public class TianXieBackGoodsInfoActivity extends BaseActivity {

    @InjectView(R.id.kuaidi_spinner) Spinner mSpKuaidi;
    @InjectView(R.id.orderid) TextView mTvOrderId;
    @InjectView(R.id.wuliunum) EditText mEtWuLiuNum;
    @InjectView(R.id.wuliuprice) EditText mEtWuLiuPrice;
    @InjectView(R.id.ll_no_rec) LinearLayout mLlSubmit;
    private BackGoodsRecords backGoodsRecord;
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tianxiebginfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("填写退货信息");
        // The record must be present, because initViews reads its order number right away.
        backGoodsRecord = (BackGoodsRecords) getIntent().getSerializableExtra("backgoods");
        userInfo = AppControler.getInstance().getUserInfo();
        initViews();
    }

    void initViews() {
        mTvOrderId.setText(backGoodsRecord.getOrder_sn());
        String[] kuaidicompany = getResources().getStringArray(R.array.kuaidi);
        // Each courier name in the array becomes one spinner row using the simple_spinner_item
        // layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, kuaidicompany);
        mSpKuaidi.setAdapter(adapter);
        // The selection listener receives the adapter as well as this activity.
        mSpKuaidi.setOnItemSelectedListener(new KuaidiSelectedListener(this, adapter));
        mLlSubmit.setOnClickListener(new SubmitClickListener(this));
    }


    /**
     * These package-visible fields are read only by buildParams, so they must hold the entered
     * values before submitShipping runs.
     */
    String shipName;
    String shipFee;
    String invoiceNo;

    final void submitShipping() {
        // The order id fills the URL's placeholder, and the form values travel in the POST body
        // from buildParams.
        executeRequestWithParams(Request.Method.POST,
                String.format(ApiUrls.SUBMIT_BACK_GOODS_SHIPPING_URL, backGoodsRecord.getOrder_id()),
                StatusMessage.class,
                buildParams(),
                new SubmitShippingListener(this), createErrorListener());
    }

    protected Map<String, String> buildParams() {
        // Requires a logged-in user, because getUserInfo() is used without a check. Any of the
        // three form fields that is still unset is put into the map as null.
        String user = AppControler.getInstance().getUserInfo().getUserName();
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", user);
        params.put("shipName", shipName);
        params.put("invoiceNo", invoiceNo);
        params.put("shipFee", shipFee);
        return params;
    }
}
