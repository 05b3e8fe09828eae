// Part of the backend stand-in: balances, money logs, bank cards, withdrawals and balance top-ups,
// for the user (user/...) and for a shop (shop/..., its shopId).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class BalanceArea {

    static void register(BackendServer s) {
        s.on("user/getUserMoneyLog", r -> r.page(logs(r, "userId", r.uid())));
        s.on("shop/getShopMoneyLogPage", r -> r.page(logs(r, "shopId", r.str("shopId"))));
        s.on("user/addUserBank", r -> addBank(r, "userId", r.uid()));
        s.on("shop/addShopBank", r -> addBank(r, "shopId", r.str("shopId")));
        s.on("user/getUserBankPage", r -> r.page(r.store.where("banks", "userId", r.uid())));
        s.on("shop/getShopBankPage", r -> r.page(r.store.where("banks", "shopId", r.str("shopId"))));
        s.on("user/delUserBank", r -> delBank(r, "userId"));
        s.on("shop/delShopBank", r -> delBank(r, "shopId"));
        s.on("user/addUserApply", r -> withdraw(r, r.store.get("users", r.uid()), "userId", r.uid()));
        s.on("shop/addShopApply", r -> withdraw(r, shop(r), "shopId", r.str("shopId")));
        s.on("vip/createTopAccountLog", BalanceArea::createTopUp);
        s.on("vip/aliPayForUserAccount", r -> {
            JSONObject topUp = topUp(r);
            return aliPayOrder("TOP" + topUp.get("id"), topUp.getBigDecimal("money"), "余额充值");
        });
        s.on("vip/wxPayForUserAccount", r -> wxPayOrder("TOP" + topUp(r).get("id")));
    }

    /** The owner's money log, newest first (FinanceEntity: log, createTime, isAdd, money). */
    private static List<JSONObject> logs(Req r, String field, Object owner) {
        List<JSONObject> logs = new ArrayList<>(r.store.where("moneyLogs", field, owner));
        Collections.reverse(logs);
        return logs;
    }

    /** Writes one money log line; isAdd 0 is money out, 1 money in. */
    static void log(Store store, String field, Object owner, String text, int isAdd, BigDecimal money) {
        JSONObject log = new JSONObject(true);
        log.put(field, owner);
        log.put("log", text);
        log.put("isAdd", isAdd);
        log.put("money", money);
        log.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.add("moneyLogs", log);
    }

    private static Object addBank(Req r, String field, Object owner) {
        JSONObject bank = new JSONObject(true);
        bank.put(field, owner);
        bank.put("accountNumber", r.str("accountNumber"));
        bank.put("name", r.str("name"));
        bank.put("userName", r.str("userName"));
        r.store.add("banks", bank);
        return null;
    }

    /** A user's card only by that user; a shop's card by its id. */
    private static Object delBank(Req r, String field) {
        JSONObject bank = r.store.get("banks", r.num("id", 0));
        if (bank == null || bank.get(field) == null
                || (field.equals("userId") && bank.getIntValue("userId") != r.uid())) {
            throw Req.fail("银行卡不存在");
        }
        r.store.table("banks").remove(bank);
        return null;
    }

    /** Lowers the owner's account by the amount and logs it, or answers why not. */
    private static Object withdraw(Req r, JSONObject owner, String field, Object ownerId) {
        JSONObject bank = r.store.get("banks", r.num("bankId", 0));
        if (bank == null || !String.valueOf(bank.get(field)).equals(String.valueOf(ownerId))) {
            throw Req.fail("请选择银行卡");
        }
        BigDecimal money = amount(r);
        BigDecimal account = owner.getBigDecimal("account");
        if (money.compareTo(account) > 0) {
            throw Req.fail("余额不足");
        }
        owner.put("account", account.subtract(money));
        JSONObject apply = new JSONObject(true);
        apply.put(field, ownerId);
        apply.put("bankId", bank.get("id"));
        apply.put("money", money);
        apply.put("status", 0);
        r.store.add("applies", apply);
        log(r.store, field, ownerId, "提现到" + bank.getString("name"), 0, money);
        return null;
    }

    /** The shop of the param shopId (a shop the app has opened, with its account). */
    private static JSONObject shop(Req r) {
        JSONObject shop = r.store.first("shops", "shopId", r.str("shopId"));
        if (shop == null) {
            throw Req.fail("店铺不存在");
        }
        return shop;
    }

    /** An unpaid top-up of the user; the app pays it by its id. */
    private static Object createTopUp(Req r) {
        JSONObject topUp = new JSONObject(true);
        topUp.put("userId", r.uid());
        topUp.put("money", amount(r));
        topUp.put("status", 0);
        return r.store.add("topUps", topUp).getIntValue("id");
    }

    private static JSONObject topUp(Req r) {
        JSONObject topUp = r.store.get("topUps", r.num("logId", 0));
        if (topUp == null || topUp.getIntValue("userId") != r.uid()) {
            throw Req.fail("充值记录不存在");
        }
        return topUp;
    }

    private static BigDecimal amount(Req r) {
        try {
            BigDecimal money = new BigDecimal(r.str("money"));
            if (money.signum() > 0) {
                return money;
            }
        } catch (RuntimeException e) {
            // not a number: answered below
        }
        throw Req.fail("请输入正确的金额");
    }

    /** The order string the Alipay SDK takes; nothing here ever marks it paid. */
    static String aliPayOrder(String tradeNo, BigDecimal money, String subject) {
        // Has no sign field, which the Alipay SDK needs before it will take an order string.
        return "app_id=edutohome&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                + "&total_amount=" + money.toPlainString() + "&subject=" + subject;
    }

    /** The parameters the WeChat SDK takes (pay.wx.WechatPay reads them); never paid here. */
    static JSONObject wxPayOrder(String tradeNo) {
        JSONObject o = new JSONObject(true);
        o.put("appid", "wxedutohome");
        o.put("partnerid", "edutohome");
        o.put("prepayid", "prepay" + tradeNo);
        o.put("package", "Sign=WXPay");
        o.put("noncestr", Long.toHexString(System.nanoTime()));
        o.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("sign", "stand-in");
        return o;
    }
}
