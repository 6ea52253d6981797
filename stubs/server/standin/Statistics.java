// Stand-in for the shop's back end: the data tab and the reports (sales, products, profit, expenditures, commission, performance, recharge, summary).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every figure is worked out on each call from what the store holds for the chosen dates and store: sale orders
 * (saleOrders), customer returns (saleReturns), member recharges (memberRecharges), stocktaking (stockChecks), transfers
 * (dispatchOrders) and the expenditures kept here (expenditures, by the categories of expendTypes). Commission and
 * performance use each employee's wage rules (empWages: basicWage in fen, saleRate, rechargeRate and wholeRate in
 * percent, taskAmount in fen). Pay types, as the app numbers them: 1 cash, 2 card, 3 remittance, 4 WeChat, 5 Alipay,
 * 6 member balance, 7 scan.
 */
final class Statistics {
    private Statistics() {
    }

    static final String[] PAY_NAMES = {"", "现金", "刷卡", "汇款", "微信", "支付宝", "余额", "扫码"};
    static final String[] PAY_KEYS = {"", "xj", "sk", "hk", "wx", "zfb", "ye", "sm"};

    static void register(ShopServer server) {
        Store store = server.store;

        // 销售统计: per employee, what was sold and returned, and the difference
        server.route("/statistics/volume/sale", call -> {
            long m = merchant(call);
            String start = call.param("startTime");
            String end = call.param("endTime");
            String empName = call.param("empName");
            List<JsonObject> records = new ArrayList<>();
            long totalCount = 0;
            long totalPrice = 0;
            for (JsonObject emp : employees(store, m)) {
                if (empName != null && !empName.isEmpty() && !empName.equals(Store.text(emp, "empName"))) {
                    continue;
                }
                long saleCount = 0, salePrice = 0, returnCount = 0, returnPrice = 0;
                for (JsonObject o : orders(store, "saleOrders", m, start, end)) {
                    if (num(o, "empId") == num(emp, "empId")) {
                        saleCount += count(o);
                        salePrice += amount(o);
                    }
                }
                for (JsonObject o : orders(store, "saleReturns", m, start, end)) {
                    if (num(o, "empId") == num(emp, "empId")) {
                        returnCount += count(o);
                        returnPrice += amount(o);
                    }
                }
                if (saleCount == 0 && returnCount == 0) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("empName", Store.text(emp, "empName"));
                r.addProperty("saleCount", saleCount);
                r.addProperty("salePrice", salePrice);
                r.addProperty("returnCount", returnCount);
                r.addProperty("returnPrice", returnPrice);
                r.addProperty("actualCount", saleCount - returnCount);
                r.addProperty("actualPrice", salePrice - returnPrice);
                records.add(r);
                totalCount += saleCount - returnCount;
                totalPrice += salePrice - returnPrice;
            }
            records.sort(Comparator.comparingLong((JsonObject r) -> num(r, "actualPrice")).reversed());
            JsonObject obj = new JsonObject();
            obj.addProperty("actualCount", totalCount);
            obj.addProperty("actualPrice", totalPrice);
            return paged(records, call, obj);
        });

        // 商品销量 (by style) and SKU销量 (by colour and size)
        server.route("/statistics/summary/productSalesVolume", call -> productSales(store, call, false));
        server.route("/statistics/summary/skuSalesVolume", call -> productSales(store, call, true));

        // 销售利润单: the sale orders of the store with what each earned over the goods' purchase price
        server.route("/sales/invoice/listProfit", call -> {
            long m = merchant(call);
            String memberId = call.param("memberId");
            String empId = call.param("storeEmpId");
            List<JsonObject> records = new ArrayList<>();
            long totalCount = 0, totalPrice = 0, totalProfit = 0;
            for (JsonObject o : orders(store, "saleOrders", m, call.param("startTime"), call.param("endTime"))) {
                if ((memberId != null && !memberId.isEmpty() && !memberId.equals(Store.text(o, "memberId")))
                        || (empId != null && !empId.isEmpty() && !empId.equals(Store.text(o, "empId")))) {
                    continue;
                }
                JsonObject member = o.has("memberId") ? store.first("members", x -> same(x, "memberId", Store.text(o, "memberId"))) : null;
                JsonObject r = new JsonObject();
                r.addProperty("salesOrderId", Store.text(o, "orderId"));
                r.addProperty("salesOrderNo", Store.text(o, "orderNo"));
                r.addProperty("customerName", member == null ? null : Store.text(member, "memberName"));
                r.addProperty("count", String.valueOf(count(o)));
                r.addProperty("actualPrice", String.valueOf(amount(o)));
                r.addProperty("orderType", "1");
                r.addProperty("profit", amount(o) - cost(store, o));
                // A member's consumption history reads the same rows.
                JsonObject shop = store.first("stores", x -> same(x, "merchantId", Store.text(o, "merchantId")));
                r.addProperty("storeName", shop == null ? null : Store.text(shop, "storeName"));
                r.addProperty("createTime", Store.text(o, "createTime"));
                r.addProperty("empName", Store.text(o, "empName"));
                r.addProperty("memberName", r.get("customerName").isJsonNull() ? null : r.get("customerName").getAsString());
                r.addProperty("totalCount", count(o));
                records.add(0, r);
                totalCount += count(o);
                totalPrice += amount(o);
                totalProfit += amount(o) - cost(store, o);
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("totalCount", String.valueOf(totalCount));
            obj.addProperty("totalPrice", String.valueOf(totalPrice));
            obj.addProperty("actualPrice", String.valueOf(totalPrice));
            obj.addProperty("profit", String.valueOf(totalProfit));
            return paged(records, call, obj);
        });

        // 盈亏单: the handled stocktaking orders, with the stock before, after and the difference
        server.route("/stock/profitLoss/list", call -> {
            long m = merchant(call);
            List<JsonObject> records = new ArrayList<>();
            long before = 0, after = 0, diff = 0;
            for (JsonObject c : store.find("stockChecks", c -> num(c, "merchantId") == m && "1".equals(Store.text(c, "checkStatus"))
                    && inRange(Store.text(c, "checkOrderTime"), call.param("startTime"), call.param("endTime")))) {
                long[] sums = checkSums(c, false);
                JsonObject r = new JsonObject();
                r.addProperty("checkOrderId", Store.text(c, "checkFlowId"));
                r.addProperty("checkOrderNo", Store.text(c, "checkOrderNo"));
                r.addProperty("checkOrderTime", Store.text(c, "checkOrderTime"));
                r.addProperty("beforeStock", String.valueOf(sums[0]));
                r.addProperty("afterStock", String.valueOf(sums[1]));
                r.addProperty("diffStock", String.valueOf(sums[2]));
                records.add(0, r);
                before += sums[0];
                after += sums[1];
                diff += sums[2];
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("totalOrderNo", String.valueOf(records.size()));
            obj.addProperty("totalBeforeStock", String.valueOf(before));
            obj.addProperty("totalAfterStock", String.valueOf(after));
            obj.addProperty("totalDiffStock", String.valueOf(diff));
            return paged(records, call, obj);
        });

        // 盈亏单详情: one stocktaking order's SKUs (only those that differ with showDiff 1), searchable by product
        server.route("/stock/profitLoss/detail", call -> {
            String id = call.required("checkOrderId", "盘点单");
            JsonObject c = store.first("stockChecks", x -> same(x, "checkFlowId", id) && "1".equals(Store.text(x, "checkStatus")));
            if (c == null) {
                throw new ShopServer.ApiError("1", "盈亏单不存在");
            }
            boolean onlyDiff = "1".equals(call.param("showDiff"));
            String search = call.param("productNameOrCode");
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement pe : c.getAsJsonArray("detailProductVOS")) {
                JsonObject vo = pe.getAsJsonObject();
                if (search != null && !search.isEmpty() && !contains(vo, search, "productName", "productCode")) {
                    continue;
                }
                for (JsonElement se : vo.getAsJsonArray("skuForms")) {
                    JsonObject s = se.getAsJsonObject();
                    if (onlyDiff && num(s, "diffStock") == 0) {
                        continue;
                    }
                    JsonObject r = new JsonObject();
                    for (String f : new String[]{"productCode", "productName", "img", "imgList"}) {
                        r.add(f, vo.get(f));
                    }
                    for (String f : new String[]{"colourName", "sizeName", "beforeStock", "afterStock", "diffStock"}) {
                        r.add(f, s.get(f));
                    }
                    records.add(r);
                }
            }
            long[] sums = checkSums(c, onlyDiff);
            JsonObject obj = new JsonObject();
            obj.addProperty("checkOrderNo", Store.text(c, "checkOrderNo"));
            obj.addProperty("checkFlowNo", Store.text(c, "checkFlowNo"));
            obj.addProperty("totalBeforeStock", String.valueOf(sums[0]));
            obj.addProperty("totalAfterStock", String.valueOf(sums[1]));
            obj.addProperty("totalDiffStock", String.valueOf(sums[2]));
            return paged(records, call, obj);
        });

        // 支出类别
        server.route("/statistics/expend/expendType", call -> Store.array(store.find("expendTypes", t -> num(t, "merchantId") == userMerchant(call))));
        server.route("/statistics/expend/addExpendType", call -> {
            String name = call.required("attrName", "类别");
            long m = userMerchant(call);
            if (store.first("expendTypes", t -> num(t, "merchantId") == m && name.equals(Store.text(t, "attrName"))) != null) {
                throw new ShopServer.ApiError("1", "类别名称已存在");
            }
            JsonObject t = new JsonObject();
            t.addProperty("attrName", name);
            t.addProperty("merchantId", m);
            return store.insert("expendTypes", "expendAttrId", t);
        });
        server.route("/statistics/expend/deleteExpendType", call -> {
            String id = call.required("expendAttrId", "类别");
            JsonObject t = store.first("expendTypes", x -> same(x, "expendAttrId", id) && num(x, "merchantId") == userMerchant(call));
            if (t == null) {
                throw new ShopServer.ApiError("1", "类别不存在");
            }
            store.table("expendTypes").remove(t);
            return null;
        });

        // 新增支出: one or more lines, each of a category of the store and an amount above 0, paid from one account
        server.route("/statistics/expend/add", call -> {
            long m = userMerchant(call);
            String time = call.required("expendTime", "支出日期");
            int type = Integer.parseInt(call.required("expendType", "支出账户"));
            if (type < 1 || type > 5) {
                throw new ShopServer.ApiError("1", "支出账户不正确");
            }
            JsonElement lines = call.body.get("expendDetailQueries");
            if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) {
                throw new ShopServer.ApiError("1", "请先录入支出信息");
            }
            long total = 0;
            JsonArray details = new JsonArray();
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                JsonObject t = store.first("expendTypes", x -> same(x, "expendAttrId", Store.text(line, "expendAttrId")) && num(x, "merchantId") == m);
                if (t == null) {
                    throw new ShopServer.ApiError("1", "支出类别不存在");
                }
                if (num(line, "amount") <= 0) {
                    throw new ShopServer.ApiError("1", "支出金额必须大于0");
                }
                JsonObject d = new JsonObject();
                d.addProperty("expendAttrId", num(t, "expendAttrId"));
                d.addProperty("expendAttrName", Store.text(t, "attrName"));
                d.addProperty("amount", num(line, "amount"));
                d.addProperty("remark", Store.text(line, "remark"));
                details.add(d);
                total += num(line, "amount");
            }
            if (total != Long.parseLong(call.required("totalAmount", "支出金额"))) {
                throw new ShopServer.ApiError("1", "支出合计与明细不符");
            }
            JsonObject x = new JsonObject();
            x.addProperty("merchantId", m);
            x.addProperty("expendTime", time);
            x.addProperty("expendType", type);
            x.addProperty("totalAmount", total);
            x.addProperty("remark", call.param("remark"));
            x.addProperty("empId", num(call.user, "empId"));
            x.add("details", details);
            store.insert("expenditures", "expendId", x);
            return null;
        });

        // 支出汇总: the amounts by category (expendDetailEntity) and by the account paid from (chartMap)
        server.route("/statistics/expend/app/list", call -> {
            long m = merchant(call);
            String account = call.param("expendType");
            Map<String, Long> byType = new LinkedHashMap<>();
            Map<String, Long> byAccount = new LinkedHashMap<>();
            long total = 0;
            for (JsonObject x : expenditures(store, m, call.param("startTime"), call.param("endTime"))) {
                if (account != null && !account.isEmpty() && !account.equals(Store.text(x, "expendType"))) {
                    continue;
                }
                for (JsonElement e : x.getAsJsonArray("details")) {
                    JsonObject d = e.getAsJsonObject();
                    byType.merge(Store.text(d, "expendAttrName"), num(d, "amount"), Long::sum);
                }
                byAccount.merge(PAY_NAMES[(int) num(x, "expendType")], num(x, "totalAmount"), Long::sum);
                total += num(x, "totalAmount");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("totalAmount", total);
            answer.add("expendDetailEntity", ShopServer.GSON.toJsonTree(byType));
            answer.add("chartMap", ShopServer.GSON.toJsonTree(byAccount));
            return answer;
        });

        // 员工提成 for a month (yyyy-MM): base wage, plus the rates of the employee's own sales and recharges and of
        // the whole store's sales
        server.route("/system/emp/commission", call -> {
            long m = merchant(call);
            String month = call.required("date", "月份");
            String empName = call.param("empName");
            long storeSales = 0;
            for (JsonObject o : orders(store, "saleOrders", m, null, null)) {
                storeSales += day(o).startsWith(month) ? amount(o) : 0;
            }
            List<JsonObject> records = new ArrayList<>();
            long total = 0;
            for (JsonObject emp : employees(store, m)) {
                if (empName != null && !empName.isEmpty() && !Store.text(emp, "empName").contains(empName)) {
                    continue;
                }
                JsonObject wage = wage(store, emp);
                long sales = 0, recharge = 0;
                for (JsonObject o : orders(store, "saleOrders", m, null, null)) {
                    sales += num(o, "empId") == num(emp, "empId") && day(o).startsWith(month) ? amount(o) : 0;
                }
                for (JsonObject o : orders(store, "saleReturns", m, null, null)) {
                    sales -= num(o, "empId") == num(emp, "empId") && day(o).startsWith(month) ? amount(o) : 0;
                }
                for (JsonObject r : orders(store, "memberRecharges", m, null, null)) {
                    recharge += num(r, "empId") == num(emp, "empId") && day(r).startsWith(month) ? num(r, "rechargeAmount") : 0;
                }
                JsonObject r = new JsonObject();
                r.addProperty("empId", num(emp, "empId"));
                r.addProperty("empName", Store.text(emp, "empName"));
                r.addProperty("empType", num(emp, "userType") == 1 ? "店长" : "店员");
                r.addProperty("basicWage", num(wage, "basicWage"));
                r.addProperty("saleRate", num(wage, "saleRate"));
                r.addProperty("wholeRate", num(wage, "wholeRate"));
                r.addProperty("saleRateAmount", sales * num(wage, "saleRate") / 100);
                r.addProperty("rechargeRateAmount", recharge * num(wage, "rechargeRate") / 100);
                r.addProperty("wholeRateAmount", storeSales * num(wage, "wholeRate") / 100);
                long sum = num(r, "basicWage") + num(r, "saleRateAmount") + num(r, "rechargeRateAmount") + num(r, "wholeRateAmount");
                r.addProperty("totalAmount", sum);
                records.add(r);
                total += sum;
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("totalAmount", total);
            JsonObject answer = paged(records, call, obj);
            answer.addProperty("totalRecords", records.size());
            return answer;
        });

        // 人员业绩: each employee's sales less returns, their share of the store's, and against their task
        server.route("/system/emp/achievement", call -> {
            long m = merchant(call);
            String start = call.param("startTime");
            String end = call.param("endTime");
            String empName = call.param("empName");
            List<JsonObject> emps = new ArrayList<>();
            for (JsonObject emp : employees(store, m)) {
                if (empName == null || empName.isEmpty() || empName.equals(Store.text(emp, "empName"))) {
                    emps.add(emp);
                }
            }
            Map<Long, Long> sales = new LinkedHashMap<>();
            long total = 0, task = 0;
            for (JsonObject emp : emps) {
                long price = 0;
                for (JsonObject o : orders(store, "saleOrders", m, start, end)) {
                    price += num(o, "empId") == num(emp, "empId") ? amount(o) : 0;
                }
                for (JsonObject o : orders(store, "saleReturns", m, start, end)) {
                    price -= num(o, "empId") == num(emp, "empId") ? amount(o) : 0;
                }
                sales.put(num(emp, "empId"), price);
                total += price;
                task += num(wage(store, emp), "taskAmount");
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject emp : emps) {
                long price = sales.get(num(emp, "empId"));
                long taskAmount = num(wage(store, emp), "taskAmount");
                JsonObject r = new JsonObject();
                r.addProperty("empName", Store.text(emp, "empName"));
                r.addProperty("price", price);
                r.addProperty("proportion", percent(price, total));
                r.addProperty("prepareWorkAmount", taskAmount);
                r.addProperty("achievementRate", percent(price, taskAmount));
                records.add(r);
            }
            records.sort(Comparator.comparingLong((JsonObject r) -> num(r, "price")).reversed());
            JsonObject obj = new JsonObject();
            obj.addProperty("price", total);
            obj.addProperty("prepareWorkAmount", task);
            return paged(records, call, obj);
        });

        // 充值统计: per employee, the members' recharges taken, given amounts, and the split by pay type
        server.route("/statistics/volume/recharge", call -> {
            long m = merchant(call);
            String empName = call.param("empName");
            List<JsonObject> records = new ArrayList<>();
            long count = 0, amount = 0, given = 0;
            for (JsonObject emp : employees(store, m)) {
                if (empName != null && !empName.isEmpty() && !empName.equals(Store.text(emp, "empName"))) {
                    continue;
                }
                long c = 0, a = 0, g = 0;
                Map<String, Long> byPay = new LinkedHashMap<>();
                for (JsonObject r : orders(store, "memberRecharges", m, call.param("startTime"), call.param("endTime"))) {
                    if (num(r, "empId") == num(emp, "empId")) {
                        c++;
                        a += num(r, "rechargeAmount");
                        g += num(r, "giveAmount");
                        byPay.merge(PAY_NAMES[payType(r, "rechargeType")], num(r, "rechargeAmount"), Long::sum);
                    }
                }
                if (c == 0) {
                    continue;
                }
                JsonArray detail = new JsonArray();
                byPay.forEach((type, sum) -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("rechargeType", type);
                    d.addProperty("amount", sum);
                    detail.add(d);
                });
                JsonObject rec = new JsonObject();
                rec.addProperty("empName", Store.text(emp, "empName"));
                rec.addProperty("count", c);
                rec.addProperty("amount", a);
                rec.addProperty("givenAmount", g);
                rec.add("empRechargeDetail", detail);
                records.add(rec);
                count += c;
                amount += a;
                given += g;
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("count", count);
            obj.addProperty("amount", amount);
            obj.addProperty("givenAmount", given);
            return paged(records, call, obj);
        });

        // 经营概括: sales, returns, recharges, transfers and expenditures of the store for the dates
        server.route("/statistics/summary/query", call -> {
            long m = merchant(call);
            String start = call.param("startTime");
            String end = call.param("endTime");
            JsonObject sale = byPay(new JsonObject());
            long saleProfit = 0;
            for (JsonObject o : orders(store, "saleOrders", m, start, end)) {
                add(sale, "count", count(o));
                add(sale, "price", amount(o));
                add(sale, "entry", cost(store, o));
                add(sale, "orderCount", 1);
                paid(o).forEach((type, sum) -> add(sale, PAY_KEYS[type], sum));
                saleProfit += amount(o) - cost(store, o);
            }
            JsonObject ret = byPay(new JsonObject());
            for (JsonObject o : orders(store, "saleReturns", m, start, end)) {
                add(ret, "count", count(o));
                add(ret, "price", amount(o));
                paid(o).forEach((type, sum) -> add(ret, PAY_KEYS[type], sum));
                saleProfit -= amount(o) - cost(store, o);
            }
            JsonObject recharge = byPay(new JsonObject());
            for (JsonObject r : orders(store, "memberRecharges", m, start, end)) {
                add(recharge, "count", 1);
                add(recharge, "orderCount", 1);
                add(recharge, "price", num(r, "rechargeAmount"));
                add(recharge, PAY_KEYS[payType(r, "rechargeType")], num(r, "rechargeAmount"));
            }
            Map<String, Long> spent = new LinkedHashMap<>();
            for (JsonObject x : expenditures(store, m, start, end)) {
                for (JsonElement e : x.getAsJsonArray("details")) {
                    spent.merge(Store.text(e.getAsJsonObject(), "expendAttrName"), num(e.getAsJsonObject(), "amount"), Long::sum);
                    saleProfit -= num(e.getAsJsonObject(), "amount");
                }
            }
            sale.addProperty("profitMargin", saleProfit);
            JsonArray expenditure = new JsonArray();
            spent.forEach((type, sum) -> {
                JsonObject e = new JsonObject();
                e.addProperty("expendType", type);
                e.addProperty("amount", sum);
                expenditure.add(e);
            });
            JsonObject dispatch = new JsonObject();
            for (String k : new String[]{"distributionIn", "distributionOut", "transferIn", "transferOut"}) {
                dispatch.addProperty(k + "Num", 0);
                dispatch.addProperty(k + "Amount", 0);
            }
            for (JsonObject d : store.find("dispatchOrders", d -> num(d, "tradeStatus") == 1
                    && inRange(Store.text(d, "receiveTime"), start, end))) {
                boolean out = num(d, "dispatchType") == 1;
                String key = num(d, "merchantId") == m ? (out ? "distributionOut" : "transferIn")
                        : num(d, "targetMerchantId") == m ? (out ? "distributionIn" : "transferOut") : null;
                if (key != null) {
                    add(dispatch, key + "Num", num(d, "dispatchCount"));
                    add(dispatch, key + "Amount", num(d, "dispatchTotalPrice"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("saleStatisticsDAO", sale);
            answer.add("returnStatisticsDAO", ret);
            answer.add("rechargeStatisticsDAO", recharge);
            answer.add("dispatchStatisticsDAO", dispatch);
            answer.add("expenditure", expenditure);
            return answer;
        });
    }

    private static JsonObject productSales(Store store, ShopServer.Call call, boolean bySku) {
        long m = merchant(call);
        String search = call.param("productNameOrCode");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : orders(store, "saleOrders", m, call.param("startTime"), call.param("endTime"))) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = store.first("products", x -> same(x, "productId", Store.text(item, "productId")));
                if (p == null || !matches(p, "categoryId", call.param("categoryId")) || !hasAttr(p, call.param("brandId"))
                        || !hasAttr(p, call.param("seasonId")) || !matches(p, "providerId", call.param("providerId"))
                        || (search != null && !search.isEmpty() && !contains(p, search, "productName", "productCode", "barcode"))) {
                    continue;
                }
                JsonObject sku = sku(p, Store.text(item, "skuId"));
                String key = bySku ? Store.text(item, "skuId") : Store.text(p, "productId");
                JsonObject r = rows.get(key);
                if (r == null) {
                    r = new JsonObject();
                    r.addProperty("productName", Store.text(p, "productName"));
                    r.addProperty("productCode", Store.text(p, "productCode"));
                    JsonElement img = p.get("imgUrl");
                    JsonArray imgs = img != null && img.isJsonArray() ? img.getAsJsonArray().deepCopy() : new JsonArray();
                    if (img != null && img.isJsonPrimitive() && !img.getAsString().isEmpty()) {
                        imgs.add(img);
                    }
                    r.add("imgList", imgs);
                    if (bySku && sku != null) {
                        r.addProperty("colorName", Store.text(sku, "colorName"));
                        r.addProperty("sizeName", Store.text(sku, "sizeName"));
                    }
                    rows.put(key, r);
                }
                add(r, "salesCount", num(item, "count"));
                add(r, "salesAmount", num(item, "count") * num(item, "price"));
                add(r, "profit", num(item, "count") * (num(item, "price") - num(item.has("purchasePrice") ? item : p, "purchasePrice")));
            }
        }
        List<JsonObject> records = new ArrayList<>(rows.values());
        String key = "salesCount";
        boolean asc = false;
        String order = call.param("order");
        if (order != null && order.startsWith("{")) {
            JsonObject o = JsonParser.parseString(order).getAsJsonObject();
            key = Store.text(o, "key");
            asc = "asc".equals(Store.text(o, "value"));
        }
        String k = key;
        Comparator<JsonObject> by = Comparator.comparingLong(r -> num(r, k));
        records.sort(asc ? by : by.reversed());
        return paged(records, call, null);
    }

    // ---- reading the store ----

    /** The store asked for (merchantId above 0), else the signed-in user's. */
    static long merchant(ShopServer.Call call) {
        String m = call.param("merchantId");
        if (m != null && m.matches("\\d+") && Long.parseLong(m) > 0) {
            return Long.parseLong(m);
        }
        return userMerchant(call);
    }

    static long userMerchant(ShopServer.Call call) {
        return num(call.user, "merchantId");
    }

    /**
     * The rows of an order table that belong to the store and fall in the dates (yyyy-MM-dd, either may be empty);
     * of sales and recharges, only those paid (status 2).
     */
    static List<JsonObject> orders(Store store, String table, long merchantId, String start, String end) {
        boolean paidOnly = table.equals("saleOrders") || table.equals("memberRecharges");
        return store.find(table, o -> merchantOf(store, o) == merchantId && inRange(day(o), start, end)
                && (!paidOnly || !o.has("status") || num(o, "status") == 2));
    }

    static List<JsonObject> expenditures(Store store, long merchantId, String start, String end) {
        return store.find("expenditures", x -> num(x, "merchantId") == merchantId && inRange(Store.text(x, "expendTime"), start, end));
    }

    /** A row's store: its own merchantId, else its employee's, else the first store. */
    static long merchantOf(Store store, JsonObject row) {
        if (row.has("merchantId")) {
            return num(row, "merchantId");
        }
        JsonObject emp = employee(store, Store.text(row, "empId"));
        return emp != null && emp.has("merchantId") ? num(emp, "merchantId") : 1;
    }

    static JsonObject employee(Store store, String empId) {
        JsonObject e = store.first("users", u -> same(u, "empId", empId));
        return e != null ? e : store.first("staff", s -> same(s, "empId", empId));
    }

    /** The employees of a store: the users and the staff rows, each empId once. */
    static List<JsonObject> employees(Store store, long merchantId) {
        Map<String, JsonObject> emps = new LinkedHashMap<>();
        for (String table : new String[]{"users", "staff"}) {
            for (JsonObject e : store.table(table)) {
                if (e.has("empId") && (e.has("merchantId") ? num(e, "merchantId") : 1) == merchantId) {
                    emps.putIfAbsent(Store.text(e, "empId"), e);
                }
            }
        }
        return new ArrayList<>(emps.values());
    }

    static JsonObject wage(Store store, JsonObject emp) {
        JsonObject w = store.first("empWages", x -> same(x, "empId", Store.text(emp, "empId")));
        return w == null ? new JsonObject() : w;
    }

    /** When an order was made (its createTime). */
    static String day(JsonObject o) {
        String t = Store.text(o, "createTime");
        return t == null ? "" : t;
    }

    static boolean inRange(String time, String start, String end) {
        String d = date(time);
        return (start == null || start.isEmpty() || d.compareTo(date(start)) >= 0)
                && (end == null || end.isEmpty() || d.compareTo(date(end)) <= 0);
    }

    /** The day of a time as yyyy-MM-dd; the app also sends days as yyyy-M-d. */
    static String date(String time) {
        String[] parts = time == null ? new String[0] : time.trim().split("[ T]")[0].split("-");
        if (parts.length != 3 || !(parts[0] + parts[1] + parts[2]).matches("\\d+")) {
            return time == null ? "" : time;
        }
        return String.format("%04d-%02d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    static long count(JsonObject order) {
        long c = 0;
        JsonElement items = order.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                c += num(e.getAsJsonObject(), "count");
            }
        }
        return c;
    }

    /** What an order came to: its totalAmount (a return: the refund, actualPrice), else the sum of its items. */
    static long amount(JsonObject order) {
        if (order.has("totalAmount") || order.has("actualPrice")) {
            return num(order, order.has("totalAmount") ? "totalAmount" : "actualPrice");
        }
        long a = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            a += num(e.getAsJsonObject(), "count") * num(e.getAsJsonObject(), "price");
        }
        return a;
    }

    /** What the goods of an order cost, at their products' purchase price. */
    static long cost(Store store, JsonObject order) {
        long c = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.first("products", x -> same(x, "productId", Store.text(item, "productId")));
            c += num(item, "count") * num(item.has("purchasePrice") ? item : p, "purchasePrice");
        }
        return c;
    }

    static int payType(JsonObject row, String field) {
        int t = (int) num(row, field);
        return t >= 1 && t < PAY_KEYS.length ? t : 1;
    }

    /** What an order took by each pay type: its payForms, else all of it by its payType. */
    static Map<Integer, Long> paid(JsonObject order) {
        Map<Integer, Long> paid = new LinkedHashMap<>();
        JsonElement forms = order.get("payForms");
        if (forms != null && forms.isJsonArray() && forms.getAsJsonArray().size() > 0) {
            for (JsonElement e : forms.getAsJsonArray()) {
                paid.merge(payType(e.getAsJsonObject(), "payType"), num(e.getAsJsonObject(), "payPrice"), Long::sum);
            }
        } else {
            paid.put(payType(order, "payType"), amount(order));
        }
        return paid;
    }

    static JsonObject sku(JsonObject product, String skuId) {
        JsonElement skus = product.get("skus");
        if (skus != null && skus.isJsonArray()) {
            for (JsonElement e : skus.getAsJsonArray()) {
                if (same(e.getAsJsonObject(), "skuId", skuId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The stock before and after, and the difference, over a handled stocktaking order's SKUs. */
    static long[] checkSums(JsonObject check, boolean onlyDiff) {
        long[] sums = new long[3];
        for (JsonElement pe : check.getAsJsonArray("detailProductVOS")) {
            for (JsonElement se : pe.getAsJsonObject().getAsJsonArray("skuForms")) {
                JsonObject s = se.getAsJsonObject();
                if (onlyDiff && num(s, "diffStock") == 0) {
                    continue;
                }
                sums[0] += num(s, "beforeStock");
                sums[1] += num(s, "afterStock");
                sums[2] += num(s, "diffStock");
            }
        }
        return sums;
    }

    static JsonObject byPay(JsonObject o) {
        for (String k : new String[]{"count", "price", "entry", "orderCount", "xj", "sk", "hk", "wx", "zfb", "ye", "sm"}) {
            o.addProperty(k, 0);
        }
        return o;
    }

    static void add(JsonObject o, String field, long value) {
        o.addProperty(field, num(o, field) + value);
    }

    static String percent(long part, long whole) {
        if (whole <= 0) {
            return "0.00%";
        }
        return BigDecimal.valueOf(part * 100).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP) + "%";
    }

    static boolean matches(JsonObject row, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.text(row, field));
    }

    /** Whether the product has the attribute (brand, season) of this id among its attrForm. */
    static boolean hasAttr(JsonObject product, String attrId) {
        if (attrId == null || attrId.isEmpty()) {
            return true;
        }
        JsonElement attrs = product.get("attrForm");
        if (attrs != null && attrs.isJsonArray()) {
            for (JsonElement e : attrs.getAsJsonArray()) {
                if (same(e.getAsJsonObject(), "attrId", attrId)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean contains(JsonObject row, String text, String... fields) {
        for (String f : fields) {
            String v = Store.text(row, f);
            if (v != null && v.toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    static boolean same(JsonObject row, String field, String value) {
        return value != null && row != null && value.equals(Store.text(row, field));
    }

    static long num(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().isEmpty()) {
            return 0;
        }
        return (long) Double.parseDouble(e.getAsString());
    }

    static JsonObject paged(List<JsonObject> records, ShopServer.Call call, JsonObject obj) {
        int page = call.param("currentPage") == null ? 1 : Integer.parseInt(call.param("currentPage"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        JsonObject answer = new JsonObject();
        answer.addProperty("currentPage", page);
        answer.add("records", Store.array(records.subList(Math.min(records.size(), (page - 1) * size), Math.min(records.size(), page * size))));
        answer.add("obj", obj);
        return answer;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
