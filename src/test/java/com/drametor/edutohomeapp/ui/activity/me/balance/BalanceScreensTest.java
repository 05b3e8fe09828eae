/*
 * Walks the balance, money log, bank card, withdrawal and recharge screens under Robolectric
 * against the in-process backend, building each screen from the intent the previous one started.
 * Each test resets the store and logs in. The seeded user row is kept in user and read again after
 * requests to see balance changes. Taps and screen starts are followed by draining the main
 * looper, because click handlers and list updates arrive as posted tasks, and lists are measured
 * and laid out before rows are read. Results between screens are handed back by hand through
 * receiveResult.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import static com.drametor.edutohomeapp.AppTestRunner.await;
import static com.drametor.edutohomeapp.AppTestRunner.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.edutohomeapp.AppTestRunner;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.order.CreateOrder;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import backend.BackendServer;

@RunWith(AppTestRunner.class)
public class BalanceScreensTest {

    /**
     * Seed user row 1; tests read its account after withdrawals and recharges, relying on it
     * showing the store's later changes.
     */
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        BackendServer.shared().store.reset();
        AppTestRunner.logIn();
        user = BackendServer.shared().store.get("users", 1);
    }

    /**
     * Builds the screen through its full start-up, then runs what start-up posted, so its first
     * requests are under way.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** As MeFragment opens it: no extras; the balance comes from the server. */
    private BalanceActivity balance() {
        BalanceActivity activity = start(BalanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class));
        TextView tvBalance = activity.findViewById(R.id.tv_balance);
        // Waits for the server's balance in two-decimal form, so a stored 268.5 becomes "268.50";
        // setScale(2) with no rounding mode throws if the account has more than two decimals.
        await(() -> tvBalance.getText().toString().equals(user.getBigDecimal("account").setScale(2).toPlainString()));
        return activity;
    }

    private static void idle() {
        // Runs every task already posted to the main looper; without it, posted tap re-enables and
        // deliveries would not happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then what it posted (ButterKnife enables taps again by a post). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int items(RecyclerView list) {
        // Counts the adapter's data rather than its views, so it works before the list is laid
        // out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Gives the list a fixed 1080 by 1920 size and lays it out so that rows exist as child views;
     * before layout getChildAt returns null.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private WithdrawActivity openWithdraw() {
        click(balance().findViewById(R.id.tv_withdraw));
        // The balance screen starts the withdrawal through the application, so the started intent
        // is read from there.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Type 1 marks a user's own withdrawal; the shop test below uses type 2.
        assertEquals(1, intent.getIntExtra("type", 0));
        return start(WithdrawActivity.class, intent);
    }

    /** Opens the card list as WithdrawActivity does and taps its one card. */
    private static void pickCard(WithdrawActivity withdraw) {
        click(withdraw.findViewById(R.id.ll_bank));
        // The card list is opened for a result, so its request intent is kept to hand the answer
        // back.
        Intent pick = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        BankListActivity list = start(BankListActivity.class, pick);
        RecyclerView cards = list.findViewById(R.id.lv_bank);
        await(() -> items(cards) == 1);
        click(row(cards, 0).findViewById(R.id.ll_bank));
        // Tapping a card picks it and closes the list at once.
        assertTrue(list.isFinishing());
        // Delivers the list's result to the withdrawal screen as if the list had returned, which
        // fills its card row.
        shadowOf(withdraw).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    /**
     * Types the amount and taps withdraw; each test reads the outcome itself.
     */
    private void withdraw(WithdrawActivity activity, String money) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(money);
        click(activity.findViewById(R.id.tv_withdraw));
    }

    @Test
    public void balanceShowsTheAccountAndOpensTheMoneyLog() {
        BalanceActivity activity = balance();
        // The seed balance, shown with two decimals.
        assertEquals("268.50", text(activity, R.id.tv_balance));
        click(activity.findViewById(R.id.tv_right));

        // The money log is started from the balance screen's right-hand button with no extras.
        ParticularsActivity log = start(ParticularsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = log.findViewById(R.id.lv_particulars);
        // The seed holds two log entries for this user, with the newest as the first row.
        await(() -> items(list) == 2);
        View newest = row(list, 0);
        assertEquals("购买课程", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-31.50", ((TextView) newest.findViewById(R.id.tv_money)).getText().toString());
        // The screen's time row shows a range joined by "~".
        assertTrue(text(log, R.id.tv_time).contains("~"));
    }

    @Test
    public void aCoursePaidFromTheBalanceShowsInTheMoneyLog() {
        // As NowBookActivity hands on the booked order: the seed's child, the seed's course at ¥99.
        AppTestRunner.Result booked = call(HttpCent.bookApply(1, "1", 1, 1, "", 0, 0));
        PayActivity pay = start(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("extra", JSONObject.parseObject(booked.data.toString(), CreateOrder.class)));
        // Pays with the screen's initial payment choice; the screen closes once the payment goes
        // through.
        click(pay.findViewById(R.id.tv_order_pay));
        await(pay::isFinishing);

        // As BalanceActivity opens the money log: no extras.
        ParticularsActivity log = start(ParticularsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ParticularsActivity.class));
        RecyclerView list = log.findViewById(R.id.lv_particulars);
        // The two seed entries plus this purchase make three; the purchase is newest, at -99.00
        // for the course price.
        await(() -> items(list) == 3);
        View newest = row(list, 0);
        assertEquals("购买课程", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-99.00", ((TextView) newest.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void addsListsAndDeletesABankCard() {
        // Type 1 opens the list of the user's own cards.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class).putExtra("type", 1);
        BankListActivity list = start(BankListActivity.class, intent);
        // The right-hand button opens the add form for a result.
        click(list.findViewById(R.id.tv_right));

        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        BindBankActivity bind = start(BindBankActivity.class, add);
        ((EditText) bind.findViewById(R.id.et_account_name)).setText("王芳");
        ((EditText) bind.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((EditText) bind.findViewById(R.id.et_bank_no)).setText("6222020012345678");
        click(bind.findViewById(R.id.btn_bind_bank));
        await(bind::isFinishing);
        // Handing the form's result back makes the list load the cards again.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(bind).getResultIntent());

        RecyclerView cards = list.findViewById(R.id.lv_bank);
        await(() -> items(cards) == 1);
        View card = row(cards, 0);
        assertEquals("工商银行", ((TextView) card.findViewById(R.id.tv_bind_type)).getText().toString());
        // The number is masked to its first and last four digits: 6222020012345678 shows as "6222
        // **** **** 5678".
        assertEquals("6222 **** **** 5678", ((TextView) card.findViewById(R.id.tv_bank_no)).getText().toString());

        click(card.findViewById(R.id.btn_delete));
        // Deleting asks first; the confirm button sends the delete, and the wait below ends when
        // the backend table is empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        await(() -> BackendServer.shared().store.table("banks").isEmpty());
    }

    @Test
    public void aCardNumberLeftEmptyIsNotSent() {
        BindBankActivity bind = start(BindBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindBankActivity.class).putExtra("type", 1));
        ((EditText) bind.findViewById(R.id.et_account_name)).setText("王芳");
        ((EditText) bind.findViewById(R.id.et_bank_name)).setText("工商银行");
        click(bind.findViewById(R.id.btn_bind_bank));
        // The empty number is caught on the phone with a toast, so the backend table stays empty.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.shared().store.table("banks").isEmpty());
    }

    @Test
    public void withdrawsToTheChosenCard() {
        // Binds one card to the user directly through the API with type 1, so the list has a
        // single card to pick.
        call(HttpCent.bankAdd("6222020012345678", "工商银行", "王芳", 1));
        WithdrawActivity withdraw = openWithdraw();
        assertEquals("268.50", text(withdraw, R.id.tv_balance));

        pickCard(withdraw);
        // The picked card shows its bank name and its full number, separated by a space.
        assertEquals("工商银行 6222020012345678", text(withdraw, R.id.tv_bank));

        withdraw(withdraw, "100");
        await(withdraw::isFinishing);
        // 268.50 minus 100 leaves 168.50 in the stored user row.
        assertEquals(new BigDecimal("168.50"), user.getBigDecimal("account"));
        List<JSONObject> logs = BackendServer.shared().store.where("moneyLogs", "userId", 1);
        // The user's newest log is last in the table and names the bank withdrawn to.
        assertEquals("提现到工商银行", logs.get(logs.size() - 1).getString("log"));
    }

    @Test
    public void aWithdrawalNeedsACardAndAnAmountWithinTheBalance() {
        call(HttpCent.bankAdd("6222020012345678", "工商银行", "王芳", 1));
        WithdrawActivity withdraw = openWithdraw();
        withdraw(withdraw, "100");
        // Without a picked card, the amount is refused at once by a toast.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        pickCard(withdraw);
        withdraw(withdraw, "300");
        // 300 is more than the 268.50 balance; the refusal arrives later, so the test waits for
        // its toast.
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused withdrawal leaves the balance as it was.
        assertEquals(new BigDecimal("268.50"), user.getBigDecimal("account"));
    }

    @Test
    public void aShopWithdrawsFromItsOwnAccountAndSeesItsLog() {
        // A shop the parent runs (opened through the shop screens), with its card.
        JSONObject shop = BackendServer.shared().store.add("shops", new JSONObject().fluentPut("shopId", "S1").fluentPut("account", new BigDecimal("50")));
        AuthManager.saveShopId("S1");
        // The card is bound with type 2, the same type as the shop withdrawal, so the shop's card
        // list shows it.
        call(HttpCent.bankAdd("6217000011112222", "建设银行", "王芳", 2));

        // As MainShopActivity opens the withdrawal and the money log.
        WithdrawActivity withdraw = start(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("type", 2).putExtra("extra", 50.0));
        pickCard(withdraw);
        withdraw(withdraw, "20");
        await(withdraw::isFinishing);
        // 50 minus 20 leaves 30 in the shop row.
        assertEquals(new BigDecimal("30"), shop.getBigDecimal("account"));

        ParticularsActivity log = start(ParticularsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParticularsActivity.class).putExtra("extra", "S1"));
        RecyclerView list = log.findViewById(R.id.lv_particulars);
        await(() -> items(list) == 1);
        assertEquals("-20.00", ((TextView) row(list, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void withdrawOpensWithTheStoredBalanceWhenTheUserFetchFails() {
        // Makes the user fetch fail, so the balance screen never gets a fresh value from the
        // server.
        BackendServer.shared().failing = "user/noJwt/getMeInfo";
        BalanceActivity activity = start(BalanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class));
        // Lets the failed request finish before the tap.
        AppTestRunner.settle();
        click(activity.findViewById(R.id.tv_withdraw));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The withdrawal still gets the balance saved at login, 268.5, as a double extra.
        assertEquals(268.5, intent.getDoubleExtra("extra", 0), 0);
    }

    @Test
    public void aRechargeStaysUnpaidAndTheBalanceUnchanged() {
        click(balance().findViewById(R.id.tv_recharge));
        RechargeActivity recharge = start(RechargeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("268.50", text(recharge, R.id.tv_balance));

        click(recharge.findViewById(R.id.tv_recharge));
        // An empty amount is refused by a toast.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.et_money)).setText("50");
        click(recharge.findViewById(R.id.tv_recharge));
        // Paying with the first choice ends cancelled; topUps row 1 keeps status 0, so nothing
        // counts as paid.
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendServer.shared().store.get("topUps", 1).getIntValue("status"));

        // Selects the second payment option, whose attempt ends in its own toast while the screen
        // stays open.
        click(recharge.findViewById(R.id.rb_wechat));
        click(recharge.findViewById(R.id.tv_recharge));
        await(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!recharge.isFinishing());
        // After both attempts, the user's balance is unchanged.
        assertEquals(new BigDecimal("268.50"), user.getBigDecimal("account"));
    }
}
