/*
 * Tests the screen that shows one circle post: likes, comments and replies, names in a chain of
 * replies, commenting on a post opened from a notice, refusing an empty comment, and opening and
 * saving photos full screen. Before each test the store is reset, the seed parent logs in and
 * publishes a post with two photos, and CircleActivity is opened for it together with the child
 * fetched from the server. Setup then waits until the post's text has loaded. After each test the
 * main looper is idled so that ButterKnife's click debouncing takes the next test's first click.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.home.HomeScreens;
import com.drametor.edutohomeapp.ui.activity.home.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import backend.BackendServer;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(AppTestRunner.class)
public class CircleActivityTest {

    /**
     * The screen under test. Some tests replace it by starting the activity again after changing
     * the store.
     */
    private CircleActivity activity;

    /** A post of the seed parent with two photos, opened as CircleFragment.onItem opens it. */
    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
        // Two photo names separated by a comma. The intent below passes 1 under "extra", the id
        // this first post after the reset is expected to get.
        assertTrue(call(HttpCent.publishCircle("春游", "a.png,b.png", 1)).ok);
        // The child comes back as JSON text and is parsed into the Child the screen takes under
        // "contact".
        Child child = JSONObject.parseObject(call(HttpCent.getStudent(1)).data.toString(), Child.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("extra", 1).putExtra("contact", child);
        activity = Robolectric.buildActivity(CircleActivity.class, intent).setup().get();
        // setup returns before the post has loaded, so each test starts only once the content is
        // shown.
        await(() -> "春游".equals(text(activity, R.id.tv_circle_content)));
    }

    /** Lets ButterKnife's click debouncing (one flag for all views) take clicks again. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(CircleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void send(String content) {
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText(content);
        // Sends whatever is in the comment field. The test below shows that the text becomes a
        // reply when a comment was tapped before.
        activity.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void likesOncePerUserThenCommentsAndRepliesUnderTheComment() {
        assertEquals("小明的家长", text(activity, R.id.tv_user_name));
        // The first tap likes and the second tap by the same user takes the like back, so the
        // count goes 1 and then 0.
        activity.findViewById(R.id.tv_like_count).performClick();
        await(() -> "1".equals(text(activity, R.id.tv_like_count)));
        activity.findViewById(R.id.tv_like_count).performClick();
        await(() -> "0".equals(text(activity, R.id.tv_like_count)));

        RecyclerView comments = activity.findViewById(R.id.lv_commit);
        send("玩得开心");
        // Comments arrive asynchronously; await polls until the list shows one row.
        await(() -> comments.getChildCount() == 1);
        assertEquals("玩得开心", text(comments.getChildAt(0), R.id.tv_evalute_content));
        // A successful send clears the input field.
        assertEquals("", text(activity, R.id.et_comment_content));

        // Tapping the comment makes the next send a reply to it.
        comments.getChildAt(0).performClick();
        send("谢谢");
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.lv_reply);
        await(() -> replies.getChildCount() == 1);
        assertEquals("谢谢", text(replies.getChildAt(0), R.id.tv_reply_content));
        // The reply row names the replying parent with the same text the post shows as its author.
        assertEquals("小明的家长", text(replies.getChildAt(0), R.id.tv_comment_username));

        // With no comment tapped since, the next text is a comment on the post again.
        send("下次还去");
        await(() -> comments.getChildCount() == 2);
        assertEquals("下次还去", text(comments.getChildAt(1), R.id.tv_evalute_content));
    }

    @Test
    public void aReplyOfAParentWithNoStudentAndTheAnswerToItShowItsNickname() {
        Store store = BackendServer.shared().store;
        // Writes rows straight into the backend's table: a comment by user 1 on post 1, then a
        // reply to it by user 2 with studentId 0, then an answer by user 1 to that reply.
        JSONObject comment = store.add("dynamicReplies", new JSONObject().fluentPut("userId", 1).fluentPut("studentId", 1)
                .fluentPut("content", "玩得开心").fluentPut("dynamicId", 1).fluentPut("createTime", "2026-12-07 09:00:00"));
        // The clone keeps dynamicId and createTime. oneId ties the reply to the top comment, and
        // replyDynamicId names the row it answers.
        JSONObject reply = store.add("dynamicReplies", ((JSONObject) comment.clone()).fluentPut("userId", 2).fluentPut("studentId", 0)
                .fluentPut("content", "同去").fluentPut("oneId", comment.get("id")).fluentPut("replyDynamicId", comment.get("id")));
        // oneId, copied from the reply, still points at the top comment, while replyDynamicId now
        // points at the reply.
        store.add("dynamicReplies", ((JSONObject) reply.clone()).fluentPut("userId", 1).fluentPut("studentId", 1)
                .fluentPut("content", "好呀").fluentPut("replyDynamicId", reply.get("id")));
        // Restarted so that the screen loads the rows added after it was opened.
        activity = AppTestRunner.start(CircleActivity.class, activity.getIntent());
        RecyclerView replies = ((RecyclerView) activity.findViewById(R.id.lv_commit)).getChildAt(0).findViewById(R.id.lv_reply);
        // User 2 has no student, so the reply's author and the name in the answer to it both show
        // that user's nickname.
        assertEquals("彩虹老师", text(replies.getChildAt(0), R.id.tv_reply_username));
        assertEquals("彩虹老师", text(replies.getChildAt(1), R.id.tv_comment_username));
    }

    @Test
    public void aPostOpenedFromANoticeTakesACommentOfTheChild() {
        Store store = BackendServer.shared().store;
        // Clones seed notice 6 and sets noticeType 9, objId 1 and a new title, so the notices list
        // gets a row pointing at post 1.
        store.add("notices", ((JSONObject) store.get("notices", 6).clone())
                .fluentPut("noticeType", 9).fluentPut("objId", 1).fluentPut("title", "王老师评论了您的动态")
                .fluentPut("createTime", "2026-12-07 09:00:00"));
        // As HomeFragment opens the notices: every kind (id -1) for the child under "extra".
        MessageActivity notices = AppTestRunner.start(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("id", -1).putExtra("extra", 1));
        // Finds the view that shows the title, then climbs up to the RecyclerView's direct child,
        // the row that handles the click.
        View row = HomeScreens.withText(notices, "王老师评论了您的动态");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row's click starts CircleActivity; the post is then opened with the intent the
        // notices screen recorded.
        row.performClick();
        activity = AppTestRunner.start(CircleActivity.class, shadowOf(notices).getNextStartedActivity());
        send("老师说得对");
        // Waits until the backend holds the sent comment.
        await(() -> store.first("dynamicReplies", "content", "老师说得对") != null);
        // Opened from the notice, the comment carries the child's id 1 as its studentId.
        assertEquals(1, store.first("dynamicReplies", "content", "老师说得对").getIntValue("studentId"));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        // Empty text is caught on the screen before any request is made.
        send("");
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        // No comment row reached the backend.
        assertTrue(BackendServer.shared().store.table("dynamicReplies").isEmpty());
    }

    @Test
    public void aPhotoOfThePostOpensFullScreenAtItsPlaceWithTheCount() {
        GridView photos = activity.findViewById(R.id.gv_image);
        // The grid's adapter fills in later; this waits until both photos are shown.
        await(() -> photos.getChildCount() == 2);
        // Tapping the second photo should open the pager at index 1.
        photos.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        BigImagePagerActivity pager = Robolectric.buildActivity(BigImagePagerActivity.class, intent).setup().get();

        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
        LinearLayout dots = pager.findViewById(R.id.guideGroup);
        // There is one dot for each photo, and only the second dot is selected.
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isSelected() && !dots.getChildAt(0).isSelected());
    }

    private static void put(String name, byte[] image, String type) throws Exception {
        // Uploads bytes under a name with PUT to the image address, so the pager can download that
        // photo. The response is closed at once.
        new OkHttpClient().newCall(new Request.Builder().url(AppConstants.IMAGE_URL + name)
                .put(RequestBody.create(MediaType.parse(type), image)).build()).execute().close();
    }

    @Test
    public void theShownPhotoIsSavedToTheGallery() throws Exception {
        // Puts a real PNG under b.png, the post's second photo, so the pager has an image it can
        // decode and save.
        put("b.png", Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_like.png")), "image/png");
        GridView photos = activity.findViewById(R.id.gv_image);
        await(() -> photos.getChildCount() == 2);
        photos.getChildAt(1).findViewById(R.id.iv_image).performClick();
        savesTheShownPhoto(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAnimatedPhotoIsSavedToTheGalleryToo() throws Exception {
        // Stored with type image/gif. The pager is then opened on this one photo directly, not
        // through a post.
        put("moving.gif", Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"), "image/gif");
        // As ImageAdapter opens the pager: the photos under "imgurls", the tapped one's place under "position".
        savesTheShownPhoto(new Intent(RuntimeEnvironment.getApplication(), BigImagePagerActivity.class)
                .putStringArrayListExtra("imgurls", new ArrayList<>(Arrays.asList("moving.gif"))).putExtra("position", 0));
    }

    private static void savesTheShownPhoto(Intent opened) {
        BigImagePagerActivity pager = Robolectric.buildActivity(BigImagePagerActivity.class, opened).setup().get();
        pager.findViewById(R.id.tv_big_save).performClick();
        // Saving finishes asynchronously; it is done once one insert into the content resolver has
        // been recorded.
        await(() -> shadowOf(pager.getContentResolver()).getInsertStatements().size() == 1);
        // The insert targets the external images collection, that is, the gallery.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(pager.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
