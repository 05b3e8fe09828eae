/*
 * Tests the launcher screen and where agreeing leads. Without a stored login agreeing opens
 * LoginActivity; with one it opens MainActivity, whose tabs are then clicked through. Each test
 * resets the backend store. The launcher is started and read through Launcher's helpers, and each
 * following screen is built from the intent the previous screen started, since Robolectric records
 * started activities rather than launching them.
 */
package com.drametor.edutohomeapp.ui;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.Launcher;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.ui.fragment.CircleFragment;
import com.drametor.edutohomeapp.ui.fragment.CourseFragment;
import com.drametor.edutohomeapp.ui.fragment.HomeFragment;
import com.drametor.edutohomeapp.ui.fragment.MeFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
    }

    /** Agrees on the launcher's first screen and returns the screen it opens. */
    private static Intent agree(Activity start) {
        // Tapping tv_sure is how the user agrees.
        start.findViewById(R.id.tv_sure).performClick();
        // Takes the next intent from the application's queue of started activities, or null if
        // nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Called after building a screen or switching tabs, so that data loaded from the server is in
     * place before the assertions read it.
     */
    private static void settle() {
        AppTestRunner.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theStartShowsTheVersionAndTheAgreementAndAgreeingOpensTheLogin() throws Exception {
        Activity start = Launcher.start();
        List<String> texts = Launcher.texts(start.getWindow().getDecorView());

        assertEquals(StartActivity.class, start.getClass());
        assertTrue(texts.contains("EduToHome V1.1.0"));
        assertTrue(texts.contains("用户协议与隐私政策"));
        assertTrue(texts.contains("《用户协议》"));
        Intent login = agree(start);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Besides starting the next screen, agreeing finishes the start screen.
        assertTrue(start.isFinishing());
        assertEquals("登录", text(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), R.id.btn_login));
    }

    @Test
    public void withAStoredLoginAgreeingOpensTheMainScreenAndItsFourTabs() throws Exception {
        // The login is stored before the launcher starts, so agreeing opens the main screen
        // instead of the login.
        AppTestRunner.logIn();
        Intent next = agree(Launcher.start());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // After settling, the home tab shows the user's name and two teacher rows from the seed.
        settle();
        assertEquals("小明", text(main, R.id.tv_user_name));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.lv_teacher)).getAdapter().getItemCount());

        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        Class<?>[] shown = {HomeFragment.class, CourseFragment.class, CircleFragment.class, MeFragment.class};
        View me = null;
        // Starts at tab 1 because tab 0, the home tab, is already shown. After each click only the
        // fragment for that tab may be visible.
        for (int tab = 1; tab < 4; tab++) {
            tabs.getChildAt(tab).performClick();
            settle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass() == shown[tab], fragment.isVisible());
                // Keeps the view of the visible fragment. After the last click, on tab 3, this is
                // the MeFragment's view.
                me = fragment.isVisible() ? fragment.getView() : me;
            }
        }
        // By now the course tab has loaded its list, which holds one row.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.lv_sift)).getAdapter().getItemCount());
        // The search is made in the me tab's own view, because the home screen also has a view
        // with this id and was found through the activity above.
        assertEquals("小明妈妈", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
