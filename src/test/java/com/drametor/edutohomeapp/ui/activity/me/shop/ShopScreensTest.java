/*
 * Robolectric tests cover the shop side of the app against the in-process backend's Store:
 * applying for a shop, managing courses, handling orders, the shop home, the service phone dialog
 * and feedback. setUp resets the store, logs in as the seed parent and registers an UploadEvent
 * counter on the default EventBus; tearDown unregisters it. Helpers switch accounts by clearing
 * AuthManager and logging in again. They also open screens and then settle their requests, and
 * they fake a photo pick by returning a temp file as the picker's result and waiting for its
 * upload event. Robolectric does not route activity results by itself, so tests pass each child
 * screen's result back with receiveResult on the intent that started it. Assertions check both the
 * screen text and the store rows that the screens changed.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.edutohomeapp.bean.TaxRate;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.bean.course.CourseInfo;
import com.drametor.edutohomeapp.bean.course.CourseResponse;
import com.drametor.edutohomeapp.bean.shop.ShopApply;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.sql.DBManager;
import com.drametor.edutohomeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.edutohomeapp.ui.activity.course.NowBookActivity;
import com.drametor.edutohomeapp.widget.MyItemTextView;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ShopScreensTest {

    private Store store;
    /**
     * This counter belongs to the test instance; it is subscribed in setUp and unsubscribed in
     * tearDown.
     */
    private final Uploads uploads = new Uploads();

    /** Counts the finished uploads (the screens hear of them by the same event). */
    public static class Uploads {
        /**
         * The event handler increments this count, and the await lambdas read it.
         */
        int count;

        @Subscribe
        public void on(UploadEvent event) {
            count++;
        }
    }

    @Before
    public void setUp() throws Exception {
        store = BackendServer.shared().store;
        store.reset();
        AppTestRunner.logIn();
        // On a phone the app's data folder exists before the city database is copied into it.
        new File(DBManager.DB_PATH).mkdirs();
        // EventBus.getDefault() is process-wide, so the matching unregister keeps one test's
        // counter from outliving it.
        EventBus.getDefault().register(uploads);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(uploads);
    }

    /** Logs out and in as the seed's shop owner (shop "1", 彩虹美术工作室). */
    private static void logInShopOwner() {
        // The parent's session is cleared first, then the login response for the owner's phone and
        // password becomes the new session.
        AuthManager.clear();
        AppTestRunner.logIn(call(HttpCent.login("13900000000", "123456", false)));
    }

    /** Logs out and in as the seed's parent. */
    private static void logInParent() {
        AuthManager.clear();
        AppTestRunner.logIn();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume; settle then lets its first
        // requests come back before the test looks at it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void settle() {
        AppTestRunner.settle();
    }

    /** A tap, then what it posted (ButterKnife lets the next tap through by a post). */
    private static void click(View view) {
        view.performClick();
        // Without idling, the next performClick in the same test would be swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent startedForResult(Activity from) {
        // The returned intent is what later receiveResult calls take, since the shadow finds the
        // request code by that intent.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition stays null until the row is laid out, so the helper polls first.
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The latest dialog's view showing that text. */
    private static View dialogButton(String label) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    private static View find(View view, String label) {
        // The search is depth-first in child order, matches the whole text exactly and returns the
        // first hit, or null when nothing matches.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The picker the tap opened returns one photo; waits for its upload. */
    private void pickPhoto(Activity screen, View tap) throws Exception {
        // The baseline is taken before the tap, so the wait below counts only this photo's upload.
        int before = uploads.count;
        click(tap);
        // A real three-byte file backs the Uri, so whatever the screen uploads exists on disk.
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // This replays the picker's result as though one image had been chosen.
        shadowOf(screen).receiveResult(startedForResult(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> uploads.count == before + 1);
    }

    /** The user turns the wheel to the item (as a turn does, the wheel's listener hears it). */
    private static void turn(NumberPicker wheel, String item) throws Exception {
        // Wheel data can arrive asynchronously, so the helper waits until the item is among the
        // displayed values.
        await(() -> wheel.getDisplayedValues() != null && Arrays.asList(wheel.getDisplayedValues()).contains(item));
        // Public setValue does not notify the wheel's listener, but setValueInternal with true
        // does. The item's index is passed as the value, so this lines up only when the wheel's
        // values start at 0.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf(item), true);
        // This runs whatever the listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the region wheels, turns them to 浙江省 杭州市 西湖区 and confirms. */
    private static void pickRegion(ShopApplyActivity apply) throws Exception {
        click(apply.findViewById(R.id.tv_door_address));
        // The popup is read from the private field popupWindow, so renaming that field breaks this
        // helper.
        Field field = ShopApplyActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(apply);
        assertTrue(popup.isShowing());
        View wheels = popup.getContentView();
        // The wheels are turned from province to area; each turn waits until the next wheel lists
        // the wanted name.
        turn(wheels.findViewById(R.id.lv_provinces), "浙江省");
        turn(wheels.findViewById(R.id.lv_city), "杭州市");
        turn(wheels.findViewById(R.id.lv_area), "西湖区");
        click(wheels.findViewById(R.id.tv_confirm));
        assertFalse(popup.isShowing());
    }

    private static void fillApplication(ShopApplyActivity apply) {
        type(apply, R.id.et_door_name, "小星星书法");
        type(apply, R.id.et_contact_phone, "13800000000");
        type(apply, R.id.et_company_location, "文一西路 100 号");
    }

    private static ShopApply application() {
        // This reads the logged-in user's application the way the app fetches it.
        return JSONObject.parseObject(call(HttpCent.getApply()).data.toString(), ShopApply.class);
    }

    @Test
    public void applyForAShopAndSeeItWaitForReview() throws Exception {
        // As MeFragment opens it when the user has no application yet: no extras.
        ShopApplyActivity apply = open(ShopApplyActivity.class, intent(ShopApplyActivity.class));
        fillApplication(apply);
        pickRegion(apply);
        // The three region names are shown joined by single spaces.
        assertEquals("浙江省 杭州市 西湖区", text(apply.getWindow().getDecorView(), R.id.tv_door_address));
        pickPhoto(apply, apply.findViewById(R.id.iv_idcard_positive));
        pickPhoto(apply, apply.findViewById(R.id.iv_idcard_reverse));
        pickPhoto(apply, apply.findViewById(R.id.iv_garden_honor));
        ((CheckBox) apply.findViewById(R.id.cb_check)).setChecked(true);
        click(apply.findViewById(R.id.tv_sure_apply));
        await(() -> "申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen finishes itself after a successful submission.
        assertTrue(apply.isFinishing());

        // userId 1 is the seed parent who submitted the application.
        JSONObject stored = store.first("shops", "userId", 1);
        assertEquals("小星星书法", stored.getString("shopName"));
        assertEquals("西湖区", stored.getString("areaName"));
        // A non-empty licence field shows that the uploaded photo's path was sent with the form.
        assertFalse(stored.getString("yingyePic").isEmpty());

        // MeFragment reads the application back and shows its status.
        ShopApply read = application();
        // Status 0 is shown as 信息提交中, and the repost button is hidden with INVISIBLE.
        assertEquals(0, read.getStatus());
        ApplyStatusActivity status = open(ApplyStatusActivity.class, intent(ApplyStatusActivity.class).putExtra("extra", read));
        assertEquals("信息提交中", text(status.getWindow().getDecorView(), R.id.tv_status_name));
        assertEquals(View.INVISIBLE, status.findViewById(R.id.btn_post_goods).getVisibility());
    }

    @Test
    public void anApplicationWithoutItsAreaOrAPhotoIsNotSent() throws Exception {
        ShopApplyActivity apply = open(ShopApplyActivity.class, intent(ShopApplyActivity.class));
        fillApplication(apply);
        ((CheckBox) apply.findViewById(R.id.cb_check)).setChecked(true);
        click(apply.findViewById(R.id.tv_sure_apply));
        // Region is checked first: with no region picked and no photos at all, the region toast is
        // the one shown.
        assertEquals("请选择门店区域", ShadowToast.getTextOfLatestToast());

        pickRegion(apply);
        pickPhoto(apply, apply.findViewById(R.id.iv_idcard_positive));
        pickPhoto(apply, apply.findViewById(R.id.iv_idcard_reverse));
        click(apply.findViewById(R.id.tv_sure_apply));
        // With region and both ID photos present, the missing licence photo is what stops the
        // form.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        // Nothing reaches the server: no shop row exists for the parent.
        assertEquals(null, store.first("shops", "userId", 1));
    }

    @Test
    public void aRefusedApplicationIsEditedAndSentAgain() throws Exception {
        // A stored application with status 2 is shown as refused.
        JSONObject refused = new JSONObject().fluentPut("userId", 1).fluentPut("status", 2).fluentPut("shopName", "小星星书法")
                .fluentPut("phone", "13800000000").fluentPut("address", "文一西路 100 号").fluentPut("provinceName", "浙江省")
                .fluentPut("cityName", "杭州市").fluentPut("areaName", "西湖区").fluentPut("idCard", "a.png")
                .fluentPut("idCardBlack", "b.png").fluentPut("yingyePic", "c.png");
        // The test keeps this object and asserts on it later, so the store must update it in
        // place.
        store.add("shops", refused);

        ApplyStatusActivity status = open(ApplyStatusActivity.class, intent(ApplyStatusActivity.class).putExtra("extra", application()));
        assertEquals("您的认证信息未通过", text(status.getWindow().getDecorView(), R.id.tv_status_name));
        // The repost button opens the application form filled from the stored application.
        click(status.findViewById(R.id.btn_post_goods));
        ShopApplyActivity apply = open(ShopApplyActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("浙江省 杭州市 西湖区", text(apply.getWindow().getDecorView(), R.id.tv_door_address));
        type(apply, R.id.et_door_name, "小星星书法教室");
        ((CheckBox) apply.findViewById(R.id.cb_check)).setChecked(true);
        click(apply.findViewById(R.id.tv_sure_apply));
        await(() -> "申请提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // The status screen finishes as well as the form.
        assertTrue(status.isFinishing());
        // Resubmitting sets status back to 0, changes the name, and keeps the licence photo c.png,
        // since it was not picked again.
        assertEquals(0, refused.getIntValue("status"));
        assertEquals("小星星书法教室", refused.getString("shopName"));
        assertEquals("c.png", refused.getString("yingyePic"));
    }

    private static CourseManageActivity courseList() {
        // The extra id "1" is the seed shop's id, passed as a string.
        return open(CourseManageActivity.class, intent(CourseManageActivity.class).putExtra("id", "1"));
    }

    private static List<CourseBean> parentFinds(int twoTypeId) {
        // As the course tab lists the listed courses of a type.
        return JSONObject.parseObject(call(HttpCent.getCourse(1, 1, 0, twoTypeId)).data.toString(), CourseResponse.class).getRecords();
    }

    /** Fills every field of a new course but the type, the end time and the photos. */
    private static void fillCourse(AddCourseActivity add) {
        type(add, R.id.et_course_name, "少儿篮球入门");
        type(add, R.id.et_course_number, "12");
        type(add, R.id.et_course_long, "10节");
        type(add, R.id.et_course_single_long, "60分钟");
        type(add, R.id.et_course_old_price, "600");
        type(add, R.id.et_course_price, "480");
        type(add, R.id.et_course_intro, "运球、传球和投篮");
    }

    @Test
    public void theShopAddsACourseThatParentsThenFind() throws Exception {
        logInShopOwner();
        CourseManageActivity list = courseList();
        RecyclerView courses = list.findViewById(R.id.lv_goods);
        // The seed course comes first and is shown as listed.
        assertEquals("少儿创意美术", text(row(courses, 0), R.id.tv_course_name));
        assertEquals("上架中", text(row(courses, 0), R.id.tv_course_status));

        click(list.findViewById(R.id.iv_add));
        Intent adding = startedForResult(list);
        // The form is opened from the intent the list started for result, so the later
        // receiveResult matches it.
        AddCourseActivity add = open(AddCourseActivity.class, adding);
        fillCourse(add);

        // The type: 体育, then 篮球, from the type lists.
        click(add.findViewById(R.id.tv_course_type));
        Intent picking = startedForResult(add);
        GoodsTypeActivity types = open(GoodsTypeActivity.class, picking);
        // Tapping a first-level type loads its second-level list, and settle waits for that list.
        click(row(types.findViewById(R.id.lv_type), 1));
        settle();
        RecyclerView twoTypes = types.findViewById(R.id.lv_item_type);
        assertEquals("篮球", text(row(twoTypes, 1), R.id.cb_type));
        click(row(twoTypes, 1));
        assertTrue(types.isFinishing());
        // The type screen's result is handed back by hand, and the form then shows 篮球.
        shadowOf(add).receiveResult(picking, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("篮球", ((MyItemTextView) add.findViewById(R.id.tv_course_type)).getMsg());

        click(add.findViewById(R.id.tv_course_end_time));
        // The end-time dialog is confirmed with its default value.
        click(dialogButton("确定"));
        pickPhoto(add, add.findViewById(R.id.iv_image));
        // The banner grid's first cell is the one that opens the picker.
        pickPhoto(add, ((GridView) add.findViewById(R.id.gv_banner)).getChildAt(0).findViewById(R.id.img_photo));
        // With the price cleared, validation stops the save and only the seed course stays in
        // goods.
        type(add, R.id.et_course_price, "");
        click(add.findViewById(R.id.tv_right));
        assertEquals("请输入现价", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.table("goods").size());
        type(add, R.id.et_course_price, "480");
        click(add.findViewById(R.id.tv_right));
        await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        // The list reloads on the result: the new course leads a list of 2.
        shadowOf(list).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("少儿篮球入门", text(row(courses, 0), R.id.tv_course_name));

        logInParent();
        List<CourseBean> found = parentFinds(8);
        assertEquals(1, found.size());
        assertEquals("少儿篮球入门", found.get(0).getGoodsName());
        // Both the price and the shop name come from the new row as the parent's query sees it.
        assertEquals(480, found.get(0).getGoodsPrice(), 0);
        assertEquals("彩虹美术工作室", found.get(0).getShop().getShopName());
    }

    @Test
    public void aCourseIsEditedTakenDownAndDeleted() throws Exception {
        logInShopOwner();
        CourseManageActivity list = courseList();
        RecyclerView courses = list.findViewById(R.id.lv_goods);
        // Tapping the row body opens the edit form for result.
        click(row(courses, 0).findViewById(R.id.ll_course));
        Intent editing = startedForResult(list);
        AddCourseActivity edit = open(AddCourseActivity.class, editing);
        assertEquals("少儿创意美术", text(edit.getWindow().getDecorView(), R.id.et_course_name));
        assertEquals("美术", ((MyItemTextView) edit.findViewById(R.id.tv_course_type)).getMsg());
        type(edit, R.id.et_course_price, "89");
        click(edit.findViewById(R.id.tv_right));
        // Saving is asynchronous; the form finishes once the server has answered.
        await(edit::isFinishing);
        // The new price is stored on the seed course, id 1.
        assertEquals(89, store.get("goods", 1).getIntValue("goodsPrice"));

        // Taking it down: parents no longer find it.
        edit = open(AddCourseActivity.class, editing);
        // A listed course offers 下架.
        assertEquals("下架", text(edit.getWindow().getDecorView(), R.id.tv_up_down));
        click(edit.findViewById(R.id.tv_up_down));
        click(dialogButton("确定"));
        await(edit::isFinishing);
        shadowOf(list).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        settle();
        assertEquals("下架中", text(row(courses, 0), R.id.tv_course_status));
        logInParent();
        // The query that lists the seed course in a later test returns nothing once the course is
        // taken down.
        assertTrue(parentFinds(4).isEmpty());

        // The owner's list screen is still open; logging back in lets its delete request go out as
        // the owner.
        logInShopOwner();
        click(row(courses, 0).findViewById(R.id.btn_delete));
        click(dialogButton("确定"));
        settle();
        // Deleting only sets isDel to 1, so the row itself stays in the store.
        assertEquals(1, store.get("goods", 1).getIntValue("isDel"));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size());
    }

    @Test
    public void aSearchAfterPagingShowsTheFirstMatches() {
        // Eleven copies of the seed course plus the seed itself make 12 goods.
        for (int i = 0; i < 11; i++) {
            store.add("goods", ((JSONObject) store.get("goods", 1).clone()).fluentPut("goodsName", "少儿篮球"));
        }
        logInShopOwner();
        CourseManageActivity list = courseList();
        RecyclerView courses = list.findViewById(R.id.lv_goods);
        // Loading the next page brings the list to 12 items.
        list.onLoadMore(list.findViewById(R.id.swipe_goods));
        settle();
        assertEquals(12, courses.getAdapter().getItemCount());
        EditText search = list.findViewById(R.id.et_search);
        search.setText("美术");
        // Pressing Enter triggers the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        // Only the one match is shown, so the search starts again from the first page instead of
        // adding to the paged list.
        assertEquals(1, courses.getAdapter().getItemCount());
        assertEquals("少儿创意美术", text(row(courses, 0), R.id.tv_course_name));
    }

    @Test
    public void bannerPhotosStayInTheBannerWhenTheLogoPickerIsCancelledDuringTheirUpload() throws Exception {
        // This form is opened as the seed parent, with shop id "1".
        AddCourseActivity add = open(AddCourseActivity.class, intent(AddCourseActivity.class).putExtra("id", "1"));
        GridView banner = add.findViewById(R.id.gv_banner);
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        int before = uploads.count;
        // The banner photo is picked, and before its upload finishes the logo picker is opened and
        // cancelled.
        click(banner.getChildAt(0).findViewById(R.id.img_photo));
        shadowOf(add).receiveResult(startedForResult(add), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        click(add.findViewById(R.id.iv_image));
        shadowOf(add).receiveResult(startedForResult(add), Activity.RESULT_CANCELED, null);
        await(() -> uploads.count == before + 1);
        // After the upload the banner holds exactly that one photo.
        assertEquals(1, ((AddBigPhotoAdapter) banner.getAdapter()).getDataList().size());
    }

    /** The parent's child books the course (as NowBookActivity does, with the found course) and pays it from the balance. */
    private JSONObject bookAndPay(CourseBean course) {
        CourseInfo info = new CourseInfo();
        info.setGoods(course);
        // The course page also passes the points rate (the seed course's).
        info.setGoodsBili(100);
        // Tapping book creates the order, and the screen finishes.
        NowBookActivity book = open(NowBookActivity.class, intent(NowBookActivity.class).putExtra("extra", info));
        click(book.findViewById(R.id.tv_active_book));
        await(book::isFinishing);
        // The newest order is the table's last row.
        JSONObject order = store.table("orders").getJSONObject(store.table("orders").size() - 1);
        // The order is paid through the balance API directly, not through a screen.
        assertTrue(call(HttpCent.payBalance(order.getIntValue("id"))).ok);
        return order;
    }

    private static OrderManageActivity shopOrders() {
        return open(OrderManageActivity.class, intent(OrderManageActivity.class).putExtra("id", "1"));
    }

    @Test
    public void anOrderOnACourseTheShopAddedShowsInItsOrdersAndIsStarted() {
        logInShopOwner();
        // The owner adds the swimming course through the API; parentFinds(7) then lists it for the
        // parent.
        assertTrue(call(HttpCent.addGoods(0, "1", "少儿游泳", 2, 7, 0, "6", "8节", "60分钟", "30",
                "2099-12-31 23:59:59", "300", "240", "swim.png", "自由泳入门", "swim.png", "")).ok);
        logInParent();
        JSONObject order = bookAndPay(parentFinds(7).get(0));
        // The order records the course's shop, "1".
        assertEquals("1", order.getString("shopId"));

        logInShopOwner();
        OrderManageActivity orders = shopOrders();
        RecyclerView list = orders.findViewById(R.id.lv_order);
        assertEquals("少儿游泳", text(row(list, 0), R.id.tv_course_name));
        // The total is shown with two decimals.
        assertEquals("240.00", text(row(list, 0), R.id.tv_all_price));
        // The tab of the orders to start (status 1) holds it; the one of the unpaid (status 0) does not.
        TabLayout tabs = orders.findViewById(R.id.tab_order);
        // The list follows the chosen tab, and each selection needs a settle for its reload.
        tabs.getTabAt(1).select();
        settle();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        tabs.getTabAt(2).select();
        settle();
        assertEquals("确认开始", text(row(list, 0), R.id.tv_pay));
        click(row(list, 0).findViewById(R.id.tv_pay));
        click(dialogButton("确定"));
        settle();
        // Confirming start moves the order to status 2, and it leaves this tab's list.
        assertEquals(2, order.getIntValue("status"));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void theShopCancelsAnUnpaidOrderFromItsList() {
        // The parent books without paying, which leaves an unpaid order.
        assertTrue(call(HttpCent.bookApply(1, "1", 1, 1, "", 0, 0)).ok);
        logInShopOwner();
        RecyclerView list = shopOrders().findViewById(R.id.lv_order);
        // An unpaid order's action button reads 取消订单.
        assertEquals("取消订单", text(row(list, 0), R.id.tv_pay));
        click(row(list, 0).findViewById(R.id.tv_pay));
        click(dialogButton("确定"));
        settle();
        // Cancelling removes the order from the table altogether.
        assertTrue(store.table("orders").isEmpty());
    }

    @Test
    public void theShopStartsAnOrderFromItsDetailsAndSeesItDone() {
        JSONObject order = bookAndPay(parentFinds(4).get(0));
        logInShopOwner();
        OrderManageActivity orders = shopOrders();
        RecyclerView list = orders.findViewById(R.id.lv_order);
        click(row(list, 0));
        Intent details = startedForResult(orders);
        // The list passes type 2 for this order in its details intent.
        assertEquals(2, details.getIntExtra("type", 0));
        OrderInfoActivity info = open(OrderInfoActivity.class, details);
        View screen = info.getWindow().getDecorView();
        assertEquals("进行中", text(screen, R.id.tv_order_status));
        assertEquals("少儿创意美术", text(screen, R.id.tv_course_title));
        assertEquals("确认开始", text(screen, R.id.tv_pay));
        click(info.findViewById(R.id.tv_pay));
        click(dialogButton("确定"));
        settle();
        assertEquals(2, order.getIntValue("status"));

        // The parent confirms the course complete; the shop's details then show it to evaluate.
        logInParent();
        assertTrue(call(HttpCent.sureComplete(order.getIntValue("id"))).ok);
        logInShopOwner();
        // The details result is passed back; the comment below says when the list reloads.
        shadowOf(orders).receiveResult(details, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // The list reloads when its tab is chosen: the order now waits for its evaluation.
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(4).select();
        settle();
        click(row(list, 0));
        info = open(OrderInfoActivity.class, startedForResult(orders));
        assertEquals("待评价", text(info.getWindow().getDecorView(), R.id.tv_order_status));
        // No action buttons are shown for an order that waits for its evaluation.
        assertEquals(View.GONE, info.findViewById(R.id.ll_btn).getVisibility());
    }

    /** As MeFragment opens it for an approved application: no extras. */
    private static MainShopActivity shopHome() {
        logInShopOwner();
        return open(MainShopActivity.class, intent(MainShopActivity.class));
    }

    @Test
    public void theShopHomeShowsTodaysTakingsAndRenamesTheShop() {
        // One paid order of the seed course is what the home's figures for the day and month
        // count.
        bookAndPay(parentFinds(4).get(0));
        MainShopActivity home = shopHome();
        View screen = home.getWindow().getDecorView();
        assertEquals("彩虹美术工作室", text(screen, R.id.tv_shop_name));
        assertEquals("99.00", text(screen, R.id.tv_day_business));
        assertEquals("1", text(screen, R.id.tv_month_order));
        // The shop id "1" is held in AuthManager by the time the home has loaded.
        assertEquals("1", AuthManager.getShopId());

        click(home.findViewById(R.id.rl_shop));
        Intent editing = startedForResult(home);
        ShopActivity shop = open(ShopActivity.class, editing);
        assertEquals("文化路 66 号 2 楼", text(shop.getWindow().getDecorView(), R.id.tv_shop_address));
        type(shop, R.id.et_shop_name, "彩虹美术");
        click(shop.findViewById(R.id.tv_save));
        await(shop::isFinishing);
        // The home reloads on the result and shows the new name, which is also stored.
        shadowOf(home).receiveResult(editing, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        settle();
        assertEquals("彩虹美术", text(screen, R.id.tv_shop_name));
        assertEquals("彩虹美术", store.get("shops", 1).getString("shopName"));

        // The course and order screens open on the shop; shop management shows its title.
        click(home.findViewById(R.id.tv_order_manage));
        // The order screen is opened with the shop id as its id extra.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
        click(home.findViewById(R.id.tv_shop_manage));
        ShopManageActivity manage = open(ShopManageActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("店铺管理", text(manage.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void theServicePhoneIsCalled() {
        // MainActivity keeps the service phone from the dictionary; the dialog shows and calls it.
        AuthManager.savePhone(JSONObject.parseObject(call(HttpCent.getConfig("service_phone")).data.toString(), TaxRate.class).getValue());
        MainShopActivity home = shopHome();
        click(home.findViewById(R.id.tv_service_manage));
        // The dialog shows the number that savePhone stored.
        assertEquals("400-800-1234", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_call_phone));
        click(dialogButton("呼叫"));
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // 呼叫 starts an ACTION_CALL with a tel: Uri of that number and closes the dialog.
        assertEquals("tel:400-800-1234", call.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackChecksItsText() {
        FeedBackActivity feedback = open(FeedBackActivity.class, intent(FeedBackActivity.class));
        click(feedback.findViewById(R.id.bt_submit));
        // An empty text is refused before any other check.
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The escaped surrogate pair makes one emoji, which the screen rejects.
        type(feedback, R.id.edit_opinion, "课程很好\uD83D\uDE00");
        click(feedback.findViewById(R.id.bt_submit));
        assertEquals("内容不能包含Emoji", ShadowToast.getTextOfLatestToast());
        // Neither refused submission reached the server.
        assertTrue(store.table("feedBacks").isEmpty());
    }

    @Test
    public void feedbackWithAPhotoIsSent() throws Exception {
        // As MainShopActivity opens it: no extras.
        FeedBackActivity feedback = open(FeedBackActivity.class, intent(FeedBackActivity.class));
        // The photo grid's first cell opens the picker.
        pickPhoto(feedback, ((GridView) feedback.findViewById(R.id.gv_post_img)).getChildAt(0).findViewById(R.id.img_photo));
        type(feedback, R.id.edit_opinion, "课程很好");
        click(feedback.findViewById(R.id.bt_submit));
        await(feedback::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JSONObject sent = store.first("feedBacks", "userId", 1);
        assertEquals("课程很好", sent.getString("content"));
        // The stored photo path keeps the uploaded file's .png ending.
        assertTrue(sent.getString("photo").endsWith(".png"));
    }
}
