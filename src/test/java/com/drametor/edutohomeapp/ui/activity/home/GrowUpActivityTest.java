/*
 * Robolectric tests for the growth log: the list of entries by day, the form adding an entry with
 * a photo, and an entry's detail, where answers and answers to answers are posted. Screens are
 * started through HomeScreens helpers with the extras the app passes, results are handed between
 * activities by hand, and checks combine on-screen text order with the rows stored in growUpLogs.
 * Answer targeting is state inside the detail screen: tapping an answer makes the next text reply
 * to it, and sending resets it to the entry.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.CHILD;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.bean;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.intent;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.settle;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.start;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.texts;
import static com.drametor.edutohomeapp.ui.activity.home.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.HomeResponse;
import com.drametor.edutohomeapp.ui.activity.home.teacher.RemarksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class GrowUpActivityTest {

    /**
     * The seeded teacher entry; tests use it both to find the entry and as a marker for the order
     * of newer entries.
     */
    private static final String TEACHERS_ENTRY = "小明这周主动帮同学整理图书角，很有责任心，值得表扬！";
    private final Store store = BackendServer.shared().store;

    @Before
    public void setUp() throws Exception {
        store.reset();
        AppTestRunner.logIn();
    }

    /** What HomeFragment passes under "extra": the child's class and the child. */
    private static HomeResponse home() {
        // Lenient fastjson syntax with unquoted keys and single quotes; CHILD's JSON is spliced in
        // as the student next to class 1.
        return bean("{inClass:{id:1,className:'一年级(1)班',classType:1},student:" + CHILD + "}", HomeResponse.class);
    }

    /** As GrowLogAdapter, MessageActivity and HomeFragment: the entry under "id", the child under "extra". */
    private static GrowUpInfoActivity entry(Intent intent) {
        return start(GrowUpInfoActivity.class, intent);
    }

    private static void send(GrowUpInfoActivity info, String text) {
        ((EditText) info.findViewById(R.id.et_comment_content)).setText(text);
        info.findViewById(R.id.tv_send).performClick();
        settle();
    }

    @Test
    public void anEntryWithAPhotoIsAddedToTheLogAndOpens() throws Exception {
        GrowUpActivity log = start(GrowUpActivity.class, intent(GrowUpActivity.class).putExtra("extra", home()));
        // The seeded entry's date is split into a year line and a month-day line, and its answer
        // count reads zero.
        assertTrue(texts(log).containsAll(Arrays.asList("2026", "03月02日", "王老师", TEACHERS_ENTRY, "共0条 >")));

        log.findViewById(R.id.tv_right).performClick();
        // The add button starts RemarksActivity for a result; the intent is kept to return the
        // form's result to this same request.
        Intent add = shadowOf(log).getNextStartedActivityForResult().intent;
        RemarksActivity remarks = start(RemarksActivity.class, add);
        assertTrue(texts(remarks).containsAll(Arrays.asList("点评学生", "小明", "一年级(1)班")));
        GridView photos = remarks.findViewById(R.id.gv_image);
        // Tapping the grid's first cell starts a picker for a result, answered next with a
        // temporary .png file as the picked Uri.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        File photo = File.createTempFile("growup", ".png");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        shadowOf(remarks).receiveResult(shadowOf(remarks).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The grid grows from 1 to 2 cells once the photo is taken in, so this polls instead of
        // asserting straight away.
        AppTestRunner.await(() -> photos.getAdapter().getCount() == 2);
        ((EditText) remarks.findViewById(R.id.et_remark_content)).setText("今天学会了自己系鞋带。");
        remarks.findViewById(R.id.tv_commit_remark).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(remarks).getResultCode());

        // The form's result is passed to the log by hand; the new entry must follow its author
        // line and sit above the older teacher entry.
        shadowOf(log).receiveResult(add, Activity.RESULT_OK, shadowOf(remarks).getResultIntent());
        settle();
        List<String> shown = texts(log);
        assertEquals("小明的家长", shown.get(shown.indexOf("今天学会了自己系鞋带。") - 1));
        assertTrue(shown.indexOf("今天学会了自己系鞋带。") < shown.indexOf(TEACHERS_ENTRY));

        ((View) withText(log, "今天学会了自己系鞋带。").getParent()).performClick();
        Intent opened = shadowOf(log).getNextStartedActivity();
        // Tapping the entry's row starts the detail screen with the child id 1 under "extra".
        assertEquals(1, opened.getIntExtra("extra", 0));
        GrowUpInfoActivity info = entry(opened);
        assertTrue(texts(info).contains("今天学会了自己系鞋带。"));
        // The photo posted with the entry appears as the single child of the detail's image strip.
        assertEquals(1, ((LinearLayout) info.findViewById(R.id.lv_image)).getChildCount());
    }

    @Test
    public void twoEntriesOfOneDayBothShowUnderThatDay() {
        JSONObject second = (JSONObject) store.get("growUpLogs", 1).clone();
        // A clone dated the same day at 12:00 checks that entries are grouped under one day
        // header, shown once.
        store.add("growUpLogs", second.fluentPut("content", "小明午饭吃得很干净。").fluentPut("createTime", "2026-03-02 12:00:00"));
        List<String> shown = texts(start(GrowUpActivity.class, intent(GrowUpActivity.class).putExtra("extra", home())));
        assertEquals(1, Collections.frequency(shown, "03月02日"));
        assertTrue(shown.containsAll(Arrays.asList(TEACHERS_ENTRY, "小明午饭吃得很干净。")));
    }

    @Test
    public void theTeachersEntryIsAnsweredAndTheAnswerAnsweredAgain() {
        // Entry 1 goes under "id" and child 1 under "extra", as when the detail is opened from the
        // log.
        GrowUpInfoActivity info = entry(intent(GrowUpInfoActivity.class).putExtra("id", 1).putExtra("extra", 1));
        assertTrue(texts(info).containsAll(Arrays.asList("王老师", TEACHERS_ENTRY, "共0条")));

        send(info, "谢谢老师的鼓励！");
        List<String> shown = texts(info);
        // The line before an answer names its author, here the child's parent.
        assertEquals("小明的家长", shown.get(shown.indexOf("谢谢老师的鼓励！") - 1));

        ((View) withText(info, "谢谢老师的鼓励！").getParent().getParent()).performClick();
        send(info, "小明说会继续努力。");
        shown = texts(info);
        int at = shown.indexOf("小明说会继续努力。");
        // A reply to an answer is shown as author, the word for reply, target author, then its
        // text.
        assertEquals(Arrays.asList("小明的家长", "回复", "小明的家长"), shown.subList(at - 3, at));
        JSONObject answer = store.first("growUpLogs", "content", "小明说会继续努力。");
        int first = store.first("growUpLogs", "content", "谢谢老师的鼓励！").getIntValue("id");
        // Stored, the reply points to entry 1 as growupId and to the first answer as both oneId
        // and replyGrowupId.
        assertEquals(Arrays.asList(1, first, first), Arrays.asList(answer.getIntValue("growupId"),
                answer.getIntValue("oneId"), answer.getIntValue("replyGrowupId")));

        // With no reply tapped since, the next text answers the entry itself again.
        send(info, "下周再来汇报。");
        // oneId 0 shows the reply target was cleared after the previous send.
        assertEquals(0, store.first("growUpLogs", "content", "下周再来汇报。").getIntValue("oneId"));
    }

    @Test
    public void emptyEntriesAndAnswersAreNotSent() {
        RemarksActivity remarks = start(RemarksActivity.class, intent(RemarksActivity.class).putExtra("extra", home()));
        remarks.findViewById(R.id.tv_commit_remark).performClick();
        settle();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());

        GrowUpInfoActivity info = entry(intent(GrowUpInfoActivity.class).putExtra("id", 1).putExtra("extra", 1));
        info.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Neither empty submission reaches the backend: only the seeded entry remains.
        assertEquals(1, store.table("growUpLogs").size());
    }
}
