/*
 * Drives the homework screens end to end against the in-process backend. Each test resets the
 * backend store to its seed and logs in, opens a screen with the intent its caller would build,
 * and lets the first backend calls settle before reading rows and texts. When a screen starts
 * another, the test takes the recorded intent and opens that screen itself. Results go back by
 * hand through receiveResult with the same request intent. Assertions cover both what is shown and
 * what the backend store now holds, so one test's writes never reach the next.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.edutohomeapp.ui.fragment.HomeFragment;
import com.drametor.edutohomeapp.widget.LoopView.LoopView;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class HomeWorkScreensTest {

    @Before
    public void setUp() throws Exception {
        // Resetting first means each test starts from the seed rows, whatever an earlier test
        // added or changed.
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /** The seed's student 1 of class 1, as HomeFragment passes it. */
    static Child child() {
        // Only the id and the class id are set; every other field keeps its default.
        Child child = new Child();
        child.setId(1);
        child.setClassId(1);
        return child;
    }

    static void settle() {
        AppTestRunner.settle();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settle then lets
        // its first backend answers arrive and bind.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static Intent started(Activity from) {
        // This pops the next recorded startActivityForResult, so each call returns a later start.
        // The returned intent is also the request that receiveResult matches to find the request
        // code.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Rows are created only when the list lays out, and findViewByPosition returns null until
        // then. So this polls for the row first, then looks it up again.
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The user taps the add tile and picks one photo; waits for its upload. */
    static void pickPhoto(Activity screen, int grid) throws Exception {
        GridView photos = screen.findViewById(grid);
        // Child 0 of an empty grid is the add tile, and tapping its image starts the picker for a
        // result.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        File file = File.createTempFile("photo", ".png");
        // A three-byte temp file is enough, because only its file Uri is returned as the picked
        // data.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(started(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The adapter lists the photo only once its upload has answered, so the grid must be empty
        // beforehand or the count never equals 1.
        await(() -> ((AddPhotoAdapter) photos.getAdapter()).getDataList().size() == 1);
    }

    private static JSONObject answer(int homeWorkId) {
        // This is the first answer row in the store for that homework, the one a submission writes
        // or updates.
        return BackendServer.shared().store.first("homeWorkStudents", "homeWorkId", homeWorkId);
    }

    private static WorkActivity workList() {
        return open(WorkActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("extra", child()));
    }

    @Test
    public void homeworkByMonthAndAMonthWithNone() {
        WorkActivity work = workList();
        RecyclerView list = work.findViewById(R.id.lv_work);
        // The seed's default month holds three homeworks. Row 0 is already answered, so it shows
        // the view label, while row 1 still shows the submit label.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2024-10-08数学作业", text(row(list, 0), R.id.tv_work_title));
        assertEquals("查看作业", text(row(list, 0), R.id.tv_commit_work));
        assertEquals("提交作业", text(row(list, 1), R.id.tv_commit_work));

        // The picker opens on this month (the year wheel on this year) and returns it: no homework.
        work.findViewById(R.id.tv_month).performClick();
        Intent pick = started(work);
        TimeActivity time = open(TimeActivity.class, pick);
        LoopView years = time.findViewById(R.id.lv_year);
        // The year wheel is filled after the screen opens, so this waits until it has values
        // before reading it.
        await(() -> years.getMaxValue() > 0);
        Calendar now = Calendar.getInstance();
        // The wheel value is an index from 2000, so the year Y sits at Y − 2000.
        assertEquals(now.get(Calendar.YEAR) - 2000, years.getValue());
        time.findViewById(R.id.tv_right).performClick();
        Intent month = shadowOf(time).getResultIntent();
        // The returned time uses day 00 to stand for the whole month. Calendar.MONTH counts from
        // 0, hence the +1.
        assertEquals(String.format("%d-%02d-00 00:00:00", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), month.getStringExtra("time"));
        // The same pick intent is passed back, so WorkActivity takes this as the answer to its
        // month request and reloads.
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, month);
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The month label shows the picker's "extra" text as it came back.
        assertEquals(month.getStringExtra("extra"), text(work.getWindow().getDecorView(), R.id.tv_month));

        // A result built by hand for a month the seed has one homework in, reusing the original
        // request intent.
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra", "2024年9月").putExtra("time", "2024-09-00 00:00:00"));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2024-09-20英语作业", text(row(list, 0), R.id.tv_work_title));
    }

    @Test
    public void anExpandedHomeworkReloadedShowsItsToggleCollapsed() {
        // This gives homework 2 two images, which the expanded row lists again further down.
        BackendServer.shared().store.get("homeWorks", 2).put("img", "a.png,b.png");
        WorkActivity work = workList();
        RecyclerView list = work.findViewById(R.id.lv_work);
        row(list, 0).findViewById(R.id.tv_item_more).performClick();
        assertEquals("收起", text(row(list, 0), R.id.tv_item_more));
        // Pulled to refresh, the list binds its rows again, collapsed.
        work.onRefresh(work.findViewById(R.id.swipe_work));
        settle();
        // After rebinding, the toggle is back to its expand label, even though the row was
        // expanded before.
        assertEquals("查看完整作业", text(row(list, 0), R.id.tv_item_more));
        row(list, 0).findViewById(R.id.tv_item_more).performClick();
        settle();
        // Expanding after the reload still lists both images in the row's inner list.
        assertEquals(2, ((RecyclerView) row(list, 0).findViewById(R.id.lv_item_work)).getAdapter().getItemCount());
    }

    @Test
    public void opensAHomeworkAndSubmitsAnAnswerWithPhotos() throws Exception {
        WorkActivity work = workList();
        // Row 1 is the unanswered homework, and clicking it starts WorkTeacherActivity for a
        // result.
        row(work.findViewById(R.id.lv_work), 1).performClick();
        Intent teacherIntent = started(work);
        WorkTeacherActivity teacher = open(WorkTeacherActivity.class, teacherIntent);
        assertEquals("王老师", text(teacher.getWindow().getDecorView(), R.id.tv_teacher_name));
        assertEquals("完成课本第 12 页练习", text(teacher.getWindow().getDecorView(), R.id.tv_work_name));

        teacher.findViewById(R.id.tv_commit_work).performClick();
        Intent infoIntent = started(teacher);
        WorkInfoActivity info = open(WorkInfoActivity.class, infoIntent);
        assertEquals("提交作业", text(info.getWindow().getDecorView(), R.id.tv_commit_work));
        info.findViewById(R.id.tv_commit_work).performClick();
        Intent commitIntent = started(info);
        CommitWorkActivity commit = open(CommitWorkActivity.class, commitIntent);
        assertEquals("语文作业", text(commit.getWindow().getDecorView(), R.id.tv_teacher_type));

        // With no photo picked, submitting only shows a toast and sends nothing.
        commit.findViewById(R.id.tv_work_commit).performClick();
        assertEquals("请选择作业图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(commit, R.id.gv_image);
        ((EditText) commit.findViewById(R.id.et_content)).setText("做完了");
        commit.findViewById(R.id.tv_work_commit).performClick();
        // The screen finishes only after the upload and the submit have both answered.
        await(commit::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The submitted homework is id 1, and the typed text is stored as the answer's content.
        assertEquals("做完了", answer(1).getString("content"));
        assertTrue(answer(1).getString("img").endsWith(".png"));

        // Each screen's result is handed back up one level, in order: commit to info, then info to
        // teacher. Each screen then sets RESULT_OK for its own caller.
        shadowOf(info).receiveResult(commitIntent, shadowOf(commit).getResultCode(), shadowOf(commit).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        shadowOf(teacher).receiveResult(infoIntent, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        settle();
        // After settling, the teacher screen's reload shows the view label, because an answer now
        // exists.
        assertEquals("查看作业", text(teacher.getWindow().getDecorView(), R.id.tv_commit_work));
        assertEquals(Activity.RESULT_OK, shadowOf(teacher).getResultCode());
    }

    @Test
    public void submitsAgainAfterTheTeachersRemark() throws Exception {
        // As MessageActivity opens a homework notice: the homework and the student ids.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkTeacherActivity.class)
                .putExtra("extra", 2).putExtra("contact", 1);
        WorkTeacherActivity teacher = open(WorkTeacherActivity.class, intent);
        // Homework 2 already has an answer in the seed, so the teacher screen offers the view
        // label.
        assertEquals("查看作业", text(teacher.getWindow().getDecorView(), R.id.tv_commit_work));
        teacher.findViewById(R.id.tv_commit_work).performClick();
        WorkInfoActivity info = open(WorkInfoActivity.class, started(teacher));
        View screen = info.getWindow().getDecorView();
        // An answered homework offers resubmitting instead of submitting.
        assertEquals("重新提交", text(screen, R.id.tv_commit_work));
        assertEquals("提交时间：2024-10-08 19:00", text(screen, R.id.tv_work_publish));

        info.findViewById(R.id.tv_commit_work).performClick();
        CommitWorkActivity commit = open(CommitWorkActivity.class, started(info));
        pickPhoto(commit, R.id.gv_image);
        // No content is typed; a photo alone is enough to submit.
        commit.findViewById(R.id.tv_work_commit).performClick();
        await(commit::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // Resubmitting updates the existing answer row, so there is still exactly one for homework
        // 2.
        assertEquals(1, BackendServer.shared().store.where("homeWorkStudents", "homeWorkId", 2).size());
        assertTrue(answer(2).getString("img").endsWith(".png"));
    }

    @Test
    public void markedHomeworkShowsScoreTagsAndComment() {
        // As WorkActivity's button opens it: the work in "extra", the student id in "contact".
        WorkBean marked = JSONObject.parseObject(call(HttpCent.getHomeWorkInfo(3, 1)).data.toString(), WorkBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkInfoActivity.class)
                .putExtra("extra", marked).putExtra("contact", 1);
        WorkInfoActivity info = open(WorkInfoActivity.class, intent);
        View screen = info.getWindow().getDecorView();
        assertEquals("95", text(screen, R.id.tv_score));
        assertEquals("很棒，继续保持", text(screen, R.id.tv_content));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.lv_tag)).getAdapter().getItemCount());
        // A marked homework hides the submit button.
        assertEquals(View.GONE, info.findViewById(R.id.tv_commit_work).getVisibility());

        // Its read-only view (the button that would open it is hidden), with the marked image.
        info.onViewClicked();
        // SeeWorkActivity is started without a result, so it is read from the plain started list.
        SeeWorkActivity see = open(SeeWorkActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("2024-09-20英语作业", text(see.getWindow().getDecorView(), R.id.tv_work_title));
        assertEquals(1, ((RecyclerView) see.findViewById(R.id.lv_img)).getAdapter().getItemCount());
    }

    @Test
    public void theTeachersHeadOnTheHomeCardListsTheTeachersHomework() {
        // A copy of the seed's Chinese homework set today, so that the home tab shows its card.
        JSONObject today = (JSONObject) BackendServer.shared().store.get("homeWorks", 1).clone();
        today.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        BackendServer.shared().store.add("homeWorks", today);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so settle can deliver its first answers.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        settle();
        // The card's head (the teacher rows above show heads under the same id).
        home.findViewById(R.id.rl_works).findViewById(R.id.iv_teacher_head).performClick();
        Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkSubActivity.class.getName(), record.getComponent().getClassName());
        RecyclerView list = open(WorkSubActivity.class, record).findViewById(R.id.lv_work);
        // The teacher's list holds the seed homework and today's copy; row 1 is the seed's
        // original, with its title as month-day, time and subject.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("10-08 08:30语文作业", text(row(list, 1), R.id.tv_work_title));
    }

    @Test
    public void errorBookListsTheWrongQuestionsNewestFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class).putExtra("extra", child());
        RecyclerView list = open(ErrorActivity.class, intent).findViewById(R.id.lv_error);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the newest wrong question. Its kind badge shows the subject's first character,
        // and the grade is formatted with spaces around the class number.
        assertEquals("语", text(row(list, 0), R.id.tv_kind));
        assertEquals("一年级 1 班", text(row(list, 0), R.id.tv_grade));
        assertEquals("2024-10-09 10:00", text(row(list, 1), R.id.tv_error_time));
    }
}
