// Stand-in for the shop's back end: stock, stock flow, early warning, stocktaking and transfers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stock lives in the SKUs of the shared products table: sku.stock is the stock at the product's home store
 * (product.merchantId, else 1), sku.storeStock {"merchantId": n} the stock at any other store. Warning levels are
 * sku.stockDown / sku.stockUp. Every change of stock made here is written to the stockFlows table; sales are read
 * from saleOrders. Stocktaking orders (stockChecks) set the stock to the count when handled; a transfer order
 * (dispatchOrders) moves it between two stores when the receiving side accepts it.
 */
final class Stock {
    private Stock() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 库存列表: stock per product of one store, with totals, filters and sort
        server.route("/stock/preview/listV2", call -> {
            long m = merchant(call);
            List<JsonObject> rows = sorted(store, filtered(store, call), call.param("order"), m);
            long kinds = 0;
            long total = 0;
            long cost = 0;
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject p : rows) {
                long count = total(p, m);
                long productCost = count * num(p, "purchasePrice");
                kinds++;
                total += count;
                cost += productCost;
                JsonObject r = new JsonObject();
                r.addProperty("productId", Store.text(p, "productId"));
                r.addProperty("img", img(p));
                r.add("imgList", imgList(p));
                r.addProperty("stockCount", count);
                r.addProperty("retailPrice", num(p, "retailPrice"));
                r.addProperty("entryPrice", num(p, "purchasePrice"));
                r.addProperty("productCode", Store.text(p, "productCode"));
                r.addProperty("productName", Store.text(p, "productName"));
                r.addProperty("earlyWarning", !warningSkus(p, m, "").isEmpty());
                r.addProperty("stockCost", String.valueOf(productCost));
                records.add(r);
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("totalProductCode", String.valueOf(kinds));
            obj.addProperty("totalProductNumber", String.valueOf(total));
            obj.addProperty("totalStockCost", String.valueOf(cost));
            return paged(records, call, obj);
        });

        // 库存详情: one product's stock per SKU
        server.route("/stock/preview/detail", call -> {
            JsonObject p = product(store, call.required("productId", "商品"));
            long m = merchant(call);
            boolean hideZero = "1".equals(call.param("filterZero"));
            JsonArray skus = new JsonArray();
            for (JsonObject sku : skus(p)) {
                long stock = stock(p, sku, m);
                if (hideZero && stock == 0) {
                    continue;
                }
                JsonObject s = skuVo(p, sku, m);
                s.addProperty("stock", String.valueOf(stock));
                s.addProperty("count", String.valueOf(stock));
                s.addProperty("stockUp", Store.text(sku, "stockUp"));
                s.addProperty("stockDown", Store.text(sku, "stockDown"));
                skus.add(s);
            }
            JsonObject d = new JsonObject();
            d.addProperty("merchantId", m);
            d.addProperty("productId", Store.text(p, "productId"));
            d.addProperty("productCode", Store.text(p, "productCode"));
            d.addProperty("productName", Store.text(p, "productName"));
            d.addProperty("subtotal", String.valueOf(total(p, m)));
            d.addProperty("stockCost", String.valueOf(total(p, m) * num(p, "purchasePrice")));
            d.add("skuListVOS", skus);
            return d;
        });

        // 库存明细: stock per SKU of the store picked in the drawer, else (全部) of every store
        server.route("/stock/detail/list", call -> {
            long m = picked(store, call);
            String keyword = call.param("productId");
            long number = 0;
            Set<String> products = new HashSet<>();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject p : sorted(store, filtered(store, call), call.param("order"), m)) {
                if (keyword != null && !keyword.isEmpty() && !matches(p, keyword)) {
                    continue;
                }
                for (JsonObject sku : skus(p)) {
                    JsonObject r = skuVo(p, sku, m);
                    r.addProperty("productCode", Store.text(p, "productCode"));
                    r.addProperty("productName", Store.text(p, "productName"));
                    r.addProperty("stock", String.valueOf(stock(p, sku, m)));
                    // no warning level: 0 (the list shows "--")
                    r.addProperty("stockUp", String.valueOf(num(sku, "stockUp")));
                    r.addProperty("stockDown", String.valueOf(num(sku, "stockDown")));
                    records.add(r);
                    number += stock(p, sku, m);
                    products.add(Store.text(p, "productId"));
                }
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("productCount", String.valueOf(products.size()));
            obj.addProperty("productNumber", String.valueOf(number));
            return paged(records, call, obj);
        });

        // 库存预警: type "" all, "1" over the upper level (压货), "2" under the lower level (缺货)
        server.route("/stock/preview/earlyWarningList", call -> {
            long m = merchant(call);
            String type = call.param("type") == null ? "" : call.param("type");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject p : store.find("products", p -> held(p, m))) {
                JsonArray skuList = new JsonArray();
                for (JsonObject sku : warningSkus(p, m, type)) {
                    JsonObject s = skuVo(p, sku, m);
                    s.addProperty("stock", String.valueOf(stock(p, sku, m)));
                    s.addProperty("stockUp", Store.text(sku, "stockUp"));
                    s.addProperty("stockDown", Store.text(sku, "stockDown"));
                    skuList.add(s);
                }
                if (skuList.size() > 0) {
                    JsonObject r = new JsonObject();
                    r.addProperty("productCode", Store.text(p, "productCode"));
                    r.addProperty("productName", Store.text(p, "productName"));
                    r.add("skuList", skuList);
                    records.add(r);
                }
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("productCount", records.size());
            return paged(records, call, obj);
        });

        // 库存流水: one product's movements (sales from saleOrders, the rest from stockFlows), newest first
        server.route("/stock/flow/list", call -> {
            long m = merchant(call);
            String productId = call.param("productId");
            List<JsonObject> flows = new ArrayList<>(store.find("stockFlows", f -> num(f, "merchantId") == m));
            for (JsonObject order : store.table("saleOrders")) {
                long om = order.has("merchantId") ? num(order, "merchantId") : 1;
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject p = store.first("products", x -> same(x, "productId", Store.text(item, "productId")));
                    if (p == null || om != m || om != home(p)) {
                        continue;
                    }
                    JsonObject f = new JsonObject();
                    f.addProperty("merchantId", om);
                    f.addProperty("productId", Store.text(item, "productId"));
                    f.addProperty("skuId", Store.text(item, "skuId"));
                    f.addProperty("salesType", "销售出库");
                    f.addProperty("salesNo", Store.text(order, "orderNo"));
                    f.addProperty("salesCount", -num(item, "count"));
                    f.addProperty("updateTime", Store.text(order, "createTime"));
                    flows.add(f);
                }
            }
            String start = call.param("startTime");
            String end = call.param("endTime");
            String no = call.param("purOrSalesNo");
            long in = 0;
            long out = 0;
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject f : flows) {
                String day = String.valueOf(Store.text(f, "updateTime"));
                if ((productId != null && !productId.isEmpty() && !same(f, "productId", productId))
                        || (start != null && !start.isEmpty() && day.compareTo(start) < 0)
                        || (end != null && !end.isEmpty() && day.substring(0, Math.min(10, day.length())).compareTo(end) > 0)
                        || (no != null && !no.isEmpty() && !String.valueOf(Store.text(f, "salesNo")).contains(no))) {
                    continue;
                }
                JsonObject p = store.first("products", x -> same(x, "productId", Store.text(f, "productId")));
                JsonObject sku = p == null ? null : sku(p, Store.text(f, "skuId"));
                JsonObject r = sku == null ? new JsonObject() : skuVo(p, sku, m);
                if (!matchesSku(r, call.param("size"), "sizeId") || !matchesSku(r, call.param("colour"), "colourId")) {
                    continue;
                }
                long count = num(f, "salesCount");
                r.addProperty("salesType", Store.text(f, "salesType"));
                r.addProperty("salesNo", Store.text(f, "salesNo"));
                r.addProperty("updateTime", day);
                r.addProperty("salesCount", String.valueOf(count));
                records.add(r);
                if (count >= 0) {
                    in += count;
                } else {
                    out -= count;
                }
            }
            records.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "updateTime")).reversed());
            JsonObject obj = new JsonObject();
            obj.addProperty("grandTotalSum", in);
            obj.addProperty("grandTotalLess", out);
            return paged(records, call, obj);
        });

        // 修改库存 (stock details, isBatch 1): the stock and warning levels of one product's SKUs are set at once
        server.route("/stock/check/saveOrUpdate", call -> {
            long m = merchant(call);
            JsonArray forms = forms(call);
            String no = "KC" + stamp();
            for (JsonElement pe : forms) {
                JsonObject form = pe.getAsJsonObject();
                JsonObject p = product(store, Store.text(form, "productId"));
                for (JsonElement se : form.getAsJsonArray("skuForms")) {
                    JsonObject sf = se.getAsJsonObject();
                    JsonObject sku = sku(p, Store.text(sf, "skuId"));
                    if (sku == null) {
                        throw new ShopServer.ApiError("1", "商品规格不存在");
                    }
                    long after = count(Store.text(sf, "afterStock"));
                    Long down = level(Store.text(sf, "lowerStock"));
                    Long up = level(Store.text(sf, "upperStock"));
                    if (down != null && up != null && up <= down) {
                        throw new ShopServer.ApiError("1", "库存上限必须大于库存下限");
                    }
                    sku.addProperty("stockDown", down);
                    sku.addProperty("stockUp", up);
                    move(store, p, sku, m, after - stock(p, sku, m), "库存修改", no);
                }
            }
            return null;
        });

        // 新增盘点 / 修改盘点: saves an unhandled stocktaking order (checkStatus "0"); the same sign twice is refused
        server.route("/stock/check/saveV2", call -> {
            long m = merchant(call);
            JsonArray forms = forms(call);
            String sign = call.param("sign");
            if (sign != null && store.first("stockChecks", c -> sign.equals(Store.text(c, "sign"))) != null) {
                throw new ShopServer.ApiError("50001", "单据处理中，请勿重复提交");
            }
            JsonArray products = new JsonArray();
            for (JsonElement pe : forms) {
                JsonObject form = pe.getAsJsonObject();
                if (!form.has("productId")) {
                    continue;
                }
                JsonObject p = product(store, Store.text(form, "productId"));
                JsonArray skuForms = new JsonArray();
                for (JsonElement se : form.getAsJsonArray("skuForms")) {
                    JsonObject sf = se.getAsJsonObject();
                    JsonObject sku = sku(p, Store.text(sf, "skuId"));
                    if (sku == null) {
                        throw new ShopServer.ApiError("1", "商品规格不存在");
                    }
                    JsonObject s = skuVo(p, sku, m);
                    s.addProperty("afterStock", String.valueOf(count(Store.text(sf, "afterStock"))));
                    skuForms.add(s);
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("productId", Store.text(p, "productId"));
                vo.addProperty("productCode", Store.text(p, "productCode"));
                vo.addProperty("productName", Store.text(p, "productName"));
                vo.addProperty("img", img(p));
                vo.add("imgList", imgList(p));
                vo.add("skuForms", skuForms);
                products.add(vo);
            }
            if (products.size() == 0) {
                throw new ShopServer.ApiError("1", "请添加盘点商品");
            }
            String id = call.param("stockCheckFlowId");
            JsonObject check = id == null || id.isEmpty() ? null : pendingCheck(store, id, m);
            if (check == null) {
                check = new JsonObject();
                check.addProperty("merchantId", m);
                check.addProperty("checkStatus", "0");
                check.addProperty("checkOrderNo", "PD" + stamp());
                store.insert("stockChecks", "checkFlowId", check);
                check.addProperty("checkFlowNo", Store.text(check, "checkFlowId"));
            }
            JsonObject emp = employee(store, call.param("checkEmpId"), call.user);
            check.addProperty("stockCheckEmpId", num(emp, "empId"));
            check.addProperty("stockCheckEmpName", Store.text(emp, "empName"));
            check.addProperty("stockCheckTime", now());
            check.addProperty("remark", call.param("remark") == null ? "" : call.param("remark"));
            check.addProperty("sign", sign);
            check.add("detailProductVOS", products);
            return null;
        });

        // 处理盘点: every unhandled order of the store is handled; the stock becomes the count, and the gain or
        // loss is worked out against the stock as it is now
        server.route("/stock/check/handle", call -> {
            long m = merchant(call);
            List<JsonObject> pending = store.find("stockChecks", c -> num(c, "merchantId") == m && "0".equals(Store.text(c, "checkStatus")));
            if (pending.isEmpty()) {
                throw new ShopServer.ApiError("1", "没有未处理的盘点单据");
            }
            for (JsonObject check : pending) {
                long after = 0;
                long diff = 0;
                for (JsonElement pe : check.getAsJsonArray("detailProductVOS")) {
                    JsonObject vo = pe.getAsJsonObject();
                    JsonObject p = product(store, Store.text(vo, "productId"));
                    for (JsonElement se : vo.getAsJsonArray("skuForms")) {
                        JsonObject sf = se.getAsJsonObject();
                        JsonObject sku = sku(p, Store.text(sf, "skuId"));
                        long count = num(sf, "afterStock");
                        long before = stock(p, sku, m);
                        sf.addProperty("beforeStock", String.valueOf(before));
                        sf.addProperty("diffStock", String.valueOf(count - before));
                        move(store, p, sku, m, count - before, count >= before ? "盘盈入库" : "盘亏出库", Store.text(check, "checkOrderNo"));
                        after += count;
                        diff += count - before;
                    }
                }
                check.addProperty("checkStatus", "1");
                check.addProperty("afterStock", after);
                check.addProperty("diffStock", diff);
                check.addProperty("confirmEmpName", Store.text(call.user, "empName"));
                check.addProperty("checkOrderTime", now());
            }
            return null;
        });

        // 作废盘点单: only an unhandled order can be voided; it stays listed as voided (checkStatus "2"), the stock untouched
        server.route("/stock/check/remove", call -> {
            String id = call.required("stockCheckFlowId", "盘点单");
            JsonObject check = pendingCheck(store, id, merchant(call));
            if (check == null) {
                throw new ShopServer.ApiError("1", "已处理的盘点单不能作废");
            }
            check.addProperty("checkStatus", "2");
            return null;
        });

        server.route("/stock/check/export", call -> {
            String no = call.required("checkOrderNo", "盘点单");
            if (store.first("stockChecks", c -> no.equals(Store.text(c, "checkOrderNo"))) == null) {
                throw new ShopServer.ApiError("1", "盘点单不存在");
            }
            return null;
        });

        // 盘点单据列表
        server.route("/stock/invoice/list", call -> {
            long m = merchant(call);
            String status = call.param("checkStatus");
            String no = call.param("checkOrderNo");
            String start = call.param("startTime");
            String end = call.param("endTime");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject c : store.find("stockChecks", c -> num(c, "merchantId") == m)) {
                String day = Store.text(c, "stockCheckTime").substring(0, 10);
                if ((status != null && !status.isEmpty() && !status.equals(Store.text(c, "checkStatus")))
                        || (no != null && !no.isEmpty() && !Store.text(c, "checkOrderNo").contains(no))
                        || (start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0)
                        || (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)) {
                    continue;
                }
                JsonObject r = new JsonObject();
                for (String f : new String[]{"checkFlowNo", "checkOrderNo", "stockCheckTime", "stockCheckEmpName", "confirmEmpName", "checkOrderTime", "checkStatus"}) {
                    r.add(f, c.get(f));
                }
                r.addProperty("checkFlowId", Store.text(c, "checkFlowId"));
                r.addProperty("afterStock", counted(c));
                records.add(0, r);
            }
            return paged(records, call, null);
        });

        // 盘点单详情
        server.route("/stock/invoice/detail", call -> {
            String id = call.required("stockCheckFlowId", "盘点单");
            JsonObject c = store.first("stockChecks", x -> same(x, "checkFlowId", id));
            if (c == null) {
                throw new ShopServer.ApiError("1", "盘点单不存在");
            }
            JsonObject d = new JsonObject();
            for (String f : new String[]{"detailProductVOS", "stockCheckEmpName", "stockCheckTime", "remark", "stockCheckEmpId", "checkStatus", "diffStock"}) {
                d.add(f, c.get(f) == null ? null : c.get(f).deepCopy());
            }
            // unhandled or voided (never applied): the gain or loss against the stock as it is now
            if (!"1".equals(Store.text(c, "checkStatus"))) {
                long diff = 0;
                for (JsonElement pe : d.getAsJsonArray("detailProductVOS")) {
                    JsonObject p = product(store, Store.text(pe.getAsJsonObject(), "productId"));
                    for (JsonElement se : pe.getAsJsonObject().getAsJsonArray("skuForms")) {
                        JsonObject sf = se.getAsJsonObject();
                        long before = stock(p, sku(p, Store.text(sf, "skuId")), num(c, "merchantId"));
                        sf.addProperty("beforeStock", String.valueOf(before));
                        sf.addProperty("diffStock", String.valueOf(num(sf, "afterStock") - before));
                        diff += num(sf, "afterStock") - before;
                    }
                }
                d.addProperty("diffStock", diff);
            }
            d.addProperty("afterStock", counted(c));
            d.addProperty("isThisStore", num(c, "merchantId") == merchant(call) ? 1 : 0);
            return d;
        });

        // 配货 (1: to the other store) / 调货 (2: from the other store): saved unverified (tradeStatus 0)
        server.route("/stock/dispatch/save", call -> {
            long m = merchant(call);
            int type = Integer.parseInt(call.required("dispatchType", "单据类型"));
            long target = Long.parseLong(call.required("targetMerchantId", "目标店铺"));
            if (target == m || storeRow(store, target) == null) {
                throw new ShopServer.ApiError("1", "请选择其他店铺");
            }
            JsonElement details = call.body.get("detailForms");
            if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) {
                throw new ShopServer.ApiError("1", "请添加商品");
            }
            String sign = call.param("sign");
            if (sign != null && store.first("dispatchOrders", d -> sign.equals(Store.text(d, "sign"))) != null) {
                throw new ShopServer.ApiError("50001", "单据处理中，请勿重复提交");
            }
            long from = type == 1 ? m : target;
            JsonArray items = new JsonArray();
            long totalCount = 0;
            long totalPrice = 0;
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject form = e.getAsJsonObject();
                JsonObject p = product(store, Store.text(form, "productId"));
                JsonObject sku = sku(p, Store.text(form, "skuId"));
                long count = count(Store.text(form, "count"));
                if (sku == null || count <= 0) {
                    throw new ShopServer.ApiError("1", "数量不符合要求，请重新核对");
                }
                if (stock(p, sku, from) < count) {
                    throw new ShopServer.ApiError("1", (type == 1 ? "配出店" : "调出店") + "商品库存不足");
                }
                long price = form.has("entryPrice") && !Store.text(form, "entryPrice").isEmpty()
                        ? Long.parseLong(Store.text(form, "entryPrice")) : num(p, "purchasePrice");
                JsonObject item = new JsonObject();
                item.addProperty("productId", Store.text(p, "productId"));
                item.addProperty("skuId", Store.text(sku, "skuId"));
                item.addProperty("count", count);
                item.addProperty("price", price);
                item.addProperty("remark", Store.text(form, "remark"));
                items.add(item);
                totalCount += count;
                totalPrice += count * price;
            }
            JsonObject own = storeRow(store, m);
            JsonObject other = storeRow(store, target);
            JsonObject d = new JsonObject();
            d.addProperty("dispatchOrderNo", (type == 1 ? "PH" : "DH") + stamp());
            d.addProperty("dispatchType", type);
            d.addProperty("merchantId", m);
            d.addProperty("merchantName", Store.text(own, "merchantName"));
            d.addProperty("storeName", Store.text(own, "storeName"));
            d.addProperty("targetMerchantId", target);
            d.addProperty("targetMerchantName", Store.text(other, "merchantName"));
            d.addProperty("targetStoreName", Store.text(other, "storeName"));
            JsonObject emp = employee(store, call.param("empId"), call.user);
            d.addProperty("empName", Store.text(emp, "empName"));
            d.addProperty("createEmpName", Store.text(call.user, "empName"));
            d.addProperty("remark", call.param("remark"));
            d.addProperty("dispatchTime", call.param("dispatchTime"));
            d.addProperty("createTime", now());
            d.addProperty("tradeStatus", 0);
            d.addProperty("dispatchCount", totalCount);
            d.addProperty("dispatchTotalPrice", totalPrice);
            d.addProperty("sign", sign);
            d.add("items", items);
            store.insert("dispatchOrders", "dispatchId", d);
            return null;
        });

        // 配货/调货单据: the orders of one type that the store made or that are aimed at it
        server.route("/stock/dispatch/list", call -> {
            long m = Store.text(call.user, "merchantId") == null ? 1 : call.user.get("merchantId").getAsLong();
            int type = Integer.parseInt(call.required("dispatchType", "单据类型"));
            String status = call.param("tradeStatus");
            String no = call.param("dispatchOrderNo");
            String keyword = call.param("productNameOrCode");
            // the stores picked in the filter: the one that made the order and the other one ("全部" is 0; none is the text "null")
            String own = call.param("merchantId") != null && call.param("merchantId").matches("[1-9]\\d*") ? call.param("merchantId") : null;
            String other = call.param("targetMerchantId") != null && call.param("targetMerchantId").matches("[1-9]\\d*") ? call.param("targetMerchantId") : null;
            String start = call.param("startTime");
            String end = call.param("endTime");
            long totalNum = 0;
            long totalAmount = 0;
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject d : store.table("dispatchOrders")) {
                String day = Store.text(d, "createTime").substring(0, 10);
                if (num(d, "dispatchType") != type || (num(d, "merchantId") != m && num(d, "targetMerchantId") != m)
                        || (status != null && !status.isEmpty() && !status.equals(Store.text(d, "tradeStatus")))
                        || (no != null && !no.isEmpty() && !Store.text(d, "dispatchOrderNo").contains(no))
                        || (own != null && !own.equals(Store.text(d, "merchantId")))
                        || (other != null && !other.equals(Store.text(d, "targetMerchantId")))
                        || (start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0)
                        || (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)
                        || (keyword != null && !keyword.isEmpty() && !hasProduct(store, d, keyword))) {
                    continue;
                }
                JsonObject r = new JsonObject();
                for (String f : new String[]{"dispatchOrderNo", "dispatchType", "dispatchCount", "dispatchTotalPrice", "storeName", "targetStoreName", "tradeStatus"}) {
                    r.add(f, d.get(f));
                }
                records.add(0, r);
                totalNum += num(d, "dispatchCount");
                totalAmount += num(d, "dispatchTotalPrice");
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("totalNum", totalNum);
            obj.addProperty("totalAmount", totalAmount);
            return paged(records, call, obj);
        });

        // 配货/调货单详情
        server.route("/stock/dispatch/detail", call -> {
            JsonObject d = dispatch(store, call.required("dispatchOrderNo", "单号"));
            JsonObject r = d.deepCopy();
            r.remove("items");
            r.remove("sign");
            r.addProperty("myOrder", num(d, "merchantId") == call.user.get("merchantId").getAsLong());
            JsonArray forms = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = product(store, Store.text(item, "productId"));
                JsonObject sku = sku(p, Store.text(item, "skuId"));
                JsonObject form = null;
                for (JsonElement f : forms) {
                    if (same(f.getAsJsonObject(), "productId", Store.text(p, "productId"))) {
                        form = f.getAsJsonObject();
                    }
                }
                if (form == null) {
                    form = new JsonObject();
                    form.addProperty("productId", p.get("productId").getAsLong());
                    form.addProperty("productCode", Store.text(p, "productCode"));
                    form.addProperty("productName", Store.text(p, "productName"));
                    form.addProperty("img", img(p));
                    form.add("imgList", imgList(p));
                    form.add("dispatchSKUDetailVOS", new JsonArray());
                    forms.add(form);
                }
                JsonObject s = new JsonObject();
                s.addProperty("color", Store.text(sku, "colorName"));
                s.addProperty("size", Store.text(sku, "sizeName"));
                s.addProperty("count", num(item, "count"));
                s.addProperty("price", num(item, "price"));
                s.addProperty("remark", Store.text(item, "remark"));
                s.addProperty("subtotal", num(item, "count") * num(item, "price"));
                form.getAsJsonArray("dispatchSKUDetailVOS").add(s);
            }
            r.add("dispatchDetailVOS", forms);
            return r;
        });

        // 接收/调出 (1), 拒绝 (2) by the target store, 作废 (3) by the store that made it; only an unverified order.
        // Accepting moves the stock from the sending store to the receiving one.
        server.route("/stock/dispatch/dispatchProcess", call -> {
            JsonObject d = dispatch(store, call.required("dispatchOrderNo", "单号"));
            int status = Integer.parseInt(call.required("tradeStatus", "状态"));
            long m = call.user.get("merchantId").getAsLong();
            if (num(d, "tradeStatus") != 0) {
                throw new ShopServer.ApiError("1", "单据已处理");
            }
            if (status == 3 ? num(d, "merchantId") != m : (status != 1 && status != 2) || num(d, "targetMerchantId") != m) {
                throw new ShopServer.ApiError("1", "无权处理该单据");
            }
            if (status == 1) {
                boolean out = num(d, "dispatchType") == 1;
                long from = out ? num(d, "merchantId") : num(d, "targetMerchantId");
                long to = out ? num(d, "targetMerchantId") : num(d, "merchantId");
                for (JsonElement e : d.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject p = product(store, Store.text(item, "productId"));
                    if (stock(p, sku(p, Store.text(item, "skuId")), from) < num(item, "count")) {
                        throw new ShopServer.ApiError("1", (out ? "配出店" : "调出店") + "商品库存不足");
                    }
                }
                String type = out ? "配货" : "调货";
                for (JsonElement e : d.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject p = product(store, Store.text(item, "productId"));
                    JsonObject sku = sku(p, Store.text(item, "skuId"));
                    move(store, p, sku, from, -num(item, "count"), type + "出库", Store.text(d, "dispatchOrderNo"));
                    move(store, p, sku, to, num(item, "count"), type + "入库", Store.text(d, "dispatchOrderNo"));
                }
            }
            d.addProperty("tradeStatus", status);
            if (status != 3) {
                d.addProperty("targetEmpName", Store.text(call.user, "empName"));
                d.addProperty("receiveTime", now());
            }
            return null;
        });

        // 单据筛选条件: status, the store that made the order and the other store, named as the list's filter reads them
        server.route("/stock/dispatch/getAppCondition", call -> {
            boolean out = "1".equals(call.param("dispatchType"));
            JsonArray groups = new JsonArray();
            JsonArray states = new JsonArray();
            states.add(condition(-1, "全部"));
            String[] names = {"未验证", "交易成功", "已拒绝", "已作废"};
            for (int i = 0; i < names.length; i++) {
                states.add(condition(i, names[i]));
            }
            groups.add(group("状态", states));
            for (String name : out ? new String[]{"配出店", "接收店"} : new String[]{"申请店", "调出店"}) {
                JsonArray stores = new JsonArray();
                stores.add(condition(0, "全部"));
                for (JsonObject s : store.table("stores")) {
                    stores.add(condition(s.get("merchantId").getAsInt(), Store.text(s, "storeName")));
                }
                groups.add(group(name, stores));
            }
            return groups;
        });
    }

    // ---- stock of a SKU at a store ----

    static long home(JsonObject product) {
        return product.has("merchantId") ? num(product, "merchantId") : 1;
    }

    /** A product belongs to its home store, and is held at any other store that has had stock of it (0: every store). */
    static boolean held(JsonObject product, long merchantId) {
        return merchantId == 0 || home(product) == merchantId || skus(product).stream().anyMatch(s -> s.has("storeStock")
                && s.getAsJsonObject("storeStock").has(String.valueOf(merchantId)));
    }

    /** A SKU's stock at a store; at 0, every store's together. */
    static long stock(JsonObject product, JsonObject sku, long merchantId) {
        if (merchantId == home(product)) {
            return num(sku, "stock");
        }
        JsonObject at = sku.getAsJsonObject("storeStock");
        if (merchantId == 0) {
            return num(sku, "stock") + (at == null ? 0 : at.keySet().stream().mapToLong(m -> num(at, m)).sum());
        }
        return at == null ? 0 : num(at, String.valueOf(merchantId));
    }

    /** Changes a SKU's stock at a store and writes the movement to stockFlows. */
    static void move(Store store, JsonObject product, JsonObject sku, long merchantId, long change, String type, String no) {
        long now = stock(product, sku, merchantId) + change;
        if (merchantId == home(product)) {
            sku.addProperty("stock", now);
        } else {
            if (!sku.has("storeStock")) {
                sku.add("storeStock", new JsonObject());
            }
            sku.getAsJsonObject("storeStock").addProperty(String.valueOf(merchantId), now);
        }
        if (change == 0) {
            return;
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("merchantId", merchantId);
        flow.addProperty("productId", Store.text(product, "productId"));
        flow.addProperty("skuId", Store.text(sku, "skuId"));
        flow.addProperty("salesType", type);
        flow.addProperty("salesNo", no);
        flow.addProperty("salesCount", change);
        flow.addProperty("updateTime", now());
        store.table("stockFlows").add(flow);
    }

    /** A product lookup's answer with each SKU's available count (and the total) at the store asked for, if any. */
    static JsonObject atStore(JsonObject info, JsonObject product, String merchantId) {
        if (merchantId == null || !merchantId.matches("\\d+") || Long.parseLong(merchantId) == 0) {
            return info;
        }
        long m = Long.parseLong(merchantId);
        for (String list : new String[]{"toPendSkuAttrs", "targetSkuList"}) {
            for (JsonElement e : info.getAsJsonArray(list)) {
                JsonObject sku = sku(product, Store.text(e.getAsJsonObject(), "skuId"));
                e.getAsJsonObject().addProperty("count", String.valueOf(sku == null ? 0 : stock(product, sku, m)));
            }
        }
        info.addProperty("totalStock", String.valueOf(total(product, m)));
        return info;
    }

    static long total(JsonObject product, long merchantId) {
        long total = 0;
        for (JsonObject sku : skus(product)) {
            total += stock(product, sku, merchantId);
        }
        return total;
    }

    /** SKUs outside their warning levels: type "1" over stockUp, "2" under stockDown, "" either. */
    static List<JsonObject> warningSkus(JsonObject product, long merchantId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sku : skus(product)) {
            long stock = stock(product, sku, merchantId);
            boolean over = sku.has("stockUp") && !sku.get("stockUp").isJsonNull() && stock > num(sku, "stockUp");
            boolean under = sku.has("stockDown") && !sku.get("stockDown").isJsonNull() && stock < num(sku, "stockDown");
            if (("1".equals(type) && over) || ("2".equals(type) && under) || (type.isEmpty() && (over || under))) {
                list.add(sku);
            }
        }
        return list;
    }

    // ---- products ----

    static List<JsonObject> skus(JsonObject product) {
        List<JsonObject> list = new ArrayList<>();
        if (product.has("skus")) {
            product.getAsJsonArray("skus").forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    static JsonObject sku(JsonObject product, String skuId) {
        for (JsonObject sku : skus(product)) {
            if (same(sku, "skuId", skuId)) {
                return sku;
            }
        }
        return null;
    }

    static JsonObject product(Store store, String productId) {
        JsonObject p = store.first("products", x -> same(x, "productId", productId));
        if (p == null) {
            throw new ShopServer.ApiError("1", "商品不存在");
        }
        return p;
    }

    /** A SKU as the app's beans name it: colour and size names, and ids for them. */
    static JsonObject skuVo(JsonObject product, JsonObject sku, long merchantId) {
        JsonObject s = new JsonObject();
        s.addProperty("skuId", Store.text(sku, "skuId"));
        s.addProperty("colourName", Store.text(sku, "colorName"));
        s.addProperty("sizeName", Store.text(sku, "sizeName"));
        s.addProperty("colourId", attrId(sku, "colorId", "colorName"));
        s.addProperty("sizeId", attrId(sku, "sizeId", "sizeName"));
        return s;
    }

    static String attrId(JsonObject sku, String idField, String nameField) {
        if (sku.has(idField)) {
            return Store.text(sku, idField);
        }
        String name = Store.text(sku, nameField);
        return name == null ? "" : String.valueOf(Math.abs(name.hashCode()) % 100000);
    }

    /** The product's pictures: imgUrl holds a list of them (or one). */
    static JsonArray imgList(JsonObject product) {
        JsonElement img = product.get("imgUrl");
        JsonArray list = new JsonArray();
        if (img != null && img.isJsonArray()) {
            list.addAll(img.getAsJsonArray());
        } else if (img != null && !img.isJsonNull() && !img.getAsString().isEmpty()) {
            list.add(img);
        }
        return list;
    }

    static String img(JsonObject product) {
        JsonArray list = imgList(product);
        return list.size() == 0 ? "" : list.get(0).getAsString();
    }

    static boolean matches(JsonObject product, String keyword) {
        return String.valueOf(Store.text(product, "productName")).contains(keyword)
                || String.valueOf(Store.text(product, "productCode")).contains(keyword)
                || String.valueOf(Store.text(product, "barcode")).contains(keyword)
                || skus(product).stream().anyMatch(s -> keyword.equals(Store.text(s, "barcode")));
    }

    static boolean matchesSku(JsonObject skuVo, String wanted, String field) {
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.text(skuVo, field));
    }

    /** The products the stock list's filters keep: keyword, supplier, category/attribute ids, state, unit. */
    static List<JsonObject> filtered(Store store, ShopServer.Call call) {
        String keyword = call.param("productNameOrCode");
        String provider = call.param("providerId");
        String attrIds = call.param("attrIds");
        String state = call.param("state");
        String unit = call.param("unitId");
        Predicate<JsonObject> keep = p -> (keyword == null || keyword.isEmpty() || matches(p, keyword))
                && (provider == null || provider.isEmpty() || provider.equals(Store.text(p, "providerId")))
                && (state == null || state.isEmpty() || state.equals(p.has("onsales") && num(p, "onsales") == 0 ? "2" : "1"))
                && (unit == null || unit.isEmpty() || unit.equals(Store.text(p, "unitId")));
        long m = picked(store, call);
        List<JsonObject> rows = store.find("products", p -> held(p, m) && keep.test(p));
        if (attrIds != null && !attrIds.isEmpty()) {
            for (String id : attrIds.split(",")) {
                if (!id.trim().isEmpty() && storeId(store, id) == 0) {
                    rows.removeIf(p -> !id.trim().equals(Store.text(p, "categoryId"))
                            && !(p.has("attrForm") && p.get("attrForm").toString().contains("\"attrId\":" + id.trim() + ",")));
                }
            }
        }
        return rows;
    }

    /**
     * The store to list: 库存明细 has no store parameter, and its drawer's 店铺 group (the product conditions, one
     * option a store by merchantId) goes out among the attrIds, with none (全部) every store (0); else the store asked
     * for or the signed-in one.
     */
    static long picked(Store store, ShopServer.Call call) {
        String attrIds = call.param("attrIds");
        for (String id : attrIds == null ? new String[0] : attrIds.split(",")) {
            if (storeId(store, id) != 0) {
                return storeId(store, id);
            }
        }
        return call.param("merchantId") == null ? 0 : merchant(call);
    }

    /** The merchantId that an attrIds entry names when it is one of the stores, else 0. */
    static long storeId(Store store, String id) {
        return id.trim().matches("\\d{1,9}") && storeRow(store, Long.parseLong(id.trim())) != null ? Long.parseLong(id.trim()) : 0;
    }

    /** Sorts by the app's order: [{"key": newOrOldOrder | burstOrStagnationOrder | stockOrder, "value": desc | asc}]. */
    static List<JsonObject> sorted(Store store, List<JsonObject> rows, String order, long merchantId) {
        if (order == null || order.isEmpty()) {
            return rows;
        }
        for (JsonElement e : JsonParser.parseString(order).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Comparator<JsonObject> by;
            switch (Store.text(o, "key")) {
                case "newOrOldOrder":
                    by = Comparator.comparingLong(p -> num(p, "productId"));
                    break;
                case "burstOrStagnationOrder":
                    by = Comparator.comparingLong(p -> sold(store, p));
                    break;
                default:
                    by = Comparator.comparingLong(p -> total(p, merchantId));
                    break;
            }
            rows.sort("desc".equals(Store.text(o, "value")) ? by.reversed() : by);
        }
        return rows;
    }

    static long sold(Store store, JsonObject product) {
        long sold = 0;
        for (JsonObject order : store.table("saleOrders")) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (same(e.getAsJsonObject(), "productId", Store.text(product, "productId"))) {
                    sold += num(e.getAsJsonObject(), "count");
                }
            }
        }
        return sold;
    }

    // ---- stocktaking and transfers ----

    static JsonArray forms(ShopServer.Call call) {
        JsonElement forms = call.body.get("productSkuForms");
        if (forms == null || !forms.isJsonArray() || forms.getAsJsonArray().size() == 0) {
            throw new ShopServer.ApiError("1", "请添加盘点商品");
        }
        return forms.getAsJsonArray();
    }

    static JsonObject pendingCheck(Store store, String id, long merchantId) {
        return store.first("stockChecks", c -> same(c, "checkFlowId", id) && num(c, "merchantId") == merchantId
                && "0".equals(Store.text(c, "checkStatus")));
    }

    static long counted(JsonObject check) {
        long after = 0;
        for (JsonElement pe : check.getAsJsonArray("detailProductVOS")) {
            for (JsonElement se : pe.getAsJsonObject().getAsJsonArray("skuForms")) {
                after += num(se.getAsJsonObject(), "afterStock");
            }
        }
        return after;
    }

    static JsonObject dispatch(Store store, String no) {
        JsonObject d = store.first("dispatchOrders", x -> no.equals(Store.text(x, "dispatchOrderNo")));
        if (d == null) {
            throw new ShopServer.ApiError("1", "单据不存在");
        }
        return d;
    }

    static boolean hasProduct(Store store, JsonObject dispatch, String keyword) {
        for (JsonElement e : dispatch.getAsJsonArray("items")) {
            JsonObject p = store.first("products", x -> same(x, "productId", Store.text(e.getAsJsonObject(), "productId")));
            if (p != null && matches(p, keyword)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject storeRow(Store store, long merchantId) {
        return store.first("stores", s -> num(s, "merchantId") == merchantId);
    }

    /** The employee named by id among the staff or users, else the signed-in user. */
    static JsonObject employee(Store store, String empId, JsonObject user) {
        if (empId != null && !empId.isEmpty()) {
            JsonObject e = store.first("staff", s -> same(s, "empId", empId));
            if (e == null) {
                e = store.first("users", s -> same(s, "empId", empId));
            }
            if (e != null) {
                return e;
            }
        }
        return user;
    }

    static JsonObject condition(int id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        return c;
    }

    static JsonObject group(String name, JsonArray conditions) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.add("conditionVOS", conditions);
        return g;
    }

    // ---- plumbing ----

    /** The store asked for (merchantId), else the signed-in user's. */
    static long merchant(ShopServer.Call call) {
        String m = call.param("merchantId");
        if (m != null && m.matches("\\d+") && Long.parseLong(m) > 0) {
            return Long.parseLong(m);
        }
        return call.user.get("merchantId").getAsLong();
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

    static long num(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return 0;
        }
        return (long) Double.parseDouble(e.getAsString());
    }

    /** A count the user typed: a whole number, not negative. */
    static long count(String text) {
        if (text == null || !text.trim().matches("\\d+")) {
            throw new ShopServer.ApiError("1", "数量不符合要求，请重新核对");
        }
        return Long.parseLong(text.trim());
    }

    static Long level(String text) {
        return text == null || text.isEmpty() || text.equals("null") ? null : count(text);
    }

    static boolean same(JsonObject row, String field, String value) {
        return value != null && value.equals(Store.text(row, field));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
