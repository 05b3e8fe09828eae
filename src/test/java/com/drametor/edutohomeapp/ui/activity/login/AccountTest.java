/*
 * Drives the account screens end to end against BackendServer: the launcher's agreement, password
 * and SMS-code login, third-party sign-in with binding, registration and password reset. Each test
 * starts from a reset store and logged out. The helpers share one pattern: click, run the main
 * looper, then poll with await until the backend, the toast or the queue of started activities
 * shows the effect. Requests finish off the main thread, so a single check after the click would
 * miss them. Started intents without a component are skipped, so each helper returns the next real
 * screen. SMS codes are read from the backend rather than guessed.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.Launcher;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.MainActivity;
import com.drametor.edutohomeapp.widget.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Logging in (by password, by SMS code, by a third-party account), registering and resetting the password. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /**
     * The seeded account's phone: the tests log it in with password 123456 and expect user id 1.
     */
    private static final String PHONE = "13800000000";

    @Before
    public void setUp() throws Exception {
        // Unlike the other screen tests there is no logIn here, because every flow starts logged
        // out.
        BackendServer.shared().store.reset();
    }

    private static ShadowApplication app() {
        // Activities started from any screen are queued on the application's shadow, so the
        // helpers read them here rather than per activity.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The next screen started (the permission requests that screens make are passed over). */
    public static Intent next() {
        Intent intent = app().getNextStartedActivity();
        // Skips entries that have no target component, and returns null once the queue runs empty.
        while (intent != null && intent.getComponent() == null) {
            intent = app().getNextStartedActivity();
        }
        return intent;
    }

    /** From the start as a user comes: agree, and the login screen opens. */
    public static LoginActivity openLogin() throws Exception {
        Activity start = Launcher.start();
        // Agreeing on the start screen is what starts the login screen.
        start.findViewById(R.id.tv_sure).performClick();
        return Robolectric.buildActivity(LoginActivity.class, app().getNextStartedActivity()).setup().get();
    }

    public static <T extends Activity> T open(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        Intent intent = next();
        // The class name is checked before building, so a wrong navigation fails with both names
        // instead of with a cast or a missing view.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A click, and what it posts (ButterKnife lets the next click through only then). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the screen the click leads to. */
    public static Intent clickTo(Activity a, int id) {
        click(a, id);
        return started();
    }

    /** Waits for the next screen to be started. */
    public static Intent started() {
        await(() -> {
            // Componentless intents at the head are discarded on every poll. The condition is true
            // only when a real screen waits at the head, which next then takes, because peek
            // leaves it in the queue.
            while (app().peekNextStartedActivity() != null && app().peekNextStartedActivity().getComponent() == null) {
                app().getNextStartedActivity();
            }
            return app().peekNextStartedActivity() != null;
        });
        return next();
    }

    /** Clicks and waits for a toast. */
    public static String toast(Activity a, int id) {
        // Clearing the last toast first makes the null check below wait for this click's toast
        // rather than return an earlier one.
        ShadowToast.reset();
        click(a, id);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for a code and answers what the server "sent". */
    public static String code(Activity a, String phone) {
        click(a, R.id.tv_code);
        // The code is null until the request reaches the backend, so await polls until it appears.
        await(() -> BackendServer.shared().smsCode(phone) != null);
        return BackendServer.shared().smsCode(phone);
    }

    @Test
    public void logInByPasswordAndBySmsCode() throws Exception {
        LoginActivity login = openLogin();
        // The empty phone is rejected before any request is made.
        assertEquals("手机号不能为空！", toast(login, R.id.btn_login));
        type(login, R.id.et_username, PHONE);
        type(login, R.id.password, "000000");
        // A wrong password comes back with the server's message as a toast, and the screen stays
        // open.
        assertEquals("密码错误", toast(login, R.id.btn_login));
        type(login, R.id.password, "123456");
        assertEquals(MainActivity.class.getName(), clickTo(login, R.id.btn_login).getComponent().getClassName());
        assertTrue(AuthManager.isLogin());
        assertEquals(PHONE, AuthManager.getLogin().getPhone());

        // Clearing the login lets openLogin go through the full flow again instead of continuing
        // as the logged-in user.
        AuthManager.clear();
        login = openLogin();
        // tv_note switches to code login, after which the password field takes the SMS code.
        click(login, R.id.tv_note);
        type(login, R.id.et_username, PHONE);
        String code = code(login, PHONE);
        // Picks a value sure to differ from the real code: "000000" if the code happens to be
        // "999999", otherwise "999999".
        type(login, R.id.password, "999999".equals(code) ? "000000" : "999999");
        assertEquals("验证码错误", toast(login, R.id.btn_login));
        type(login, R.id.password, code);
        assertEquals(MainActivity.class.getName(), clickTo(login, R.id.btn_login).getComponent().getClassName());
        assertTrue(AuthManager.isLogin());
    }

    /** The choice that a third-party account bound to none gets, once the loading dialog is gone. */
    private static Dialog bindChoice() {
        // A loading dialog is shown first, so the test waits until the latest dialog is the
        // ConfirmDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog choice = ShadowDialog.getLatestDialog();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Every dialog shown so far except the choice must be closed, so the loading dialog
            // cannot be left over the choice.
            assertEquals(d == choice, d.isShowing());
        }
        // The left button is the old-account choice and the right one, used later, leads to
        // registration.
        assertEquals("老用户", ((TextView) choice.findViewById(R.id.tv_dialog_left)).getText().toString());
        return choice;
    }

    @Test
    public void thirdPartySignInBindsAnOldAccountOrANewOneThenLogsStraightIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_qq);
        bindChoice().findViewById(R.id.tv_dialog_left).performClick();
        Intent bind = started();
        // The old-account choice opens LockOldActivity with a token extra; the binding row is
        // later looked up by that token.
        assertEquals(LockOldActivity.class.getName(), bind.getComponent().getClassName());
        LockOldActivity old = Robolectric.buildActivity(LockOldActivity.class, bind).setup().get();
        type(old, R.id.et_username, PHONE);
        // With a phone typed but no password, the password check is the one that fires.
        assertEquals("密码不能为空！", toast(old, R.id.btn_login));
        type(old, R.id.password, "123456");
        assertEquals(MainActivity.class.getName(), clickTo(old, R.id.btn_login).getComponent().getClassName());
        // After the login the binding for this token points at user 1, the seeded account.
        assertEquals(1, BackendServer.shared().store.first("bindings", "token", bind.getStringExtra("token")).getIntValue("userId"));
        AuthManager.clear();
        // Signing in again with the same button now goes straight to MainActivity without the
        // choice, logged in as user 1.
        assertEquals(MainActivity.class.getName(), clickTo(openLogin(), R.id.tv_qq).getComponent().getClassName());
        assertEquals("1", AuthManager.getUserId());

        AuthManager.clear();
        click(openLogin(), R.id.tv_wx);
        // The right button leads to RegisterActivity, which carries the token to bind.
        bindChoice().findViewById(R.id.tv_dialog_right).performClick();
        Intent intent = started();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(reg, R.id.et_username, "13900000002");
        type(reg, R.id.et_code, code(reg, "13900000002"));
        type(reg, R.id.password, "abc123");
        // Registering starts RecordActivity first, and MainActivity is the next entry queued after
        // it.
        assertEquals(RecordActivity.class.getName(), clickTo(reg, R.id.btn_register).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        String id = BackendServer.shared().store.first("users", "phone", "13900000002").getString("id");
        // The binding row for the token holds the id of the user just registered.
        assertEquals(id, BackendServer.shared().store.first("bindings", "token", intent.getStringExtra("token")).getString("userId"));
        AuthManager.clear();
        assertEquals(MainActivity.class.getName(), clickTo(openLogin(), R.id.tv_wx).getComponent().getClassName());
        assertEquals(id, AuthManager.getUserId());
    }

    @Test
    public void registerWithACodeAndAnInvitationThenTheFirstRecord() throws Exception {
        RegisterActivity reg = open(openLogin(), R.id.tv_register, RegisterActivity.class);
        // The phone is checked first, before the password and the code.
        assertEquals("手机号不能为空！", toast(reg, R.id.btn_register));
        type(reg, R.id.et_username, "13900000001");
        String code = code(reg, "13900000001");
        type(reg, R.id.password, "abc123");
        // A code was requested but not typed, so the code check fires even though the password is
        // set.
        assertEquals("验证码不能为空！", toast(reg, R.id.btn_register));
        type(reg, R.id.et_code, code);
        // Invitation "1" is user 1's code; the new user's inviteById is later asserted to be 1.
        type(reg, R.id.et_invite, "1");
        assertEquals(RecordActivity.class.getName(), clickTo(reg, R.id.btn_register).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, BackendServer.shared().store.first("users", "phone", "13900000001").getIntValue("inviteById"));
        // Logging in by HttpCent directly proves the password was stored, independent of the
        // screens.
        assertTrue(AppTestRunner.call(HttpCent.login("13900000001", "abc123", false)).ok);
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        ResetPasswordActivity reset = open(openLogin(), R.id.tv_forget, ResetPasswordActivity.class);
        type(reset, R.id.et_username, PHONE);
        String code = code(reset, PHONE);
        type(reset, R.id.et_code, code);
        type(reset, R.id.password, "654321");
        type(reset, R.id.et_password_again, "654320");
        // The two entries differ in the last digit, so the reset is refused before any request.
        assertEquals("两次输入的密码不一致！", toast(reset, R.id.btn_sure));
        type(reset, R.id.et_password_again, "654321");
        assertEquals("密码修改成功", toast(reset, R.id.btn_sure));
        // The old password is replaced: the new one logs in.
        assertTrue(AppTestRunner.call(HttpCent.login(PHONE, "654321", false)).ok);
    }
}
