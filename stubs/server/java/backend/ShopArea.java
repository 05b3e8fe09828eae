// Part of the backend stand-in: applying for a shop, the shop itself, its courses (the goods a
// parent finds and books) with their types, the shop's side of the orders, and its feedback.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Handles the shop side of the server in its in-memory store: a user's one shop application
 * (status 0 until reviewed), the open shop's paid-order totals for today and this month, filtered
 * and ranked course lists, adding and editing courses, listing and unlisting them, deleting them
 * by flag, the shop's orders, and feedback rows. Ownership checks all go through ownShop, which
 * matches the shop row by its text shopId and the caller's uid. ownGoods and shopOrder build on
 * it, so a course or order can only be changed by the user who owns its shop.
 */
final class ShopArea {

    private static final String[] APPLY_TEXTS = {"shopName", "phone", "address", "idCard", "idCardBlack",
            "yingyePic", "provinceName", "cityName", "areaName"};
    private static final String[] GOODS_TEXTS = {"goodsName", "goodsLog", "goodsImg", "goodsDesc", "goodsInfoImg",
            "curriculumTime", "curriculumOne", "overTime"};
    private static final String[] GOODS_NUMBERS = {"isHot", "oneTypeId", "twoTypeId", "setNum", "overTimeInt"};

    static void register(BackendServer s) {
        s.on("shop/submit", ShopArea::submit);
        s.on("shop/keepSubmit", ShopArea::keepSubmit);
        s.on("shop/getShopExamineInfo", r -> r.store.first("shops", "userId", r.uid()));
        s.on("shop/getInfoForShop", ShopArea::info);
        s.on("shop/edit", ShopArea::edit);
        s.on("goods/noJwt/findByShopIdForShop", r -> r.page(findGoods(r)));
        s.on("goods/noJwt/getIndexOneType", r -> r.store.where("goodsTypes", "parentId", 0));
        s.on("goods/noJwt/getIndexTwoTypeByOneType", r -> r.store.where("goodsTypes", "parentId", r.num("typeId", 0)));
        s.on("goods/addGoods", ShopArea::addGoods);
        s.on("goods/editGoods", r -> saveGoods(r, ownGoods(r, r.num("id", 0))));
        s.on("goods/upDownGoods", r -> {
            ownGoods(r, r.num("goodsId", 0)).put("status", r.num("status", 0));
            return null;
        });
        s.on("goods/delGoods", r -> {
            ownGoods(r, r.num("goodsId", 0)).put("isDel", 1);
            return null;
        });
        s.on("order/allOrderForShop", ShopArea::orders);
        s.on("order/findOrderInfoForShop", r -> OrderArea.info(r.store, shopOrder(r)));
        // The shop starts a paid course: status 1 (to start) becomes 2 (going on).
        s.on("order/sendOrder", r -> OrderArea.step(shopOrder(r), 1, 2, "订单状态已变更"));
        s.on("feedBack/addFeedBack", r -> {
            r.store.add("feedBacks", new JSONObject(true).fluentPut("userId", r.uid()).fluentPut("content", r.str("content"))
                    .fluentPut("photo", r.str("photo")).fluentPut("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return null;
        });
    }

    /** A new application (status 0: waiting for review); the shop's shopId is its id as text. */
    private static Object submit(Req r) {
        if (r.store.first("shops", "userId", r.uid()) != null) {
            throw Req.fail("您已提交过申请");
        }
        JSONObject shop = apply(r, new JSONObject(true));
        shop.put("userId", r.uid());
        shop.put("headImg", "");
        shop.put("account", 0);
        r.store.add("shops", shop).put("shopId", String.valueOf(shop.get("id")));
        return null;
    }

    /** The same application, changed and waiting for review again. */
    private static Object keepSubmit(Req r) {
        JSONObject shop = r.store.get("shops", r.num("id", 0));
        if (shop == null || shop.getIntValue("userId") != r.uid()) {
            throw Req.fail("申请不存在");
        }
        apply(r, shop);
        return null;
    }

    private static JSONObject apply(Req r, JSONObject shop) {
        for (String field : APPLY_TEXTS) {
            shop.put(field, r.str(field));
        }
        shop.put("provinceId", r.num("provinceId", 0));
        shop.put("cityId", r.num("cityId", 0));
        shop.put("areaId", r.num("areaId", 0));
        shop.put("longitude", Double.valueOf(r.str("longitude")));
        shop.put("latitude", Double.valueOf(r.str("latitude")));
        shop.put("status", 0);
        return shop;
    }

    /** The caller's open shop with the paid orders' totals of today and this month (ShopEntity). */
    private static Object info(Req r) {
        JSONObject shop = r.store.first("shops", "userId", r.uid());
        if (shop == null || shop.getIntValue("status") != 1) {
            throw Req.fail("店铺未开通");
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int dayCount = 0;
        int monthCount = 0;
        BigDecimal dayPrice = BigDecimal.ZERO;
        BigDecimal monthPrice = BigDecimal.ZERO;
        for (JSONObject order : r.store.where("orders", "shopId", shop.get("shopId"))) {
            String time = order.getString("createTime");
            if (order.getIntValue("status") > 0 && time.startsWith(day.substring(0, 7))) {
                monthCount++;
                monthPrice = monthPrice.add(order.getBigDecimal("realPrice"));
                if (time.startsWith(day)) {
                    dayCount++;
                    dayPrice = dayPrice.add(order.getBigDecimal("realPrice"));
                }
            }
        }
        JSONObject entity = new JSONObject(true);
        entity.put("shop", shop);
        entity.put("dayCount", dayCount);
        entity.put("dayPrice", dayPrice);
        entity.put("monthCount", monthCount);
        entity.put("monthPrice", monthPrice);
        return entity;
    }

    private static Object edit(Req r) {
        JSONObject shop = r.store.get("shops", r.num("id", 0));
        if (shop == null || shop.getIntValue("userId") != r.uid()) {
            throw Req.fail("店铺不存在");
        }
        shop.put("headImg", r.str("headImg"));
        shop.put("shopName", r.str("shopName"));
        shop.put("address", r.str("address"));
        return null;
    }

    /** The caller's shop of that shopId. */
    private static JSONObject ownShop(Req r, String shopId) {
        JSONObject shop = r.store.first("shops", "shopId", shopId);
        if (shop == null || shop.getIntValue("userId") != r.uid()) {
            throw Req.fail("店铺不存在");
        }
        return shop;
    }

    /** A course of the caller's shop, not deleted. */
    private static JSONObject ownGoods(Req r, int id) {
        JSONObject goods = r.store.get("goods", id);
        if (goods == null || goods.getIntValue("isDel") == 1) {
            throw Req.fail("课程不存在");
        }
        ownShop(r, goods.getString("shopId"));
        return goods;
    }

    /** A shop's courses (shopId, by name), or all listed ones of a type for parents (status 1), sorted by rank. */
    private static List<JSONObject> findGoods(Req r) {
        List<JSONObject> found = new ArrayList<>();
        String name = r.str("goodsName");
        for (JSONObject goods : r.store.where("goods", "isDel", 0)) {
            if ((r.str("shopId") == null || r.str("shopId").equals(goods.getString("shopId")))
                    && (r.str("status") == null || r.num("status", 0) == goods.getIntValue("status"))
                    && (r.str("oneTypeId") == null || r.num("oneTypeId", 0) == goods.getIntValue("oneTypeId"))
                    && (r.str("twoTypeId") == null || r.num("twoTypeId", 0) == goods.getIntValue("twoTypeId"))
                    && (name == null || goods.getString("goodsName").contains(name))) {
                found.add(course(r.store, goods));
            }
        }
        Collections.reverse(found);
        // rank (HomeConfig's sorts): 1 as listed, 2 by sales (paid orders), 3 by price, lowest first.
        if (r.num("rank", 1) == 2) {
            found.sort(Comparator.comparingLong(g -> -r.store.where("orders", "goodsId", g.get("id")).stream()
                    .filter(o -> o.getIntValue("status") > 0).count()));
        } else if (r.num("rank", 1) == 3) {
            found.sort(Comparator.comparing(g -> g.getBigDecimal("goodsPrice")));
        }
        return found;
    }

    /** A course as CourseBean reads it: with its two types and its shop. */
    static JSONObject course(Store store, JSONObject goods) {
        JSONObject course = new JSONObject(true);
        course.putAll(goods);
        course.put("oneType", store.get("goodsTypes", goods.get("oneTypeId")));
        course.put("twoType", store.get("goodsTypes", goods.get("twoTypeId")));
        course.put("shop", store.first("shops", "shopId", goods.get("shopId")));
        return course;
    }

    /** A new course, listed at once (status 1), with the platform's points rates (the seed's dictionary). */
    private static Object addGoods(Req r) {
        JSONObject goods = new JSONObject(true);
        goods.put("shopId", ownShop(r, r.str("shopId")).getString("shopId"));
        goods.put("status", 1);
        goods.put("isDel", 0);
        goods.put("starNum", 0);
        goods.put("isAll", 0);
        goods.put("isPart", 0);
        JSONObject dictionary = r.store.data.getJSONObject("dictionary");
        goods.put("goodsBili", dictionary.get("goodsBili"));
        goods.put("goodsScale", dictionary.get("goodsScale"));
        goods.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        saveGoods(r, goods);
        r.store.add("goods", goods);
        return null;
    }

    private static Object saveGoods(Req r, JSONObject goods) {
        for (String field : GOODS_TEXTS) {
            goods.put(field, r.str(field));
        }
        for (String field : GOODS_NUMBERS) {
            goods.put(field, r.num(field, 0));
        }
        try {
            goods.put("yuanPrice", new BigDecimal(r.str("yuanPrice")));
            goods.put("goodsPrice", new BigDecimal(r.str("goodsPrice")));
        } catch (RuntimeException e) {
            throw Req.fail("请输入正确的价格");
        }
        return null;
    }

    /** The shop's orders, newest first; the param status picks one state. */
    private static Object orders(Req r) {
        JSONObject shop = ownShop(r, r.str("shopId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : r.store.where("orders", "shopId", shop.get("shopId"))) {
            if (r.str("status") == null || r.num("status", 0) == order.getIntValue("status")) {
                list.add(0, OrderArea.view(r.store, order));
            }
        }
        return r.page(list);
    }

    /** An order of the caller's shop. */
    private static JSONObject shopOrder(Req r) {
        JSONObject shop = ownShop(r, r.str("shopId"));
        JSONObject order = r.store.get("orders", r.num("orderId", 0));
        if (order == null || !shop.getString("shopId").equals(order.getString("shopId"))) {
            throw Req.fail("订单不存在");
        }
        return order;
    }
}
