/*
 * Covers the course flow against BackendServer. The tests list a course's evaluations, ask again
 * for a page that failed, book a course and pay from the balance, book a course the shop added,
 * hit a short balance and the two other payment options, and try to book with no child. Each test
 * resets the store, empties the students table and logs in the seed parent; tests that book add a
 * child first. Screens are built from intents shaped as the calling screens send them. Taps go
 * through click so that the debouncing lets the next tap through. Results are checked both on the
 * screens and in the store's orders and users tables.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.bean.course.CourseInfo;
import com.drametor.edutohomeapp.bean.order.CreateOrder;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class CourseBookTest {

    /**
     * The backend's data, which the tests read and change directly.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = BackendServer.shared().store;
        store.reset();
        // The parent starts with no child, whatever the seed holds; tests that book add one.
        store.table("students").clear();
        // Logs in the seed parent; the payment tests read this parent's balance as row 1 of users.
        AppTestRunner.logIn();
    }

    @Test
    public void evaluationsOfTheCourseAreListed() {
        // As CourseIntroActivity's "all evaluations": the course id under "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluteActivity.class).putExtra("id", 1);
        EvaluteActivity activity = Robolectric.buildActivity(EvaluteActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_comment);
        // Waits for the two seed evaluations of course 1.
        await(() -> list.getChildCount() == 2);

        assertEquals("乐乐爸爸", text(list.getChildAt(0), R.id.tv_evalute_username));
        assertEquals("老师很耐心，孩子每周都盼着上课。", text(list.getChildAt(0), R.id.tv_evalute_content));
        // The time is shown to the minute, without seconds.
        assertEquals("2024-03-20 10:15", text(list.getChildAt(1), R.id.tv_evalute_time));
    }

    /** The user scrolls the list to the row (as far as it goes). */
    private static void scrollTo(RecyclerView list, int position) {
        // Scrolling alone binds nothing until the next layout pass. Measuring and laying out at a
        // fixed 1080 by 600 pixels makes the list bind the rows now in view, and that can trigger
        // loading the next page.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Lets the resulting request and its callback run.
        AppTestRunner.settle();
    }

    @Test
    public void aFailedPageOfEvaluationsIsAskedForAgain() {
        // Ten more evaluations of course 1 on top of the seed's two, twelve in all, which is
        // enough for a second page.
        for (int i = 10; i < 20; i++) {
            store.add("evaluates", new JSONObject().fluentPut("goodsId", 1).fluentPut("content", "好").fluentPut("img", "")
                    .fluentPut("zongNum", 5).fluentPut("createTime", "2024-01-" + i + " 09:00:00").fluentPut("user", new JSONObject()));
        }
        EvaluteActivity activity = AppTestRunner.start(EvaluteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluteActivity.class).putExtra("id", 1));
        RecyclerView list = activity.findViewById(R.id.lv_comment);
        // The request for the next page fails while the list sits at its end.
        BackendServer.shared().failing = "goods/noJwt/getEvaluatePage";
        scrollTo(list, 9);
        // Scrolling back and then to the end again must ask for the failed page once more, and
        // this time it succeeds.
        BackendServer.shared().failing = null;
        scrollTo(list, 0);
        scrollTo(list, 9);
        // 2 from the seed plus 10 added makes 12, so both pages are shown and none twice.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageOfATypesCoursesIsAskedForAgain() {
        // Eleven copies of course 1 plus the original make twelve courses of that type.
        for (int i = 0; i < 11; i++) {
            store.add("goods", (JSONObject) store.get("goods", 1).clone());
        }
        // As the course tab's type tiles open it: the first-level type under "extra".
        CourseActivity activity = AppTestRunner.start(CourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("extra", store.get("goodsTypes", 1).toJavaObject(KindEntity.class)));
        RecyclerView list = activity.findViewById(R.id.lv_course);
        BackendServer.shared().failing = "goods/noJwt/findByShopIdForShop";
        // Calls the swipe layout's load-more hook directly; this first request fails.
        activity.onLoadMore(activity.findViewById(R.id.swipe_course));
        AppTestRunner.settle();
        BackendServer.shared().failing = null;
        // The second call must ask for the same page again. With all 12 courses each shown once,
        // the count is 12.
        activity.onLoadMore(activity.findViewById(R.id.swipe_course));
        AppTestRunner.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void bookThenPayFromTheBalance() {
        addChild();
        NowBookActivity book = startBooking();
        await(() -> "小明".equals(text(book, R.id.tv_child_name)));
        // The child's name appears once the children have loaded; the price is course 1's.
        assertEquals("99.00", text(book, R.id.tv_active_price));

        click(book, R.id.tv_active_book);
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // Polls the queue of started activities until booking has opened the payment screen.
        await(() -> (next[0] = shadowOf(book).getNextStartedActivity()) != null);
        // Booking finishes its screen and leaves the new order at status 0.
        assertTrue(book.isFinishing());
        assertEquals(0, order().getIntValue("status"));

        // Built from the intent booking started, so it carries the created order.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next[0]).setup().get();
        assertEquals("¥99.00", text(pay, R.id.tv_pay_allMoney));
        click(pay, R.id.tv_order_pay);
        await(pay::isFinishing);

        // Paying from the balance ends the screen with RESULT_OK and moves the order to status 1.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(1, order().getIntValue("status"));
        // The balance after the 99.00 payment. compareTo ignores scale, unlike equals, so a stored
        // 169.5 passes as well.
        assertEquals(0, new BigDecimal("169.50").compareTo(store.get("users", 1).getBigDecimal("account")));
    }

    @Test
    public void aCourseTheShopAddedIsBooked() {
        addChild();
        // The seed's shop owner adds a course, as AddCourseActivity sends it.
        AuthManager.clear();
        AppTestRunner.logIn(call(HttpCent.login("13900000000", "123456", false)));
        // The arguments as AddCourseActivity sends them. The order at the end must carry 240, one
        // of the prices sent here, as its realPrice.
        assertTrue(call(HttpCent.addGoods(0, "1", "少儿游泳", 2, 7, 0, "6", "8节", "60分钟", "30",
                "2099-12-31 23:59:59", "300", "240", "swim.png", "自由泳入门", "swim.png", "")).ok);
        AuthManager.clear();
        AppTestRunner.logIn();

        // As the course lists open its page: the course id under "id".
        CourseIntroActivity intro = AppTestRunner.start(CourseIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseIntroActivity.class).putExtra("id", store.first("goods", "goodsName", "少儿游泳").getIntValue("id")));
        click(intro, R.id.tv_book_user);
        // Booking from the intro screen starts NowBookActivity; its intent is taken from the
        // application's queue.
        NowBookActivity book = AppTestRunner.start(NowBookActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("小明", text(book, R.id.tv_child_name));
        click(book, R.id.tv_active_book);
        await(book::isFinishing);
        // compareTo, so 240 matches whatever scale the stored price has.
        assertEquals(0, new BigDecimal("240").compareTo(order().getBigDecimal("realPrice")));
    }

    @Test
    public void aShortBalanceShowsTheServersMessage() {
        // The balance is set below the course price, so the server refuses the payment.
        store.get("users", 1).put("account", 50);
        PayActivity pay = startPaying();
        click(pay, R.id.tv_order_pay);
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // The screen stays open, the order stays at status 0 and the balance stays at 50.
        assertFalse(pay.isFinishing());
        assertEquals(0, order().getIntValue("status"));
        assertEquals(50, store.get("users", 1).getIntValue("account"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        PayActivity pay = startPaying();
        // Selecting a row switches the check images. click idles the looper, so the later pay tap
        // is not debounced.
        click(pay, R.id.ll_alipay);
        // The images are compared by the resource the drawable was created from.
        assertEquals(R.mipmap.ic_item_check, shownImage(pay, R.id.rb_alipay));
        assertEquals(R.mipmap.ic_item_uncheck, shownImage(pay, R.id.rb_balance));

        click(pay, R.id.tv_order_pay);
        // Waits for the message the app shows when this payment does not complete; the order stays
        // unpaid.
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals(0, order().getIntValue("status"));
    }

    @Test
    public void wechatIsNotInstalledAndTheOrderStaysUnpaid() {
        PayActivity pay = startPaying();
        click(pay, R.id.ll_wechat);
        click(pay, R.id.tv_order_pay);
        // Under Robolectric that payment app is not installed, so the payment never starts and the
        // order remains unpaid.
        await(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(pay.isFinishing());
        assertEquals(0, order().getIntValue("status"));
    }

    @Test
    public void noChildNoBooking() {
        NowBookActivity book = startBooking();
        // Lets the empty list of children load before book is tapped.
        AppTestRunner.settle();

        click(book, R.id.tv_active_book);
        // With no child the tap only shows a message; no order is created.
        assertEquals("您还没绑定学生", ShadowToast.getTextOfLatestToast());
        assertFalse(book.isFinishing());
        assertTrue(store.table("orders").isEmpty());
    }

    /**
     * Adds a child of user 1 and returns the id the store gave it.
     */
    private int addChild() {
        JSONObject child = new JSONObject();
        child.put("userId", 1);
        child.put("studentName", "小明");
        child.put("studentImg", "");
        child.put("integral", 0);
        return store.add("students", child).getIntValue("id");
    }

    /** As CourseIntroActivity books: the loaded course (the seed's course 1) under "extra". */
    private NowBookActivity startBooking() {
        // Builds the CourseInfo the intro screen would pass: course 1, plus its goodsBili and
        // goodsScale copied to the top level.
        JSONObject goods = store.get("goods", 1);
        JSONObject info = new JSONObject();
        info.put("goods", goods);
        info.put("goodsBili", goods.get("goodsBili"));
        info.put("goodsScale", goods.get("goodsScale"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NowBookActivity.class)
                .putExtra("extra", info.toJavaObject(CourseInfo.class));
        return Robolectric.buildActivity(NowBookActivity.class, intent).setup().get();
    }

    /** As NowBookActivity pays: the booked order under "extra". */
    private PayActivity startPaying() {
        // Books course 1 for a newly added child through HttpCent, then passes the created order,
        // parsed from the reply, to PayActivity.
        AppTestRunner.Result booked = call(HttpCent.bookApply(addChild(), "1", 1, 1, "", 0, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("extra", JSONObject.parseObject(booked.data.toString(), CreateOrder.class));
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /** Taps, then runs the main looper: ButterKnife's debouncing lets the next tap through only then. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject order() {
        // After a reset, the test's booking is order 1.
        return store.get("orders", 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shownImage(Activity activity, int id) {
        // The shadow records which resource id the drawable was created from, and that id
        // identifies the image shown.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
