/*
 * Drives the app's start and login flow under Robolectric against an in-memory API whose data the
 * tests change directly. Each test launches the welcome screen and taps through it and the screens
 * after it. It then checks the activity that opens next, the text or toast shown, and what the
 * fake server recorded. The login tests rely on the session surviving into a later launch. That
 * launch goes straight to the role's home, or back to role choice once the server no longer knows
 * the token.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quarevo.host.Host;
import com.quarevo.tech.constant.Constant;
import com.quarevo.tech.utils.UserUtils;
import com.quarevo.tech.view.common.activity.ChooseRoleActivity;
import com.quarevo.tech.view.common.activity.LoginActivity;
import com.quarevo.tech.view.common.activity.WebViewActivity;
import com.quarevo.tech.view.common.activity.WelcomeActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartAndLoginTest extends AppFlow {

    @Test
    public void freshInstallShowsTheAgreementAndAgreeingLeadsToRoleChoice() {
        // Setting the android verify remark to 1 switches on the app's verify mode at start, as
        // the Constant.isVerify check confirms; it is set back to 0 at the end so other tests see
        // the default.
        api.db.getAsJsonObject("settings").addProperty("verifyRemark", "\"android\":1");
        WelcomeActivity welcome = launch();
        assertTrue(Constant.isVerify);
        assertTrue(screen().contains("《用户协议》"));
        tap(R.id.agree);
        // Moves the clock on 2500 ms so the step that runs after agreeing has happened before the
        // welcome screen is checked.
        Host.settle(2500);
        assertTrue(welcome.isFinishing());
        next(ChooseRoleActivity.class);
        api.db.getAsJsonObject("settings").addProperty("verifyRemark", "\"android\":0");
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        WelcomeActivity welcome = launch();
        tap(R.id.close);
        assertTrue(screen().contains("退出应用"));
        // The first refusal only asks whether to quit; the screen stays until the second choice.
        assertFalse(welcome.isFinishing());
        tap(R.id.cancel);
        assertTrue(welcome.isFinishing());
        // Nothing was started, so the app closes instead of moving on to another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void agreementLinkOpensItsPageWithItsTitle() {
        launch();
        TextView content = onScreen(R.id.content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The last clickable span in the agreement text opens the privacy policy, which the page
        // title check below confirms.
        links[links.length - 1].onClick(content);
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("https://api.sample-host.example/content.html?type=11",
                shadowOf(page.binding.webView).getLastLoadedUrl());
        assertTrue(screen().contains("隐私政策"));
    }

    @Test
    public void technicianLogsInAndTheNextStartOpensHisHome() {
        MainActivity home = login("13800000001", 1, MainActivity.class);
        assertNotNull(home.binding.bottomNavi);
        // The login stores the user's name in this preferences file, which a later start reads.
        assertEquals("张师傅", home.getSharedPreferences("housekeeping_tech", 0).getString("user_name", null));
        launch();
        Host.settle(2500);
        next(MainActivity.class);
        // Saves the state of one home instance and builds a second from it: the restored home must
        // hold exactly one tab fragment in its frame layout, not a restored one plus a new one.
        Bundle saved = new Bundle();
        Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(saved);
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        Host.settle(500);
        assertEquals(1, rebuilt.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getId() == R.id.frameLayout).count());
    }

    @Test
    public void salespersonLogsInAndTheNextStartOpensHerHome() {
        login("13800000002", 2, SalerMainActivity.class);
        // The work type matches the role 2 passed to login.
        assertEquals(2, UserUtils.getInstance().getWorkType());
        launch();
        Host.settle(2500);
        next(SalerMainActivity.class);
    }

    @Test
    public void loginChecksTheAgreementThePhoneAndTheCode() {
        agreeAndChooseRole();
        tap(R.id.techLogin);
        next(LoginActivity.class);
        type(R.id.telephone, "13800000001");
        tap(R.id.getCode);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ProtocolAgreeString), toast());
        tap(R.id.checkbox);
        type(R.id.telephone, "1380000");
        tap(R.id.getCode);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enterRightPhone), toast());
        // A seven-digit number is rejected before any request, so the server never issues a code
        // for it.
        assertNull(api.smsCodeFor("1380000"));
        type(R.id.telephone, "13800000001");
        tap(R.id.getCode);
        assertNotNull(api.smsCodeFor("13800000001"));
        // Once a code is sent, the button stays disabled while it counts down.
        assertFalse(((TextView) onScreen(R.id.getCode)).isEnabled());
        // Types a code sure to differ from the issued one: 111111 if the server sent 000000,
        // otherwise 000000.
        type(R.id.verifyCode, "000000".equals(api.smsCodeFor("13800000001")) ? "111111" : "000000");
        tap(R.id.login);
        assertEquals("验证码错误", toast());
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void anExpiredSessionLeadsBackToRoleChoice() {
        login("13800000001", 1, MainActivity.class);
        // Forgetting every token makes the saved session invalid; the app still opens the home,
        // then logs out and shows a dialog whose confirm leads to role choice.
        api.tokens.clear();
        launch();
        Host.settle(2500);
        next(MainActivity.class);
        assertFalse(UserUtils.getInstance().isLogin());
        tap(R.id.confirm);
        next(ChooseRoleActivity.class);
    }
}
