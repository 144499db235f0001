/*
 * Shows the review result for a returned-goods record passed in the intent under "backgoods".
 * onCreate reads that record and requests the result from a URL built from the record's order id,
 * with the response going to ShenHeResultListener. fillViews fills the screen from two sources:
 * the first item's name, price, count and image plus the order number and time from the record,
 * and the refuse reason and phone from shenHeResult. fillViews reads shenHeResult without a check,
 * so it must be assigned before fillViews runs.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.ShenHeResult;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.net.ImageLoader;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.shengtaijiamall.R;

public class ShenHeResultActivity extends BaseActivity {


    @InjectView(R.id.result_name) TextView mTvName;
    @InjectView(R.id.result_gd_price) TextView mTvPrice;
    @InjectView(R.id.result_gd_num) TextView mTvGdNum;
    @InjectView(R.id.result_gd_orderid) TextView mTvOrderid;
    @InjectView(R.id.result_gd_time) TextView mTvTime;
    @InjectView(R.id.tv_reson) TextView mTvReson;
    @InjectView(R.id.kefu_dianhua) TextView mTvPhone;
    @InjectView(R.id.result_gd_pic) ImageView mIvGdPic;
    @InjectView(R.id.ll_phone) LinearLayout mLlPhone;

    private BackGoodsRecords backGoodsRecord;
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenheresult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("审核结果");
        // The launching intent must carry the record, because its order id is used on the next
        // lines.
        backGoodsRecord = (BackGoodsRecords) getIntent().getSerializableExtra("backgoods");
        userInfo = AppControler.getInstance().getUserInfo();
        // SHENHE_RESULT_URL is a format pattern, and the record's order id fills its placeholder.
        loadShenHeResult(String.format(ApiUrls.SHENHE_RESULT_URL, backGoodsRecord.getOrder_id()));
    }

    private void loadShenHeResult(String url) {
        executeRequest(url, ShenHeResult.class, new ShenHeResultListener(this), createErrorListener());
    }

    ShenHeResult shenHeResult;
    void fillViews() {
        // Only the first item of the record is shown, so the record must hold at least one item.
        mTvName.setText(backGoodsRecord.getItems().get(0).getGd_name());
        mTvPrice.setText(backGoodsRecord.getItems().get(0).getGd_price());
        // Concatenating an empty string turns the count into text. setText therefore never
        // receives an int, which it would read as a resource id.
        mTvGdNum.setText(backGoodsRecord.getItems().get(0).getGd_num() + "");
        mTvOrderid.setText(backGoodsRecord.getOrder_sn());
        // The creation time is formatted down to the minute.
        mTvTime.setText(DateUtils.format(backGoodsRecord.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // The two full-width spaces indent the first line of the reason text.
        mTvReson.setText("　　"+shenHeResult.getRefuse_reason());
        // isEmpty is true for both null and an empty string, and either case shows the no-contact
        // message.
        if(TextUtils.isEmpty(shenHeResult.getTelephone())) {
            mTvPhone.setText("该商家无联系方式");
        } else {
            mTvPhone.setText(shenHeResult.getTelephone());
        }
        mLlPhone.setOnClickListener(new PhoneClickListener(this));
        // The default drawable shows while the image loads and also if the load fails.
        ImageLoader.getInstance().get(backGoodsRecord.getItems().get(0).getGd_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mIvGdPic, R.drawable.ic_default, R.drawable.ic_default));
    }
}
