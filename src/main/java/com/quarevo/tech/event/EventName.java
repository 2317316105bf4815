/*
 * String constants used as event keys. JMessageService posts some of these strings themselves as
 * EventBus events, so subscribers match on the string value and no two constants may share one.
 */
package com.quarevo.tech.event;

public class EventName {

    /**
     * The value is worded differently from the constant's name, so callers should reference the
     * constant rather than retype the string.
     */
    public static final String EVENT_REFRESH_USERINFO = "event_userinfo"; // 个人信息更新
    public static final String EVENT_REFRESH_BUSY_TIME = "event_refresh_busy_time"; // 刷新忙时
    public static final String EVENT_REFRESH_SERVICE_ORDER = "event_refresh_service_order"; // 刷新订单
    public static final String EVENT_REFRESH_WITHDRAW_ACCOUNT = "event_refresh_withdraw_account"; // 账户变动
    public static final String EVENT_FINISH_SALER_PLACE_ORDER = "event_finish_saler_place_order"; // 关闭下单页面
    public static final String EVENT_REFRESH_INCOME_AND_WITHDRAW_RECORD = "event_refresh_income_and_withdraw_record"; // 收入和提现动向
    public static final String EVENT_WITHDRAW_APPLY_SUCCESS = "event_withdraw_apply_success"; // 提现申请成功

    public static final String EVENT_NAME_SYSTEM_TIMER_DOWN = "event_name_system_timer_down"; // 系统时间倒计时
}
