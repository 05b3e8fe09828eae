package com.drametor.edutohomeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.BaseCallBack;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.Prompt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric with the backend stand-in: one server for the whole test JVM, at the address of the
 * setting edutohome.server, shared by every sandbox (its classes and fastjson's are not reloaded).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // One server starts before the first test and serves all of them.
        BackendServer.shared();
    }

    /**
     * ButterKnife re-enables clicks by a task it posts after each click, and the loading dialog
     * forgets itself when dismissed: Robolectric drops what is still queued at the end of a test,
     * so each test starts with both as a fresh process has them.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Work of the test before (an image arriving, an upload's last post) may reach the main
        // looper after Robolectric emptied it: let it land, then empty it again.
        Thread.sleep(100);
        // This clears any failure the previous test set on the server.
        BackendServer.shared().failing = null;
        // The sandbox has its own copies of the classes. Statics are reached through
        // bootstrappedClass, the copies the test code uses.
        sandbox.bootstrappedClass(ShadowPausedLooper.class).getMethod("resetLoopers").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Field enabled = sandbox.bootstrappedClass(DebouncingOnClickListener.class).getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Clicks are enabled again, so a test's first click is not dropped.
        enabled.setBoolean(null, true);
        Class<?> prompt = sandbox.bootstrappedClass(Prompt.class);
        Field instance = prompt.getDeclaredField("prompt");
        instance.setAccessible(true);
        Field dialog = prompt.getDeclaredField("loadingDialog");
        dialog.setAccessible(true);
        // The previous test's loading dialog belonged to a screen that is gone.
        dialog.set(instance.get(null), null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The server and fastjson come from the runner's class loader, so every sandbox shares one
        // server.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .doNotAcquirePackage("com.alibaba.fastjson")
                .build();
    }

    /** What one call ended with, as BaseCallBack hands it on. */
    public static final class Result {
        public Object data;
        /**
         * ok is true only when onSucess ran. data holds the success or the error payload.
         */
        public boolean ok;
        /**
         * done is set in onFinish, after success or error.
         */
        public boolean done;
    }

    /** One call through BaseCallBack, as the screens make it, waited for. */
    public static Result call(Request request) {
        Result result = new Result();
        request.execute(new BaseCallBack<Object>((Activity) null, false) {
            @Override
            public void onSucess(Object data) {
                result.ok = true;
                result.data = data;
            }

            @Override
            public void onError(Object data) {
                result.data = data;
            }

            @Override
            public void onFinish() {
                // BaseCallBack's own finish work is kept.
                super.onFinish();
                result.done = true;
            }
        });
        // Answers are handed on through the main looper, so the wait runs it.
        await(() -> result.done);
        return result;
    }

    /** As LoginActivity does: the login's token, then the user, saved together. */
    public static void logIn(Result login) {
        if (!login.ok) {
            throw new AssertionError("login refused");
        }
        Login token = JSONObject.parseObject(login.data.toString(), Login.class);
        // The user is fetched with the token's access id. The answer's JSON text is parsed into
        // Auth.
        Auth auth = JSONObject.parseObject(call(HttpCent.getUser(token.getAccess_id())).data.toString(), Auth.class);
        auth.setLogin(token);
        AuthManager.save(auth);
    }

    /** Logs in the seed's parent, 13800000000 with password 123456. */
    public static void logIn() {
        logIn(call(HttpCent.login("13800000000", "123456", false)));
    }

    /**
     * Runs the main looper until no call is in flight and nothing is left to run, three times in a
     * row: an answer may start another call (a list that reloads), which a single check misses.
     */
    public static void settle() {
        // It gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 3; ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Calm means no OkHttp call is running and the looper has nothing queued.
            boolean calm = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = calm ? quiet + 1 : 0;
            try {
                // It checks again sooner while busy.
                Thread.sleep(calm ? 10 : 5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts a screen as its caller does and lets its first calls come back. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the screen through create, start and resume.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last run of the looper executes what the answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
