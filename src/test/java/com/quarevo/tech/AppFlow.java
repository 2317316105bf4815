package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.foin.baselibrary.utils.AppManager;
import com.quarevo.host.Host;
import com.quarevo.stub.ApiStandIn;
import com.quarevo.tech.view.common.activity.ChooseRoleActivity;
import com.quarevo.tech.view.common.activity.LoginActivity;
import com.quarevo.tech.view.common.activity.WelcomeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Drives the real screens from the launcher against the running API stand-in, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {

    protected static ApiStandIn api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiStandIn.start();
    }

    @AfterClass
    public static void stopApi() {
        api.close();
    }

    /** Each test is a new run of the program: the last one's screens and subscribers are gone. */
    @After
    public void endRun() throws ReflectiveOperationException {
        AppManager.getAppManager().finishAllActivity();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets answers arrive and timers run. */
    protected static void settle() {
        Host.settle(400);
    }

    protected static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle();
        return welcome;
    }

    /** Opens the screen that the app started last, checking it is the expected one. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    /** A view of the topmost window that has it (a dialog above its activity). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T onScreen(int id) {
        List<View> windows = Host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).isShown() ? windows.get(i).findViewById(id) : null;
            if (found != null) {
                return (T) found;
            }
        }
        throw new AssertionError("not on screen: " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
    }

    protected static void tap(int id) {
        tap(onScreen(id));
    }

    protected static void tap(View view) {
        // a user takes a moment between taps
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
        settle();
    }

    /** Taps the shown view whose text is exactly this (or the row holding it), in the topmost window that has one. */
    protected static void tapText(String text) {
        List<View> windows = Host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = withText(windows.get(i), text);
            while (found != null && !found.hasOnClickListeners() && found.getParent() instanceof View) {
                found = (View) found.getParent();
            }
            if (found != null) {
                tap(found);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on screen");
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void type(int id, String text) {
        EditText edit = onScreen(id);
        edit.setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String screen() {
        return Host.screen();
    }

    /** Types a phone number or a name and presses the keyboard's search key. */
    protected static void search(String text) {
        EditText keyword = onScreen(R.id.keyword);
        keyword.setText(text);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Hands a finished screen's result back to the screen that started it, and closes the finished one. */
    protected static void backTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        finished.getWindowManager().removeViewImmediate(finished.getWindow().getDecorView());
        settle();
    }

    /** A fresh install: agrees to the terms and waits for the welcome timer to open the role choice. */
    protected static ChooseRoleActivity agreeAndChooseRole() {
        launch();
        tap(R.id.agree);
        Host.settle(2500);
        return next(ChooseRoleActivity.class);
    }

    /** Logs in from the program's start with the SMS code the phone receives, and opens the role's home. */
    protected static <T extends Activity> T login(String phone, int role, Class<T> home) {
        agreeAndChooseRole();
        tap(role == 1 ? R.id.techLogin : R.id.salerLogin);
        next(LoginActivity.class);
        tap(R.id.checkbox);
        type(R.id.telephone, phone);
        tap(R.id.getCode);
        type(R.id.verifyCode, api.smsCodeFor(phone));
        tap(R.id.login);
        return next(home);
    }
}
