/*
 * Exercises the circle tab and its publish screen against the backend store. CircleFragment is
 * hosted in a bare FragmentActivity, and PublishActivity is built from the intent the tab started.
 * Picker results carrying ClipData or a single data Uri are fed back by hand. Photo tests check
 * the AddPhotoAdapter's list and the loading dialog shown while picked photos upload, including
 * the case where the upload's worker finishes before the main looper runs. Feed tests seed posts
 * through the real publish request to check paging and deletion, while guard tests check the
 * toasts for a missing student or an empty post.
 */
package com.drametor.edutohomeapp.ui.fragment;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.circle.PublishActivity;
import com.drametor.edutohomeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.edutohomeapp.ui.adapter.CircleAdapter;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class CircleFragmentTest {

    /**
     * Set by show; tests read started activities and views through it.
     */
    private FragmentActivity host;
    /**
     * The feed's RecyclerView, captured by show for rowText and the feed assertions.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
    }

    /** Lets ButterKnife's click debouncing (one flag for all views) take clicks again. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosted as MainActivity hosts it; waits for the feed and the student. */
    private CircleFragment show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleFragment fragment = CircleFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist for findViewById right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = host.findViewById(R.id.lv_circle);
        settle();
        return fragment;
    }

    static void settle() {
        AppTestRunner.settle();
    }

    private static void post(String content) {
        // Publishes a text-only post with no images through the real request, so the feed has rows
        // before the tab loads; a failed call fails the test at once.
        assertTrue(call(HttpCent.publishCircle(content, "", 1)).ok);
    }

    private String rowText(int row, int id) {
        // Assumes the row is already bound; getChildAt returns null for rows not yet laid out.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void publishWithTwoPhotosThenSeeThePostInTheFeed() throws Exception {
        show();
        host.findViewById(R.id.iv_publish).performClick();
        // The tab starts PublishActivity; the recorded intent is kept so the publish result can
        // later be sent back to the host against it.
        Intent publishIntent = shadowOf(host).getNextStartedActivity();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, publishIntent).setup().get();

        ((EditText) publish.findViewById(R.id.edit_opinion)).setText("今天去春游");
        GridView photos = publish.findViewById(R.id.gv_post_img);
        // The first grid tile opens the picker, whose intent is taken next so the picked result
        // can be delivered against it.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        // Two separate temp files make a two-item ClipData, as a multi-select picker returns.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(photo()));
        picked.addItem(new ClipData.Item(Uri.fromFile(photo())));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, result);
        AddPhotoAdapter adapter = (AddPhotoAdapter) photos.getAdapter();
        // Photos join the adapter asynchronously after upload, so the count is awaited.
        await(() -> adapter.getDataList().size() == 2);

        publish.findViewById(R.id.tv_publish).performClick();
        await(publish::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        // Relays the publish screen's result to the host so the fragment reloads the feed.
        shadowOf(host).receiveResult(publishIntent, Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        // Waits for the reloaded row to be bound, not just created, before reading its views.
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_circle_content) != null);
        assertEquals("今天去春游", rowText(0, R.id.tv_circle_content));
        assertEquals("小明的家长", rowText(0, R.id.tv_circle_name));
        // The post's image grid holds one cell per uploaded photo.
        assertEquals(2, ((GridView) list.getChildAt(0).findViewById(R.id.gv_image)).getAdapter().getCount());
    }

    @Test
    public void deletingOneOfEightPhotosLeavesOneAddTile() throws Exception {
        PublishActivity publish = pickOn();
        GridView photos = publish.findViewById(R.id.gv_post_img);
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(photo()));
        // Starting from 1 adds seven items to the first, for eight photos in all.
        for (int i = 1; i < 8; i++) {
            picked.addItem(new ClipData.Item(Uri.fromFile(photo())));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, result);
        await(() -> ((AddPhotoAdapter) photos.getAdapter()).getDataList().size() == 8);
        // Deleting the first photo leaves seven photos plus the add tile, which is again eight
        // cells.
        photos.getChildAt(0).findViewById(R.id.img_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Seven photos and one add tile.
        assertEquals(8, photos.getAdapter().getCount());
    }

    /**
     * Each call writes three bytes to a new temp file, so every picked Uri points at a distinct
     * existing file.
     */
    private static File photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** The publish screen as the circle tab opens it, with the picker opened from its add tile. */
    private PublishActivity pickOn() {
        show();
        host.findViewById(R.id.iv_publish).performClick();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((GridView) publish.findViewById(R.id.gv_post_img)).getChildAt(0).findViewById(R.id.img_photo).performClick();
        return publish;
    }

    /** Notes whether the loading dialog still shows when the upload is announced. */
    public static final class Upload {
        Boolean dialogShown;

        @Subscribe
        public void on(UploadEvent event) {
            // The latest dialog here is PublishActivity's loading dialog.
            dialogShown = ShadowDialog.getLatestDialog().isShowing();
        }
    }

    @Test
    public void theLoadingDialogStaysUntilTheLastPhotoIsUploaded() throws Exception {
        PublishActivity publish = pickOn();
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(photo()));
        picked.addItem(new ClipData.Item(Uri.fromFile(photo())));
        Intent result = new Intent();
        result.setClipData(picked);
        Upload upload = new Upload();
        // Registered before the result is delivered so the first UploadEvent is not missed, and
        // unregistered once it has been seen.
        EventBus.getDefault().register(upload);
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        await(() -> upload.dialogShown != null);
        EventBus.getDefault().unregister(upload);
        // The dialog must still show when the upload is announced, and must be hidden once the
        // remaining work has settled.
        assertEquals(true, upload.dialogShown);
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((AddPhotoAdapter) ((GridView) publish.findViewById(R.id.gv_post_img)).getAdapter()).getDataList().size());
    }

    @Test
    public void aPickWithNoPhotoLeavesNoLoadingDialog() {
        PublishActivity publish = pickOn();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent());
        // The empty result intent carries neither ClipData nor data, so nothing uploads, and after
        // settling no dialog may be showing.
        settle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || !latest.isShowing());
    }

    @Test
    public void aPhotoUploadedWhileTheScreenIsBusyLeavesNoLoadingDialog() throws Exception {
        PublishActivity publish = pickOn();
        // Snapshot of the live threads, so the loop below can pick out the ones the result starts.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The main thread runs nothing until the upload's worker is done, as when it is busy.
        for (Thread worker : Thread.getAllStackTraces().keySet()) {
            // Unnamed threads get the default Thread-N name, which marks the upload's worker; each
            // is joined for at most 10 seconds without idling the main looper.
            if (!before.contains(worker) && worker.getName().startsWith("Thread-")) {
                worker.join(10000);
            }
        }
        // Only now does the main looper run, handling the upload's posted result and the dialog
        // dismissal together.
        settle();
        assertEquals(1, ((AddPhotoAdapter) ((GridView) publish.findViewById(R.id.gv_post_img)).getAdapter()).getDataList().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void publishingNeedsABoundStudent() {
        // With no students, the tab finds no student when the publish icon is tapped.
        BackendServer.shared().store.table("students").clear();
        show();
        host.findViewById(R.id.iv_publish).performClick();
        assertEquals("请先绑定学生", ShadowToast.getTextOfLatestToast());
        // The toast replaces navigation, so no activity is started.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void publishingNothingIsRefused() {
        show();
        host.findViewById(R.id.iv_publish).performClick();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the publish screen finish its start-up work before the text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) publish.findViewById(R.id.edit_opinion)).setText("  ");
        // Whitespace-only text with no photos is refused with a toast, and nothing reaches the
        // dynamics table.
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择图片或输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendServer.shared().store.table("dynamics").size());
    }

    @Test
    public void readsTheFeedPageByPage() {
        // Twelve posts, published in order from 1 to 12.
        for (int i = 1; i <= 12; i++) {
            post("第" + i + "条");
        }
        CircleFragment fragment = show();
        // The first page holds 10 of the 12, last-published first, so post 12 tops the list.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("第12条", rowText(0, R.id.tv_circle_content));

        // Loading more appends the remaining 2 posts, for 12 in the adapter.
        fragment.onLoadMore(host.findViewById(R.id.swipe_circle));
        await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void deletesOwnPost() {
        post("要删除的");
        show();
        await(() -> list.getChildCount() == 1);
        View del = list.getChildAt(0).findViewById(R.id.tv_del);
        // The delete control shows on a post by the logged-in user.
        assertEquals(View.VISIBLE, del.getVisibility());
        del.performClick();
        // The dialog's right button confirms; the row must then leave both the adapter and the
        // dynamics table.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> ((CircleAdapter) list.getAdapter()).getData().isEmpty());
        assertTrue(BackendServer.shared().store.table("dynamics").isEmpty());
    }
}
