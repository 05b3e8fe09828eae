/*
 * Drives HttpCent's requests against BackendServer through AppTestRunner.call. The tests cover
 * login by password and by SMS code, the server's error messages shown as toasts, the
 * LoginOutEvent posted when a call has no token, the caller's error hook when there is no network,
 * and a photo upload that can be fetched back from the image address. Before each test the
 * server's store is reset and an Events collector is registered on the default EventBus; it is
 * unregistered afterwards, so events.last only ever holds an event from the running test.
 */
package com.drametor.edutohomeapp.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static com.drametor.edutohomeapp.AppTestRunner.logIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.AppTestRunner.Result;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.event.LoginOutEvent;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.utils.OssUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import okhttp3.OkHttpClient;

@RunWith(AppTestRunner.class)
public class HttpCentTest {

    /**
     * The phone number used by each login in these tests.
     */
    private static final String PHONE = "13800000000";

    /** Collects the events the app posts. */
    public static final class Events {
        /**
         * Holds the latest event of either type. It stays null until one arrives, which the first
         * test checks, and the tests read it directly.
         */
        Object last;

        @Subscribe
        public void on(LoginOutEvent event) {
            last = event;
        }

        @Subscribe
        public void on(UploadEvent event) {
            last = event;
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        // Clears the users, codes and uploads of earlier tests from the server.
        BackendServer.shared().store.reset();
        // EventBus refuses to register the same subscriber twice, so tearDown unregisters it after
        // each test.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void passwordLoginStoresTheAuthAndLaterCallsCarryItsToken() {
        // Hands the login reply to logIn. Afterwards AuthManager must report this phone's user as
        // logged in.
        logIn(call(HttpCent.login(PHONE, "123456", false)));

        assertTrue(AuthManager.isLogin());
        assertEquals(PHONE, AuthManager.getAuth().getUser().getPhone());
        assertEquals(AuthManager.getAuth().getUser().getUserId(), AuthManager.getUserId());
        // Succeeds only because the stored token is sent along. Compare
        // aCallWithoutTokenAsksToLogInAgain.
        assertTrue(call(HttpCent.getNextById()).ok);
        // No LoginOutEvent was posted, so the server accepted the token.
        assertEquals(null, events.last);
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() {
        assertTrue(call(HttpCent.getLoginCode(PHONE)).ok);
        // The server keeps the code it sent for each phone; a user would read it from the SMS.
        String code = BackendServer.shared().smsCode(PHONE);
        assertEquals(6, code.length());

        logIn(call(HttpCent.login(PHONE, code, true)));
        assertEquals(PHONE, AuthManager.getAuth().getUser().getPhone());
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServersMessage() {
        // A password that does not match, so the server's error message is shown as the latest
        // toast.
        Result wrong = call(HttpCent.login(PHONE, "wrong", false));
        assertFalse(wrong.ok);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        call(HttpCent.getLoginCode(PHONE));
        // Picks a code that differs from the one that was sent: 000000, or 111111 if 000000
        // happens to be the sent code.
        assertFalse(call(HttpCent.login(PHONE, "000000".equals(BackendServer.shared().smsCode(PHONE)) ? "111111" : "000000", true)).ok);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Neither failed login stored an auth.
        assertFalse(AuthManager.isLogin());
    }

    @Test
    public void aCallWithoutTokenAsksToLogInAgain() {
        // Nobody logged in, so the request carries no token; the server refuses it and the app
        // posts a LoginOutEvent.
        Result result = call(HttpCent.getNextById());
        assertFalse(result.ok);
        assertTrue(events.last instanceof LoginOutEvent);
    }

    @Test
    public void aFailureWithoutNetworkStillReachesTheCallersErrorHook() {
        logIn(call(HttpCent.login(PHONE, "123456", false)));
        // With no active network the app shows its connection-failure toast instead of the
        // server's message.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Makes the backend fail this path. result.data then carries "HTTP 500", which shows that
        // the caller's error hook still ran.
        BackendServer.shared().failing = "user/getNextById";

        Result result = call(HttpCent.getNextById());
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("HTTP 500", result.data);
    }

    @Test
    public void uploadedPhotoComesBackFromTheImageAddress() throws Exception {
        // A plain Activity is enough as the upload's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = {1, 2, 3, 4, 5};
        // Five known bytes, so the downloaded image can be compared with them byte for byte.
        Files.write(photo.toPath(), bytes);

        OssUtils.upload(activity, photo.getPath());
        // The upload completes later; await returns once the UploadEvent has been posted.
        AppTestRunner.await(() -> events.last instanceof UploadEvent);

        // The event's key is the object name; the photo is served at IMAGE_URL plus that key.
        String key = ((UploadEvent) events.last).getKey();
        assertNotNull(key);
        okhttp3.Response image = new OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(AppConstants.IMAGE_URL + key).build()).execute();
        assertArrayEquals(bytes, image.body().bytes());
    }
}
