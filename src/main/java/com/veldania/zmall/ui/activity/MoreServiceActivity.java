/*
 * Shows a screen of service shortcut buttons titled "更多便捷". Two of the buttons, return records and
 * mall news, are routed to onClick, and each opens CommonActivity hosting its own fragment under
 * its own title.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.store.GoodsNewsFragment;

public class MoreServiceActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.backgoodsrecords)
    Button mBtnBackGoodsRec;
    @InjectView(R.id.kuaixun)
    Button mBtnKuaiXun;
    @InjectView(R.id.wuliu)
    Button mBtnWuLiu;
    @InjectView(R.id.helpcenter)
    Button mBtnHelp;
    @InjectView(R.id.mycolection)
    Button mBtnMyCole;
    @InjectView(R.id.lianxikefu)
    Button mBtnLianXi;
    @InjectView(R.id.advices)
    Button mBtnAdvices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("更多便捷");
        bindClickListeners();
    }

    /**
     * The case labels in onClick must match the ids registered here, because only views given this
     * listener reach that switch.
     */
    void bindClickListeners() {
        mBtnBackGoodsRec.setOnClickListener(this);
        mBtnKuaiXun.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moreservice;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; an id that matches neither case falls through to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.backgoodsrecords:
                CommonActivity.start(mContext, "退货记录", BackGoodsRecordsFragment.class);
                break;
            case R.id.kuaixun:
            CommonActivity.start(mContext, "商城快讯", GoodsNewsFragment.class);
            break;
            default:
                break;
        }

    }
}
