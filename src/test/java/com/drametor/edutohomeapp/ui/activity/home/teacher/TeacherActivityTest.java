/*
 * Tests the teacher-notes screens against the in-process BackendServer. The first test opens the
 * notes from a chat and writes a note with a picked photo. It checks that the backend stores the
 * note and that the list shows it above the seeded one. The second test checks that the note form
 * refuses empty text and text holding an emoji. Screens are built through the HomeScreens helpers
 * and chained by hand: one screen's started intent, or its result, is handed to the next screen as
 * the system would.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.CHILD;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.TEACHER;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.bean;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.settle;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.ui.activity.home.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class TeacherActivityTest {

    @Before
    public void setUp() throws Exception {
        // The store is reset before each test, so counts such as the 2 leaveMessages rows asserted
        // below see seed rows only, never rows the other test added.
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /** The teacher under "extra" and the child under "contact", as the chat and the notes are opened. */
    private static Intent withTeacher(Class<? extends Activity> screen) {
        // Both beans are built from the shared HomeScreens constants, so every screen in these
        // tests is opened for the same teacher and child pair.
        return intent(screen).putExtra("extra", bean(TEACHER, Teacher.class)).putExtra("contact", bean(CHILD, Child.class));
    }

    @Test
    public void aNoteWithAPhotoIsSentFromTheChatsNotesAndListed() throws Exception {
        ChatActivity chat = start(ChatActivity.class, withTeacher(ChatActivity.class));
        chat.findViewById(R.id.tv_right).performClick();
        // The notes screen is taken from the application's queue of started activities, because
        // the chat starts it with a plain startActivity.
        TeacherActivity notes = start(TeacherActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(texts(notes).contains("小明的家长给王老师(语文)"));
        // Exactly one row carries the unread label before the new note is added.
        assertEquals(1, Collections.frequency(texts(notes), "未读"));

        notes.findViewById(R.id.tv_right).performClick();
        // The request intent is kept because the form's result is later delivered to the notes
        // screen against this same intent.
        Intent write = shadowOf(notes).getNextStartedActivityForResult().intent;
        RemarkActivity remark = start(RemarkActivity.class, write);
        // The form header shows the teacher's name and class, which it can only have read from the
        // forwarded extras.
        assertTrue(texts(remark).containsAll(Arrays.asList("王老师", "一年级(1)班")));
        GridView photos = remark.findViewById(R.id.gv_image);
        // Tile 0 of the empty grid is the add tile; tapping it starts a picker for result.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        File photo = File.createTempFile("note", ".png");
        // Three bytes are enough: only the .png name matters, and it is checked again at the end
        // of the stored photo key.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(remark).receiveResult(shadowOf(remark).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The grid count goes from 1 to 2 once the upload lands: the photo plus the add tile.
        AppTestRunner.await(() -> photos.getAdapter().getCount() == 2);
        ((EditText) remark.findViewById(R.id.et_remark_content)).setText("王老师，明天小明请假一天。");
        remark.findViewById(R.id.tv_commit_remark).performClick();
        // The submit runs off the main thread, so the result code is read only after settle.
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());

        List<JSONObject> sent = BackendServer.shared().store.where("leaveMessages", "content", "王老师，明天小明请假一天。");
        assertEquals(101, sent.get(0).getIntValue("doTeacherId"));
        assertTrue(sent.get(0).getString("photo").endsWith(".png"));
        // Feeding the form's result back through the original request intent is what makes the
        // notes screen reload its list.
        shadowOf(notes).receiveResult(write, Activity.RESULT_OK, shadowOf(remark).getResultIntent());
        settle();
        // Newest first, above the note from the seed.
        List<String> shown = texts(notes);
        // Checked separately because indexOf returns -1 for a missing note, and -1 would pass the
        // ordering comparison below.
        assertTrue(shown.indexOf("王老师，明天小明请假一天。") >= 0);
        assertTrue(shown.indexOf("王老师，明天小明请假一天。") < shown.indexOf("王老师您好，小明这两天有点咳嗽，上课时麻烦您多留意。"));
    }

    @Test
    public void anEmptyNoteOrOneWithEmojiIsNotSent() {
        RemarkActivity remark = start(RemarkActivity.class, withTeacher(RemarkActivity.class));
        remark.findViewById(R.id.tv_commit_remark).performClick();
        // The empty-text check runs locally and shows its toast at once, before anything is sent.
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        settle();
        ((EditText) remark.findViewById(R.id.et_remark_content)).setText("谢谢老师\uD83D\uDE00");
        remark.findViewById(R.id.tv_commit_remark).performClick();
        // The surrogate pair escape is a single character outside the Basic Multilingual Plane,
        // which is what the emoji check rejects.
        assertEquals("内容不能包含Emoji", ShadowToast.getTextOfLatestToast());
        // Two rows, the seed's, remain, so neither rejected attempt reached the backend.
        assertEquals(2, BackendServer.shared().store.table("leaveMessages").size());
    }
}
