/*
 * Binds MyFragment's view fields to their layout views by id, and clears them again. inject first
 * lets the base binder fill the inherited fields. It then looks up each required view in source
 * through the finder and casts it to the field's declared type. reset undoes both steps in the
 * same order, base first. The two methods must stay in step with the fields annotated in
 * MyFragment: each of the 28 fields set in inject is nulled in reset.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

/**
 * The T bound lets one binder serve MyFragment or any subclass. It writes the package-private
 * fields directly, which works because it lives in MyFragment's package.
 */
public class MyFragment$$ViewInjector<T extends MyFragment> extends BaseFragment$$ViewInjector<T> {
  /**
   * source is what the finder searches and target receives the views. Every lookup here is
   * required, so a layout lacking any of these ids fails during inject instead of leaving a null
   * field for later code to trip over.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited fields are bound before this class's own, so the base binder's work is complete
    // before any subclass field is touched.
    super.inject(finder, target, source);

    // One local is reused for every lookup; it only carries the found view to the matching
    // castView call.
    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_my_title_bg, "field 'mIvMyTitleBg'");
    // castView converts to the field's declared type, ParallaxImageView here, and fails with the
    // same description if the found view has a different type.
    target.mIvMyTitleBg = finder.castView(view, R.id.iv_my_title_bg, "field 'mIvMyTitleBg'");
    view = finder.findRequiredView(source, R.id.my_logout_view, "field 'mLlogout'");
    target.mLlogout = finder.castView(view, R.id.my_logout_view, "field 'mLlogout'");
    view = finder.findRequiredView(source, R.id.my_login_view, "field 'mLlogin'");
    target.mLlogin = finder.castView(view, R.id.my_login_view, "field 'mLlogin'");
    view = finder.findRequiredView(source, R.id.ll_login, "field 'mLllogin'");
    target.mLllogin = finder.castView(view, R.id.ll_login, "field 'mLllogin'");
    view = finder.findRequiredView(source, R.id.iv_my_head, "field 'mImHead'");
    target.mImHead = finder.castView(view, R.id.iv_my_head, "field 'mImHead'");
    view = finder.findRequiredView(source, R.id.tv_my_name, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_my_name, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.my_goods_address, "field 'mLLGoodsAddress'");
    target.mLLGoodsAddress = finder.castView(view, R.id.my_goods_address, "field 'mLLGoodsAddress'");
    view = finder.findRequiredView(source, R.id.my_zsb, "field 'mTvZsb'");
    target.mTvZsb = finder.castView(view, R.id.my_zsb, "field 'mTvZsb'");
    view = finder.findRequiredView(source, R.id.wait_payment, "field 'mRlWaitPay'");
    target.mRlWaitPay = finder.castView(view, R.id.wait_payment, "field 'mRlWaitPay'");
    view = finder.findRequiredView(source, R.id.wait_goods, "field 'mRlWaitGoods'");
    target.mRlWaitGoods = finder.castView(view, R.id.wait_goods, "field 'mRlWaitGoods'");
    view = finder.findRequiredView(source, R.id.wait_eva, "field 'mRlWaitEva'");
    target.mRlWaitEva = finder.castView(view, R.id.wait_eva, "field 'mRlWaitEva'");
    view = finder.findRequiredView(source, R.id.all_orders, "field 'mRlAllOrder'");
    target.mRlAllOrder = finder.castView(view, R.id.all_orders, "field 'mRlAllOrder'");
    view = finder.findRequiredView(source, R.id.my_collection, "field 'mRlCollection'");
    target.mRlCollection = finder.castView(view, R.id.my_collection, "field 'mRlCollection'");
    view = finder.findRequiredView(source, R.id.my_safety, "field 'mRlSafety'");
    target.mRlSafety = finder.castView(view, R.id.my_safety, "field 'mRlSafety'");
    view = finder.findRequiredView(source, R.id.tui_huan, "field 'mRlTuiHuan'");
    target.mRlTuiHuan = finder.castView(view, R.id.tui_huan, "field 'mRlTuiHuan'");
    view = finder.findRequiredView(source, R.id.refund_record, "field 'mRlRRecord'");
    target.mRlRRecord = finder.castView(view, R.id.refund_record, "field 'mRlRRecord'");
    view = finder.findRequiredView(source, R.id.shangcheng_news, "field 'mRlSCNews'");
    target.mRlSCNews = finder.castView(view, R.id.shangcheng_news, "field 'mRlSCNews'");
    view = finder.findRequiredView(source, R.id.help_center, "field 'mRlHelp'");
    target.mRlHelp = finder.castView(view, R.id.help_center, "field 'mRlHelp'");
    view = finder.findRequiredView(source, R.id.rl_myfragment_phone, "field 'mRlPhone'");
    target.mRlPhone = finder.castView(view, R.id.rl_myfragment_phone, "field 'mRlPhone'");
    view = finder.findRequiredView(source, R.id.kefu_phone, "field 'mTvKFPhone'");
    target.mTvKFPhone = finder.castView(view, R.id.kefu_phone, "field 'mTvKFPhone'");
    view = finder.findRequiredView(source, R.id.rl_login,
        "field 'mRlLoginLogout'");
    target.mRlLoginLogout = finder.castView(view, R.id.rl_login, "field 'mRlLoginLogout'");
    view = finder.findRequiredView(source, R.id.loginout, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.loginout, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.chongzhi_zsb, "field 'mLLzsb'");
    target.mLLzsb = finder.castView(view, R.id.chongzhi_zsb, "field 'mLLzsb'");
    view = finder.findRequiredView(source, R.id.mall_name, "field 'mall_name'");
    target.mall_name = finder.castView(view, R.id.mall_name, "field 'mall_name'");
    view = finder.findRequiredView(source, R.id.tv_my_wait_comment_num, "field 'mTvCommentNum'");
    target.mTvCommentNum = finder.castView(view, R.id.tv_my_wait_comment_num, "field 'mTvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_my_wait_receive_num, "field 'mTvReceiveNum'");
    target.mTvReceiveNum = finder.castView(view, R.id.tv_my_wait_receive_num, "field 'mTvReceiveNum'");
    view = finder.findRequiredView(source, R.id.tv_my_wait_pay_num, "field 'mTvPayNum'");
    target.mTvPayNum = finder.castView(view, R.id.tv_my_wait_pay_num, "field 'mTvPayNum'");
    view = finder.findRequiredView(source, R.id.tv_my_notice_num, "field 'mTvNoticeNum'");
    target.mTvNoticeNum = finder.castView(view, R.id.tv_my_notice_num, "field 'mTvNoticeNum'");
  }

  /**
   * Drops every view reference so the fragment stops holding its views once they are no longer
   * needed. super.reset clears the inherited fields first, mirroring the order used in inject.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mIvMyTitleBg = null;
    target.mLlogout = null;
    target.mLlogin = null;
    target.mLllogin = null;
    target.mImHead = null;
    target.mTvNickName = null;
    target.mLLGoodsAddress = null;
    target.mTvZsb = null;
    target.mRlWaitPay = null;
    target.mRlWaitGoods = null;
    target.mRlWaitEva = null;
    target.mRlAllOrder = null;
    target.mRlCollection = null;
    target.mRlSafety = null;
    target.mRlTuiHuan = null;
    target.mRlRRecord = null;
    target.mRlSCNews = null;
    target.mRlHelp = null;
    target.mRlPhone = null;
    target.mTvKFPhone = null;
    target.mRlLoginLogout = null;
    target.mBtnLogin = null;
    target.mLLzsb = null;
    target.mall_name = null;
    target.mTvCommentNum = null;
    target.mTvReceiveNum = null;
    target.mTvPayNum = null;
    target.mTvNoticeNum = null;
  }
}
