/*
 * Drives the VIP screens against the in-process backend store. Each test resets the store and logs
 * in, then opens VipActivity with the student fetched from the backend. It then either buys a card
 * through VipPayActivity or opens a service description. Purchases are checked both in the views
 * and in the store rows for the user's balance, the student's VIP flag and the VIP order log.
 * Activities started for a result are rebuilt from the intents the shadows recorded, and their
 * results are handed back by hand.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import static com.drametor.edutohomeapp.AppTestRunner.start;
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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.BackendServer;
import backend.Store;

@RunWith(AppTestRunner.class)
public class VipScreensTest {

    /**
     * Shared backend store, reset before every test so balances and VIP flags start from the seed.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = BackendServer.shared().store;
        store.reset();
        AppTestRunner.logIn();
    }

    /**
     * Idles the main looper after the click so that work the click posted has run before the test
     * reads the views.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** As MeFragment opens it: the current child (student/getMyStudent) under "extra". */
    private VipActivity vip() {
        // The student comes from the real request and is parsed into Child, so the screen receives
        // the same Parcelable MeFragment passes under "extra".
        Child child = JSONObject.parseObject(call(HttpCent.getStudent(1)).data.toString(), Child.class);
        VipActivity vip = start(VipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("extra", child));
        RecyclerView cards = vip.findViewById(R.id.lv_vip);
        // The card list fills asynchronously, so callers get the screen only once three card rows
        // exist; getChildAt on missing rows would return null.
        await(() -> cards.getChildCount() == 3);
        return vip;
    }

    /** Picks the card in the row and opens the pay screen for it. */
    private VipPayActivity buy(VipActivity vip, int row) {
        click(((RecyclerView) vip.findViewById(R.id.lv_vip)).getChildAt(row));
        click(vip.findViewById(R.id.tv_open_vip));
        // Peeking leaves the pay intent queued, so a test can later take it with
        // getNextStartedActivityForResult and route the pay screen's result back.
        await(() -> shadowOf(vip).peekNextStartedActivityForResult() != null);
        return start(VipPayActivity.class, shadowOf(vip).peekNextStartedActivityForResult().intent);
    }

    @Test
    public void buysACardFromTheBalance() {
        VipActivity vip = vip();
        assertEquals("您还不是尊贵的VIP,开通后享更多权益", text(vip, R.id.tv_vip_content));
        View first = ((RecyclerView) vip.findViewById(R.id.lv_vip)).getChildAt(0);
        assertEquals("1个月月卡会员", text(first, R.id.tv_card_name));

        VipPayActivity pay = buy(vip, 1);
        assertEquals("¥68.00", text(pay, R.id.tv_pay_allMoney));
        click(pay.findViewById(R.id.tv_order_pay));
        await(pay::isFinishing);
        // The purchase is checked in the store: the user's balance ends at 200.50 and the student
        // is flagged as VIP.
        assertEquals(new BigDecimal("200.50"), store.get("users", 1).getBigDecimal("account"));
        assertEquals(1, store.get("students", 1).getIntValue("isVip"));

        // Takes the same intent that buy peeked at and delivers the pay screen's result to
        // VipActivity, which is expected to finish on RESULT_OK.
        Intent payIntent = shadowOf(vip).getNextStartedActivityForResult().intent;
        shadowOf(vip).receiveResult(payIntent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        await(vip::isFinishing);

        // Opened again, the child is a member and cannot buy again.
        VipActivity again = vip();
        assertTrue(text(again, R.id.tv_vip_content).startsWith("您已经是尊贵的VIP,剩余"));
        assertFalse(again.findViewById(R.id.tv_open_vip).isEnabled());
    }

    @Test
    public void aCardIsNotBoughtOnAShortBalance() {
        // A balance of 10 is set on the user row before the screen loads, and the order must be
        // refused.
        store.get("users", 1).put("account", 10);
        VipPayActivity pay = buy(vip(), 0);
        click(pay.findViewById(R.id.tv_order_pay));
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the pay screen open and leaves both the VIP flag and the balance of 10
        // unchanged.
        assertFalse(pay.isFinishing());
        assertEquals(0, store.get("students", 1).getIntValue("isVip"));
        assertEquals(10, store.get("users", 1).getIntValue("account"));
    }

    @Test
    public void aCardPaidByAlipayStaysUnpaid() {
        VipPayActivity pay = buy(vip(), 0);
        // Switches the payment method from the balance to Alipay before paying.
        click(pay.findViewById(R.id.ll_alipay));
        click(pay.findViewById(R.id.tv_order_pay));
        // Waits until no OkGo call is in flight and the order row exists, then idles the main
        // looper so the response callbacks run before the checks.
        await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && store.get("vipLogs", 1) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        // The order row is left at status 0, and the student stays a non-member.
        assertEquals(0, store.get("vipLogs", 1).getIntValue("status"));
        assertEquals(0, store.get("students", 1).getIntValue("isVip"));
    }

    @Test
    public void showsAService() {
        VipActivity vip = vip();
        RecyclerView services = vip.findViewById(R.id.lv_service);
        // The service list loads separately from the cards, so it is awaited on its own.
        await(() -> services.getChildCount() == 3);
        click(services.getChildAt(1));
        // The second service row is expected to open VipContentActivity with that service's title
        // and text.
        VipContentActivity content = start(VipContentActivity.class, shadowOf(vip).getNextStartedActivity());
        assertEquals("双倍积分", text(content, R.id.tv_title));
        assertEquals("会员完成积分任务可得双倍积分。", text(content, R.id.tv_content));
    }
}
