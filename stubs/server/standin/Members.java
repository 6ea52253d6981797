// Stand-in for the shop's back end: members, recharge, balance and points, levels, points and discount settings.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class Members {
    private Members() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // Members of the shop, a page at a time, by name or phone and level.
        server.route("/member/list", call -> {
            String name = call.param("memberName");
            String level = call.param("memberLevel");
            long merchantId = merchant(call);
            List<JsonObject> rows = store.find("members", m -> live(m) && num(m, "merchantId") == merchantId
                    && (empty(name) || Store.text(m, "memberName").contains(name) || Store.text(m, "mobile").contains(name))
                    && (empty(level) || num(m, "levelId") == Long.parseLong(level)));
            Collections.reverse(rows);
            JsonArray records = new JsonArray();
            for (JsonObject m : page(rows, call)) {
                JsonObject r = new JsonObject();
                r.addProperty("memberId", Store.text(m, "memberId"));
                r.addProperty("memberName", Store.text(m, "memberName"));
                r.addProperty("memberLevelStr", levelName(store, num(m, "levelId")));
                r.addProperty("mobile", Store.text(m, "mobile"));
                r.addProperty("totalAmount", String.valueOf(num(m, "balance")));
                r.addProperty("totalPoints", String.valueOf(num(m, "points")));
                r.addProperty("isBirthday", isBirthday(m) ? 1 : 0);
                records.add(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentPage", (int) pageNo(call));
            data.add("records", records);
            return data;
        });
        // Member picker of the sales and returns screens.
        server.route("/common/member/search", call -> {
            String name = call.param("memberName");
            long merchantId = num(call.user, "merchantId");
            JsonArray list = new JsonArray();
            for (JsonObject m : store.find("members", m -> live(m) && num(m, "merchantId") == merchantId
                    && (empty(name) || Store.text(m, "memberName").contains(name) || Store.text(m, "mobile").contains(name)))) {
                list.add(memberData(store, m));
            }
            return list;
        });
        // The levels a member can have: id is the level's position, the first field of its value.
        server.route("/member/option", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject level : levels(store)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(Store.text(level, "value").split(",")[0]));
                o.addProperty("name", Store.text(level, "name"));
                list.add(o);
            }
            return list;
        });
        // A level still held by a member cannot be deleted.
        server.route("/member/isupdate", call -> {
            long level = Long.parseLong(call.required("memberLevel", "会员级别"));
            if (store.first("members", m -> live(m) && num(m, "levelId") == level) != null) {
                throw new ShopServer.ApiError("1", "该级别下还有会员，不能删除");
            }
            return null;
        });
        server.route("/member/detail", call -> {
            JsonObject m = member(store, call);
            JsonObject d = new JsonObject();
            d.addProperty("memberId", num(m, "memberId"));
            for (String field : new String[]{"memberName", "mobile", "address", "remark", "birthday"}) {
                d.addProperty(field, Store.text(m, field));
            }
            d.addProperty("empId", num(m, "empId"));
            JsonObject emp = store.first("staff", s -> num(s, "empId") == num(m, "empId"));
            d.addProperty("empName", emp == null ? "" : Store.text(emp, "empName"));
            d.addProperty("memberLevel", num(m, "levelId"));
            d.addProperty("levelName", levelName(store, num(m, "levelId")));
            d.addProperty("addupConsumeAmount", num(m, "addupConsumeAmount"));
            d.addProperty("totalAmount", num(m, "balance"));
            d.addProperty("totalPoints", num(m, "points"));
            return d;
        });
        server.route("/member/save", call -> {
            JsonObject m = new JsonObject();
            m.addProperty("merchantId", num(call.user, "merchantId"));
            fill(store, call, m);
            m.addProperty("balance", 0);
            m.addProperty("points", 0);
            m.addProperty("addupConsumeAmount", 0);
            m.addProperty("isDelete", 0);
            m.addProperty("createTime", now());
            store.insert("members", "memberId", m);
            return memberData(store, m);
        });
        server.route("/member/update", call -> {
            JsonObject m = member(store, call);
            fill(store, call, m);
            return null;
        });
        // A member with balance or points left is kept.
        server.route("/member/delete", call -> {
            JsonObject m = member(store, call);
            if (num(m, "balance") > 0) {
                throw new ShopServer.ApiError("1", "该会员有余额无法删除");
            }
            if (num(m, "points") > 0) {
                throw new ShopServer.ApiError("1", "该会员有积分无法删除");
            }
            m.addProperty("isDelete", 1);
            return null;
        });
        // Recharge in fen: the balance grows by the amount and the gift; the points setting's top-up
        // rule ("yuan,points") adds points when giving points is switched on. A scan-code recharge
        // (type 7) waits for its payment.
        server.route("/member/recharge", call -> {
            JsonObject m = member(store, call);
            long amount = Long.parseLong(call.required("amount", "充值金额"));
            String given = call.param("givenAmount");
            long gift = empty(given) ? 0 : Long.parseLong(given);
            int type = Integer.parseInt(call.required("rechargeType", "充值方式"));
            if (num(m, "balance") + amount + gift < 0) {
                throw new ShopServer.ApiError("1", "会员余额不足");
            }
            JsonObject order = new JsonObject();
            order.addProperty("memberId", num(m, "memberId"));
            order.addProperty("memberName", Store.text(m, "memberName"));
            order.addProperty("merchantId", num(m, "merchantId"));
            order.addProperty("empId", Long.parseLong(call.required("empId", "店员")));
            order.addProperty("rechargeType", type);
            order.addProperty("rechargeAmount", amount);
            order.addProperty("giveAmount", gift);
            order.addProperty("createTime", now());
            order.addProperty("status", type == 7 ? 1 : 2);
            store.insert("memberRecharges", "rechargeOrderId", order);
            order.addProperty("rechargeOrderNo", "CZ" + Store.text(order, "rechargeOrderId"));
            if (type != 7) {
                credit(store, m, order, call.user);
            }
            return rechargeOrder(order);
        });
        // Paying a scan-code recharge: the pay stand-in never takes the money, so it stays unpaid.
        server.route("/member/rechargePay", call -> {
            String id = call.required("rechargeOrderId", "充值单");
            JsonObject order = store.first("memberRecharges", o -> id.equals(Store.text(o, "rechargeOrderId")));
            if (order == null) {
                throw new ShopServer.ApiError("1", "充值单不存在");
            }
            return rechargeOrder(order);
        });
        // Recharges of a shop between two days, by clerk (0 = all), with their totals.
        server.route("/member/queryRecharge", call -> {
            String start = call.required("startTime", "开始日期");
            String end = call.required("endTime", "截止日期");
            if (end.compareTo(start) < 0) {
                throw new ShopServer.ApiError("1", "截止日期不能早于开始日期");
            }
            long merchantId = merchant(call);
            String emp = call.param("empId");
            List<JsonObject> rows = store.find("memberRecharges", o -> num(o, "status") == 2
                    && num(o, "merchantId") == merchantId
                    && (empty(emp) || "0".equals(emp) || num(o, "empId") == Long.parseLong(emp))
                    && Store.text(o, "createTime").substring(0, 10).compareTo(start) >= 0
                    && Store.text(o, "createTime").substring(0, 10).compareTo(end) <= 0);
            Collections.reverse(rows);
            long recharged = 0;
            long given = 0;
            for (JsonObject o : rows) {
                recharged += num(o, "rechargeAmount");
                given += num(o, "giveAmount");
            }
            JsonArray records = new JsonArray();
            page(rows, call).forEach(records::add);
            JsonObject obj = new JsonObject();
            obj.addProperty("rechargeAmount", recharged);
            obj.addProperty("giveAmount", given);
            JsonObject data = new JsonObject();
            data.addProperty("currentPage", (int) pageNo(call));
            data.addProperty("totalRecords", rows.size());
            data.add("obj", obj);
            data.add("records", records);
            return data;
        });
        server.route("/member/detail/balance", call -> {
            JsonObject m = member(store, call);
            List<JsonObject> rows = store.find("balanceRecords", r -> num(r, "memberId") == num(m, "memberId"));
            Collections.reverse(rows);
            long recharged = 0;
            for (JsonObject r : rows) {
                recharged += Math.max(num(r, "amount"), 0);
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("amount", recharged);
            obj.addProperty("addupConsumeAmount", num(m, "addupConsumeAmount"));
            JsonArray records = new JsonArray();
            page(rows, call).forEach(records::add);
            JsonObject data = new JsonObject();
            data.add("obj", obj);
            data.add("records", records);
            return data;
        });
        server.route("/member/detail/points", call -> {
            JsonObject m = member(store, call);
            List<JsonObject> rows = store.find("pointRecords", r -> num(r, "memberId") == num(m, "memberId"));
            Collections.reverse(rows);
            JsonArray records = new JsonArray();
            page(rows, call).forEach(records::add);
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });
        // Adds (or, negative, takes) points; a member's points never go below zero.
        server.route("/member/points/edit", call -> {
            JsonObject m = member(store, call);
            long points = Long.parseLong(call.required("points", "积分"));
            if (points == 0) {
                throw new ShopServer.ApiError("1", "请输入积分");
            }
            if (num(m, "points") + points < 0) {
                throw new ShopServer.ApiError("1", "会员积分不足");
            }
            m.addProperty("points", num(m, "points") + points);
            pointRecord(store, m, points, "手动修改积分", call.user);
            return null;
        });
    }

    private static JsonObject settings(Store store) {
        return store.first("settings", s -> true);
    }

    private static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> list = new ArrayList<>();
        if (e == null) {
            return list;
        }
        if (e.isJsonObject()) {
            list.add(e.getAsJsonObject());
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    list.add(item.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** The member levels of the settings tree, by growth value (the third field of the value). */
    private static List<JsonObject> levels(Store store) {
        JsonObject setting = settings(store).getAsJsonObject("member_level_setting");
        List<JsonObject> levels = objects(setting == null ? null : setting.get("childSettings"));
        levels.sort(Comparator.comparingLong(l -> Long.parseLong(Store.text(l, "value").split(",")[2])));
        return levels;
    }

    private static JsonObject level(Store store, long id) {
        for (JsonObject level : levels(store)) {
            if (Long.parseLong(Store.text(level, "value").split(",")[0]) == id) {
                return level;
            }
        }
        return null;
    }

    static String levelName(Store store, long id) {
        JsonObject level = level(store, id);
        return level == null ? "" : Store.text(level, "name");
    }

    /** Name, phone (11 digits starting with 1, one member a phone), level and the clerk who opened the card. */
    private static void fill(Store store, ShopServer.Call call, JsonObject m) {
        String name = call.required("memberName", "会员名称").trim();
        String mobile = call.required("mobile", "手机号").trim();
        if (name.isEmpty()) {
            throw new ShopServer.ApiError("1", "会员名称不能为空");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.ApiError("1", "请输入正确的手机号");
        }
        if (store.first("members", o -> o != m && live(o) && num(o, "merchantId") == num(m, "merchantId")
                && mobile.equals(Store.text(o, "mobile"))) != null) {
            throw new ShopServer.ApiError("1", "该手机号已是会员");
        }
        String level = call.param("memberLevel");
        if (!empty(level) && level(store, Long.parseLong(level)) == null) {
            throw new ShopServer.ApiError("1", "会员级别不存在");
        }
        m.addProperty("memberName", name);
        m.addProperty("mobile", mobile);
        m.addProperty("levelId", empty(level) ? 0 : Long.parseLong(level));
        m.addProperty("empId", empty(call.param("empId")) ? num(call.user, "empId") : Long.parseLong(call.param("empId")));
        for (String field : new String[]{"birthday", "address", "remark"}) {
            m.addProperty(field, call.param(field) == null ? "" : call.param(field));
        }
    }

    private static JsonObject memberData(Store store, JsonObject m) {
        JsonObject d = new JsonObject();
        d.addProperty("memberId", num(m, "memberId"));
        d.addProperty("memberName", Store.text(m, "memberName"));
        d.addProperty("mobile", Store.text(m, "mobile"));
        JsonObject level = level(store, num(m, "levelId"));
        d.addProperty("levelName", level == null ? "" : Store.text(level, "name"));
        d.addProperty("memberDiscount", level == null ? 100 : Double.parseDouble(Store.text(level, "value").split(",")[1]));
        d.addProperty("totalAmount", num(m, "balance"));
        d.addProperty("totalPoints", num(m, "points"));
        return d;
    }

    /** A recharge that is paid: balance, its record, and the points the top-up rule gives. */
    private static void credit(Store store, JsonObject m, JsonObject order, JsonObject user) {
        long amount = num(order, "rechargeAmount");
        long gift = num(order, "giveAmount");
        m.addProperty("balance", num(m, "balance") + amount + gift);
        JsonObject r = new JsonObject();
        r.addProperty("memberId", num(m, "memberId"));
        r.addProperty("amount", amount);
        r.addProperty("givenAmount", gift);
        r.addProperty("addupConsumeAmount", 0);
        r.addProperty("createTime", Store.text(order, "createTime"));
        r.addProperty("storeName", Store.text(user, "storeName"));
        r.addProperty("remark", amount >= 0 ? "充值，单号" + Store.text(order, "rechargeOrderNo") : "退款，单号" + Store.text(order, "rechargeOrderNo"));
        store.table("balanceRecords").add(r);
        String rule = pointsSetting(store, "top_up_gift");
        String switches = pointsSetting(store, "points_switch");
        if (amount > 0 && rule != null && switches != null && switches.startsWith("1")) {
            String[] parts = rule.split(",");
            long base = Long.parseLong(parts[0]);
            long points = base == 0 ? 0 : amount / 100 / base * Long.parseLong(parts[1]);
            if (points > 0) {
                m.addProperty("points", num(m, "points") + points);
                pointRecord(store, m, points, "充值赠送积分", user);
            }
        }
    }

    private static String pointsSetting(Store store, String code) {
        JsonObject setting = settings(store).getAsJsonObject("member_points_setting");
        for (JsonObject child : objects(setting == null ? null : setting.get("childSettings"))) {
            if (code.equals(Store.text(child, "code"))) {
                return Store.text(child, "value");
            }
        }
        return null;
    }

    private static void pointRecord(Store store, JsonObject m, long points, String remark, JsonObject user) {
        JsonObject r = new JsonObject();
        r.addProperty("memberId", num(m, "memberId"));
        r.addProperty("points", points);
        r.addProperty("createTime", now());
        r.addProperty("storeName", Store.text(user, "storeName"));
        r.addProperty("remark", remark);
        store.table("pointRecords").add(r);
    }

    private static JsonObject rechargeOrder(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("rechargeOrderId", Store.text(order, "rechargeOrderId"));
        o.addProperty("rechargeOrderNo", Store.text(order, "rechargeOrderNo"));
        o.addProperty("status", num(order, "status"));
        return o;
    }

    private static JsonObject member(Store store, ShopServer.Call call) {
        String id = call.required("memberId", "会员");
        String chain = chain(store, Store.text(call.user, "merchantId"));
        JsonObject m = store.first("members", o -> live(o) && id.equals(Store.text(o, "memberId"))
                && chain.equals(chain(store, Store.text(o, "merchantId"))));
        if (m == null) {
            throw new ShopServer.ApiError("1", "会员不存在");
        }
        return m;
    }

    /** The chain of a store (stores sharing a chainId; a store without one is a chain of its own). */
    private static String chain(Store store, String merchantId) {
        JsonObject s = store.first("stores", o -> merchantId.equals(Store.text(o, "merchantId")));
        return s != null && s.has("chainId") ? Store.text(s, "chainId") : merchantId;
    }

    /** The shop asked for (another store of the boss), else the signed-in user's. */
    private static long merchant(ShopServer.Call call) {
        String id = call.param("merchantId");
        return empty(id) || "0".equals(id) ? num(call.user, "merchantId") : Long.parseLong(id);
    }

    private static long pageNo(ShopServer.Call call) {
        String p = call.param("currentPage");
        return empty(p) ? 1 : Long.parseLong(p);
    }

    static <T> List<T> page(List<T> rows, ShopServer.Call call) {
        String size = call.param("pageSize");
        int pageSize = empty(size) ? 20 : Integer.parseInt(size);
        int from = (int) Math.min(rows.size(), (pageNo(call) - 1) * pageSize);
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    private static boolean isBirthday(JsonObject m) {
        String birthday = Store.text(m, "birthday");
        return birthday != null && birthday.length() >= 10
                && birthday.substring(5, 10).equals(new SimpleDateFormat("MM-dd").format(new Date()));
    }

    private static boolean live(JsonObject m) {
        return num(m, "isDelete") == 0;
    }

    static long num(JsonObject row, String field) {
        String v = row == null ? null : Store.text(row, field);
        return empty(v) ? 0 : (long) Double.parseDouble(v);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
