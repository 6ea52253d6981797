// Stand-in for the shop's back end: sales billing, sale orders, QR-code collection, collection documents and combined pay.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A sale (saleOrders) lowers the stock of the sold SKUs at the seller's store, takes a member-balance payment from
 * the member's balance and moves the member's points. Amounts are in fen. Payment types: 1 cash, 2 card, 4 WeChat,
 * 5 Alipay, 6 member balance, 7 scanned code. A scanned-code payment goes through the pay stand-in, which leaves the
 * collection unpaid (status 0) until its row is set paid (status 2); its sale order waits (status 0) until then.
 * Collections (receiveOrders) are the QR-code collection's documents.
 */
final class Sales {
    private Sales() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 开单商品: the products to sell, with each SKU's stock at the seller's store
        server.route("/sales/product/listV2", call -> {
            String key = call.param("productNameOrCode");
            // the filter drawer's attribute ids, state and unit, as the stock list reads them
            List<JsonObject> kept = Stock.filtered(store, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.find("products", p -> matches(p, key) && Stock.held(p, merchant(call)) && kept.contains(p))) {
                rows.add(saleProduct(p, merchant(call), null));
            }
            return page(rows, call, null);
        });
        // 扫码开单: the products holding a scanned barcode; the scanned SKU is the target
        server.route("/sales/manyProductList", call -> {
            String code = call.required("productIds", "商品");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.find("products", p -> matches(p, code))) {
                rows.add(saleProduct(p, merchant(call), code));
            }
            return rows;
        });
        server.route("/marketing/getAllInProgressActivity", call -> {
            String now = now();
            return store.find("promotions", a -> String.valueOf(Store.text(a, "startTime")).compareTo(now) <= 0
                    && String.valueOf(Store.text(a, "endTime")).compareTo(now) >= 0);
        });

        server.route("/sales/save", call -> save(store, call));
        server.route("/sales/invoice/list", call -> orderList(store, call));
        server.route("/sales/invoice/detail", call -> orderDetail(store, order(store, call.required("salesOrderId", "订单"))));
        // 待支付订单扫码收款: a collection for the rest of a waiting order, through the pay stand-in
        server.route("/sales/salesPay", call -> {
            JsonObject order = order(store, call.required("salesOrderId", "订单"));
            call.required("authCode", "付款码");
            if (num(order, "status") != 0) {
                throw new ShopServer.ApiError("1", "订单不是待支付状态");
            }
            JsonObject receive = store.first("receiveOrders", r -> same(r, "salesOrderId", Store.text(order, "orderId")));
            if (receive == null) {
                JsonArray payForms = new JsonArray();
                payForms.add(payForm("7", scanned(order.getAsJsonArray("payForms"))));
                receive = newReceive(store, call, Store.text(order, "memberId"), Store.text(order, "memberName"),
                        scanned(order.getAsJsonArray("payForms")), payForms);
                receive.addProperty("salesOrderId", Store.text(order, "orderId"));
            }
            settle(store, receive);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", num(receive, "status"));
            answer.addProperty("receiveOrderNo", Store.text(receive, "receiveOrderNo"));
            return answer;
        });

        // 收款: a collection of an amount, paid at once unless scanned
        server.route("/receive/save", call -> {
            long amount = amount(call.param("amount"));
            if (amount <= 0) {
                throw new ShopServer.ApiError("1", "请输入收款金额");
            }
            JsonArray payForms = payForms(call, amount);
            String memberId = call.param("memberId");
            JsonObject member = memberId == null || memberId.isEmpty() ? null : member(store, memberId);
            long balancePay = paid(payForms, "6");
            if (balancePay > 0) {
                if (member == null) {
                    throw new ShopServer.ApiError("1", "请先选择会员");
                }
                if (balancePay > num(member, "balance")) {
                    throw new ShopServer.ApiError("1", "会员余额不足，请充值");
                }
                member.addProperty("balance", num(member, "balance") - balancePay);
            }
            JsonObject receive = newReceive(store, call, memberId, member == null ? call.param("memberName") : Store.text(member, "memberName"),
                    amount, payForms);
            return callback(receive);
        });
        // 被扫收款: the customer's code goes to the pay stand-in, which answers unpaid
        server.route("/receive/receivePay", call -> {
            call.required("authCode", "付款码");
            JsonObject receive = receive(store, call.required("receiveOrderNo", "收款单"));
            settle(store, receive);
            return callback(receive);
        });
        server.route("/receive/queryStatus", call -> {
            JsonObject receive = receive(store, call.required("orderNo", "收款单"));
            settle(store, receive);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", num(receive, "status"));
            return answer;
        });
        // 收款单据: the store's collections, newest first, with the filters' totals
        server.route("/receive/list", call -> {
            long m = merchant(call);
            String payType = call.param("payType");
            String empId = call.param("empId");
            String memberId = call.param("memberId");
            String status = call.param("status");
            List<JsonObject> rows = new ArrayList<>();
            long total = 0;
            for (JsonObject r : store.find("receiveOrders", r -> num(r, "merchantId") == m
                    && inDays(Store.text(r, "createTime"), call)
                    && (blank(payType) || paid(r.getAsJsonArray("payForms"), payType) > 0)
                    && (blank(empId) || same(r, "empId", empId))
                    && (blank(memberId) || same(r, "memberId", memberId))
                    && (blank(status) || same(r, "status", status)))) {
                JsonObject row = new JsonObject();
                row.addProperty("receiveOrderId", Store.text(r, "receiveOrderId"));
                row.addProperty("memberName", Store.text(r, "memberName"));
                row.addProperty("amount", num(r, "amount"));
                row.addProperty("createTime", Store.text(r, "createTime"));
                rows.add(row);
                total += num(r, "amount");
            }
            rows.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "createTime")).reversed());
            JsonObject obj = new JsonObject();
            obj.addProperty("totalCount", rows.size());
            obj.addProperty("totalPrice", total);
            return page(rows, call, obj);
        });
        server.route("/receive/detail", call -> {
            String id = call.required("orderId", "收款单");
            JsonObject r = store.first("receiveOrders", x -> same(x, "receiveOrderId", id));
            if (r == null) {
                throw new ShopServer.ApiError("1", "收款单不存在");
            }
            JsonObject d = new JsonObject();
            for (String f : new String[]{"receiveOrderId", "receiveOrderNo", "memberName", "memberMobile", "empName", "empMobile", "createTime"}) {
                d.addProperty(f, Store.text(r, f));
            }
            d.addProperty("status", num(r, "status"));
            d.addProperty("amount", num(r, "amount"));
            JsonArray payList = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("payForms")) {
                JsonObject p = new JsonObject();
                p.addProperty("payType", num(e.getAsJsonObject(), "payType"));
                p.addProperty("payPrice", num(e.getAsJsonObject(), "payPrice"));
                payList.add(p);
            }
            d.add("payList", payList);
            return d;
        });
    }

    // ---- a sale ----

    private static JsonObject save(Store store, ShopServer.Call call) {
        JsonObject body = call.body;
        String sign = call.param("sign");
        if (!blank(sign) && store.first("saleOrders", o -> same(o, "sign", sign)) != null) {
            throw new ShopServer.ApiError("50001", "订单处理中，请勿重复提交");
        }
        long merchantId = merchant(call);
        long actual = amount(call.param("actualPrice"));
        String memberId = call.param("memberId");
        JsonObject member = blank(memberId) || "0".equals(memberId) ? null : member(store, memberId);
        JsonArray details = body.has("detailForms") ? body.getAsJsonArray("detailForms") : new JsonArray();
        if (details.size() == 0 && member == null) {
            throw new ShopServer.ApiError("1", "请先录入开单数据");
        }
        JsonArray payForms = payForms(call, actual);

        // Each line's product and SKU must still be there: the app drops the changed ones (code 20007).
        JsonArray changed = new JsonArray();
        Map<JsonObject, Long> sold = new LinkedHashMap<>();
        Map<JsonObject, JsonObject> productOf = new HashMap<>();
        JsonArray items = new JsonArray();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            long count = num(d, "count");
            if (count <= 0) {
                throw new ShopServer.ApiError("1", "数量不符合要求，请重新核对");
            }
            JsonObject p = store.first("products", x -> same(x, "productId", Store.text(d, "productId")));
            JsonObject sku = p == null ? null : Stock.sku(p, Store.text(d, "skuId"));
            if (sku == null) {
                JsonObject c = new JsonObject();
                c.addProperty("productId", Store.text(d, "productId"));
                c.addProperty("productCode", Store.text(d, "productCode"));
                c.addProperty("productName", Store.text(d, "productName"));
                changed.add(c);
                continue;
            }
            sold.merge(sku, count, Long::sum);
            productOf.put(sku, p);
            JsonObject item = new JsonObject();
            item.addProperty("productId", num(p, "productId"));
            item.addProperty("skuId", num(sku, "skuId"));
            item.addProperty("productName", Store.text(p, "productName"));
            item.addProperty("productCode", Store.text(p, "productCode"));
            item.addProperty("colourName", Store.text(sku, "colorName"));
            item.addProperty("sizeName", Store.text(sku, "sizeName"));
            item.addProperty("count", count);
            long rate = d.has("discountRate") ? num(d, "discountRate") : 10000;
            long retail = num(p, "retailPrice");
            item.addProperty("price", num(d, "price"));
            item.addProperty("retailPrice", retail);
            item.addProperty("discountRate", rate);
            item.addProperty("purchasePrice", num(p, "purchasePrice"));
            item.addProperty("giveFlag", num(d, "giveFlag"));
            items.add(item);
        }
        if (changed.size() > 0) {
            throw new ShopServer.ApiError("20007", changed.toString());
        }
        if (!negativeStockAllowed(store)) {
            for (Map.Entry<JsonObject, Long> s : sold.entrySet()) {
                JsonObject p = productOf.get(s.getKey());
                if (s.getValue() > Stock.stock(p, s.getKey(), merchantId)) {
                    throw new ShopServer.ApiError("1", Store.text(p, "productName") + " " + Store.text(s.getKey(), "colorName")
                            + "/" + Store.text(s.getKey(), "sizeName") + " 库存不足");
                }
            }
        }
        long balancePay = paid(payForms, "6");
        long deductPoints = blank(call.param("deductPoints")) ? 0 : num(body, "deductPoints");
        long givenPoints = 0;
        if (member != null) {
            if (balancePay > num(member, "balance")) {
                throw new ShopServer.ApiError("1", "会员余额不足，请充值");
            }
            if (deductPoints > num(member, "points")) {
                throw new ShopServer.ApiError("1", "抵扣积分超过会员积分，请重新填写");
            }
            if (body.has("basicForm") && "true".equals(call.param("isGivePoint"))) {
                givenPoints = num(body.getAsJsonObject("basicForm"), "pointCurrent");
            }
        } else if (balancePay > 0) {
            throw new ShopServer.ApiError("1", "请先选择会员");
        }

        // The sale goes through: stock falls, the member pays from the balance and the points move.
        for (Map.Entry<JsonObject, Long> s : sold.entrySet()) {
            lower(productOf.get(s.getKey()), s.getKey(), merchantId, s.getValue());
        }
        if (member != null) {
            member.addProperty("balance", num(member, "balance") - balancePay);
            member.addProperty("points", num(member, "points") - deductPoints + givenPoints);
            member.addProperty("addupConsumeAmount", num(member, "addupConsumeAmount") + actual);
        }
        JsonObject emp = Stock.employee(store, call.param("empId"), call.user);
        JsonObject order = new JsonObject();
        order.addProperty("merchantId", merchantId);
        order.addProperty("memberId", member == null ? 0 : num(member, "memberId"));
        order.addProperty("memberName", member == null ? "" : Store.text(member, "memberName"));
        order.addProperty("empId", num(emp, "empId"));
        order.addProperty("empName", Store.text(emp, "empName"));
        order.addProperty("empMobile", Store.text(emp, "mobile"));
        order.add("items", items);
        order.addProperty("totalAmount", actual);
        order.addProperty("shouldPrice", amount(call.param("shouldPrice")));
        order.addProperty("payType", Store.text(payForms.get(0).getAsJsonObject(), "payType"));
        order.add("payForms", payForms);
        order.addProperty("cardVoucherPrice", num(body, "cardVoucherPrice"));
        order.addProperty("discountRate", body.has("discountRate") ? num(body, "discountRate") : 10000);
        order.addProperty("deductPoints", deductPoints);
        order.addProperty("deductPrice", num(body, "deductPrice"));
        order.addProperty("points", givenPoints);
        order.addProperty("afterTotalPoints", member == null ? 0 : num(member, "points"));
        order.addProperty("afterTotalAmount", member == null ? 0 : num(member, "balance"));
        order.addProperty("remark", call.param("remark"));
        order.addProperty("salesTime", blank(call.param("date")) ? now().substring(0, 10) : call.param("date"));
        order.addProperty("createTime", now());
        order.addProperty("sign", sign);
        // A scanned-code payment is still to be collected.
        order.addProperty("status", paid(payForms, "7") > 0 ? 0 : 2);
        store.insert("saleOrders", "orderId", order);
        order.addProperty("orderNo", "XS" + stamp() + Store.text(order, "orderId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("salesOrderId", Store.text(order, "orderId"));
        answer.addProperty("salesOrderNo", Store.text(order, "orderNo"));
        answer.addProperty("createTime", Store.text(order, "createTime"));
        return answer;
    }

    /** 销售单据: the store's sale orders in the date range and filters, newest first, with totals per payment type. */
    private static JsonObject orderList(Store store, ShopServer.Call call) {
        long m = merchant(call);
        String memberId = call.param("memberId");
        String no = call.param("salesOrderNo");
        String payType = call.param("payType");
        String empId = call.param("storeEmpId");
        String status = call.param("status");
        boolean byNo = !blank(no);
        List<JsonObject> rows = new ArrayList<>();
        long count = 0;
        long amount = 0;
        long profit = 0;
        Map<String, Long> byType = new HashMap<>();
        for (JsonObject o : store.find("saleOrders", o -> num(o, "merchantId") == m
                && (byNo ? String.valueOf(Store.text(o, "orderNo")).contains(no) : inDays(Store.text(o, "createTime"), call))
                && (blank(memberId) || same(o, "memberId", memberId))
                && (blank(payType) || paid(o.getAsJsonArray("payForms"), payType) > 0)
                && (blank(empId) || same(o, "empId", empId))
                && (blank(status) || "-1".equals(status) || same(o, "status", status)))) {
            long items = 0;
            long cost = 0;
            for (JsonElement e : o.getAsJsonArray("items")) {
                items += num(e.getAsJsonObject(), "count");
                cost += num(e.getAsJsonObject(), "count") * num(e.getAsJsonObject(), "purchasePrice");
            }
            JsonObject row = new JsonObject();
            row.addProperty("salesOrderId", Store.text(o, "orderId"));
            row.addProperty("salesOrderNo", Store.text(o, "orderNo"));
            row.addProperty("customerName", blank(Store.text(o, "memberName")) ? "散客" : Store.text(o, "memberName"));
            row.addProperty("memberName", Store.text(o, "memberName"));
            row.addProperty("count", String.valueOf(items));
            row.addProperty("totalCount", items);
            row.addProperty("salesTime", Store.text(o, "salesTime"));
            row.addProperty("actualPrice", String.valueOf(num(o, "totalAmount")));
            row.addProperty("orderType", "1");
            row.addProperty("profit", num(o, "totalAmount") - cost);
            row.addProperty("createTime", Store.text(o, "createTime"));
            row.addProperty("status", num(o, "status"));
            rows.add(row);
            count += items;
            amount += num(o, "totalAmount");
            profit += num(o, "totalAmount") - cost;
            for (JsonElement e : o.getAsJsonArray("payForms")) {
                byType.merge(Store.text(e.getAsJsonObject(), "payType"), num(e.getAsJsonObject(), "payPrice"), Long::sum);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "createTime")).reversed());
        JsonObject obj = new JsonObject();
        obj.addProperty("totalCount", String.valueOf(count));
        obj.addProperty("totalPrice", String.valueOf(amount));
        obj.addProperty("actualPrice", String.valueOf(amount));
        obj.addProperty("profit", String.valueOf(profit));
        obj.addProperty("xjTotal", byType.getOrDefault("1", 0L));
        obj.addProperty("skTotal", byType.getOrDefault("2", 0L));
        obj.addProperty("wxTotal", byType.getOrDefault("4", 0L));
        obj.addProperty("zfbTotal", byType.getOrDefault("5", 0L));
        obj.addProperty("yeTotal", byType.getOrDefault("6", 0L));
        obj.addProperty("smTotal", byType.getOrDefault("7", 0L));
        return page(rows, call, obj);
    }

    private static JsonObject orderDetail(Store store, JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("saleOrderId", Store.text(o, "orderId"));
        d.addProperty("saleOrderNo", Store.text(o, "orderNo"));
        d.addProperty("merchantId", num(o, "merchantId"));
        d.addProperty("status", num(o, "status"));
        d.addProperty("memberName", Store.text(o, "memberName"));
        JsonObject member = num(o, "memberId") == 0 ? null : store.first("members", x -> same(x, "memberId", Store.text(o, "memberId")));
        d.addProperty("mobile", member == null ? "" : Store.text(member, "mobile"));
        d.addProperty("levelName", member == null ? "" : Members.levelName(store, num(member, "levelId")));
        d.addProperty("empId", num(o, "empId"));
        d.addProperty("empName", Store.text(o, "empName"));
        d.addProperty("empMobile", Store.text(o, "empMobile"));
        d.addProperty("actualPrice", num(o, "totalAmount"));
        d.addProperty("shouldPrice", num(o, "shouldPrice"));
        d.addProperty("cardVoucherPrice", num(o, "cardVoucherPrice"));
        d.addProperty("discountRate", num(o, "discountRate"));
        d.addProperty("deductPrice", num(o, "deductPrice"));
        d.addProperty("points", num(o, "points"));
        d.addProperty("afterTotalPoints", num(o, "afterTotalPoints"));
        d.addProperty("afterTotalAmount", num(o, "afterTotalAmount"));
        d.addProperty("remark", Store.text(o, "remark"));
        d.addProperty("salesTime", Store.text(o, "salesTime"));
        d.addProperty("createTime", Store.text(o, "createTime"));
        JsonArray pays = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("payForms")) {
            pays.add(payForm(Store.text(e.getAsJsonObject(), "payType"), num(e.getAsJsonObject(), "payPrice")));
        }
        d.add("payVOS", pays);
        // Lines grouped by product, each SKU a row.
        Map<String, JsonObject> products = new LinkedHashMap<>();
        long count = 0;
        StringBuilder formula = new StringBuilder();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = products.computeIfAbsent(Store.text(item, "productId"), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("productId", id);
                n.addProperty("productName", Store.text(item, "productName"));
                n.addProperty("productCode", Store.text(item, "productCode"));
                n.addProperty("retailPrice", Store.text(item, "retailPrice"));
                n.add("imgList", new JsonArray());
                n.add("toPendSkuAttrs", new JsonArray());
                return n;
            });
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", Store.text(item, "skuId"));
            sku.addProperty("colourName", Store.text(item, "colourName"));
            sku.addProperty("sizeName", Store.text(item, "sizeName"));
            sku.addProperty("count", Store.text(item, "count"));
            sku.addProperty("price", Store.text(item, "price"));
            sku.addProperty("discountRate", rate(item));
            sku.addProperty("discountPrice", num(item, "price") * num(item, "count"));
            sku.addProperty("totalPrice", beforeRate(item) * num(item, "count"));
            sku.addProperty("profit", (num(item, "price") - num(item, "purchasePrice")) * num(item, "count"));
            sku.addProperty("giveFlag", num(item, "giveFlag"));
            // What a return screen needs: the price actually paid a piece, and how many are back.
            sku.addProperty("skuActualPrice", num(item, "price"));
            sku.addProperty("returnCount", num(item, "returnCount"));
            p.getAsJsonArray("toPendSkuAttrs").add(sku);
            count += num(item, "count");
            if (formula.length() > 0) {
                formula.append(" + ");
            }
            formula.append(money(num(item, "price"))).append("×").append(num(item, "count"));
        }
        d.addProperty("count", count);
        d.addProperty("formula", formula + " = " + money(num(o, "totalAmount")));
        JsonArray list = new JsonArray();
        products.values().forEach(list::add);
        d.add("productInfoList", list);
        return d;
    }

    /** A line's rate in basis points (10000 full price, as the sale sent it); a line kept without one is at full price. */
    static long rate(JsonObject item) {
        return item.has("discountRate") ? num(item, "discountRate") : 10000;
    }

    /** A line's price a piece before its rate: the retail price when a rate (or a gift) took it down. */
    static long beforeRate(JsonObject item) {
        return rate(item) == 10000 || num(item, "retailPrice") == 0 ? num(item, "price") : num(item, "retailPrice");
    }

    // ---- products as the sale screens name them ----

    private static JsonObject saleProduct(JsonObject p, long merchantId, String scanned) {
        JsonObject r = new JsonObject();
        r.addProperty("productId", num(p, "productId"));
        r.addProperty("productName", Store.text(p, "productName"));
        r.addProperty("productCode", Store.text(p, "productCode"));
        r.addProperty("retailPrice", num(p, "retailPrice"));
        r.addProperty("price", num(p, "retailPrice"));
        r.addProperty("priceType", 1);
        r.addProperty("discountRate", p.has("discountRate") ? num(p, "discountRate") : 100);
        JsonArray imgs = new JsonArray();
        JsonElement img = p.get("imgUrl");
        if (img != null && img.isJsonArray()) {
            img.getAsJsonArray().forEach(i -> imgs.add(i.isJsonPrimitive() ? i.getAsString() : String.valueOf(Store.text(i.getAsJsonObject(), "url"))));
        } else if (img != null && !img.isJsonNull() && !img.getAsString().isEmpty()) {
            imgs.add(img.getAsString());
        }
        r.add("imgList", imgs);
        r.addProperty("img", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        JsonArray skus = new JsonArray();
        JsonArray targets = new JsonArray();
        Map<String, JsonObject> colours = new LinkedHashMap<>();
        Map<String, JsonObject> sizes = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject sku : Stock.skus(p)) {
            JsonObject s = new JsonObject();
            String colourId = Stock.attrId(sku, "colorId", "colorName");
            String sizeId = Stock.attrId(sku, "sizeId", "sizeName");
            long stock = Stock.stock(p, sku, merchantId);
            s.addProperty("skuId", num(sku, "skuId"));
            s.addProperty("colourId", colourId);
            s.addProperty("colourName", Store.text(sku, "colorName"));
            s.addProperty("sizeId", sizeId);
            s.addProperty("sizeName", Store.text(sku, "sizeName"));
            s.addProperty("stock", stock);
            skus.add(s);
            if (scanned != null && scanned.equals(Store.text(sku, "barcode"))) {
                targets.add(s.deepCopy());
            }
            colours.putIfAbsent(colourId, attr(colourId, Store.text(sku, "colorName"), 2));
            sizes.putIfAbsent(sizeId, attr(sizeId, Store.text(sku, "sizeName"), 1));
            total += stock;
        }
        r.add("skuList", skus);
        r.add("targetSkuList", targets);
        JsonArray c = new JsonArray();
        colours.values().forEach(c::add);
        JsonArray z = new JsonArray();
        sizes.values().forEach(z::add);
        r.add("colours", c);
        r.add("sizes", z);
        r.addProperty("totalStock", total);
        return r;
    }

    private static JsonObject attr(String id, String name, int type) {
        JsonObject a = new JsonObject();
        a.addProperty("specsAttrId", id);
        a.addProperty("attrName", name);
        a.addProperty("attrType", type);
        return a;
    }

    private static boolean matches(JsonObject p, String key) {
        if (blank(key)) {
            return true;
        }
        if (String.valueOf(Store.text(p, "productName")).contains(key) || String.valueOf(Store.text(p, "productCode")).contains(key)
                || key.equals(Store.text(p, "barcode"))) {
            return true;
        }
        return Stock.skus(p).stream().anyMatch(s -> key.equals(Store.text(s, "barcode")));
    }

    /** Lowers a SKU's stock at a store: the product's home store keeps it in stock, any other in storeStock. */
    private static void lower(JsonObject p, JsonObject sku, long merchantId, long count) {
        long now = Stock.stock(p, sku, merchantId) - count;
        if (merchantId == Stock.home(p)) {
            sku.addProperty("stock", now);
        } else {
            if (!sku.has("storeStock")) {
                sku.add("storeStock", new JsonObject());
            }
            sku.getAsJsonObject("storeStock").addProperty(String.valueOf(merchantId), now);
        }
    }

    /** The shop's setting 允许负库存出库: any value but "0" lets a sale go past the stock. */
    private static boolean negativeStockAllowed(Store store) {
        JsonObject settings = store.first("settings", s -> true);
        JsonObject out = settings == null ? null : settings.getAsJsonObject("negative_stock_out");
        return out == null || !"0".equals(Store.text(out, "value"));
    }

    // ---- payments and collections ----

    /** The payments of an amount: each a type and a price, adding up to the amount. */
    private static JsonArray payForms(ShopServer.Call call, long amount) {
        JsonElement forms = call.body.get("payForms");
        if (forms == null || !forms.isJsonArray() || forms.getAsJsonArray().size() == 0) {
            throw new ShopServer.ApiError("1", "请选择支付方式");
        }
        long sum = 0;
        for (JsonElement e : forms.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (!String.valueOf(Store.text(f, "payType")).matches("[124567]")) {
                throw new ShopServer.ApiError("1", "支付方式不正确");
            }
            long price = amount(Store.text(f, "payPrice"));
            if (price < 0) {
                throw new ShopServer.ApiError("1", "支付金额不正确");
            }
            sum += price;
        }
        if (sum != amount) {
            throw new ShopServer.ApiError("1", "支付金额与应收金额不一致");
        }
        return forms.getAsJsonArray().deepCopy();
    }

    private static long paid(JsonArray payForms, String type) {
        long sum = 0;
        if (payForms != null) {
            for (JsonElement e : payForms) {
                if (type.equals(Store.text(e.getAsJsonObject(), "payType"))) {
                    sum += num(e.getAsJsonObject(), "payPrice");
                }
            }
        }
        return sum;
    }

    private static long scanned(JsonArray payForms) {
        return paid(payForms, "7");
    }

    private static JsonObject payForm(String type, long price) {
        JsonObject f = new JsonObject();
        f.addProperty("payType", type);
        f.addProperty("payPrice", String.valueOf(price));
        return f;
    }

    private static JsonObject newReceive(Store store, ShopServer.Call call, String memberId, String memberName, long amount, JsonArray payForms) {
        JsonObject member = blank(memberId) ? null : store.first("members", x -> same(x, "memberId", memberId));
        JsonObject r = new JsonObject();
        r.addProperty("merchantId", merchant(call));
        r.addProperty("empId", num(call.user, "empId"));
        r.addProperty("empName", Store.text(call.user, "empName"));
        r.addProperty("empMobile", Store.text(call.user, "mobile"));
        r.addProperty("memberId", blank(memberId) ? "" : memberId);
        r.addProperty("memberName", memberName == null ? "" : memberName);
        r.addProperty("memberMobile", member == null ? "" : Store.text(member, "mobile"));
        r.addProperty("amount", amount);
        r.add("payForms", payForms);
        // A scanned code is collected through the pay stand-in; every other type is taken at once.
        r.addProperty("status", scanned(payForms) > 0 ? 0 : 2);
        r.addProperty("createTime", now());
        store.insert("receiveOrders", "receiveOrderId", r);
        r.addProperty("receiveOrderNo", "SK" + stamp() + Store.text(r, "receiveOrderId"));
        return r;
    }

    /** Once the pay stand-in's collection is paid, the sale order it belongs to is paid too. */
    private static void settle(Store store, JsonObject receive) {
        if (num(receive, "status") == 2 && receive.has("salesOrderId")) {
            JsonObject order = store.first("saleOrders", o -> same(o, "orderId", Store.text(receive, "salesOrderId")));
            if (order != null) {
                order.addProperty("status", 2);
            }
        }
    }

    private static JsonObject callback(JsonObject receive) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", num(receive, "status"));
        answer.addProperty("receiveOrderId", Store.text(receive, "receiveOrderId"));
        answer.addProperty("receiveOrderNo", Store.text(receive, "receiveOrderNo"));
        return answer;
    }

    private static JsonObject receive(Store store, String no) {
        JsonObject r = store.first("receiveOrders", x -> same(x, "receiveOrderNo", no));
        if (r == null) {
            throw new ShopServer.ApiError("1", "收款单不存在");
        }
        return r;
    }

    private static JsonObject order(Store store, String id) {
        JsonObject o = store.first("saleOrders", x -> same(x, "orderId", id));
        if (o == null) {
            throw new ShopServer.ApiError("1", "订单不存在");
        }
        return o;
    }

    private static JsonObject member(Store store, String id) {
        JsonObject m = store.first("members", x -> same(x, "memberId", id));
        if (m == null) {
            throw new ShopServer.ApiError("1", "会员不存在");
        }
        return m;
    }

    // ---- plumbing ----

    private static long merchant(ShopServer.Call call) {
        return num(call.user, "merchantId");
    }

    /** An amount in fen as the app sends it: a whole number. */
    private static long amount(String text) {
        if (text == null || !text.trim().matches("-?\\d+(\\.0+)?")) {
            throw new ShopServer.ApiError("1", "金额不正确");
        }
        return (long) Double.parseDouble(text.trim());
    }

    private static boolean inDays(String time, ShopServer.Call call) {
        String day = String.valueOf(time).substring(0, Math.min(10, String.valueOf(time).length()));
        String start = call.param("startTime");
        String end = call.param("endTime");
        return (blank(start) || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (blank(end) || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    private static JsonObject page(List<JsonObject> rows, ShopServer.Call call, JsonObject obj) {
        int page = blank(call.param("currentPage")) ? 1 : Integer.parseInt(call.param("currentPage"));
        int size = blank(call.param("pageSize")) ? 20 : Integer.parseInt(call.param("pageSize"));
        JsonObject answer = new JsonObject();
        answer.addProperty("currentPage", page);
        answer.add("records", Store.array(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        if (obj != null) {
            answer.add("obj", obj);
        }
        return answer;
    }

    static String money(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static long num(JsonObject row, String field) {
        return Stock.num(row, field);
    }

    private static boolean same(JsonObject row, String field, String value) {
        return value != null && value.equals(Store.text(row, field));
    }

    private static boolean blank(String text) {
        return text == null || text.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
