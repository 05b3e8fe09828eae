// Part of the backend stand-in: VIP cards and services, buying a card (from the balance, or an
// order string for a pay SDK), a child's points log and the points tasks with their rewards.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class MemberArea {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(BackendServer s) {
        s.on("vip/noJwt/getVipCardList", r -> r.store.table("vipCards"));
        s.on("vip/noJwt/getVipServiceList", r -> r.store.table("vipServices"));
        s.on("vip/createUserVipLog", MemberArea::createVipLog);
        s.on("vip/payForAccountForVipCard", MemberArea::payVipFromBalance);
        s.on("vip/aliPayForVipCard", r -> {
            JSONObject log = vipLog(r);
            return BalanceArea.aliPayOrder("VIP" + log.get("id"), log.getBigDecimal("price"), "购买会员");
        });
        s.on("vip/wxPayForVipCard", r -> BalanceArea.wxPayOrder("VIP" + vipLog(r).get("id")));
        s.on("user/getUserIntegralLog", MemberArea::integralLog);
        s.on("integralTask/getIntegralTaskPage", MemberArea::taskPage);
        s.on("integralTask/receiveIntegralTask", r -> {
            r.store.add("taskStarts", new JSONObject(true).fluentPut("userId", r.uid()).fluentPut("taskId", task(r).get("id")));
            return null;
        });
        s.on("integralTask/getTaskInfo", r -> taskInfo(r, task(r)));
        s.on("integralTask/receiveIntegralReward", MemberArea::reward);
    }

    /** An unpaid purchase of the card for the child; the app pays it by the id answered. */
    private static Object createVipLog(Req r) {
        JSONObject card = r.store.get("vipCards", r.num("vipCardId", 0));
        JSONObject child = r.store.get("students", r.num("studentId", 0));
        if (card == null || child == null || child.getIntValue("userId") != r.uid()) {
            throw Req.fail("会员卡或学生不存在");
        }
        JSONObject log = new JSONObject(true);
        log.put("userId", r.uid());
        log.put("studentId", child.get("id"));
        log.put("vipCardId", card.get("id"));
        log.put("price", new BigDecimal(card.getString("price")));
        log.put("status", 0);
        return r.store.add("vipLogs", log).getIntValue("id");
    }

    private static JSONObject vipLog(Req r) {
        JSONObject log = r.store.get("vipLogs", r.num("vipLogId", 0));
        if (log == null || log.getIntValue("userId") != r.uid()) {
            throw Req.fail("会员订单不存在");
        }
        if (log.getIntValue("status") != 0) {
            throw Req.fail("会员订单已支付");
        }
        return log;
    }

    /** Paid when the balance covers the price: the child is VIP for the card's months more. */
    private static Object payVipFromBalance(Req r) throws Exception {
        JSONObject log = vipLog(r);
        JSONObject user = r.store.get("users", r.uid());
        BigDecimal balance = user.getBigDecimal("account");
        if (balance.compareTo(log.getBigDecimal("price")) < 0) {
            throw Req.fail("余额不足");
        }
        user.put("account", balance.subtract(log.getBigDecimal("price")));
        BalanceArea.log(r.store, "userId", r.uid(), "购买会员", 0, log.getBigDecimal("price"));
        log.put("status", 1);

        JSONObject child = r.store.get("students", log.get("studentId"));
        SimpleDateFormat format = new SimpleDateFormat(TIME);
        Calendar end = Calendar.getInstance();
        String was = child.getString("vipEndTime");
        if (child.getIntValue("isVip") != 0 && was != null && format.parse(was).after(end.getTime())) {
            end.setTime(format.parse(was));
        }
        end.add(Calendar.MONTH, r.store.get("vipCards", log.get("vipCardId")).getIntValue("month"));
        child.put("isVip", 1);
        child.put("vipEndTime", format.format(end.getTime()));
        return log;
    }

    /** The child's points log, newest first. */
    private static Object integralLog(Req r) {
        List<JSONObject> logs = new ArrayList<>();
        for (JSONObject log : r.store.where("integralLogs", "studentId", r.num("studentId", 0))) {
            if (log.getIntValue("userId") == r.uid()) {
                logs.add(log);
            }
        }
        Collections.reverse(logs);
        return r.page(logs);
    }

    private static JSONObject task(Req r) {
        JSONObject task = r.store.get("integralTasks", r.num("taskId", 0));
        if (task == null) {
            throw Req.fail("任务不存在");
        }
        return task;
    }

    /** The tasks, newest first, as IntegralTask: the task and whether this user has started it (ok). */
    private static Object taskPage(Req r) {
        List<JSONObject> tasks = new ArrayList<>();
        for (Object task : r.store.table("integralTasks")) {
            boolean ok = false;
            for (JSONObject started : r.store.where("taskStarts", "userId", r.uid())) {
                ok |= started.getIntValue("taskId") == ((JSONObject) task).getIntValue("id");
            }
            tasks.add(0, new JSONObject(true).fluentPut("integralTask", task).fluentPut("ok", ok));
        }
        return r.page(tasks);
    }

    /** TaskInfo: the task's tiers and the homework the user handed in within its period. */
    private static JSONObject taskInfo(Req r, JSONObject task) {
        int count = 0;
        for (JSONObject answer : r.store.where("homeWorkStudents", "userId", r.uid())) {
            String at = answer.getString("createTime");
            if (at.compareTo(task.getString("startTime")) >= 0 && at.compareTo(task.getString("endTime")) <= 0) {
                count++;
            }
        }
        JSONObject info = new JSONObject(true);
        info.putAll(task);
        info.put("integralTask", task);
        info.put("homeWorkCount", count);
        return info;
    }

    /** The points of the tier the count has reached, once per tier, to the user's current child (else the first). */
    private static Object reward(Req r) {
        JSONObject info = taskInfo(r, task(r));
        String tier = null;
        for (String t : new String[]{"one", "two", "three"}) {
            if (info.getIntValue(t + "Level") == info.getIntValue("homeWorkCount")) {
                tier = t;
            }
        }
        if (tier == null) {
            throw Req.fail("还未达到领取条件");
        }
        for (JSONObject got : r.store.where("taskRewards", "userId", r.uid())) {
            if (got.getIntValue("taskId") == info.getIntValue("id") && tier.equals(got.getString("tier"))) {
                throw Req.fail("奖励已领取");
            }
        }
        JSONObject child = ChildArea.current(r);
        if (child == null) {
            throw Req.fail("请先绑定学生");
        }
        int points = info.getIntValue(tier + "Integral");
        child.put("integral", child.getIntValue("integral") + points);

        JSONObject got = new JSONObject(true);
        got.put("userId", r.uid());
        got.put("taskId", info.get("id"));
        got.put("tier", tier);
        r.store.add("taskRewards", got);
        JSONObject log = new JSONObject(true);
        log.put("userId", r.uid());
        log.put("studentId", child.get("id"));
        log.put("integral", points);
        log.put("log", "完成积分任务");
        log.put("isAdd", 1);
        log.put("createTime", new SimpleDateFormat(TIME).format(new Date()));
        r.store.add("integralLogs", log);
        return null;
    }
}
