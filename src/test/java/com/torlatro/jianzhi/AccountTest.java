/*
 * Drives the account screens under Robolectric against a BackendServer that is started before each
 * test and stopped after it, with the privacy agreement accepted first. Tests fill fields with
 * type, tap with click, take started screens with Screens.follow, and poll with Screens.waitFor
 * until the server's answer shows up as a toast, a finishing activity or changed text. Login state
 * is read back through AppConfig, the store LoginActivity and RegisterActivity write. Mine-tab
 * checks go through mineTab.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.event.RequestErrorEvent;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.ui.activity.ForgetActivity;
import com.torlatro.jianzhi.mvp.ui.activity.H5Activity;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.RegisterActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import stubs.backend.BackendServer;

/** Log in, register with an SMS code, reset a forgotten password, log out, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The seed user. Mine shows this phone as 138****8000, its first three and last four digits.
     */
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "123456";
    private BackendServer server;

    @Before
    public void setUp() {
        server = Screens.startBackend();
        Screens.agreeToPrivacy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logInFromMineAndComeBackLoggedIn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mineTab(controller.get());
        assertEquals("点击登录", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        click(mine.findViewById(R.id.rl_user));
        LoginActivity login = Screens.follow(controller.get(), LoginActivity.class);

        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "wrong1");
        click(login.findViewById(R.id.btn_login));
        // The toast comes from the server's answer, so the test waits for it instead of asserting
        // right after the click.
        Screens.waitFor("the server's answer", () -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppConfig.isLoggedIn());

        type(login, R.id.et_password, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        // In LoginActivity, a successful answer is what calls finish, so isFinishing marks a
        // completed login.
        Screens.waitFor("the login", login::isFinishing);
        assertTrue(AppConfig.isLoggedIn());

        // Gives MainActivity the pause and resume it gets when the login screen closes, so Mine
        // can show the new user.
        controller.pause().resume();
        Screens.waitFor("Mine's user", () -> "138****8000".equals(((TextView) mine.findViewById(R.id.tv_username)).getText().toString()));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_login_exit).getVisibility());
    }

    @Test
    public void registerWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = Screens.follow(login, RegisterActivity.class);
        String phone = "13912345678";
        type(register, R.id.tv_phone, phone);
        TextView getCode = register.findViewById(R.id.btn_getSMScode);
        click(getCode);
        // While counting down, the code button shows text such as (58) and stops taking clicks.
        Screens.waitFor("the countdown", () -> getCode.getText().toString().matches("\\(\\d+\\)"));
        assertFalse(getCode.isClickable());

        // The code the server last sent to this phone. The second argument is "1" here and "2" in
        // the reset test.
        type(register, R.id.tv_code, server.lastSmsCode(phone, "1"));
        type(register, R.id.tv_password, "abc123");
        type(register, R.id.tv_password_again, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        click(register.findViewById(R.id.btn_register));
        Screens.waitFor("the new account", register::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppConfig.isLoggedIn());
        // Registering from the login screen closes it as well as the register screen.
        assertTrue("LoginActivity closes too", login.isFinishing());
    }

    @Test
    public void registerFormStopsEachBadFieldAndLinksTheAgreements() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View submit = register.findViewById(R.id.btn_register);
        // Each row adds one more valid field, so the toast names the first check that still fails.
        // A ten-digit phone fails the format, abc12 is five characters, abc124 differs from
        // abc123, and the last row fails only because cb_check is never ticked.
        String[][] forms = {
                // phone, code, password, again, message
                {"", "", "", "", "请输入手机号"},
                {"1380013800", "", "", "", "请输入正确的手机号"},
                {"13912345678", "", "", "", "请输入验证码"},
                {"13912345678", "123456", "", "", "请输入密码"},
                {"13912345678", "123456", "abc12", "abc12", "密码长度最小六位"},
                {"13912345678", "123456", "abc123", "abc124", "密码不一致！"},
                {"13912345678", "123456", "abc123", "abc123", "请阅读并同意用户协议和隐私政策！"},
        };
        for (String[] form : forms) {
            type(register, R.id.tv_phone, form[0]);
            type(register, R.id.tv_code, form[1]);
            type(register, R.id.tv_password, form[2]);
            type(register, R.id.tv_password_again, form[3]);
            click(submit);
            assertEquals(form[4], ShadowToast.getTextOfLatestToast());
        }
        // None of the rows registers, so the screen stays open.
        assertFalse(register.isFinishing());

        click(register.findViewById(R.id.tv_xieyi));
        // getNextStartedActivity removes the intent it returns, so the privacy-link check below
        // reads its own intent.
        Intent agreement = shadowOf(register).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("getart?type=10"));
        click(register.findViewById(R.id.tv_yszc));
        Intent privacy = shadowOf(register).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("getart?type=3"));
    }

    @Test
    public void resetTheForgottenPasswordThenLogInWithTheNewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget));
        ForgetActivity forget = Screens.follow(login, ForgetActivity.class);
        type(forget, R.id.tv_phone, PHONE);
        TextView getCode = forget.findViewById(R.id.btn_getSMScode);
        click(getCode);
        Screens.waitFor("the countdown", () -> getCode.getText().toString().matches("\\(\\d+\\)"));
        type(forget, R.id.tv_code, server.lastSmsCode(PHONE, "2"));
        type(forget, R.id.tv_password, "654321");
        type(forget, R.id.tv_password_again, "654321");
        click(forget.findViewById(R.id.btn_submit));
        Screens.waitFor("the reset", forget::isFinishing);
        assertEquals("密码找回成功！", ShadowToast.getTextOfLatestToast());

        // Back on the still-open login screen, the old password is refused and the new one logs
        // in.
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        Screens.waitFor("the old password refused", () -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(login, R.id.et_password, "654321");
        click(login.findViewById(R.id.btn_login));
        Screens.waitFor("the login", login::isFinishing);
        assertTrue(AppConfig.isLoggedIn());
    }

    @Test
    public void logOutFromMine() {
        // Logs in first, so the MainActivity built next starts with a stored user.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        TextView username = mine.findViewById(R.id.tv_username);
        Screens.waitFor("Mine's user", () -> "138****8000".equals(username.getText().toString()));
        click(mine.findViewById(R.id.btn_login_exit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("您确定退出登录吗？"));
        // Confirming closes the dialog and clears the login. AppConfig then reports logged out
        // with an empty token, and Mine shows the click-to-log-in text again with the exit button
        // gone.
        click(dialog.findViewById(R.id.submit));
        assertFalse(dialog.isShowing());
        assertFalse(AppConfig.isLoggedIn());
        assertEquals("", AppConfig.getToken());
        assertEquals("点击登录", username.getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_login_exit).getVisibility());
    }

    @Test
    public void expiredLoginBringsTheLoginScreenBack() {
        // A login the server no longer knows (its tokens went with a password reset elsewhere).
        AppConfig.saveUserInfo("", "", "1", "138****8000", "", "0123456789abcdef0123456789abcdef");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening Mine with the saved token is enough to bring on the redirect waited for below.
        mineTab(main);
        Screens.waitFor("the redirect", () -> {
            // Peeking leaves the intent queued, so Screens.follow can still take it.
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录！"));
        assertFalse(AppConfig.isLoggedIn());
        // Masks the intent's flags down to these two bits, so extra flags still pass:
        // CLEAR_TOP|SINGLE_TOP|NEW_TASK masks to CLEAR_TOP|SINGLE_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, shadowOf(main).peekNextStartedActivity().getFlags()
                & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        LoginActivity login = Screens.follow(main, LoginActivity.class);

        // The login screen itself never redirects (a second expired answer already in flight may have asked for it too).
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // This response is treated as expired and posted on tag_request_error while LoginActivity
        // is already showing.
        BaseResponse<Object> expired = new BaseResponse<>();
        expired.setCode("9001");
        EventBus.getDefault().post(new RequestErrorEvent(expired), "tag_request_error");
        Screens.later(0);
        // Every start after the event is checked, and none may be another LoginActivity.
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** Logs in as the seed user through LoginActivity. */
    private void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        Screens.waitFor("the login", login::isFinishing);
    }

    /**
     * Clicks the fifth child (index 4) of the tab row, waits until a MineFragment is resumed and
     * returns its root view. Views found in it are polled again later in the tests.
     */
    private static View mineTab(MainActivity main) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildAt(0)).getChildAt(4).performClick();
        Screens.later(500);
        Screens.waitFor("the Mine tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isResumed()));
        Fragment mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get();
        return mine.getView();
    }

    /**
     * Sets the text directly, without key events, which is enough for screens that read the fields
     * when clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks as a user does: apart in time from the last click, so no double-click guard drops it. */
    private static void click(View view) {
        Screens.later(600);
        // performClick returns true only when a click listener is set, so this also fails on a
        // view with no listener bound.
        assertTrue(view.performClick());
        Screens.later(0);
    }
}
