/*
 * Covers the notice, vote, timetable and exam-score screens. Each test resets the shared backend
 * store to its seed, logs in, and starts a screen with the extras its real caller passes. It then
 * clicks rows or buttons, confirms any question dialog, and checks both the shown texts and the
 * store rows the screen wrote. Reopening a screen afterwards shows that an answered notice or vote
 * no longer offers its buttons.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.confirm;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.settle;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.texts;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.network.HttpCent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class NoticeScreensTest {

    /**
     * The same store instance the backend serves from, so a write made by a screen is visible here
     * at once.
     */
    private final Store store = BackendServer.shared().store;

    @Before
    public void setUp() throws Exception {
        store.reset();
        AppTestRunner.logIn();
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        View view = withText(activity, text);
        // This climbs from the text to the ancestor directly under a RecyclerView, which is the
        // row. Text outside any list runs up to a non-View parent and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Intent started() {
        // Starts are read from the application's record, where they appear whichever context made
        // them. Each call pops the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aNoticeOpenedFromTheListIsShownAndMarkedRead() {
        // As HomeFragment: every kind (id -1) for the child under "extra".
        MessageActivity list = start(MessageActivity.class, intent(MessageActivity.class).putExtra("id", -1).putExtra("extra", 1));
        // The seeded notice is unread, so its new badge shows.
        assertEquals(View.VISIBLE, row(list, "元旦放假通知").findViewById(R.id.iv_new).getVisibility());
        row(list, "元旦放假通知").performClick();
        settle();
        // Opening the notice writes isRed = 1 to its state row.
        assertEquals(1, store.first("noticeStates", "noticeId", 1).getIntValue("isRed"));
        // The badge becomes INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, row(list, "元旦放假通知").findViewById(R.id.iv_new).getVisibility());

        MessageInfoActivity info = start(MessageInfoActivity.class, started());
        assertTrue(texts(info).containsAll(Arrays.asList("通知详情", "元旦放假通知", "发布者：王老师(班主任)",
                "发布时间：2026-12-06 09:00", "1月1日至3日放假三天，1月4日正常上课，假期请注意安全。")));
        // A plain notice has no confirm button.
        assertEquals(View.GONE, info.findViewById(R.id.tv_sure_save).getVisibility());
    }

    @Test
    public void anInvitationIsAgreedToAndThenOffersNoButtons() {
        MessageInfoActivity info = start(MessageInfoActivity.class, intent(MessageInfoActivity.class).putExtra("extra", 2));
        // Notice 2 is an invitation, so its refuse button shows.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvP_msg_refued).getVisibility());
        info.findViewById(R.id.tv_msg_agree).performClick();
        // Agreeing asks first; confirm taps the dialog's right button and settles.
        confirm();
        // Agreeing stores isOver = 1 and closes the screen.
        assertEquals(1, store.first("noticeStates", "noticeId", 2).getIntValue("isOver"));
        assertTrue(info.isFinishing());

        MessageInfoActivity again = start(MessageInfoActivity.class, intent(MessageInfoActivity.class).putExtra("extra", 2));
        // Once answered, the invitation no longer offers agreeing.
        assertEquals(View.GONE, again.findViewById(R.id.tv_msg_agree).getVisibility());
    }

    @Test
    public void aCheckNoticeIsConfirmedDone() {
        MessageInfoActivity info = start(MessageInfoActivity.class, intent(MessageInfoActivity.class).putExtra("extra", 3));
        assertEquals(View.GONE, info.findViewById(R.id.tv_msg_agree).getVisibility());
        info.findViewById(R.id.tv_sure_save).performClick();
        confirm();
        // Confirming this kind of notice stores isOver = 3, not 1.
        assertEquals(3, store.first("noticeStates", "noticeId", 3).getIntValue("isOver"));

        MessageInfoActivity again = start(MessageInfoActivity.class, intent(MessageInfoActivity.class).putExtra("extra", 3));
        assertEquals(View.GONE, again.findViewById(R.id.tv_sure_save).getVisibility());
    }

    @Test
    public void aVoteNeedsAChoiceForEachQuestionAndIsTakenOnce() {
        // As MessageActivity: the vote under "extra", the child under "contact".
        Intent intent = intent(VoteInfoActivity.class).putExtra("extra", 1).putExtra("contact", 1);
        VoteInfoActivity vote = start(VoteInfoActivity.class, intent);
        assertTrue(texts(vote).containsAll(Arrays.asList("春游投票", "发布者：王老师", "(单选)春游地点", "(多选)想参加的活动")));
        View send = vote.findViewById(R.id.tv_sure_vote);
        send.performClick();
        // Sending with no choice at all only shows a toast.
        assertEquals("请选择投票选项", ShadowToast.getTextOfLatestToast());
        // The first question is single choice, so the second option replaces the first. The second
        // question is multiple choice, and the repeated option unticks itself, which leaves the
        // third and fifth. The store then holds "2" and "3,5". Each click is settled so the rows
        // rebind before the next one.
        for (String option : new String[]{"植物园", "科技馆", "野餐", "放风筝", "寻宝游戏", "放风筝"}) {
            row(vote, option).performClick();
            settle();
        }
        assertFalse(((CheckBox) withText(vote, "植物园")).isChecked());
        send.performClick();
        settle();
        // A successful send hides the button.
        assertEquals(View.GONE, send.getVisibility());
        // One log is kept per question, each holding its chosen option ids joined by commas.
        assertEquals("2", store.first("voteLogs", "voteId", 1).getString("selectIds"));
        assertEquals("3,5", store.first("voteLogs", "voteId", 2).getString("selectIds"));

        VoteInfoActivity again = start(VoteInfoActivity.class, intent);
        assertEquals(View.GONE, again.findViewById(R.id.tv_sure_vote).getVisibility());
        assertTrue(((CheckBox) withText(again, "科技馆")).isChecked());
        // A second vote sent straight to the backend is refused with a toast, and the log count
        // stays at two.
        assertFalse(AppTestRunner.call(HttpCent.addVote(1, 1, "[{\"voteId\":\"1\",\"selectIds\":\"1\"}]")).ok);
        assertEquals("您已投过票了", ShadowToast.getTextOfLatestToast());
        assertEquals(2, store.table("voteLogs").size());
    }

    @Test
    public void theClassTimetableShowsItsLessons() {
        // As HomeFragment: the child's class under "extra".
        List<String> texts = texts(start(TableActivity.class, intent(TableActivity.class).putExtra("extra", 1)));
        assertTrue(texts.containsAll(Arrays.asList("课程表", "周一", "上午", "下午", "班会", "劳动")));
        // Class 1 has only morning and afternoon lessons, so no evening section is shown, and the
        // empty message is absent.
        assertFalse(texts.contains("晚上"));
        assertFalse(texts.contains("班级暂无课程表"));

        texts = texts(start(TableActivity.class, intent(TableActivity.class).putExtra("extra", 2)));
        // Class 2 has no timetable, so only the empty message shows.
        assertTrue(texts.contains("班级暂无课程表"));
        assertFalse(texts.contains("上午"));
    }

    @Test
    public void examResultsOpenOneInDetail() {
        // As MessageActivity and HomeFragment: the student under "extra".
        ScoreLogActivity scores = start(ScoreLogActivity.class, intent(ScoreLogActivity.class).putExtra("extra", 1));
        assertTrue(texts(scores).containsAll(Arrays.asList("成绩", "88.5分", "数学", "95分", "语文", "2026-11-12")));
        row(scores, "95分").performClick();

        // The click starts ScoreLogActivity again with a different intent, which opens it in
        // detail mode.
        ScoreLogActivity detail = start(ScoreLogActivity.class, started());
        assertTrue(texts(detail).containsAll(Arrays.asList("成绩详情", "期中考试", "语文  2026-11-12",
                "参考42人  最高99分  最低48分  平均82.5分", "高分12人  中等20人  低分8人  不及格2人", "小明", "S0001")));
        EditText score = detail.findViewById(R.id.et_score);
        assertEquals("95", score.getText().toString());
        // The detail shows the score but doesn't let the parent edit it.
        assertFalse(score.isEnabled());
    }
}
