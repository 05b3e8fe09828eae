/*
 * Tests the parent's order screens: the order list with its status tabs, the detail screen's
 * actions (pay, cancel, confirm complete, evaluate) and the evaluation form. Orders are created
 * through HttpCent.bookApply against the backend. Each is then moved to a status by writing the
 * stored row directly. By the assertions, 0 shows as unpaid, 2 offers confirm complete, 3 offers
 * evaluation, and an evaluation moves the order to 4. Screens are opened with the extras their
 * callers use, and the Order extra is taken from the list endpoint. Results are handed between
 * screens with receiveResult, and await polls until the store or the views change.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import static com.drametor.edutohomeapp.AppTestRunner.start;
import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.order.Order;
import com.drametor.edutohomeapp.bean.order.OrderResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.CourseIntroActivity;
import com.drametor.edutohomeapp.ui.activity.course.EvaluteActivity;
import com.drametor.edutohomeapp.ui.activity.course.PayActivity;
import com.drametor.edutohomeapp.ui.activity.me.shop.OrderInfoActivity;
import com.drametor.edutohomeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.edutohomeapp.ui.adapter.OrderAdapter;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class OrderScreensTest {

    /**
     * The shared backend's store, kept so the tests can edit rows and read tables directly.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = BackendServer.shared().store;
        store.reset();
        AppTestRunner.logIn();
    }

    /** The seed's child books the seed's course (¥99, unpaid); the shop then moves it to the status. */
    private JSONObject book(int status) {
        // The booking is asserted to succeed before the table is read, so an empty table cannot be
        // indexed below.
        assertTrue(call(HttpCent.bookApply(1, "1", 1, 1, "", 0, 0)).ok);
        // The new order is the last row. The same object is returned, and
        // confirmsACourseInProgressComplete polls its status for the change the backend makes.
        JSONObject order = store.table("orders").getJSONObject(store.table("orders").size() - 1);
        order.put("status", status);
        return order;
    }

    /** The order as the order list hands it on. */
    private static Order listed(int id) {
        // The records of the list's first page are searched by id. If the order is missing, an
        // AssertionError names it instead of letting a null reach the screen.
        OrderResponse page = JSONObject.parseObject(call(HttpCent.getOrder(1, 1, -1)).data.toString(), OrderResponse.class);
        for (Order order : page.getRecords()) {
            if (order.getId() == id) {
                return order;
            }
        }
        // Reached only when no record on the page has the id.
        throw new AssertionError("order " + id + " not listed");
    }

    /** As the order list opens one of the parent's orders: type 1 and the order under "extra". */
    private OrderInfoActivity info(JSONObject order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("type", 1).putExtra("extra", listed(order.getIntValue("id")));
        return start(OrderInfoActivity.class, intent);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheChildsOrdersByStateAndOpensOne() {
        // Three orders with statuses 0, 2 and 3, each at ¥99.
        book(0);
        book(2);
        JSONObject toEvaluate = book(3);
        // As MeFragment opens it: the child's id under "id".
        OrderActivity orders = start(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("id", 1));
        RecyclerView list = orders.findViewById(R.id.lv_order);
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();
        // Waits for both the data and the laid-out rows, because getChildAt returns nothing until
        // the list has laid out.
        await(() -> adapter.getData().size() == 3 && list.getChildCount() > 0);
        // Row 0 is the status-3 order, the one booked last.
        assertEquals("待评价", text(list.getChildAt(0), R.id.tv_order_status));
        assertEquals("99.00", text(list.getChildAt(0), R.id.tv_all_price));

        TabLayout tabs = orders.findViewById(R.id.tab_order);
        tabs.getTabAt(2).select();
        // Tab 2 matches none of the three statuses, so its list empties.
        await(() -> adapter.getData().isEmpty());
        tabs.getTabAt(4).select();
        // Tab 4 holds exactly one order, the status-3 one, shown with its evaluate button.
        await(() -> adapter.getData().size() == 1 && list.getChildCount() > 0);
        assertEquals("去评价", text(list.getChildAt(0), R.id.tv_pay));

        click(list.getChildAt(0));
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("type", 0));
        // The row opens the details with type 1 and the parcelled order of the same id.
        assertEquals(toEvaluate.getIntValue("id"), ((Order) opened.getParcelableExtra("extra")).getId());
    }

    @Test
    public void anUnpaidOrderInTheRowOfOneToEvaluateIsCancelled() {
        book(0);
        book(3);
        OrderActivity orders = start(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("id", 1));
        RecyclerView list = orders.findViewById(R.id.lv_order);
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(1).select();
        // Switching tabs reloads the list, so settle lets the request and the layout finish before
        // row 0 is read.
        AppTestRunner.settle();
        View cancel = list.getChildAt(0).findViewById(R.id.tv_cancle);
        // The cancel button is shown on row 0.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(cancel);
        confirm();
        // Cancelling deletes the order: two rows become one.
        await(() -> store.table("orders").size() == 1);
    }

    @Test
    public void paysAnOrderFromItsDetails() {
        JSONObject order = book(0);
        OrderInfoActivity info = info(order);
        assertEquals("待支付", text(info, R.id.tv_order_status));
        // The details show the seeded course's price and title, both read from the listed order.
        assertEquals("¥99.00", text(info, R.id.tv_goods_all_money));
        assertEquals("少儿创意美术", text(info, R.id.tv_course_title));

        click(info.findViewById(R.id.tv_pay));
        // The pay intent is kept to deliver the pay screen's result back to the details later.
        Intent payIntent = shadowOf(info).getNextStartedActivity();
        PayActivity pay = start(PayActivity.class, payIntent);
        assertEquals("¥99.00", text(pay, R.id.tv_pay_allMoney));
        click(pay.findViewById(R.id.tv_order_pay));
        await(pay::isFinishing);
        // BigDecimal.equals also compares scale, so the stored balance must be exactly 169.50;
        // 169.5 would fail.
        assertEquals(new BigDecimal("169.50"), store.get("users", 1).getBigDecimal("account"));

        shadowOf(info).receiveResult(payIntent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        await(() -> text(info, R.id.tv_order_status).equals("待开始"));
        // Once paid, the row of action buttons is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.ll_btn).getVisibility());
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        OrderInfoActivity info = info(book(0));
        click(info.findViewById(R.id.tv_cancel));
        confirm();
        // Cancelling from the details removes the only order, leaving the table empty.
        await(() -> store.table("orders").isEmpty());
    }

    @Test
    public void confirmsACourseInProgressComplete() {
        JSONObject order = book(2);
        OrderInfoActivity info = info(order);
        assertEquals("确认完成", text(info, R.id.tv_pay));
        click(info.findViewById(R.id.tv_pay));
        confirm();
        // Confirming moves the order from 2 to 3, seen on the same row object that book returned.
        await(() -> order.getIntValue("status") == 3);
    }

    @Test
    public void evaluatesACourseWithAPhoto() throws Exception {
        JSONObject order = book(3);
        OrderInfoActivity info = info(order);
        assertEquals("去评价", text(info, R.id.tv_pay));
        click(info.findViewById(R.id.tv_pay));
        Intent commentIntent = shadowOf(info).getNextStartedActivity();
        CommentActivity comment = start(CommentActivity.class, commentIntent);
        // The evaluation form names the shop the course belongs to.
        assertEquals("彩虹美术工作室", text(comment, R.id.tv_business_name));

        GridView photos = comment.findViewById(R.id.gv_comment);
        // Tile 0 is the add tile; tapping it starts a picker for result.
        click(photos.getChildAt(0).findViewById(R.id.img_photo));
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Intent picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // getDataList counts photos only, while the grid count also includes the add tile.
        await(() -> ((AddBigPhotoAdapter) photos.getAdapter()).getDataList().size() == 1);

        ((RatingBar) comment.findViewById(R.id.rt_comment)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("孩子很喜欢");
        click(comment.findViewById(R.id.tv_commit));
        await(comment::isFinishing);
        // The toast is checked after the form finishes, as the submit shows it and closes the
        // screen.
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // Submitting the evaluation moves the order from 3 to 4.
        assertEquals(4, order.getIntValue("status"));

        // The course's evaluations (as CourseIntroActivity opens them) show it first.
        EvaluteActivity evaluations = start(EvaluteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluteActivity.class).putExtra("id", 1));
        RecyclerView list = evaluations.findViewById(R.id.lv_comment);
        // Three evaluations are listed for course 1: the new one and two already stored.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("孩子很喜欢", ((TextView) first.findViewById(R.id.tv_evalute_content)).getText().toString());
        // A delta of 0 demands exactly four stars.
        assertEquals(4f, ((RatingBar) first.findViewById(R.id.rt_star)).getRating(), 0f);
        // The evaluation's grid holds the one uploaded photo.
        assertEquals(1, ((GridView) first.findViewById(R.id.gv_evalute_image)).getAdapter().getCount());

        shadowOf(info).receiveResult(commentIntent, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
        // With the comment's result delivered, the details show the finished state.
        await(() -> text(info, R.id.tv_order_status).equals("已完成"));
    }

    @Test
    public void deletingOneOfEightEvaluationPhotosLeavesOneAddTile() throws Exception {
        // The form is opened directly with the listed order, bypassing the details screen.
        CommentActivity comment = start(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("extra", listed(book(3).getIntValue("id"))));
        GridView photos = comment.findViewById(R.id.gv_comment);
        click(photos.getChildAt(0).findViewById(R.id.img_photo));
        // The picked files form a multiple selection: the first URI creates the ClipData, and each
        // later one is added as an item, giving 8.
        ClipData picked = null;
        for (int i = 0; i < 8; i++) {
            File file = File.createTempFile("photo", ".png");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            if (picked == null) {
                picked = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // All eight photos are uploaded before any deletion.
        await(() -> ((AddBigPhotoAdapter) photos.getAdapter()).getDataList().size() == 8);
        // Tile 0 now holds a photo with a delete button, so this removes a photo, not the add
        // tile.
        click(photos.getChildAt(0).findViewById(R.id.img_delete));
        // Seven photos and one add tile.
        assertEquals(8, photos.getAdapter().getCount());
    }

    @Test
    public void anEvaluationSetsTheCoursesStars() {
        // A course of the seed's shop that nobody has evaluated yet, booked and finished.
        JSONObject course = store.add("goods", ((JSONObject) store.get("goods", 1).clone()).fluentPut("starNum", 0));
        // The copied course gets a new id, and it is booked so that the evaluation applies to it
        // and not to course 1.
        assertTrue(call(HttpCent.bookApply(1, "1", course.getIntValue("id"), 1, "", 0, 0)).ok);
        // Order id 1 is the only order after the reset, the one just booked; it is set to status 3
        // so it can be evaluated.
        store.get("orders", 1).put("status", 3);
        CommentActivity comment = start(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("extra", listed(1)));
        ((RatingBar) comment.findViewById(R.id.rt_comment)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("孩子很喜欢");
        click(comment.findViewById(R.id.tv_commit));
        await(comment::isFinishing);

        // As the course lists open its page: the course id under "id".
        CourseIntroActivity intro = start(CourseIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseIntroActivity.class).putExtra("id", course.getIntValue("id")));
        // With starNum starting at 0 and one 4-star evaluation, the course page shows four stars.
        assertEquals(4f, ((RatingBar) intro.findViewById(R.id.rt_all_evalute)).getRating(), 0f);
    }

    @Test
    public void aCommentNeedsStarsAndText() {
        CommentActivity comment = start(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("extra", listed(book(3).getIntValue("id"))));
        click(comment.findViewById(R.id.tv_commit));
        // The rating is checked before the text.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());

        ((RatingBar) comment.findViewById(R.id.rt_comment)).setRating(5);
        click(comment.findViewById(R.id.tv_commit));
        // With stars set, the missing text is what blocks the submit.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // Neither refused submit stored an evaluation for the order.
        assertNull(store.first("evaluates", "orderId", 1));
    }
}
