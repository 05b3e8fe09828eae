/*
 * Robolectric tests for the one-to-one chat screen, opened either as a new chat with a teacher or
 * from an existing chat id, checking on-screen messages and the backend's groups and groupLeaves
 * tables. Shared HomeScreens helpers build intents and beans from seeded JSON, start activities,
 * find views by text and settle pending work. A message's side is judged by which view id shows
 * it, and sending is always followed by settle so the backend's answer reaches the list.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.CHILD;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.TEACHER;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.bean;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.settle;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.note.ChatBean;
import com.drametor.edutohomeapp.ui.adapter.ChatAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ChatActivityTest {

    /**
     * Each test instance holds the same shared backend store; setUp resets it, so the seeded group
     * 1 and leave 1 are the starting state.
     */
    private final Store store = BackendServer.shared().store;

    @Before
    public void setUp() throws Exception {
        store.reset();
        AppTestRunner.logIn();
    }

    private static String title(ChatActivity chat) {
        return ((TextView) chat.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Whether the message is shown on the user's own (right) side. */
    private static boolean mine(ChatActivity chat, String message) {
        // Messages the user sent are shown in tv_right_content; any other id counts as the other
        // party's side.
        return withText(chat, message).getId() == R.id.tv_right_content;
    }

    @Test
    public void aChatWithATeacherStartsWithAGreetingAndSends() {
        // As TeacherAdapter: the teacher under "extra", the child under "contact".
        ChatActivity chat = start(ChatActivity.class, intent(ChatActivity.class)
                .putExtra("extra", bean(TEACHER, Teacher.class)).putExtra("contact", bean(CHILD, Child.class)));
        assertEquals("王老师", title(chat));
        // A new chat with a teacher starts by showing the greeting as sent by the user.
        assertTrue(mine(chat, "你好！"));

        ((EditText) chat.findViewById(R.id.et_comment_content)).setText("王老师，小明今天的作业是什么？");
        chat.findViewById(R.id.tv_send).performClick();
        settle();
        assertTrue(mine(chat, "王老师，小明今天的作业是什么？"));
        // A successful send must also clear the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_comment_content)).getText().toString());
        int group = store.first("groups", "twoUserId", 101).getIntValue("id");
        // The new chat's group is found by twoUserId 101; it must hold two leaves, the greeting
        // and the sent message.
        assertEquals(2, store.where("groupLeaves", "groupId", group).size());
    }

    @Test
    public void aChatOpenedFromAMessageShowsTheTeachersWordsAndIsRead() {
        // As MessageActivity for a chat message: the chat's id under "id".
        ChatActivity chat = start(ChatActivity.class, intent(ChatActivity.class).putExtra("id", 1));
        assertEquals("李老师", title(chat));
        // The teacher's seeded line sits on the other side, and with nothing of the user's own the
        // right-hand block stays hidden.
        assertTrue(!mine(chat, "小明妈妈您好，明天数学课请带上直尺。"));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_right).getVisibility());
        // The test, named for the chat being read, expects group 1's twoRead to be 0 after
        // opening.
        assertEquals(0, store.get("groups", 1).getIntValue("twoRead"));

        chat.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        // An empty send only toasts; the store still holds the single seeded leave.
        assertEquals(1, store.table("groupLeaves").size());
    }

    @Test
    public void aMessageSentAfterReadingAnOlderPageShowsOnceWithTheNewest() {
        for (int i = 1; i <= 12; i++) {
            // Twelve clones of leave 1, each with its own text ("第1句" to "第12句"), give 13 leaves,
            // so older ones lie on a further page and any duplicate shows up as repeated text.
            store.add("groupLeaves", ((JSONObject) store.get("groupLeaves", 1).clone()).fluentPut("content", "第" + i + "句"));
        }
        ChatActivity chat = start(ChatActivity.class, intent(ChatActivity.class).putExtra("id", 1));
        // Pulling down asks for the older page.
        chat.onRefresh(chat.findViewById(R.id.swipe));
        settle();
        ((EditText) chat.findViewById(R.id.et_comment_content)).setText("好的，谢谢老师");
        chat.findViewById(R.id.tv_send).performClick();
        settle();
        List<String> shown = new ArrayList<>();
        for (ChatBean message : ((ChatAdapter) ((RecyclerView) chat.findViewById(R.id.lv_chat)).getAdapter()).getData()) {
            shown.add(message.getContent());
        }
        assertEquals("好的，谢谢老师", shown.get(shown.size() - 1));
        // The newest message must be last and no text may appear twice, as it would if the send
        // reloaded a page already merged into the list.
        assertEquals(shown.size(), new HashSet<>(shown).size());
    }
}
