/*
 * Checks the note detail screen as a parent sees it. Opening note 1 marks it read in the store and
 * posts one NoteRefresh, so the note list would reload. Sending text adds a comment under the
 * parent's name. Clicking the teacher's reply first makes the next send a reply to it, stored with
 * that reply's and the note's ids.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.settle;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.texts;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.event.NoteRefresh;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class NoteInfoActivityTest {

    private static final String TEACHERS_REPLY = "好的，我会留意的，也请让孩子多喝水。";

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /** As NoteAdapter, MessageActivity and HomeFragment: the note's id under "extra". */
    private static NoteInfoActivity note(int id) {
        return start(NoteInfoActivity.class, intent(NoteInfoActivity.class).putExtra("extra", id));
    }

    private static void send(NoteInfoActivity info, String text) {
        ((EditText) info.findViewById(R.id.et_comment_content)).setText(text);
        info.findViewById(R.id.tv_send).performClick();
        settle();
    }

    /** Hears the note list being told to reload. */
    public static final class Refreshes {
        /**
         * Incremented once for each NoteRefresh event delivered while registered.
         */
        int count;

        @Subscribe
        public void on(NoteRefresh event) {
            count++;
        }
    }

    @Test
    public void theNoteAndTheTeachersReplyAreReadAndAnswered() {
        Refreshes refreshes = new Refreshes();
        // Registered only while the screen opens, so the count covers only the events posted
        // during its start.
        EventBus.getDefault().register(refreshes);
        NoteInfoActivity info = note(1);
        EventBus.getDefault().unregister(refreshes);
        List<String> shown = texts(info);
        assertTrue(shown.contains("小明的家长"));
        assertTrue(shown.contains("王老师您好，小明这两天有点咳嗽，上课时麻烦您多留意。"));
        // Each comment's author line comes directly before its text in layout order.
        assertEquals("王老师", shown.get(shown.indexOf(TEACHERS_REPLY) - 1));
        assertEquals(1, BackendServer.shared().store.get("leaveMessages", 1).getIntValue("readUser"));
        assertEquals(1, refreshes.count);

        send(info, "谢谢老师！");
        shown = texts(info);
        assertEquals("小明的家长", shown.get(shown.indexOf("谢谢老师！") - 1));

        ((View) withText(info, TEACHERS_REPLY).getParent().getParent()).performClick();
        send(info, "好的，已经在多喝水了。");
        shown = texts(info);
        assertEquals("王老师(语文)", shown.get(shown.indexOf("好的，已经在多喝水了。") - 1));
        // A reply shows the parent's own label three texts above the reply text.
        assertEquals("我", shown.get(shown.indexOf("好的，已经在多喝水了。") - 3));
        JSONObject answer = BackendServer.shared().store.first("leaveMessages", "content", "好的，已经在多喝水了。");
        assertEquals(2, answer.getIntValue("oneId"));
        // The answer points at comment 2 as the one replied to, and at note 1 as its note.
        assertEquals(2, answer.getIntValue("replyLeavemessageId"));
        assertEquals(1, answer.getIntValue("leavemessageId"));
    }

    @Test
    public void aReplyOfAParentWithNoStudentShowsTheNickname() {
        JSONObject reply = (JSONObject) BackendServer.shared().store.get("leaveMessages", 2).clone();
        // A reply copied from comment 2, but by user 2 with studentId 0, so the author falls back
        // to the nickname.
        BackendServer.shared().store.add("leaveMessages", reply.fluentPut("userId", 2).fluentPut("studentId", 0).fluentPut("content", "收到"));
        List<String> shown = texts(note(1));
        assertEquals("彩虹老师", shown.get(shown.indexOf("收到") - 1));
    }

    @Test
    public void anEmptyReplyIsNotSent() {
        NoteInfoActivity info = note(1);
        info.findViewById(R.id.tv_send).performClick();
        assertEquals("回复内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The empty send only shows a toast; the store still holds the two seed messages.
        assertEquals(2, BackendServer.shared().store.table("leaveMessages").size());
    }
}
