/*
 * Checks the home tab as it shows the logged-in user's child: the name, class, teachers, message
 * count, today's homework and the per-subject tabs. It also checks that each entry, the marquee
 * notices and the date picker lead where expected. The store is reset and the user logged in
 * before each test, and tests add homework or notices by cloning seed rows so that only the
 * changed fields differ. show hosts HomeFragment in a bare FragmentActivity and settles its
 * requests, while open and opened click a view and read back the intent it started.
 */
package com.drametor.edutohomeapp.ui.fragment;

import static com.drametor.edutohomeapp.ui.fragment.CircleFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.ui.activity.circle.CircleActivity;
import com.drametor.edutohomeapp.ui.activity.home.CardActivity;
import com.drametor.edutohomeapp.ui.activity.home.ChatActivity;
import com.drametor.edutohomeapp.ui.activity.home.ErrorActivity;
import com.drametor.edutohomeapp.ui.activity.home.GrowUpActivity;
import com.drametor.edutohomeapp.ui.activity.home.HeatActivity;
import com.drametor.edutohomeapp.ui.activity.home.MessageActivity;
import com.drametor.edutohomeapp.ui.activity.home.MoreKnowActivity;
import com.drametor.edutohomeapp.ui.activity.home.TableActivity;
import com.drametor.edutohomeapp.ui.activity.home.VoteInfoActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkTeacherActivity;
import com.drametor.edutohomeapp.ui.activity.me.child.ChildActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class HomeFragmentTest {

    /**
     * Replaced on each show call; text and open read through the current host.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    private void show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment's views before settle lets its requests answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        settle();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /** Clicks the entry and returns the class of the screen it opened. */
    private String open(int id) {
        return opened(host.findViewById(id)).getComponent().getClassName();
    }

    /** Clicks the view and returns what it started. */
    private Intent opened(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The host's record is checked first and the application's only when the host started
        // nothing, so starts from either context are found; the result is null if neither did.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A homework of the seed's (1 语文, 2 数学) set at that time. */
    private static void homework(int seed, String title, String time) {
        Store store = BackendServer.shared().store;
        // Cloning keeps the seed's subject and other fields; only title and createTime change.
        JSONObject work = (JSONObject) store.get("homeWorks", seed).clone();
        store.add("homeWorks", work.fluentPut("title", title).fluentPut("createTime", time));
    }

    @Test
    public void theHomeTabShowsTheChildsDayAndItsEntriesOpenTheirScreens() {
        Store store = BackendServer.shared().store;
        JSONObject work = (JSONObject) store.get("homeWorks", 1).clone();
        // Dated now, so the clone falls on today and becomes the shown homework.
        store.add("homeWorks", work.fluentPut("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        show();
        assertEquals("小明", text(R.id.tv_user_name));
        assertEquals("三年级二班", text(R.id.tv_grade_name));
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.lv_teacher)).getAdapter().getItemCount());
        assertEquals("7", text(R.id.tv_msg_count));
        assertEquals("完成课本第 12 页练习", text(R.id.tv_work_content));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_card_count).getVisibility());

        // Entries and screens are matched by index; both homework entries lead to WorkActivity.
        int[] entries = {R.id.iv_user_head, R.id.tv_growup, R.id.tv_know_more, R.id.rl_card, R.id.tv_see_table,
                R.id.tv_error, R.id.tv_heat, R.id.tv_work, R.id.rl_message, R.id.rl_works, R.id.tv_commit_work};
        Class<?>[] screens = {ChildActivity.class, GrowUpActivity.class, MoreKnowActivity.class, CardActivity.class,
                TableActivity.class, ErrorActivity.class, HeatActivity.class, WorkActivity.class, MessageActivity.class,
                WorkActivity.class, WorkTeacherActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each open consumes its start, so a click that started nothing fails on a null
            // intent.
            assertEquals(screens[i].getName(), open(entries[i]));
        }
    }

    @Test
    public void aSubjectTabShowsTheFirstHomeworkOfThatSubject() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Two items cloned from seed 1 and one from seed 2, all today; the 10:00 one is expected
        // on the first tab, and the other subject gets a second tab.
        homework(1, "朗读课文", today + " 10:00:00");
        homework(1, "听写生字", today + " 09:00:00");
        homework(2, "口算一页", today + " 08:00:00");
        show();
        assertEquals("朗读课文", text(R.id.tv_work_content));
        ViewGroup tabs = host.findViewById(R.id.tab_subject);
        assertEquals(2, tabs.getChildCount());
        // The homework text is read right after the tab click, with no idle or settle in between.
        tabs.getChildAt(1).performClick();
        assertEquals("口算一页", text(R.id.tv_work_content));
        Intent commit = opened(host.findViewById(R.id.tv_commit_work));
        // The commit entry passes the shown homework's id under "extra".
        assertEquals(BackendServer.shared().store.first("homeWorks", "title", "口算一页").getIntValue("id"),
                commit.getIntExtra("extra", 0));
    }

    @Test
    public void aPickedDayShowsThatDaysHomework() throws Exception {
        show();
        host.findViewById(R.id.tv_work_time).performClick();
        // In the picker dialog's content, the first child holds a button row at index 0 and the
        // wheels at index 1; the third view of the button row is clicked below to apply the picked
        // day.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup picker = (ViewGroup) content.getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        int[] day = {2024, 9, 20};
        // As a turn does, each wheel's listener hears it.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        for (int i = 0; i < day.length; i++) {
            // The wheels are set in the order of their index, using the values in day.
            turn.invoke(wheels.getChildAt(i), day[i], true);
        }
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        settle();
        assertEquals("抄写第一单元单词", text(R.id.tv_work_content));
    }

    @Test
    public void marqueeNoticesOfAVoteAChatAndAPostOpenThem() {
        Store store = BackendServer.shared().store;
        JSONObject vote = store.get("notices", 6);
        // The two clones change only the notice type and text, so each one routes by its type
        // while the other fields stay the same.
        store.add("notices", ((JSONObject) vote.clone()).fluentPut("noticeType", 13).fluentPut("log", "李老师给您留言"));
        store.add("notices", ((JSONObject) vote.clone()).fluentPut("noticeType", 9).fluentPut("log", "王老师评论了您的动态"));
        show();
        MarqueeView marquee = host.findViewById(R.id.marqueeView);

        // The seed vote notice opens VoteInfoActivity with 1 under both "extra" and "contact".
        Intent intent = opened(withText(marquee, vote.getString("log")));
        assertEquals(VoteInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("extra", 0));
        assertEquals(1, intent.getIntExtra("contact", 0));
        intent = opened(withText(marquee, "李老师给您留言"));
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));
        intent = opened(withText(marquee, "王老师评论了您的动态"));
        assertEquals(CircleActivity.class.getName(), intent.getComponent().getClassName());
        // The post notice passes the current child as a Parcelable under "contact".
        assertEquals("小明", intent.<Child>getParcelableExtra("contact").getStudentName());
    }

    /** The marquee's line that shows the text. */
    private static View withText(ViewGroup group, String text) {
        // Assumes every child of the marquee is a TextView, and throws an AssertionError naming
        // the text when none matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text.equals(((TextView) group.getChildAt(i)).getText().toString())) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void withNoChildYetTheEntriesAskForOne() {
        // With no student rows the tab shows the unbound name, and the entries show a toast
        // instead of opening a screen.
        BackendServer.shared().store.table("students").clear();
        show();
        assertEquals("未绑定", text(R.id.tv_user_name));
        host.findViewById(R.id.tv_error).performClick();
        assertEquals("请先绑定学生", ShadowToast.getTextOfLatestToast());
    }
}
