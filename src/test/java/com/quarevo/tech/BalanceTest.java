/*
 * Drives the technician's balance screens through the running app and checks them against the rows
 * stored in the api. It covers the income and withdrawal tabs, a withdrawal and its checks,
 * binding an Alipay account, and the withdrawal record detail. Most tests log in, open the "my"
 * tab, then step screen by screen with tap and next, reading toasts and screen text. balanceOf
 * reads the stored user row, so a test confirms the withdrawal changed the data behind the screen
 * as well as the display.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.foin.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarevo.tech.bean.WithdrawRecord;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.BalanceActivity;
import com.quarevo.tech.view.common.activity.WithdrawAccountActivity;
import com.quarevo.tech.view.common.activity.WithdrawActivity;
import com.quarevo.tech.view.common.activity.WithdrawRecordDetailActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BalanceTest extends AppFlow {

    /**
     * Casts without a check, so the id must name a TextView on the current screen or the test
     * fails with a ClassCastException.
     */
    private static String text(int id) {
        return ((TextView) onScreen(id)).getText().toString();
    }

    private static double balanceOf(long userId) {
        // Reads the "balance" field of the user row with this id from the api's "users" table; a
        // missing row or field makes the chained call throw.
        return api.findById("users", userId).get("balance").getAsDouble();
    }

    /** Logs the technician in and opens his "my" tab. */
    private static void openMy(String phone) {
        // Role 1, with MainActivity expected as the first screen after login.
        login(phone, 1, MainActivity.class);
        tap(R.id.my);
    }

    @Test
    public void balanceShowsTheTotalsAndBothRecordTabsByMonth() {
        openMy("13800000001");
        tap(R.id.balanceView);
        next(BalanceActivity.class);
        // Unfiltered, the totals cover every record: five incomes summing to 1280.50 and two
        // withdrawals summing to 960.00, matching the tab headings checked below.
        assertEquals("1280.50", text(R.id.totalIncome));
        assertEquals("960.00", text(R.id.totalWithdraw));
        assertTrue(screen().contains("收入5笔，合计¥1,280.50"));
        assertTrue(screen().contains("支出2笔，合计¥960.00"));
        assertTrue(screen().contains("单号：SO202505090005"));

        // The picker's selection is set directly instead of scrolling the wheel, so confirm reads
        // exactly that value.
        tap(R.id.timeFilter);
        ((WheelDatePicker) onScreen(R.id.datePicker)).setDefaultCheck("2025-05-01");
        tap(R.id.confirm);
        assertEquals("2025-05-01", text(R.id.timeFilter));
        // With a month chosen, only that month's two incomes and one withdrawal are counted, and
        // an order number from another month drops out of the list.
        assertTrue(screen().contains("收入2笔，合计¥400.00"));
        assertTrue(screen().contains("支出1笔，合计¥460.00"));
        assertFalse(screen().contains("单号：SO202504120003"));
    }

    @Test
    public void withdrawingLowersTheBalanceAndTheBalanceScreenShowsIt() {
        openMy("13800008003");
        tap(R.id.balanceView);
        next(BalanceActivity.class);
        tap(R.id.withdraw);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // This account starts at 200.00, so withdrawing 20.5 must leave 179.5 in the stored row.
        assertEquals("200.00", text(R.id.balance));
        assertEquals("（每月15号可提现结算收益）", text(R.id.withdrawConfig));
        type(R.id.amount, "20.5");
        tap(R.id.confirm);
        assertEquals("提现申请成功", toast());
        // A successful request closes the withdrawal screen and returns to the balance screen,
        // whose total and expense tab must now include the new withdrawal.
        assertTrue(withdraw.isFinishing());
        assertEquals(179.5, balanceOf(8003), 0.001);
        assertEquals("20.50", text(R.id.totalWithdraw));
        assertTrue(screen().contains("支出1笔，合计¥20.50"));
        assertTrue(screen().contains("备注：提现至支付宝 zhao@example.com"));
    }

    @Test
    public void aWithdrawalNeedsABalanceAnAccountAndAFittingAmount() {
        openMy("13800000001");
        tap(R.id.withdraw);
        next(WithdrawActivity.class);
        tap(R.id.confirm);
        assertEquals("请输入提现金额", toast());
        // Zero is treated like an empty field and gets the same prompt.
        type(R.id.amount, "0");
        tap(R.id.confirm);
        assertEquals("请输入提现金额", toast());
        type(R.id.amount, "1000");
        tap(R.id.confirm);
        // 1000 is above this account's 320.5, and the refused request must leave the stored
        // balance unchanged.
        assertEquals("提现金额不能大于可提现余额", toast());
        assertEquals(320.5, balanceOf(1001), 0.001);

        // Each switch of account needs a logout first so the next login starts a fresh session.
        UserUtils.getInstance().logout();
        openMy("13800008001");
        tap(R.id.withdraw);
        next(WithdrawActivity.class);
        type(R.id.amount, "10");
        tap(R.id.confirm);
        // This account has no withdrawal account bound, so even a small amount is stopped with the
        // bind prompt.
        assertEquals("请先绑定提现账号", toast());

        UserUtils.getInstance().logout();
        openMy("13800008020");
        tap(R.id.withdraw);
        next(WithdrawActivity.class);
        type(R.id.amount, "10");
        tap(R.id.confirm);
        // With an account bound, the same amount gets a different refusal here, 余额不足 (balance too
        // low).
        assertEquals("余额不足", toast());
    }

    @Test
    public void bindingTheAlipayAccountLetsTheWithdrawalThrough() {
        openMy("13800008001");
        tap(R.id.withdraw);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        tapText("提现账户");
        WithdrawAccountActivity account = next(WithdrawAccountActivity.class);
        // The phone field is filled from the logged-in user.
        assertEquals("13800008001", text(R.id.phone));
        // Confirm checks name, then Alipay account, then code, each missing field giving its own
        // toast, so the test fills them in that order.
        tap(R.id.confirm);
        assertEquals("请输入姓名", toast());
        type(R.id.name, "王师傅");
        tap(R.id.confirm);
        assertEquals("请输入支付宝账号", toast());
        type(R.id.account, "wang@example.com");
        tap(R.id.confirm);
        assertEquals("请输入验证码", toast());
        type(R.id.verifyCode, "000000");
        tap(R.id.confirm);
        // No code has been requested yet, so the entered code is rejected.
        assertEquals("验证码错误", toast());
        tap(R.id.getCode);
        // Sending a code disables the button; the code itself is then read from the api rather
        // than from an SMS.
        assertFalse(onScreen(R.id.getCode).isEnabled());
        type(R.id.verifyCode, api.smsCodeFor("13800008001"));
        tap(R.id.confirm);
        assertEquals("绑定成功", toast());
        assertTrue(account.isFinishing());

        // the account screen has closed: back on the withdrawal, which reloaded the account
        ((TextView) withdraw.findViewById(R.id.amount)).setText("30");
        // The view is looked up on the withdrawal screen itself because the account screen that
        // was on top has finished.
        tap(withdraw.findViewById(R.id.confirm));
        assertEquals("提现申请成功", toast());
        // 70 left after withdrawing 30 means this account's stored balance started at 100.
        assertEquals(70.0, balanceOf(8001), 0.001);
    }

    private static WithdrawRecordDetailActivity showRecord(JsonObject row) {
        // Starts the detail screen directly from an intent. Gson turns the row into a
        // WithdrawRecord under the key the screen reads; a null row sends no extra at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawRecordDetailActivity.class);
        if (row != null) {
            intent.putExtra("extra_withdraw_record", new Gson().fromJson(row, WithdrawRecord.class));
        }
        // setup() takes the activity through create, start and resume; settle() then lets pending
        // work finish before the caller reads views.
        WithdrawRecordDetailActivity detail = Robolectric.buildActivity(WithdrawRecordDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    @Test
    public void aWithdrawalRecordShowsItsAmountStatusAndAccount() {
        JsonObject paid = api.findById("balanceRecords", 8104);
        showRecord(paid);
        assertEquals("已到账", text(R.id.status));
        assertEquals("张师傅 zhang@example.com", text(R.id.account));
        assertEquals("2025-04-15 11:00:00", text(R.id.time));
        // A paid record has no remark, so that view is hidden.
        assertFalse(onScreen(R.id.remark).isShown());

        // Working on a copy keeps the stored row unchanged while status 2 and a remark are set on
        // the one shown.
        JsonObject refused = paid.deepCopy();
        refused.addProperty("status", 2);
        refused.addProperty("remark", "账户信息有误");
        showRecord(refused);
        assertEquals("审核未通过", text(R.id.status));
        assertEquals("账户信息有误", text(R.id.remark));

        // Without the extra, the screen closes itself at once and shows 未传递参数 (no parameter
        // passed).
        assertTrue(showRecord(null).isFinishing());
        assertEquals("未传递参数", toast());
    }
}
