/*
 * URL constants for the mall backend, all built from HOST. Native JSON endpoints sit under one
 * mall's api path, and WebView pages sit under its m path. Templates containing %s have
 * placeholders to be filled by position, e.g. with String.format. The class cannot be
 * instantiated.
 */
package com.veldania.zmall.config;

import com.veldania.zmall.BuildConfig;

/**
 * 商城接口地址。HOST 取自系统属性 zmall.host（运行与测试把它指向本机的商城服务）。
 */
public final class ApiUrls {
    /**
     * Read once, when the class initializes; the default applies when the property is unset, and
     * later changes to the property do not affect these constants.
     */
    public static final String HOST = System.getProperty("zmall.host", "http://127.0.0.1:8080");
    /**
     * The build flavor name becomes the mall code in every path, so each flavor addresses its own
     * path segment on the host.
     */
    public static final String MALL_CODE = BuildConfig.FLAVOR;
    private static final String MALL = HOST + "/ptmall/" + MALL_CODE;
    /**
     * For example, LOGIN_URL resolves to MALL followed by /api/login.
     */
    private static final String API = MALL + "/api/";
    private static final String PAGE = MALL + "/m/";

    // 原生接口（JSON）
    public static final String LOGIN_URL = API + "login";
    public static final String URL_SEND_LOGIN_CODE = API + "sendLoginCode?phone=%s";
    public static final String SEND_VERIFY_CODE = API + "sendCode?phone=%s&type=%s";
    /**
     * Takes five values in order: phone, nickname, source, code, device.
     */
    public static final String REGISTER = API + "register?phone=%s&nickname=%s&source=%s&code=%s&device=%s";
    public static final String URL_RESET_PASSWORD = API + "resetPassword?phone=%s&code=%s&password=%s";
    public static final String HOT_WORDS_URL = API + "hotWords";
    public static final String SHELF_LIST_URL = API + "shelves";
    /**
     * format(SEARCH_URL, 3, "tea", 0) yields API followed by search?shelfId=3&q=tea&cursor=0.
     */
    public static final String SEARCH_URL = API + "search?shelfId=%s&q=%s&cursor=%s";
    public static final String COMMODITY_URL = API + "commodities?page=%s&q=%s&sort=%s";
    /**
     * Same endpoint as COMMODITY_URL, but the placeholder order differs: shopId, sort, page.
     */
    public static final String SHOP_COMMODITY_URL = API + "commodities?shopId=%s&sort=%s&page=%s";
    public static final String LIMIT_BUY_LIST_URL = API + "limitBuy?status=%s&page=%s";
    public static final String STORE_INFO_URL = API + "store?shopId=%s&user=%s";
    public static final String STORE_LIST_URL = API + "stores?page=%s";
    public static final String ADD_FAVORITE_STORE_URL = API + "favStore/add?shopId=%s";
    public static final String CANCEL_FAVORITE_STORE_URL = API + "favStore/cancel?shopId=%s";
    public static final String MY_FAV_GOODS_URL = API + "favGoods?page=%s";
    public static final String MY_FAV_STORE_URL = API + "favStores?page=%s";
    public static final String DELETE_FAV_GOODS_URL = API + "favGoods/delete?gdId=%s";
    /**
     * This URL and WAIT_GOODS_URL carry a fixed state and no page placeholder, unlike
     * ALL_ORDERS_URL.
     */
    public static final String WAIT_PAY_URL = API + "orders?state=pay";
    public static final String WAIT_GOODS_URL = API + "orders?state=receive";
    public static final String ALL_ORDERS_URL = API + "orders?state=all&page=%s";
    public static final String ORDER_ACTION_URL = API + "orderAction?orderSn=%s";
    public static final String BACK_GOODS_URL = API + "backGoods?page=%s&gdId=%s";
    public static final String BACK_GOODS_RECORDS_URL = API + "backGoodsRecords?page=%s";
    public static final String BACK_GOODS_PROGRESS_URL = API + "backGoodsProgress?orderId=%s";
    public static final String SHENHE_RESULT_URL = API + "backGoodsResult?orderId=%s";
    public static final String SUBMIT_BACK_GOODS_SHIPPING_URL = API + "backGoodsShipping?orderId=%s";
    public static final String WAIT_COMMENT_LIST_URL = API + "waitComments?page=%s";
    public static final String SUBMIT_COMMENT_URL = API + "comment";
    public static final String MORE_COMMENTS_URL = API + "comments?gdId=%s&page=%s";
    public static final String COMMENT_REPLIES_URL = API + "commentReplies?commentId=%s";
    public static final String FEEDBACK_URL = API + "feedback";
    public static final String HELP_LIST_URL = API + "help?page=%s";
    public static final String NOTICE_LIST_URL = API + "notices?page=%s";
    public static final String ZSB_URL = API + "balance";
    public static final String MY_NUMS_URL = API + "nums";
    public static final String MALL_INFO_URL = API + "mallInfo";
    /**
     * Sits at the mall root, not under the api path.
     */
    public static final String LOGO_URL = MALL + "/logo.png";

    // 网页（WebView 打开）
    public static final String HOME_URL = PAGE + "index";
    public static final String CART_URL = PAGE + "cart";
    public static final String ABOUT_URL = PAGE + "about";
    public static final String GOODS_DETAIL_URL = PAGE + "goods/%s";
    public static final String LIMIT_BUY_DETAIL_URL = PAGE + "limitBuy/%s";
    public static final String GOODS_COMMENTS_URL = PAGE + "goods/%s/comments?index=%s";
    public static final String GOODS_INTRO_URL = PAGE + "goods/%s/detail";
    public static final String CHECK_PAGE_URL = PAGE + "check/%s";
    public static final String CHECKOUT_URL = PAGE + "checkout?orders=%s";
    public static final String PAY_PGSTR_URL = PAGE + "pay?pgstr=%s";
    public static final String PAY_URL = PAGE + "pay?code=%s";
    public static final String BUY_NOW_URL = PAGE + "buyNow?gdId=%s&num=%s";
    public static final String ORDER_DETAIL_URL = PAGE + "order/%s";
    /**
     * Has no placeholder and ends in "?", so any query string is appended as is.
     */
    public static final String ORDER_SUCCESS_URL = PAGE + "orderSuccess?";
    public static final String EDIT_ADDRESS_URL = PAGE + "address/edit?cartId=%s";
    public static final String ADDRESS_LIST_URL = PAGE + "address?gdId=%s";
    public static final String GOODS_ADDRESS_URL = PAGE + "address?type=%s";
    public static final String CHECK_GOODS_LIST_URL = PAGE + "checkGoods?data=%s";
    public static final String EXPRESS_URL = PAGE + "express/%s";
    public static final String BACK_GOODS_APPLY_URL = PAGE + "backGoods/apply?gdId=%s";
    public static final String HELP_DETAIL_URL = PAGE + "help/%s";
    public static final String NOTICE_DETAIL_URL = PAGE + "notice/%s";
    public static final String SERVICE_CHAT_URL = PAGE + "chat/%s";
    public static final String RECHARGE_URL = PAGE + "recharge";

    /**
     * The private constructor keeps this a constants-only holder.
     */
    private ApiUrls() {
    }
}
