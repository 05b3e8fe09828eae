/*
 * Robolectric tests for the daily-task screens: the list of today's tasks, a task's detail, the
 * clock-in form and the history screens, all backed by the shared in-process backend. Row lookup,
 * text reading, photo picking and activity opening are reused from HomeWorkScreensTest, while
 * next() takes the latest started intent from the application shadow. Paging is driven by real
 * touch events fed to the swipe layout by pull, and the clock-in result is handed back to the
 * detail screen by hand. Each test starts from a reset store and a logged-in user.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static com.drametor.edutohomeapp.ui.activity.home.HomeWorkScreensTest.open;
import static com.drametor.edutohomeapp.ui.activity.home.HomeWorkScreensTest.pickPhoto;
import static com.drametor.edutohomeapp.ui.activity.home.HomeWorkScreensTest.row;
import static com.drametor.edutohomeapp.ui.activity.home.HomeWorkScreensTest.started;
import static com.drametor.edutohomeapp.ui.activity.home.HomeWorkScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.network.HttpCent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class CardScreensTest {

    @Before
    public void setUp() throws Exception {
        // Reset precedes login so each test sees only the seeded task, log and history rows.
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /** As HomeFragment's card entry: the student id in "extra". */
    private static CardActivity todaysTasks() {
        // The student id goes as an int extra under "extra"; 1 is the seeded student owning task
        // 1.
        return open(CardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardActivity.class).putExtra("extra", 1));
    }

    private static Intent next() {
        // Robolectric's queue of started activities is consumed in order, so each call takes the
        // oldest intent not yet read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void clocksInTodaysTaskWithTextAndPhoto() throws Exception {
        RecyclerView list = todaysTasks().findViewById(R.id.lv_card);
        // The seed gives student 1 exactly one task today, with the 07:00 to 21:00 window checked
        // next.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("打卡时段:07:00至21:00", text(row(list, 0), R.id.tv_time_card));
        row(list, 0).performClick();
        CardInfoActivity info = open(CardInfoActivity.class, next());
        View card = info.findViewById(R.id.tv_card);
        assertEquals("每日阅读 30 分钟", text(info.getWindow().getDecorView(), R.id.tv_msg_title));
        assertEquals("发布者：王老师", text(info.getWindow().getDecorView(), R.id.tv_msg_publish));
        assertEquals("确认打卡", text(card, R.id.tv_card));

        card.performClick();
        // The clock-in intent is kept so the same intent can later carry ClockInActivity's result
        // back to the detail screen.
        Intent clockInIntent = started(info);
        ClockInActivity clockIn = open(ClockInActivity.class, clockInIntent);
        clockIn.findViewById(R.id.tv_publish).performClick();
        // Publishing with neither a photo nor text only raises this toast.
        assertEquals("请选择图片或输入内容", ShadowToast.getTextOfLatestToast());
        pickPhoto(clockIn, R.id.gv_post_img);
        ((EditText) clockIn.findViewById(R.id.edit_opinion)).setText("读了《小王子》");
        clockIn.findViewById(R.id.tv_publish).performClick();
        // The clock-in post answers asynchronously, so the test waits until the form finishes
        // instead of asserting straight after the tap.
        await(clockIn::isFinishing);
        assertEquals("打卡成功！", ShadowToast.getTextOfLatestToast());
        JSONObject log = BackendServer.shared().store.first("dayTaskLogs", "dayTaskId", 1);
        assertEquals("读了《小王子》", log.getString("log"));
        // The stored log holds the typed text and the name of the uploaded picked photo, which
        // keeps its .png ending.
        assertTrue(log.getString("img").endsWith(".png"));

        // Separately built activities are not linked, so the form's result code and data are
        // delivered to the detail screen by hand; it must then mark the card done and disable the
        // button.
        shadowOf(info).receiveResult(clockInIntent, shadowOf(clockIn).getResultCode(), shadowOf(clockIn).getResultIntent());
        HomeWorkScreensTest.settle();
        assertEquals("已打卡", text(card, R.id.tv_card));
        assertFalse(card.isEnabled());
    }

    /** A finger at the list's end pulls it up, or at its top pulls it down (dy above 0). */
    private static void pull(Activity screen, int dy) {
        RecyclerView list = screen.findViewById(R.id.lv_card);
        // The list is first scrolled to its last row for an upward pull (dy below 0) or to its
        // first row otherwise, so the swipe layout sees the list already at that edge.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        HomeWorkScreensTest.settle();
        View swipe = screen.findViewById(R.id.swipe);
        // One timestamp serves as both down time and event time of every event in the gesture.
        long t = SystemClock.uptimeMillis();
        // The finger starts at y 400 and moves by a quarter of dy, then the whole of it; for dy
        // -300 it goes 400, 325, 100 and lifts at 100.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 4}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] move : moves) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, 400 + move[1], 0));
        }
        // Settling after the lift lets the load or refresh request the pull started return before
        // the caller counts rows.
        HomeWorkScreensTest.settle();
    }

    /** Pages to the empty page after the last, refreshes, and pages on again. */
    private static void pagesAgainAfterARefresh(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.lv_card);
        // A page holds 10 rows, so with 11 or 12 tasks the first load is exactly one full page.
        assertEquals(10, list.getAdapter().getItemCount());
        pull(screen, -300);
        // The first upward pull loads the rest; the second reaches the empty page after the last
        // and must leave the count unchanged.
        pull(screen, -300);
        assertEquals(rows, list.getAdapter().getItemCount());
        pull(screen, 300);
        assertEquals(10, list.getAdapter().getItemCount());
        // After the refresh the same pull must load the second page again, which fails if the page
        // counter was left past the end.
        pull(screen, -300);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void todaysTasksAndTheHistoryPageAgainAfterARefresh() {
        for (int i = 0; i < 10; i++) {
            // Ten clones of task 1 give 11 tasks today: 10 on the first page, 1 on the second.
            BackendServer.shared().store.add("dayTasks", (JSONObject) BackendServer.shared().store.get("dayTasks", 1).clone());
        }
        CardActivity today = todaysTasks();
        pagesAgainAfterARefresh(today, 11);
        today.findViewById(R.id.tv_right).performClick();
        // History counts 12 because it also holds the one other seeded task, the second row in
        // historyShowsEachDayOfATask.
        pagesAgainAfterARefresh(open(CardHistoryActivity.class, next()), 12);
    }

    @Test
    public void historyShowsEachDayOfATask() {
        // Logging task 1 through the HTTP layer directly gives the history a checked day without
        // going through the clock-in form.
        assertTrue(call(HttpCent.addDayTaskLog(1, 1, "读完了", "")).ok);
        CardActivity today = todaysTasks();
        today.findViewById(R.id.tv_right).performClick();
        RecyclerView tasks = open(CardHistoryActivity.class, next()).findViewById(R.id.lv_card);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("2024-09-01至2024-09-30", text(row(tasks, 1), R.id.tv_time));

        row(tasks, 0).performClick();
        CardHistoryInfoActivity info = open(CardHistoryInfoActivity.class, next());
        RecyclerView days = info.findViewById(R.id.lv_record);
        assertEquals("已打卡", text(row(days, 0), R.id.tv_card_status));
        assertEquals("读完了", text(row(days, 0), R.id.tv_card_log));
        assertEquals("缺卡", text(row(days, 1), R.id.tv_card_status));
        // A missed day shows the missing-card status and hides the log text entirely rather than
        // showing it empty.
        assertEquals(View.GONE, row(days, 1).findViewById(R.id.tv_card_log).getVisibility());
    }
}
