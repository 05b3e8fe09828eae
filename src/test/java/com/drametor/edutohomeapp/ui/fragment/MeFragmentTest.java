/*
 * Robolectric tests of MeFragment, attached to a plain FragmentActivity after the store of
 * BackendServer.shared() is reset and a user is logged in. show attaches the fragment and calls
 * CircleFragmentTest.settle. click performs a view click, drains the main looper and settles
 * again. open goes through click and returns the class name of the next started activity. One test
 * checks the user and child fields, switches to a second student through the change-child dialog
 * and checks which screen each entry opens. The other checks the toast shown when no student
 * exists.
 */
package com.drametor.edutohomeapp.ui.fragment;

import static com.drametor.edutohomeapp.ui.fragment.CircleFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.ui.activity.login.RecordActivity;
import com.drametor.edutohomeapp.ui.activity.me.CollectActivity;
import com.drametor.edutohomeapp.ui.activity.me.InviteFriendActivity;
import com.drametor.edutohomeapp.ui.activity.me.OrderActivity;
import com.drametor.edutohomeapp.ui.activity.me.PersionActivity;
import com.drametor.edutohomeapp.ui.activity.me.SettingActivity;
import com.drametor.edutohomeapp.ui.activity.me.balance.BalanceActivity;
import com.drametor.edutohomeapp.ui.activity.me.child.ChildActivity;
import com.drametor.edutohomeapp.ui.activity.me.score.ScoreActivity;
import com.drametor.edutohomeapp.ui.activity.me.shop.ShopApplyActivity;
import com.drametor.edutohomeapp.ui.activity.me.vip.VipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class MeFragmentTest {

    /**
     * Replaced by each show call; text, click and open all look up views in whichever activity
     * show built last.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // Reset before logging in, so rows a test adds or clears, such as the second student or
        // the emptied students table, do not carry into the next test.
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    private void show() {
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a live, visible host.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle and any
        // findViewById call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MeFragment.newInstance()).commitNow();
        settle();
    }

    private String text(int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // host has no such view.
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        host.findViewById(id).performClick();
        // Click handlers may post work to the main looper, and Robolectric runs it only when the
        // looper is idled, so this must come before settle and any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    private String open(int id) {
        click(id);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each open sees a new
        // intent. If the click started nothing, it returns null and the next line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void theMeTabShowsTheUserAndSwitchesTheChildAndItsEntriesOpenTheirScreens() {
        Store store = BackendServer.shared().store;
        // The row store.get gives for 1 is cloned and renamed 小红, so the change-child dialog lists
        // two children and the switch has somewhere to go.
        JSONObject second = (JSONObject) store.get("students", 1).clone();
        store.add("students", second.fluentPut("studentName", "小红"));
        show();
        assertEquals("小明妈妈", text(R.id.tv_user_name));
        assertEquals("小明", text(R.id.tv_child_name));
        assertEquals("三年级二班", text(R.id.tv_child_grade));
        assertEquals("0", text(R.id.tv_collect));

        click(R.id.tv_change_child);
        // The dialog opened by the tv_change_child click is the latest dialog Robolectric
        // recorded.
        RecyclerView children = ShadowDialog.getLatestDialog().findViewById(R.id.lv_child);
        // A RecyclerView creates no item views until it is measured and laid out. Forcing a
        // 1080×2000 layout gives room for both rows, so getChildAt(1) exists.
        children.measure(0, 0);
        children.layout(0, 0, 1080, 2000);
        // The item layout reuses the id tv_change_child, so this clicks the second student's row,
        // not the fragment's button.
        children.getChildAt(1).findViewById(R.id.tv_change_child).performClick();
        settle();
        assertEquals("小红", text(R.id.tv_child_name));

        // entries and screens are parallel arrays, for example iv_vip at index 10 expects
        // VipActivity, so an entry must be added to or removed from both at the same index.
        int[] entries = {R.id.iv_setting, R.id.ll_collect, R.id.ll_balance, R.id.ll_score, R.id.tv_user_name,
                R.id.ll_child, R.id.tv_add_child, R.id.tv_invite_friend, R.id.tv_me_course, R.id.tv_school_web,
                R.id.iv_vip, R.id.tv_business_enter};
        Class<?>[] screens = {SettingActivity.class, CollectActivity.class, BalanceActivity.class, ScoreActivity.class,
                PersionActivity.class, ChildActivity.class, RecordActivity.class, InviteFriendActivity.class,
                OrderActivity.class, H5Activity.class, VipActivity.class, ShopApplyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(entries[i]));
        }
    }

    @Test
    public void withNoChildYetItsCoursesAskForOne() {
        // With the students table empty no child is bound, which is the case tv_me_course answers
        // with a toast instead of opening OrderActivity.
        BackendServer.shared().store.table("students").clear();
        show();
        click(R.id.tv_me_course);
        assertEquals("您还没绑定学生", ShadowToast.getTextOfLatestToast());
    }
}
