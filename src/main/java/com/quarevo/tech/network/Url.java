/*
 * Endpoint constants for the app's HTTP calls, grouped by feature. Most are a path appended to
 * COMMON, which is itself built on IP. The update-check and version-submit endpoints sit directly
 * on IP, and VERIFY_STATUS is a complete literal. Each value is a compile-time constant, so the
 * compiler inlines it into the classes that use it, and changing a base constant means rebuilding
 * those classes.
 */
package com.quarevo.tech.network;

public class Url {

    // 基础地址
    public final static String IP = "https://api.tech-platform.example/";
    /**
     * Shared prefix for the work endpoints. It ends with a slash, and every path appended to it
     * below starts without one.
     */
    public final static String COMMON = IP + "work-api/work/";
    public final static String IP_SHOP = "https://shop.tech-platform.example/";
    /**
     * Ends with an open query parameter, so the caller appends the agreement type value directly.
     */
    public final static String H_AGREEMENT = IP + "content.html?type=";
    /**
     * Page route on the shop host. The route and its query come after the '#', so the salerId
     * value is appended at the very end.
     */
    public final static String PAY_HTML = IP_SHOP + "#/pages/pay/pay?salerId=";
    /**
     * Same shape as PAY_HTML: the caller appends the salerId value.
     */
    public final static String RECHARGE_HTML = IP_SHOP + "#/pages/pay/recharge?salerId=";

    // 检查升级
    public final static String CHECK_UPDATE = IP + "user-api/user/api/common/getNewApp";

    // 通用
    public final static String SYSTEM_DICT = COMMON + "api/commons/getDict";
    public final static String SYSTEM_MESSAGE = COMMON + "api/notice/page";
    public final static String SUBMIT_VERSION = IP + "user-api/user/api/common/saveAppVersion";
    public final static String SERVICE_PHONE = COMMON + "api/commons/getCustomerPhone";

    // 登录
    public final static String LOGIN = COMMON + "api/commons/login";

    // 验证码
    public final static String VERIFY_CODE = COMMON + "api/commons/sendMsgCode";

    // 微信
    public final static String BIND_WECHAT = COMMON + "api/commons/bindWecatInfo";

    // 个人中心
    public final static String USERINFO = COMMON + "api/workUser/info";
    public final static String TECH_COMMENT = COMMON + "api/comment/page";
    public final static String WORK_SUM = COMMON + "api/workUser/sum";
    public final static String COMMENT_SUM = COMMON + "api/comment/sum";
    public final static String SKILL_TAG = COMMON + "api/workUser/skills";
    public final static String MERCHANT_INFO = COMMON + "api/workUser/getShopDetail";
    public final static String COMPLETE_SERVICE = COMMON + "api/workOrder/orderStatisticsPage";
    public final static String DESTROY_ACCOUNT = COMMON + "api/workUser/delete";
    public final static String SUBMIT_FEEDBACK = COMMON + "api/workUser/feedback";
    public final static String UPDATE_TELEPHONE = COMMON + "api/workUser/updateMobile";
    public final static String SUBMIT_LOCATION = COMMON + "api/workUser/upPoint";
    public final static String CHANGE_ROLE = COMMON + "api/workUser/change";
    public final static String JOIN_SHOP = COMMON + "api/workUser/join";
    public final static String BREAK_SHOP = COMMON + "api/workUser/remove";
    /**
     * A complete literal that is not built from IP, so changing IP does not move this endpoint.
     */
    public final static String VERIFY_STATUS = "https://api.tech-platform.example/manager-admin/manager/admin/commons/getPushOnOff";

    // 收入
    public final static String SERVICE_STATISTICS = COMMON + "api/workOrder/orderStatisticsCount";
    public final static String WITHDRAW_ACCOUNT = COMMON + "api/cash/bindCheck";
    public final static String SET_WITHDRAW_ACCOUNT = COMMON + "api/cash/bindAli";
    public final static String WITHDRAW = COMMON + "api/cash/apply";
    public final static String WITHDRAW_STATISTICS = COMMON + "api/cash/data";
    public final static String WITHDRAW_RECORD = COMMON + "api/cash/list";

    // 忙时闲时
    public final static String BUSY_TIME = COMMON + "api/workUser/workSettingList";
    public final static String BUSY_TIME_ADD = COMMON + "api/workUser/settingsWork";

    // 认证
    public final static String SUBMIT_VERIFY_INFO = COMMON + "api/workUser/authentication";
    public final static String VERIFY_INFO = COMMON + "api/workUser/authenticationInfo";

    // 服务区域
    public final static String SERVICE_AREA = COMMON + "api/workUser/shopAddress";

    // 评论
    public final static String COMMENT_REPLY = COMMON + "api/comment/comment";
    public final static String SUPPORT_COMMENT = COMMON + "api/comment/like";

    // 订单
    public final static String ORDER_LIST = COMMON + "api/workOrder/page";
    public final static String ACCEPT_ORDER = COMMON + "api/workOrder/accept";
    public final static String ORDER_DETAIL = COMMON + "api/workOrder/info";
    public final static String MY_SERVICE = COMMON + "api/workUser/services";
    public final static String TECH_START_ORDER = COMMON + "api/workOrder/start";
    public final static String COMPLETE_ORDER = COMMON + "api/workOrder/success";
    public final static String REJECT_ORDER = COMMON + "api/workOrder/unAccept";
    public final static String CANCEL_ORDER = COMMON + "api/workOrder/cancelOrder";
    public final static String ORDER_WORK_RECORD = COMMON + "api/workOrder/orderRecords";
    public final static String ADD_PRICE = COMMON + "api/workOrder/updatePrice";

    // 图片
    public final static String FILE_UPLOAD = COMMON + "api/aliSts/upload";
}
