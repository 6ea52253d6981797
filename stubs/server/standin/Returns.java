// Stand-in for the shop's back end: customer returns, return orders and receipts, returns to suppliers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Returns {
    private Returns() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // A return of the goods of an earlier sale (orderNo = its orderId): each line at most what is left to return.
        server.route("/sales/return/save", call -> {
            String id = call.required("orderNo", "销售单");
            JsonObject order = store.first("saleOrders", o -> id.equals(Store.text(o, "orderId")) || id.equals(Store.text(o, "orderNo")));
            if (order == null) {
                throw new ShopServer.ApiError("1", "销售单不存在");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : forms(call)) {
                JsonObject d = e.getAsJsonObject();
                String skuId = Store.text(d, "skuId");
                JsonObject sold = null;
                for (JsonElement ie : order.getAsJsonArray("items")) {
                    if (String.valueOf(skuId).equals(Store.text(ie.getAsJsonObject(), "skuId"))) {
                        sold = ie.getAsJsonObject();
                    }
                }
                if (sold == null) {
                    throw new ShopServer.ApiError("1", "该商品不在销售单中");
                }
                long count = Purchases.number(d, "count", "退货数量");
                long returned = sold.has("returnCount") ? sold.get("returnCount").getAsLong() : 0;
                if (count <= 0 || returned + count > sold.get("count").getAsLong()) {
                    throw new ShopServer.ApiError("1", "退货数量超过可退数量");
                }
                long total = d.has("totalReturnPrice") ? d.get("totalReturnPrice").getAsLong() : count * sold.get("price").getAsLong();
                // the line keeps the sale's rate and its price before the rate, for the receipt
                JsonObject item = Purchases.item(store, skuId, count, total / count, true);
                item.addProperty("discountRate", Sales.rate(sold));
                item.add("retailPrice", sold.get("retailPrice"));
                items.add(item);
            }
            JsonObject answer = save(store, call, items, Store.text(order, "memberId"), Store.text(order, "memberName"), order);
            for (JsonObject i : items) {
                for (JsonElement ie : order.getAsJsonArray("items")) {
                    JsonObject sold = ie.getAsJsonObject();
                    if (Store.text(i, "skuId").equals(Store.text(sold, "skuId"))) {
                        sold.addProperty("returnCount", (sold.has("returnCount") ? sold.get("returnCount").getAsLong() : 0) + i.get("count").getAsLong());
                    }
                }
            }
            return answer;
        });
        // A return without a sale order: the goods the customer brings back, at the prices entered.
        server.route("/sales/return/productReturn", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : forms(call)) {
                JsonObject d = e.getAsJsonObject();
                items.add(Purchases.item(store, Store.text(d, "skuId"), Purchases.number(d, "count", "退货数量"),
                        Purchases.number(d, "price", "退货单价"), true));
            }
            return save(store, call, items, call.param("memberId"), call.param("memberName"), null);
        });

        server.route("/sales/return/list", call -> {
            String memberId = call.param("memberId");
            String no = call.param("salesOrderNo");
            String start = call.param("startTime");
            String end = call.param("endTime");
            List<JsonObject> rows = new ArrayList<>();
            long count = 0;
            long price = 0;
            List<JsonObject> returns = store.find("saleReturns", r -> Purchases.sameMerchant(r, call)
                    && (blank(memberId) || memberId.equals(Store.text(r, "memberId")))
                    && (blank(no) || Purchases.has(r, "salesReturnNo", no) || Purchases.has(r, "salesOrderNo", no))
                    && (blank(start) || Store.text(r, "createTime").compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (blank(end) || Store.text(r, "createTime").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
            for (int i = returns.size() - 1; i >= 0; i--) {
                JsonObject r = returns.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("salesOrderId", Store.text(r, "salesReturnOrderId"));
                row.addProperty("salesOrderNo", Store.text(r, "salesReturnNo"));
                row.addProperty("customerName", blank(Store.text(r, "memberName")) ? "散客" : Store.text(r, "memberName"));
                row.addProperty("count", Store.text(r, "count"));
                row.addProperty("actualPrice", Store.text(r, "actualPrice"));
                row.addProperty("orderType", "2");
                row.addProperty("profit", 0);
                rows.add(row);
                count += r.get("count").getAsLong();
                price += r.get("actualPrice").getAsLong();
            }
            JsonObject answer = Purchases.page(rows, call, "records");
            JsonObject obj = new JsonObject();
            obj.addProperty("totalCount", String.valueOf(count));
            obj.addProperty("actualPrice", String.valueOf(price));
            obj.addProperty("totalPrice", String.valueOf(price));
            obj.addProperty("profit", "0");
            answer.add("obj", obj);
            return answer;
        });
        server.route("/sales/return/detail", call -> {
            String id = call.required("salesReturnOrderId", "退货单");
            JsonObject r = store.first("saleReturns", x -> id.equals(Store.text(x, "salesReturnOrderId")) || id.equals(Store.text(x, "salesReturnNo")));
            if (r == null) {
                throw new ShopServer.ApiError("1", "退货单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("saleOrderId", Store.text(r, "salesReturnOrderId"));
            d.addProperty("saleOrderNo", Store.text(r, "salesReturnNo"));
            d.addProperty("memberName", Store.text(r, "memberName"));
            JsonObject member = blank(Store.text(r, "memberId")) ? null
                    : store.first("members", m -> Store.text(r, "memberId").equals(Store.text(m, "memberId")));
            d.addProperty("mobile", member == null ? "" : Store.text(member, "mobile"));
            d.addProperty("levelName", member == null ? "" : Members.levelName(store, Members.num(member, "levelId")));
            d.add("empId", r.get("empId"));
            d.add("empName", r.get("empName"));
            d.add("empMobile", r.get("empMobile"));
            d.add("merchantId", r.get("merchantId"));
            d.addProperty("count", r.get("count").getAsLong());
            d.addProperty("actualPrice", r.get("actualPrice").getAsLong());
            d.addProperty("shouldPrice", r.get("shouldPrice").getAsLong());
            d.addProperty("createTime", Store.text(r, "createTime"));
            d.addProperty("salesTime", Store.text(r, "createTime"));
            d.addProperty("remark", "");
            d.addProperty("status", 2);
            d.add("payVOS", r.get("payForms"));
            // Each line as the return saved it, as the sale details give theirs: its refund at its price, the sale's rate
            // and the total before it, and the sum worked out under 计算.
            JsonArray products = Purchases.orderProducts(r.getAsJsonArray("items"));
            StringBuilder formula = new StringBuilder();
            for (JsonElement p : products) {
                for (JsonElement s : p.getAsJsonObject().getAsJsonArray("toPendSkuAttrs")) {
                    JsonObject sku = s.getAsJsonObject();
                    long price = Long.parseLong(Store.text(sku, "price"));
                    long count = Long.parseLong(Store.text(sku, "count"));
                    JsonObject item = null;
                    for (JsonElement ie : r.getAsJsonArray("items")) {
                        item = Store.text(sku, "skuId").equals(Store.text(ie.getAsJsonObject(), "skuId")) ? ie.getAsJsonObject() : item;
                    }
                    sku.addProperty("skuActualPrice", price);
                    sku.addProperty("totalPrice", Sales.beforeRate(item) * count);
                    sku.addProperty("discountPrice", price * count);
                    sku.addProperty("discountRate", Sales.rate(item));
                    formula.append(formula.length() > 0 ? " + " : "").append(Sales.money(price)).append("×").append(count);
                }
            }
            d.addProperty("formula", formula + " = " + Sales.money(r.get("shouldPrice").getAsLong()));
            d.add("productInfoList", products);
            return d;
        });
    }

    private static JsonArray forms(ShopServer.Call call) {
        JsonArray forms = call.body.has("detailForms") ? call.body.getAsJsonArray("detailForms") : new JsonArray();
        if (forms.size() == 0) {
            throw new ShopServer.ApiError("1", "请先录入退货数据");
        }
        return forms;
    }

    /** Saves a return order: the goods come back into stock (a stockFlows row each line); the refund follows the lines. */
    private static JsonObject save(Store store, ShopServer.Call call, List<JsonObject> items, String memberId, String memberName, JsonObject order) {
        String sign = call.param("sign");
        if (sign != null && store.first("saleReturns", r -> sign.equals(Store.text(r, "sign"))) != null) {
            throw new ShopServer.ApiError("50001", "单据处理中，请勿重复提交");
        }
        long count = 0;
        long price = 0;
        for (JsonObject i : items) {
            count += i.get("count").getAsLong();
            price += i.get("count").getAsLong() * i.get("price").getAsLong();
        }
        // A return by product refunds the amount entered (totalPrice), at most what the goods are worth.
        long refund = order != null || call.param("totalPrice") == null ? price : Purchases.number(call.body, "totalPrice", "实退金额");
        if (refund < 0 || refund > price) {
            throw new ShopServer.ApiError("1", "实退金额不符合要求");
        }
        JsonObject r = new JsonObject();
        r.addProperty("merchantId", call.user.get("merchantId").getAsLong());
        r.addProperty("memberId", blank(memberId) ? "" : memberId);
        r.addProperty("memberName", memberName == null ? "" : memberName);
        r.addProperty("salesOrderId", order == null ? "" : Store.text(order, "orderId"));
        r.addProperty("salesOrderNo", order == null ? "" : Store.text(order, "orderNo"));
        JsonObject emp = blank(call.param("empId")) ? null : store.first("users", u -> call.param("empId").equals(Store.text(u, "empId")));
        if (emp == null) {
            emp = call.user;
        }
        r.add("empId", emp.get("empId"));
        r.add("empName", emp.get("empName"));
        r.add("empMobile", emp.get("mobile"));
        r.addProperty("count", count);
        r.addProperty("shouldPrice", price);
        r.addProperty("actualPrice", refund);
        r.addProperty("sign", sign);
        r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        JsonArray lines = new JsonArray();
        items.forEach(lines::add);
        r.add("items", lines);
        JsonElement pays = call.body.get("payForms");
        if (pays == null || !pays.isJsonArray()) {
            JsonArray p = new JsonArray();
            JsonObject pay = new JsonObject();
            pay.addProperty("payType", "1");
            pay.addProperty("payPrice", String.valueOf(refund));
            p.add(pay);
            pays = p;
        }
        r.add("payForms", pays);
        store.insert("saleReturns", "salesReturnOrderId", r);
        r.addProperty("salesReturnNo", "TH" + Store.text(r, "salesReturnOrderId"));
        for (JsonObject i : items) {
            Stock.move(store, Purchases.productOf(store, Store.text(i, "skuId")), Purchases.sku(store, Store.text(i, "skuId")),
                    call.user.get("merchantId").getAsLong(), i.get("count").getAsLong(), "退货入库", Store.text(r, "salesReturnNo"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("salesReturnNo", Store.text(r, "salesReturnNo"));
        answer.addProperty("salesOrderId", Store.text(r, "salesReturnOrderId"));
        answer.addProperty("salesOrderNo", Store.text(r, "salesReturnNo"));
        answer.addProperty("createTime", Store.text(r, "createTime"));
        return answer;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }
}
