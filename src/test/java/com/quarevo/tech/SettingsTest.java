/*
 * Robolectric tests of the settings screen and what it opens: content pages, phone change,
 * feedback, about and update check, logout, account deletion, role switching and WeChat binding.
 * openSettings logs a technician in as role 1 and walks from MainActivity's my tab to
 * SettingActivity. user() looks a row up by phone and role together, since one phone can hold a
 * row for each role. Tests that change the phone or delete the account use their own numbers,
 * 13800008010 and 13800008012. wechatAnswers acts as WeChat, sending an auth answer through the
 * SDK to WXEntryActivity.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.AboutUsActivity;
import com.quarevo.tech.view.common.activity.ChooseRoleActivity;
import com.quarevo.tech.view.common.activity.LoginActivity;
import com.quarevo.tech.view.common.activity.SettingActivity;
import com.quarevo.tech.view.common.activity.UpdateTelephoneActivity;
import com.quarevo.tech.view.common.activity.WebViewActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.FeedbackActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;
import com.quarevo.tech.view.tech.activity.WechatOfficialAccountActivity;
import com.quarevo.tech.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class SettingsTest extends AppFlow {

    /**
     * Matches phone and workType together because a phone can have one row per role, as
     * 13800008001 does.
     */
    private static JsonObject user(String phone, int workType) {
        return api.find("users", u -> phone.equals(u.get("phone").getAsString()) && u.get("workType").getAsInt() == workType);
    }

    /** Logs the technician in and opens the settings from his "my" tab. */
    static SettingActivity openSettings(String phone) {
        login(phone, 1, MainActivity.class);
        tap(R.id.my);
        tap(R.id.setting);
        return next(SettingActivity.class);
    }

    @Test
    public void settingsShowTheRoleAndPhoneAndOpenTheFivePages() {
        openSettings("13800000001");
        assertEquals("当前角色：技师", ((TextView) onScreen(R.id.currentRole)).getText().toString());
        assertEquals("13800000001", ((TextView) onScreen(R.id.telephone)).getText().toString());
        // rows, titles and types are parallel arrays: index i pairs a settings row with its page
        // title and the type number in its URL.
        int[] rows = {R.id.userAgreement, R.id.privateAgreement, R.id.infoList, R.id.permissionDesc, R.id.sdkList};
        String[] titles = {"用户使用协议", "隐私政策", "个人信息收集清单", "应用权限说明", "第三方SDK列表"};
        String[] types = {"22", "11", "18", "19", "20"};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            WebViewActivity page = next(WebViewActivity.class);
            assertEquals("https://api.company.example/content.html?type=" + types[i],
                    shadowOf(page.binding.webView).getLastLoadedUrl());
            assertTrue(screen().contains(titles[i]));
            // Finishing and settling returns to SettingActivity before the next row is tapped.
            page.finish();
            settle();
        }
    }

    @Test
    public void changingThePhoneLogsOutToRoleChoice() {
        // Uses account 13800008010 because this test changes that account's phone.
        openSettings("13800008010");
        tap(R.id.updateTelephone);
        next(UpdateTelephoneActivity.class);
        assertEquals("13800008010", ((TextView) onScreen(R.id.telephone)).getText().toString());
        type(R.id.newTelephone, "13800008011");
        tap(R.id.getCode);
        // After a code is requested, the get-code button is disabled.
        assertFalse(((TextView) onScreen(R.id.getCode)).isEnabled());
        // smsCodeFor gives the code the test api issued for that number.
        type(R.id.authCode, api.smsCodeFor("13800008011"));
        tap(R.id.confirm);
        assertEquals("修改成功，请重新登录", toast());
        next(ChooseRoleActivity.class);
        assertFalse(UserUtils.getInstance().isLogin());
        assertNotNull(user("13800008011", 1));
    }

    @Test
    public void changingThePhoneNeedsTheNumberAndItsCode() {
        openSettings("13800000001");
        tap(R.id.updateTelephone);
        next(UpdateTelephoneActivity.class);
        // The checks come in this order: new phone, code entered, code correct, number free.
        tap(R.id.getCode);
        assertEquals("请输入新手机号", toast());
        type(R.id.newTelephone, "13800008001");
        tap(R.id.confirm);
        assertEquals("请输入验证码", toast());
        // A code that was never issued for this number is rejected.
        type(R.id.authCode, "123456");
        tap(R.id.confirm);
        assertEquals("验证码错误", toast());
        tap(R.id.getCode);
        type(R.id.authCode, api.smsCodeFor("13800008001"));
        tap(R.id.confirm);
        // 13800008001 already belongs to another account, so the change is refused and the login
        // stays.
        assertEquals("该手机号已被注册", toast());
        assertTrue(UserUtils.getInstance().isLogin());
    }

    @Test
    public void feedbackIsSent() {
        openSettings("13800000001");
        tap(R.id.feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Submit checks type, then content, then phone, one toast at a time.
        tap(R.id.submit);
        assertEquals("请选择反馈类型", toast());
        tap(R.id.performanceType);
        tap(R.id.submit);
        assertEquals("请输入反馈内容", toast());
        type(R.id.content, "列表加载慢");
        // The counter shows the content's length against 300: 列表加载慢 is 5 characters.
        assertEquals("5/300", ((TextView) onScreen(R.id.inputLength)).getText().toString());
        tap(R.id.submit);
        assertEquals("请输入联系电话", toast());
        type(R.id.telephone, "13800000001");
        tap(R.id.submit);
        assertEquals("感谢您的宝贵意见", toast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = api.find("feedbacks", f -> f.get("userId").getAsLong() == 1001);
        // The performance type is stored as type 2.
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("列表加载慢", sent.get("content").getAsString());
    }

    @Test
    public void aboutShowsTheVersionAndServicePhoneAndOpensTheOfficialAccount() {
        openSettings("13800000001");
        tap(R.id.aboutUs);
        next(AboutUsActivity.class);
        assertEquals("V1.0.0", ((TextView) onScreen(R.id.version)).getText().toString());
        assertEquals("4008001234", ((TextView) onScreen(R.id.businessPhone)).getText().toString());
        tap(R.id.servicePhoneView);
        assertTrue(screen().contains("是否拨打客服电话：4008001234？"));
        tap(R.id.confirm);
        // Confirming starts ACTION_DIAL with a tel: URI, which opens the dialer without placing
        // the call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        tap(R.id.officialAccount);
        next(WechatOfficialAccountActivity.class);
    }

    @Test
    public void checkForUpdatesOffersANewerVersionForDownload() {
        openSettings("13800000001");
        tap(R.id.aboutUs);
        next(AboutUsActivity.class);
        tap(R.id.checkUpdate);
        assertEquals("已安装最新版本", toast());
        // Removes the first version row; the check still reports the latest version.
        api.table("appVersions").remove(0);
        tap(R.id.checkUpdate);
        assertEquals("已安装最新版本", toast());
        Host.settle(1500);
        // with no version on the server, the code publishes the installed package as version 1
        assertEquals(1, api.table("appVersions").get(0).getAsJsonObject().get("versionCode").getAsInt());

        JsonObject newer = new JsonObject();
        // versionCode 2 is newer than the 1 now on the server, so the next check shows a dialog
        // with this description.
        newer.addProperty("versionType", 5);
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionDesc", "修复了已知问题");
        newer.addProperty("isForce", 0);
        newer.addProperty("status", 1);
        // api.store keeps the bytes and returns the URL the app downloads from.
        newer.addProperty("downloadUrl", api.store("tech.apk", "apk-2".getBytes()));
        api.table("appVersions").add(newer);
        tap(R.id.checkUpdate);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(screen().contains("修复了已知问题"));
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The download goes to filesDir/appUpdate, named from the app name and version code 2.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "appUpdate/"
                + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "_2.apk");
        // Polls up to 20 times at 200 ms, about 4 seconds, until the file appears.
        for (int i = 0; i < 20 && !apk.exists(); i++) {
            Host.settle(200);
        }
        assertTrue(apk.exists());
    }

    @Test
    public void loggingOutAsksFirst() {
        openSettings("13800000001");
        // The first prompt is cancelled to show that cancel keeps the login.
        tap(R.id.tv_logout);
        assertTrue(screen().contains("确定退出登录吗？"));
        tap(R.id.cancel);
        assertTrue(UserUtils.getInstance().isLogin());
        tap(R.id.tv_logout);
        tap(R.id.confirm);
        next(ChooseRoleActivity.class);
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void deletingTheAccountRemovesIt() {
        // Uses account 13800008012 because this test deletes it.
        openSettings("13800008012");
        tap(R.id.destroyAccount);
        tap(R.id.cancel);
        assertNotNull(user("13800008012", 1));
        tap(R.id.destroyAccount);
        tap(R.id.confirm);
        assertEquals("注销成功", toast());
        next(ChooseRoleActivity.class);
        assertFalse(UserUtils.getInstance().isLogin());
        assertNull(user("13800008012", 1));
    }

    @Test
    public void switchingRoleOpensTheOtherRolesHome() {
        // 13800008001 has a technician row and a salesperson row, the latter with user id 8002.
        openSettings("13800008001");
        tap(R.id.changeRole);
        assertTrue(screen().contains("确认切换到销售端？"));
        tap(R.id.confirm);
        next(SalerMainActivity.class);
        assertEquals(2, UserUtils.getInstance().getWorkType());
        assertEquals(8002, UserUtils.getInstance().getUserId());
        // The switch also stores the new role's name in the housekeeping_tech preferences; mode 0
        // is MODE_PRIVATE.
        assertEquals("王销售", RuntimeEnvironment.getApplication()
                .getSharedPreferences("housekeeping_tech", 0).getString("user_name", null));
    }

    @Test
    public void switchingToARoleThePhoneLacksLeadsToLogin() {
        openSettings("13800000001");
        tap(R.id.changeRole);
        tap(R.id.confirm);
        // 13800000001 has no salesperson row, so the switch ends on the login screen.
        assertEquals("该手机号未开通销售账号", toast());
        next(LoginActivity.class);
    }

    /** WeChat answers the auth request: its SDK delivers the answer to the app's callback activity. */
    private static void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code; code is what the app passes on to the server.
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = bundle;
        // Overrides only getPackageName, so the message is sent under WeChat's package name.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        };
        // send starts an activity, which Robolectric records instead of launching, so the intent
        // is taken off the queue and the activity built by hand.
        MMessageActV2.send(wechat, args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume so it handles the answer; it
        // must then be finishing.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        settle();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void bindingWechatSendsWechatsCode() {
        openSettings("13800000001");
        tap(R.id.bindWechat);
        tap(R.id.confirm);
        wechatAnswers("auth-1001");
        // The server stores the open id as wx_ followed by the code.
        assertEquals("wx_auth-1001", user("13800000001", 1).get("wxOpenId").getAsString());
    }

    @Test
    public void aWechatBoundElsewhereIsRefused() {
        // Gives 13800008001's technician row the open id that code auth-taken turns into, so
        // binding it to 13800000001 is refused.
        user("13800008001", 1).addProperty("wxOpenId", "wx_auth-taken");
        openSettings("13800000001");
        // The answer is delivered without tapping bind first.
        wechatAnswers("auth-taken");
        assertEquals("该微信已绑定其他账号", toast());
    }
}
