/*
 * Exercises the settings screen reached from the Me tab, each test starting from a real login
 * through the login screen rather than from a saved user. Helpers from AccountTest type into
 * fields, tap, open the screen a tap starts and read toasts. confirm answers whatever dialog is
 * newest, so it must follow the tap that shows it. The backend store is reset before each login,
 * and tests change its version record, its upload area and its failing endpoint to steer the app.
 * Logging out, cancelling the account and an expired login must each end on the login screen with
 * AuthManager reporting no login.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.ui.activity.login.AccountTest.click;
import static com.drametor.edutohomeapp.ui.activity.login.AccountTest.clickTo;
import static com.drametor.edutohomeapp.ui.activity.login.AccountTest.open;
import static com.drametor.edutohomeapp.ui.activity.login.AccountTest.toast;
import static com.drametor.edutohomeapp.ui.activity.login.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.MainActivity;
import com.drametor.edutohomeapp.ui.activity.login.AccountTest;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.ui.activity.login.ResetPasswordActivity;
import com.drametor.edutohomeapp.ui.activity.me.logout.LogOutActivity;
import com.drametor.edutohomeapp.ui.activity.me.logout.VerifyActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendServer;

/** The settings, reached from the Me tab after logging in: cache, about and the update, password, log out, cancel. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    /**
     * The seed account's phone, used both to log in and to read the SMS code the backend issued
     * for it.
     */
    private static final String PHONE = "13800000000";
    /**
     * The main screen, built from the intent the login tap started; tests reach settings through
     * its tab bar.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        LoginActivity login = AccountTest.openLogin();
        type(login, R.id.et_username, PHONE);
        type(login, R.id.password, "123456");
        // clickTo returns the intent started by the login tap, so MainActivity is built exactly as
        // the login screen launched it.
        main = Robolectric.buildActivity(MainActivity.class, clickTo(login, R.id.btn_login)).setup().get();
    }

    /**
     * Opens the fourth tab (index 3), then waits, because the settings icon is not yet there right
     * after the tap.
     */
    private SettingActivity openSettings() {
        ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        await(() -> main.findViewById(R.id.iv_setting) != null);
        return open(main, R.id.iv_setting, SettingActivity.class);
    }

    /** Answers the dialog now showing with its right-hand button. */
    private static void confirm() {
        // The newest dialog is the one just shown by the preceding tap; calling this before any
        // dialog has opened fails on a null dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_right).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void clearTheCacheThenAboutOffersANewerVersionAndDownloadsIt() throws Exception {
        SettingActivity setting = openSettings();
        // Clearing the cache asks first; after confirming, the size label reads zero megabytes
        // with two decimals.
        click(setting, R.id.rl_cache);
        confirm();
        assertEquals("0.00M", text(setting, R.id.tv_cache));

        // Uploads a three-byte file to the backend's image area, so the update URL set below
        // serves a real download.
        HttpURLConnection put = (HttpURLConnection) new URL(BackendServer.shared().url() + "image/app.apk").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[]{1, 2, 3});
        }
        // A 200 answer means the file is stored before the app asks for it.
        assertEquals(200, put.getResponseCode());
        // Sets the version record to code 5 with a message and the uploaded file's URL; the test
        // expects the about screen to treat this as newer and offer it.
        BackendServer.shared().store.data.getJSONObject("version").fluentPut("code", 5).fluentPut("content", "新版本")
                .put("url", BackendServer.shared().url() + "image/app.apk");

        AboutActivity about = open(setting, R.id.tv_about, AboutActivity.class);
        click(about, R.id.tv_version);
        // The version check is asynchronous, so it waits until a dialog shows this version's
        // message, not just any dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg) != null
                && "新版本".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg)).getText()));
        // Clears earlier toasts so that the wait below can only end on a toast raised by the
        // download.
        ShadowToast.reset();
        confirm();
        // Ends on either outcome: an install screen was started, or a toast reported a failure.
        await(() -> shadowOf(about).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // No toast means the download did not fail, so the started intent must be the install view
        // for an Android package.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void changeThePasswordThenLogOut() throws Exception {
        SettingActivity setting = openSettings();
        ResetPasswordActivity change = open(setting, R.id.tv_reset_password, ResetPasswordActivity.class);
        // An empty old password is refused with a toast.
        assertEquals("原密码不能为空！", toast(change, R.id.btn_sure));
        type(change, R.id.et_old_password, "000000");
        type(change, R.id.password, "654321");
        type(change, R.id.et_password_again, "654321");
        // A wrong old password is refused; the new-password fields stay filled for the next try.
        assertEquals("原密码错误", toast(change, R.id.btn_sure));
        type(change, R.id.et_old_password, "123456");
        assertEquals("密码修改成功", toast(change, R.id.btn_sure));
        // The change took effect on the server: a login with the new password succeeds.
        assertTrue(AppTestRunner.call(HttpCent.login(PHONE, "654321", false)).ok);

        // Logging out asks first; only after confirming does the app drop the login and start the
        // login screen.
        click(setting, R.id.tv_login_out);
        confirm();
        assertEquals(LoginActivity.class.getName(), AccountTest.next().getComponent().getClassName());
        assertFalse(AuthManager.isLogin());
    }

    @Test
    public void cancelTheAccountAfterTheAgreementAndACode() throws Exception {
        // Cancelling needs the agreement box ticked first, then an SMS code on the next screen.
        LogOutActivity logOut = open(openSettings(), R.id.tv_logout, LogOutActivity.class);
        assertEquals("请先同意《注销协议》", toast(logOut, R.id.btn_next));
        click(logOut, R.id.cb_check);
        VerifyActivity verify = open(logOut, R.id.btn_next, VerifyActivity.class);
        // The code appears asynchronously after the verify screen opens, so the test waits for it
        // before typing it.
        await(() -> BackendServer.shared().smsCode(PHONE) != null);
        // Tapping with no code typed is refused by a toast.
        assertEquals("请输入验证码", toast(verify, R.id.btn_logout));
        type(verify, R.id.et_code, BackendServer.shared().smsCode(PHONE));
        click(verify, R.id.btn_logout);
        // A confirm dialog guards the final cancellation.
        confirm();
        assertEquals(LoginActivity.class.getName(), AccountTest.next().getComponent().getClassName());
        assertFalse(AuthManager.isLogin());
    }

    /**
     * Requests that fail the login check must send the user back to login and drop the saved
     * login.
     */
    @Test
    public void anExpiredLoginBringsTheLoginScreenBack() throws Exception {
        // The home tab's first answers land before the login expires (one would save the user again).
        AppTestRunner.settle();
        // Resetting the store after the home tab has settled is the step after which the current
        // login no longer counts, as the assertions below show.
        BackendServer.shared().store.reset();
        // The user read needs no login: its answer, landing after the logout, would save the user again.
        BackendServer.shared().failing = "user/noJwt/getMeInfo";
        ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Opening the Me tab now sends requests that fail the login check, and the app reacts by
        // starting the login screen.
        assertEquals(LoginActivity.class.getName(), AccountTest.started().getComponent().getClassName());
        assertFalse(AuthManager.isLogin());
    }
}
