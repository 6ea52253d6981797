// Stand-in for the shop's back end: SMS balance, packages, buying SMS, auto-send, custom send, send list, templates.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each store has an SMS balance (smsAccounts). Buying a package (smsPackages) makes an order (smsRecharges) that the
 * pay stand-in leaves unpaid (status 1) until its row is set paid (paid true): the next status query then answers
 * bought (status 2) and adds the package's messages to the balance, once. A group send fills a template (smsTemplates)
 * with what the user chose, goes to the store's members that the target picks (all, none bought for some months,
 * one level), takes a message a member per 70 characters from the balance and is kept in the send list (smsSends).
 * The auto-send messages (smsAutoSends) are switched on and off by the settings row member_msg_notify (value
 * "1,0,...", one flag a message).
 */
final class Messages {
    private Messages() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        noticeDate(store);

        server.route("/sms/balance", call -> account(store, Statistics.userMerchant(call)));
        server.route("/sms/packageList", call -> store.table("smsPackages"));
        server.route("/sms/diySendList", call -> store.table("smsTemplates"));

        server.route("/sms/autoSendList", call -> {
            JsonObject settings = store.first("settings", s -> true);
            JsonObject notify = settings == null ? null : settings.getAsJsonObject("member_msg_notify");
            String[] flags = notify == null || Store.text(notify, "value") == null ? new String[0] : Store.text(notify, "value").split(",");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : store.table("smsAutoSends")) {
                JsonObject r = a.deepCopy();
                int i = list.size();
                r.addProperty("enabled", i < flags.length && "1".equals(flags[i]) ? 1 : 0);
                list.add(r);
            }
            return list;
        });

        // 购买短信: an order for a package, paid through WeChat (the pay stand-in)
        server.route("/sms/app/createOrder", call -> {
            String id = call.required("packageId", "短信套餐");
            JsonObject pkg = store.first("smsPackages", p -> Statistics.same(p, "id", id));
            if (pkg == null) {
                throw new ShopServer.ApiError("1", "短信套餐不存在");
            }
            JsonObject order = new JsonObject();
            order.addProperty("merchantId", Statistics.userMerchant(call));
            order.addProperty("packageId", Statistics.num(pkg, "id"));
            order.addProperty("amount", Store.text(pkg, "amount"));
            order.addProperty("smsCount", Statistics.num(pkg, "smsCount"));
            order.addProperty("createTime", Statistics.now());
            order.addProperty("status", 1);
            order.addProperty("paid", false);
            store.insert("smsRecharges", "smsRechargeId", order);
            order.addProperty("rechargeNo", "DX" + Store.text(order, "smsRechargeId"));
            JsonObject answer = wxPay(Store.text(order, "smsRechargeId"));
            answer.addProperty("orderNo", Store.text(order, "rechargeNo"));
            answer.addProperty("rechargeNo", Store.text(order, "rechargeNo"));
            return answer;
        });
        server.route("/sms/queryStatus", call -> {
            String no = call.required("rechargeNo", "订单号");
            JsonObject order = store.first("smsRecharges", o -> no.equals(Store.text(o, "rechargeNo")));
            if (order == null) {
                throw new ShopServer.ApiError("1", "订单不存在");
            }
            if (order.get("paid").getAsBoolean() && Statistics.num(order, "status") == 1) {
                order.addProperty("status", 2);
                JsonObject account = account(store, Statistics.num(order, "merchantId"));
                account.addProperty("smsBalance", Statistics.num(account, "smsBalance") + Statistics.num(order, "smsCount"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", Statistics.num(order, "status"));
            return answer;
        });
        // 历史订单: the store's bought packages, newest first (orders still unpaid are not listed)
        server.route("/sms/rechargeRecord", call -> {
            long m = Statistics.userMerchant(call);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject o : store.find("smsRecharges", o -> Statistics.num(o, "merchantId") == m && Statistics.num(o, "status") != 1)) {
                JsonObject r = new JsonObject();
                for (String f : new String[]{"amount", "smsCount", "createTime", "rechargeNo", "status"}) {
                    r.add(f, o.get(f));
                }
                records.add(0, r);
            }
            return Statistics.paged(records, call, null);
        });

        // 群发短信
        server.route("/sms/send", call -> {
            long m = Statistics.userMerchant(call);
            String tempId = call.required("tempId", "短信模板");
            JsonObject template = store.first("smsTemplates", t -> Statistics.same(t, "id", tempId));
            if (template == null) {
                throw new ShopServer.ApiError("1", "短信模板不存在");
            }
            JsonElement params = call.body.get("templateParams");
            JsonObject values = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
            JsonObject shop = store.first("stores", s -> Statistics.num(s, "merchantId") == m);
            String content = Store.text(template, "pattern").replace("{storeName}", shop == null ? Store.text(call.user, "storeName") : Store.text(shop, "storeName"));
            for (String key : values.keySet()) {
                content = content.replace("{" + key + "}", Store.text(values, key));
            }
            if (content.matches("(?s).*\\{[a-zA-Z]+}.*")) {
                throw new ShopServer.ApiError("1", "请填写完整的短信内容");
            }
            List<JsonObject> members = targets(store, m, call);
            if (members.isEmpty()) {
                throw new ShopServer.ApiError("1", "没有可发送的会员");
            }
            long count = members.size() * (long) ((content.length() + 69) / 70);
            JsonObject account = account(store, m);
            if (Statistics.num(account, "smsBalance") < count) {
                throw new ShopServer.ApiError("1", "短信余额不足，请先购买短信");
            }
            account.addProperty("smsBalance", Statistics.num(account, "smsBalance") - count);
            JsonObject sent = new JsonObject();
            sent.addProperty("merchantId", m);
            sent.addProperty("name", Store.text(template, "name"));
            sent.addProperty("content", content);
            sent.addProperty("count", count);
            sent.addProperty("createTime", Statistics.now());
            sent.addProperty("status", 1);
            store.insert("smsSends", "smsSendId", sent);
            return null;
        });
        // 发送记录: the store's sends between the dates, newest first
        server.route("/sms/sendRecord", call -> {
            long m = Statistics.userMerchant(call);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject s : store.find("smsSends", s -> Statistics.num(s, "merchantId") == m
                    && Statistics.inRange(Store.text(s, "createTime"), call.param("startTime"), call.param("endTime")))) {
                records.add(0, s);
            }
            return Statistics.paged(records, call, null);
        });
    }

    /**
     * The day the points-reset message goes out: a child of the points setting (member_points_setting) that the
     * SMS screen reads and saves by its code, clearing_notify_date; added when the seeds leave it out.
     */
    static void noticeDate(Store store) {
        for (JsonObject row : store.table("settings")) {
            JsonObject points = row.getAsJsonObject("member_points_setting");
            if (points == null || !points.has("childSettings")) {
                continue;
            }
            for (JsonElement child : points.getAsJsonArray("childSettings")) {
                if ("clearing_notify_date".equals(Store.text(child.getAsJsonObject(), "code"))) {
                    return;
                }
            }
            JsonObject child = new JsonObject();
            child.addProperty("settingsId", "3170");
            child.addProperty("parentId", Store.text(points, "settingsId"));
            child.addProperty("code", "clearing_notify_date");
            child.addProperty("name", "积分清零通知");
            child.addProperty("value", "2026-12-25");
            points.getAsJsonArray("childSettings").add(child);
            return;
        }
    }

    /** The store's SMS account, opened with no messages when it has none. */
    static JsonObject account(Store store, long merchantId) {
        JsonObject a = store.first("smsAccounts", x -> Statistics.num(x, "merchantId") == merchantId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("merchantId", merchantId);
            a.addProperty("orgMerchantId", merchantId);
            a.addProperty("smsBalance", 0);
            store.table("smsAccounts").add(a);
        }
        return a;
    }

    /** The store's members with a mobile that the send is for: 1 all, 2 none bought for inactiveMonth months, 3 of memberLevel. */
    static List<JsonObject> targets(Store store, long merchantId, ShopServer.Call call) {
        int type = Integer.parseInt(call.required("targetType", "发送对象"));
        String months = call.param("inactiveMonth");
        String level = call.param("memberLevel");
        if (type == 2 && (months == null || !months.matches("\\d+"))) {
            throw new ShopServer.ApiError("1", "请选择未消费月数");
        }
        if (type == 3 && (level == null || level.isEmpty())) {
            throw new ShopServer.ApiError("1", "请选择会员等级");
        }
        String since = type == 2 ? java.time.LocalDate.now().minusMonths(Long.parseLong(months)).toString() : null;
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject mb : store.find("members", x -> Statistics.num(x, "merchantId") == merchantId && Statistics.num(x, "isDelete") == 0)) {
            String mobile = Store.text(mb, "mobile");
            if (mobile == null || mobile.isEmpty()
                    || (type == 3 && !level.equals(String.valueOf(Statistics.num(mb, "levelId"))))
                    || (type == 2 && store.first("saleOrders", o -> Statistics.same(o, "memberId", Store.text(mb, "memberId"))
                    && Statistics.inRange(Statistics.day(o), since, null)) != null)) {
                continue;
            }
            members.add(mb);
        }
        return members;
    }

    /** What the app hands WeChat pay for an order; with no WeChat here, the order stays unpaid. */
    static JsonObject wxPay(String orderId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("partnerId", "standin-partner");
        answer.addProperty("prepayId", "wx-prepay-" + orderId);
        answer.addProperty("noncestr", orderId);
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("sign", "standin");
        return answer;
    }
}
