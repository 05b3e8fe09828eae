/*
 * Robolectric tests drive the course intro screen against the in-process backend: each test resets
 * the backend's store, logs in, opens the screen for course 1, then taps views and checks both the
 * text shown and the rows the backend stored. The private helpers share one rule: after any action
 * the test first runs what was posted to the main looper and then AppTestRunner.settle, so
 * assertions see the screen after its requests. The store is shared with CollectActivity and
 * NowBookActivity, which the tests build directly from the same backend state.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.me.CollectActivity;
import com.lzy.okgo.OkGo;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class CourseIntroActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resetting the shared store first keeps rows written by one test, such as a collect, from
        // being counted in the next.
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    private static void settle() {
        AppTestRunner.settle();
    }

    private static void click(View view) {
        view.performClick();
        // performClick may only post work, so idling the main looper runs it (popup dismissal,
        // request start) before the runner's settle step.
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    /** As the course lists open it: the course id in "id". */
    private static CourseIntroActivity open() {
        // The screen reads the course id as an int extra under "id"; 1 is the seeded course whose
        // name, school and review the first test expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseIntroActivity.class).putExtra("id", 1);
        // setup() takes the activity through create, start and resume, so its load request is
        // already sent; settle then lets the answer fill the views.
        CourseIntroActivity intro = Robolectric.buildActivity(CourseIntroActivity.class, intent).setup().get();
        settle();
        return intro;
    }

    private static String text(CourseIntroActivity a, int id) {
        // Casts to TextView, so passing the id of any other view type fails the test with a
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theCoursePageShowsTheCourseCollectsItSharesAndBooks() {
        CourseIntroActivity intro = open();
        assertEquals("少儿创意美术", text(intro, R.id.tv_course_name));
        // contains, not equals, because the style line carries more than the lesson count and
        // length.
        assertTrue(text(intro, R.id.tv_course_style).contains("共12节，每节45分钟"));
        assertEquals("彩虹美术工作室", text(intro, R.id.tv_school));
        assertEquals("老师很耐心，孩子每周都盼着上课。", text(intro, R.id.tv_evalute_content));

        // One tap on collect must add exactly one collect row for user 1, and a freshly built
        // CollectActivity must list that one course.
        click(intro.findViewById(R.id.tv_collect));
        assertEquals(1, BackendServer.shared().store.where("collects", "userId", 1).size());
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class)).setup().get();
        settle();
        assertEquals(1, ((RecyclerView) collect.findViewById(R.id.lv_collect)).getAdapter().getItemCount());

        click(intro.findViewById(R.id.iv_right));
        // The share icon shows its sheet as a PopupWindow, found through the application shadow;
        // tapping its ll_wx entry must close it.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(sheet.getContentView().findViewById(R.id.ll_wx));
        assertFalse(sheet.isShowing());

        click(intro.findViewById(R.id.tv_book_user));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NowBookActivity.class.getName(), next.getComponent().getClassName());
        // Building NowBookActivity from the started intent checks that it can be created from the
        // extras the intro screen passes.
        Robolectric.buildActivity(NowBookActivity.class, next).setup();
    }

    @Test
    public void theReviewsShowTheReviewersHeadImage() throws Exception {
        // The reviewer's head image, as the object storage serves it; the review itself has no image.
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(BackendServer.shared().url() + "image/head.png")
                .put(RequestBody.create(null, new byte[]{1, 2, 3})).build()).execute().close();
        // The reviewer now names only the file, so the drawable appears only if the app resolves
        // "head.png" to the image/ path the bytes were put under.
        BackendServer.shared().store.get("evaluates", 1).getJSONObject("user").put("headImg", "head.png");
        CourseIntroActivity intro = open();
        // Image loading finishes after the text, so the test polls until the head ImageView has a
        // drawable instead of asserting at once.
        await(() -> ((ImageView) intro.findViewById(R.id.iv_evalute_head)).getDrawable() != null);

        click(intro.findViewById(R.id.tv_select_all_evalute));
        EvaluteActivity all = Robolectric.buildActivity(EvaluteActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = all.findViewById(R.id.lv_comment);
        // getChildCount() > 0 comes first so getChildAt(0) is not read before the list has laid
        // out any row.
        await(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(R.id.iv_evalute_head)).getDrawable() != null);
    }

    @Test
    public void aCourseCollectedTwiceIsNoLongerCollected() {
        CourseIntroActivity intro = open();
        click(intro.findViewById(R.id.tv_collect));
        click(intro.findViewById(R.id.tv_collect));
        // Collect toggles: the second tap removes the row the first added, leaving user 1 with
        // none.
        assertTrue(BackendServer.shared().store.where("collects", "userId", 1).isEmpty());
    }
}
