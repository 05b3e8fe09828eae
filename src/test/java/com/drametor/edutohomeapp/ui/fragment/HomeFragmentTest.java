package com.drametor.edutohomeapp.ui.fragment;

import static com.drametor.edutohomeapp.ui.fragment.CircleFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.home.CardActivity;
import com.drametor.edutohomeapp.ui.activity.home.ErrorActivity;
import com.drametor.edutohomeapp.ui.activity.home.GrowUpActivity;
import com.drametor.edutohomeapp.ui.activity.home.HeatActivity;
import com.drametor.edutohomeapp.ui.activity.home.MessageActivity;
import com.drametor.edutohomeapp.ui.activity.home.MoreKnowActivity;
import com.drametor.edutohomeapp.ui.activity.home.TableActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkTeacherActivity;
import com.drametor.edutohomeapp.ui.activity.me.child.ChildActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class HomeFragmentTest {

    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    private void show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        settle();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /** Clicks the entry and returns the class of the screen it opened. */
    private String open(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        next = next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void theHomeTabShowsTheChildsDayAndItsEntriesOpenTheirScreens() {
        Store store = BackendServer.shared().store;
        JSONObject work = (JSONObject) store.get("homeWorks", 1).clone();
        store.add("homeWorks", work.fluentPut("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        show();
        assertEquals("小明", text(R.id.tv_user_name));
        assertEquals("三年级二班", text(R.id.tv_grade_name));
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.lv_teacher)).getAdapter().getItemCount());
        assertEquals("7", text(R.id.tv_msg_count));
        assertEquals("完成课本第 12 页练习", text(R.id.tv_work_content));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_card_count).getVisibility());

        int[] entries = {R.id.iv_user_head, R.id.tv_growup, R.id.tv_know_more, R.id.rl_card, R.id.tv_see_table,
                R.id.tv_error, R.id.tv_heat, R.id.tv_work, R.id.rl_message, R.id.rl_works, R.id.tv_commit_work};
        Class<?>[] screens = {ChildActivity.class, GrowUpActivity.class, MoreKnowActivity.class, CardActivity.class,
                TableActivity.class, ErrorActivity.class, HeatActivity.class, WorkActivity.class, MessageActivity.class,
                WorkActivity.class, WorkTeacherActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(entries[i]));
        }
    }

    @Test
    public void withNoChildYetTheEntriesAskForOne() {
        BackendServer.shared().store.table("students").clear();
        show();
        assertEquals("未绑定", text(R.id.tv_user_name));
        host.findViewById(R.id.tv_error).performClick();
        assertEquals("请先绑定学生", ShadowToast.getTextOfLatestToast());
    }
}
