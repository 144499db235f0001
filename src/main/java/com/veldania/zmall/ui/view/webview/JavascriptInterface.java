/*
 * Declares the callbacks a web page can call to drive native screens: moving to shops, goods,
 * orders, the cart, lists and help, plus changing the title, showing a toast, address steps,
 * payment, sharing, and opening or closing web views. Some ids arrive as strings and others as
 * ints or longs, so an implementation must take each one in the type its signature gives.
 */
package com.veldania.zmall.ui.view.webview;

/**
 * 提供给网页 JS 调用的接口（实现见 JavascriptInterfaceImpl）
 */
public interface JavascriptInterface {
    void contactShop(String shopid);

    void redirectShop(int shopid);

    void redirectCommentList(String goodid);

    void redirectGoodsDetail(String goodid, boolean isFull);

    void redirectCart();

    void showImagesAndIndex(String ids, int index);

    void redirectShopList();

    void redirectGoods(int goodid);

    void redirectGoodsList(int shopid);

    void redirectMoreModule();

    void redirectScarebuyList();

    void redirectShelfList();

    /**
     * Takes the flag as a String, unlike the boolean in redirectGoodsDetail.
     */
    void redirectGoodsDetailWithFlag(String goodid, String isFull);

    void changeTitle(String title);

    void showToast(String message);

    void editAddress(String cartid);

    void redirectAddressList(String goodid);

    void back2AddressList();

    void back2CheckPage(String addressid);

    void redirectCreateOrderSuccess(String orderid);

    void redirectFavoriteGoodsList();

    void redirectNoticeList();

    void redirectHelpList();

    void redirectFeedback();

    void onJSClick(String s);

    void redirectWaitPayOrderList();

    void redirectUserCenter();

    void back2Cart();

    void redirectHomepage();

    void jsCloseWebView(boolean isFromAddressList);

    void redirectReturnOrderItems(String odItemid);

    void redirectHelpDetail(String help_id);

    void redirectNoticeDetail(String notice_id);

    void jsOpenWebView(String url);

    void redirectCheckGoodsList(String data);

    void recharge();

    void jsLogout();

    void redirectToPay(String paycode);

    void buyNow(String goodsId, long gd_minbuy);

    void redirectToExpress(String expresscode);

    void redirectShare(String goodsInJson);

    void redirectWaitReceiveOrderList();
}
