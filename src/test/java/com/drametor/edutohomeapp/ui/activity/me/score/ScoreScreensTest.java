/*
 * Robolectric tests drive the points screen and the task screen it opens, against the in-process
 * backend's Store. Each test resets the store, logs in as the seed parent, and opens ScoreActivity
 * with the current child as fetched through HttpCent. The tests then check the screens and the
 * store tables they change: the points log, starting a task and collecting its reward only once,
 * the toast shown when no task exists, and a reward going to whichever child was made current.
 * Every tap is followed by idling the main looper and settling, so that posted work and network
 * callbacks finish before the assertions run.
 */
package com.drametor.edutohomeapp.ui.activity.me.score;

import static com.drametor.edutohomeapp.AppTestRunner.start;
import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ScoreScreensTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        // The store is shared by all tests, so reset() is what lets counts such as taskStarts
        // start from the seed every time.
        store = BackendServer.shared().store;
        store.reset();
        AppTestRunner.logIn();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** As MeFragment opens it: the current child under "extra". */
    private static ScoreActivity score() {
        // call() returns the response once it has come back, so the Child passed in is shaped as
        // the server sends it.
        Child child = JSONObject.parseObject(call(HttpCent.getStudent(1)).data.toString(), Child.class);
        return start(ScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class).putExtra("extra", child));
    }

    /** Taps 积分任务 on the title bar and lets its calls come back. */
    private static void tasks(ScoreActivity score) {
        score.findViewById(R.id.tv_right).performClick();
        // The click handler posts work; idling runs it, and settle then lets the requests it sent
        // return.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestRunner.settle();
    }

    @Test
    public void showsTheChildsPointsAndTheirLog() {
        ScoreActivity score = score();
        // 30 is the seed child's integral; after the +10 reward below it becomes 40.
        assertEquals("30", text(score.getWindow().getDecorView(), R.id.tv_score));
        RecyclerView log = score.findViewById(R.id.lv_active);
        // Log rows arrive asynchronously, so the test polls until both are laid out.
        await(() -> log.getChildCount() == 2);
        assertEquals("购买课程抵扣", text(log.getChildAt(0), R.id.tv_name));
        assertEquals("-20", text(log.getChildAt(0), R.id.tv_score));
        assertEquals("+50", text(log.getChildAt(1), R.id.tv_score));
    }

    @Test
    public void aTaskFromTheTitleBarIsStartedAndItsRewardCollectedOnce() {
        ScoreActivity score = score();
        tasks(score);
        // Opening tasks has started exactly one task on the server.
        assertEquals(1, store.table("taskStarts").size());
        TaskActivity screen = start(TaskActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        assertEquals("2024-09-01-2099-12-31正在进行中", text(root, R.id.tv_task_name));
        RecyclerView tiers = screen.findViewById(R.id.lv_task);
        // Both checks are needed because getChildAt(1) below needs a second row that has been laid
        // out, not just an item in the adapter.
        await(() -> tiers.getAdapter().getItemCount() == 3 && tiers.getChildCount() >= 2);
        // The seed's parent has handed in two homeworks: the first tier (2) is reached.
        assertEquals(View.VISIBLE, tiers.getChildAt(0).findViewById(R.id.tv_task_complete).getVisibility());
        assertEquals("2/5", text(tiers.getChildAt(1), R.id.tv_task_step));

        screen.findViewById(R.id.tv_commit_work).performClick();
        await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        // 30 from the seed plus this tier's 10 gives 40.
        assertEquals(40, store.get("students", 1).getIntValue("integral"));

        shadowOf(Looper.getMainLooper()).idle();
        AppTestRunner.settle();
        // A second tap asks without the screen's error toast: the server refuses, and nothing changes.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.tv_commit_work).performClick();
        AppTestRunner.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, store.table("taskRewards").size());
        assertEquals(40, store.get("students", 1).getIntValue("integral"));

        // The task is started once: 积分任务 now opens it as it is.
        tasks(score);
        // The second tap opens TaskActivity again, but the taskStarts count stays at 1.
        assertEquals(TaskActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, store.table("taskStarts").size());
    }

    @Test
    public void withNoTaskTheTitleBarSaysSo() {
        // With the task table emptied, the server has no task to offer.
        store.table("integralTasks").clear();
        tasks(score());
        assertEquals("暂无积分任务", ShadowToast.getTextOfLatestToast());
        // Null means that nothing was started after the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTaskRewardGoesToTheCurrentChild() {
        // A second child, made the current one as the child switcher (ChangeDialogFragment) does.
        JSONObject second = store.add("students", new JSONObject().fluentPut("userId", 1).fluentPut("studentName", "小红")
                .fluentPut("studentImg", "").fluentPut("integral", 0));
        // The current child is switched on the server before ScoreActivity is opened, so the
        // screen works on the new child.
        assertTrue(call(HttpCent.changeNowStudent(second.getIntValue("id"))).ok);
        tasks(score());
        TaskActivity screen = start(TaskActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        screen.findViewById(R.id.tv_commit_work).performClick();
        await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The test reads the object that store.add returned, so it relies on the store updating
        // that same object. The new child goes from 0 to 10 and the first child stays at 30.
        assertEquals(10, second.getIntValue("integral"));
        assertEquals(30, store.get("students", 1).getIntValue("integral"));
    }
}
