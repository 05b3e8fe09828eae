// Part of the backend stand-in: a course's evaluations, booking a course (an order) and paying it,
// and the parent's orders: listing, details, cancelling, confirming complete and evaluating.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class OrderArea {

    static void register(BackendServer s) {
        s.on("goods/noJwt/getEvaluatePage", r -> r.page(evaluates(r)));
        s.on("order/createOrder", OrderArea::create);
        s.on("order/payForAccountForGoods", OrderArea::payFromBalance);
        // A fixed string rather than an order string signed for Alipay's SDK, so that SDK cannot
        // take it to a real payment.
        s.on("order/alipayForOrder", r -> "alipay_sdk=stand-in&out_trade_no=" + unpaid(r).getString("orderNum"));
        s.on("order/wxPayForOrder", OrderArea::wxOrder);
        s.on("order/allOrder", OrderArea::mine);
        s.on("order/findOrderInfo", r -> info(r.store, own(r)));
        s.on("order/delForUser", OrderArea::cancel);
        s.on("order/userCheckOver", r -> step(own(r), 2, 3, "课程还未开始"));
        s.on("order/addEvaluate", OrderArea::evaluate);
    }

    /** The parent's orders of the child, newest first; the param status picks one state. */
    private static Object mine(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : r.store.where("orders", "userId", r.uid())) {
            if (order.getIntValue("studentId") == r.num("studentId", 0)
                    && (r.str("status") == null || order.getIntValue("status") == r.num("status", 0))) {
                list.add(0, view(r.store, order));
            }
        }
        return r.page(list);
    }

    /** An order as the app's Order reads it: with its course (goods), shop and buyer (user). */
    static JSONObject view(Store store, JSONObject order) {
        JSONObject v = new JSONObject(true);
        v.putAll(order);
        v.put("goods", store.get("goods", order.get("goodsId")));
        v.put("shop", store.first("shops", "shopId", order.get("shopId")));
        v.put("user", AccountArea.view(store.get("users", order.get("userId"))));
        return v;
    }

    /** OrderInfo: the order and its course (book). */
    static JSONObject info(Store store, JSONObject order) {
        JSONObject info = new JSONObject(true);
        info.put("order", order);
        info.put("book", store.get("goods", order.get("goodsId")));
        return info;
    }

    /** An unpaid order goes, cancelled by its buyer or its shop, and the points it took go back to the child. */
    private static Object cancel(Req r) {
        JSONObject order = r.store.get("orders", r.num("orderId", 0));
        JSONObject shop = order == null ? null : r.store.first("shops", "shopId", order.get("shopId"));
        if (shop == null || shop.getIntValue("userId") != r.uid() || order.getIntValue("status") != 0) {
            order = unpaid(r);
        }
        JSONObject child = r.store.get("students", order.get("studentId"));
        child.put("integral", child.getIntValue("integral") + order.getIntValue("integralPrice"));
        r.store.table("orders").remove(order);
        return null;
    }

    /** Moves the order from one state to the next, or answers why not. */
    static Object step(JSONObject order, int from, int to, String notNow) {
        if (order.getIntValue("status") != from) {
            throw Req.fail(notNow);
        }
        order.put("status", to);
        return null;
    }

    /** The evaluation of an order to evaluate: it shows among the course's evaluations, whose mean is the course's starNum. */
    private static Object evaluate(Req r) {
        JSONObject order = own(r);
        step(order, 3, 4, "该订单不能评价");
        JSONObject user = r.store.get("users", r.uid());
        JSONObject by = new JSONObject(true);
        by.put("nickName", user.get("nickName"));
        by.put("headImg", user.get("headImg"));
        JSONObject evaluate = new JSONObject(true);
        evaluate.put("goodsId", order.get("goodsId"));
        evaluate.put("orderId", order.get("id"));
        evaluate.put("shopId", order.get("shopId"));
        evaluate.put("content", r.str("content"));
        evaluate.put("img", r.str("img"));
        evaluate.put("zongNum", Float.parseFloat(r.str("zongNum")));
        evaluate.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        evaluate.put("user", by);
        r.store.add("evaluates", evaluate);
        List<JSONObject> all = r.store.where("evaluates", "goodsId", order.get("goodsId"));
        float stars = 0;
        for (JSONObject one : all) {
            stars += one.getFloatValue("zongNum");
        }
        r.store.get("goods", order.get("goodsId")).put("starNum", stars / all.size());
        return null;
    }

    /** Newest first. */
    static List<JSONObject> evaluates(Req r) {
        List<JSONObject> list = new ArrayList<>(r.store.where("evaluates", "goodsId", r.num("goodsId", 0)));
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return list;
    }

    /** An unpaid order (status 0) for the child and course; with points, their worth comes off the price. */
    private static Object create(Req r) {
        JSONObject goods = r.store.get("goods", r.num("goodsId", 0));
        JSONObject child = r.store.get("students", r.num("studentId", 0));
        if (goods == null || child == null || child.getIntValue("userId") != r.uid()) {
            throw Req.fail("课程或学生不存在");
        }
        int num = r.num("goodsNum", 1);
        int points = r.num("isIntegral", 0) == 1 ? r.num("integralPrice", 0) : 0;
        if (points > child.getIntValue("integral")) {
            throw Req.fail("积分不足");
        }
        BigDecimal price = goods.getBigDecimal("goodsPrice").multiply(BigDecimal.valueOf(num));
        BigDecimal worth = points == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf(points).divide(goods.getBigDecimal("goodsBili"), 2, RoundingMode.HALF_UP);
        BigDecimal real = price.subtract(worth).max(BigDecimal.ZERO);
        child.put("integral", child.getIntValue("integral") - points);

        JSONObject order = new JSONObject(true);
        order.put("orderNum", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        order.put("status", real.signum() > 0 ? 0 : 1);
        order.put("userId", r.uid());
        order.put("studentId", child.get("id"));
        order.put("shopId", goods.get("shopId"));
        order.put("goodsId", goods.get("id"));
        order.put("goodsNum", num);
        order.put("goodsPrice", goods.get("goodsPrice"));
        order.put("orderPrice", price);
        order.put("realPrice", real);
        order.put("integralPrice", points);
        order.put("payType", 0);
        order.put("orderDesc", r.str("orderDesc"));
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.store.add("orders", order);

        JSONObject user = r.store.get("users", r.uid());
        JSONObject created = new JSONObject(true);
        created.put("userId", user.get("id"));
        created.put("nickName", user.get("nickName"));
        created.put("phone", user.get("phone"));
        created.put("order", order);
        return created;
    }

    /** Paid (status 1) when the balance covers the price, which comes off the balance. */
    private static Object payFromBalance(Req r) {
        JSONObject order = unpaid(r);
        JSONObject user = r.store.get("users", r.uid());
        BigDecimal balance = user.getBigDecimal("account");
        BigDecimal price = order.getBigDecimal("realPrice");
        if (balance.compareTo(price) < 0) {
            throw Req.fail("余额不足");
        }
        user.put("account", balance.subtract(price));
        BalanceArea.log(r.store, "userId", r.uid(), "购买课程", 0, price);
        order.put("status", 1);
        order.put("payType", 0);
        return order;
    }

    /** What the WeChat SDK's PayReq is filled from; the order stays unpaid. */
    private static Object wxOrder(Req r) {
        JSONObject order = unpaid(r);
        JSONObject req = new JSONObject(true);
        // Fixed values: a real WeChat prepayid comes from WeChat's own order call, and the SDK's
        // sign must match the app's key.
        req.put("appid", "wx-stand-in");
        req.put("partnerid", "stand-in");
        req.put("prepayid", "wx" + order.getString("orderNum"));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", order.getString("orderNum"));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("sign", "stand-in");
        return req;
    }

    /** The caller's order of param orderId. */
    private static JSONObject own(Req r) {
        JSONObject order = r.store.get("orders", r.num("orderId", 0));
        if (order == null || order.getIntValue("userId") != r.uid()) {
            throw Req.fail("订单不存在");
        }
        return order;
    }

    /** The caller's order of param orderId, still to pay. */
    private static JSONObject unpaid(Req r) {
        JSONObject order = own(r);
        if (order.getIntValue("status") != 0) {
            throw Req.fail("订单已支付");
        }
        return order;
    }
}
