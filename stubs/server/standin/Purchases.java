// Stand-in for the shop's back end: purchases, purchase orders, suppliers and batch import.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Purchases {
    private Purchases() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // Suppliers (the shared `suppliers` table): providerId, providerName, mobile, address, remark, balance.
        server.route("/provider/list", call -> {
            String name = call.param("providerName");
            long merchantId = asked(call);
            List<JsonObject> rows = store.find("suppliers", s -> sameMerchant(s, merchantId)
                    && (name == null || name.isEmpty() || has(s, "providerName", name) || has(s, "mobile", name)));
            return page(rows, call, "records");
        });
        server.route("/provider/add", call -> {
            String name = call.required("providerName", "供货商名称").trim();
            if (name.isEmpty()) {
                throw new ShopServer.ApiError("1", "供货商名称不能为空");
            }
            if (store.first("suppliers", s -> sameMerchant(s, call) && name.equals(Store.text(s, "providerName"))) != null) {
                throw new ShopServer.ApiError("1", "供货商名称已存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("providerName", name);
            for (String field : new String[]{"mobile", "address", "remark"}) {
                row.addProperty(field, call.param(field) == null ? "" : call.param(field));
            }
            row.addProperty("balance", 0);
            row.addProperty("merchantId", call.user.get("merchantId").getAsLong());
            store.insert("suppliers", "providerId", row);
            return row;
        });
        server.route("/provider/update", call -> {
            JsonObject row = supplier(store, call, call.required("providerId", "供货商"));
            String name = call.param("providerName");
            if (name != null && name.trim().isEmpty()) {
                throw new ShopServer.ApiError("1", "供货商名称不能为空");
            }
            for (String field : new String[]{"providerName", "mobile", "address", "remark"}) {
                if (call.param(field) != null) {
                    row.addProperty(field, call.param(field));
                }
            }
            return null;
        });
        server.route("/provider/remove", call -> {
            JsonObject row = supplier(store, call, call.required("providerId", "供货商"));
            store.table("suppliers").remove(row);
            return null;
        });

        // Products offered for purchase, one page, matched by code, name or bar code.
        server.route("/warehouse/purchase/findProductPage", call -> {
            String key = call.param("productCodeOrBar");
            // the filter drawer's attribute ids, state and unit, as the stock list reads them
            List<JsonObject> kept = Stock.filtered(store, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.find("products", p -> matches(p, key, false) && Stock.held(p, Stock.merchant(call)) && kept.contains(p))) {
                rows.add(productInfo(p, null));
            }
            return page(rows, call, "records");
        });
        // A scan or search: with barCodeSign the code must be a bar code; the matched SKUs come in targetSkuList.
        server.route("/warehouse/purchase/findProduct", call -> {
            String key = call.param("productCodeOrBar");
            boolean barCode = "true".equals(call.param("barCodeSign"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.find("products", p -> matches(p, key, barCode))) {
                rows.add(Stock.atStore(productInfo(p, key), p, call.param("merchantId")));
            }
            return rows;
        });
        server.route("/warehouse/purchase/findProductV2", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String id : call.required("productIds", "商品").split(",")) {
                JsonObject p = store.first("products", r -> id.trim().equals(Store.text(r, "productId")));
                if (p != null) {
                    rows.add(productInfo(p, null));
                }
            }
            return rows;
        });

        // Stocking in: every line raises its SKU's stock by its count (a negative count is a return to the supplier).
        server.route("/warehouse/purchase/save", call -> {
            JsonObject pend = call.body.has("pendAddForm") ? call.body.getAsJsonObject("pendAddForm") : new JsonObject();
            JsonArray details = call.body.has("detailAddForm") ? call.body.getAsJsonArray("detailAddForm") : new JsonArray();
            if (details.size() == 0) {
                throw new ShopServer.ApiError("1", "请选择商品");
            }
            String sign = call.param("sign");
            if (sign != null && store.first("purchaseOrders", o -> sign.equals(Store.text(o, "sign"))) != null) {
                throw new ShopServer.ApiError("50001", "单据处理中，请勿重复提交");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                items.add(item(store, Store.text(d, "skuId"), number(d, "count", "数量"), number(d, "price", "单价"), false));
            }
            String providerId = Store.text(pend, "providerId");
            JsonObject provider = providerId == null || providerId.isEmpty() ? null : supplier(store, call, providerId);
            if (provider == null && items.stream().anyMatch(i -> i.get("count").getAsLong() < 0)) {
                throw new ShopServer.ApiError("1", "有退货请先选择供货商");
            }
            JsonObject order = order(store, call, provider, items, call.body.get("payAddForm"), Store.text(pend, "remark"));
            order.addProperty("sign", sign);
            order.addProperty("purchaseTime", Store.text(pend, "purchaseTime"));
            // The clerk (经手人) is the one the app sends.
            String empId = Store.text(pend, "empId");
            JsonObject emp = empId == null ? null : store.first("users", u -> empId.equals(Store.text(u, "empId")));
            if (emp != null) {
                order.add("empId", emp.get("empId"));
                order.add("empName", emp.get("empName"));
                order.add("empMobile", emp.get("mobile"));
            }
            return null;
        });

        server.route("/warehouse/purchase/invoice/list", call -> {
            String providerId = call.param("providerId");
            String start = call.param("startTime");
            String end = call.param("endTime");
            String empId = call.param("storeEmpId");
            String payType = call.param("payType");
            long merchantId = asked(call);
            List<JsonObject> rows = new ArrayList<>();
            long count = 0;
            long price = 0;
            List<JsonObject> orders = store.find("purchaseOrders", o -> sameMerchant(o, merchantId)
                    && (providerId == null || providerId.isEmpty() || providerId.equals(Store.text(o, "providerId")))
                    && (empId == null || empId.isEmpty() || empId.equals(Store.text(o, "empId")))
                    && (payType == null || payType.isEmpty() || paidBy(o, payType))
                    && (start == null || start.isEmpty() || Store.text(o, "createDate").substring(0, 10).compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (end == null || end.isEmpty() || Store.text(o, "createDate").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                JsonObject r = new JsonObject();
                for (String field : new String[]{"merchantId", "providerName", "count", "price", "purchaseOrderNo", "purchaseOrderId", "waste", "settle"}) {
                    r.add(field, o.get(field));
                }
                rows.add(r);
                if ("0".equals(Store.text(o, "waste"))) {
                    count += o.get("count").getAsLong();
                    price += o.get("price").getAsLong();
                }
            }
            JsonObject answer = page(rows, call, "records");
            JsonObject obj = new JsonObject();
            obj.addProperty("totalCount", String.valueOf(count));
            obj.addProperty("totalPrice", String.valueOf(price));
            for (String field : new String[]{"flatOwe", "flatRemaining", "junctionRemaining", "junctionOwe"}) {
                obj.addProperty(field, "0");
            }
            answer.add("obj", obj);
            return answer;
        });
        server.route("/warehouse/purchase/invoice/detail", call -> {
            JsonObject o = purchaseOrder(store, call.required("purchaseOrderId", "单据"));
            JsonObject detailVO = new JsonObject();
            detailVO.addProperty("pendOrderNo", Store.text(o, "purchaseOrderNo"));
            detailVO.addProperty("createDate", Store.text(o, "createDate"));
            detailVO.addProperty("providerName", Store.text(o, "providerName"));
            detailVO.addProperty("providerMobile", Store.text(o, "providerMobile"));
            detailVO.addProperty("empName", Store.text(o, "empName"));
            detailVO.addProperty("empMobile", Store.text(o, "empMobile"));
            detailVO.addProperty("shouldPrice", Store.text(o, "price"));
            detailVO.addProperty("actualPrice", Store.text(o, "price"));
            detailVO.addProperty("balancePrice", "0");
            detailVO.addProperty("remark", Store.text(o, "remark"));
            JsonObject answer = new JsonObject();
            answer.add("detailVO", detailVO);
            answer.add("detailExtVO", new JsonArray());
            answer.add("detailPayVOS", o.get("pays"));
            answer.add("productInfoList", orderProducts(o.getAsJsonArray("items")));
            return answer;
        });
        // Voiding an order takes its lines back out of stock.
        server.route("/warehouse/purchase/invoice/remove", call -> {
            JsonObject o = purchaseOrder(store, call.required("pendOrderId", "单据"));
            if ("1".equals(Store.text(o, "waste"))) {
                throw new ShopServer.ApiError("1", "单据已作废");
            }
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                Stock.move(store, productOf(store, Store.text(i, "skuId")), sku(store, Store.text(i, "skuId")),
                        o.get("merchantId").getAsLong(), -i.get("count").getAsLong(), "采购作废", Store.text(o, "purchaseOrderNo"));
            }
            o.addProperty("waste", "1");
            return null;
        });
        // Filter groups of the order lists: the chain's stores (the store whose orders are listed, the signed-in one
        // ticked) and, first 全部 (id 0, no clerk filter), the clerks of the store asked for.
        server.route("/warehouse/purchase/invoice/getConditionV2", call -> {
            JsonArray groups = new JsonArray();
            groups.add(group("店铺", false, store.table("stores"), "merchantId", "storeName"));
            long merchantId = asked(call);
            groups.add(group("店员", true, store.find("users", u -> sameMerchant(u, merchantId)), "empId", "empName"));
            return groups;
        });

        // Reading a purchase document's photo: no recogniser here, so nothing is read from it and the answer is one
        // blank line (a new product with one SKU) for the user to fill in on the import screen.
        server.route("/ocr/scan", call -> {
            JsonObject sku = new JsonObject();
            sku.addProperty("colorName", "");
            sku.addProperty("sizeName", "");
            sku.addProperty("count", "");
            JsonArray skus = new JsonArray();
            skus.add(sku);
            JsonObject line = new JsonObject();
            line.addProperty("productIsExist", 0);
            line.addProperty("price", "");
            line.addProperty("productCode", "");
            line.addProperty("productName", "");
            line.addProperty("imgUrl", "");
            line.add("skuList", skus);
            JsonArray lines = new JsonArray();
            lines.add(line);
            return lines;
        });

        // Batch import: the lines the user confirmed; an unknown product code becomes a new product, then all are stocked in.
        server.route("/ocr/createOrPurchaseProduct", call -> {
            JsonArray forms = call.body.has("ocrProductForms") ? call.body.getAsJsonArray("ocrProductForms") : new JsonArray();
            if (forms.size() == 0) {
                throw new ShopServer.ApiError("1", "请录入商品");
            }
            String providerId = call.param("providerId");
            JsonObject provider = providerId == null ? null : supplier(store, call, providerId);
            // Every line is checked before anything is created.
            for (JsonElement e : forms) {
                JsonObject f = e.getAsJsonObject();
                String code = Store.text(f, "productCode");
                String name = Store.text(f, "productName");
                if (code == null || code.isEmpty() || name == null || name.isEmpty()) {
                    throw new ShopServer.ApiError("1", "商品名称和货号不能为空");
                }
                if (number(f, "price", "进货价") < 0) {
                    throw new ShopServer.ApiError("1", "进货价不符合要求");
                }
                JsonArray skus = f.has("ocrSkuForms") ? f.getAsJsonArray("ocrSkuForms") : new JsonArray();
                for (JsonElement se : skus) {
                    if (number(se.getAsJsonObject(), "count", "数量") <= 0) {
                        throw new ShopServer.ApiError("1", name + " 数量不符合要求");
                    }
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : forms) {
                JsonObject f = e.getAsJsonObject();
                String code = Store.text(f, "productCode");
                String name = Store.text(f, "productName");
                long price = number(f, "price", "进货价");
                JsonObject p = store.first("products", r -> code.equals(Store.text(r, "productCode")));
                if (p == null) {
                    p = new JsonObject();
                    p.addProperty("productName", name);
                    p.addProperty("productCode", code);
                    p.addProperty("barcode", code);
                    p.addProperty("unitName", "件");
                    p.addProperty("purchasePrice", price);
                    p.addProperty("retailPrice", f.has("retailPrice") ? f.get("retailPrice").getAsLong() : 0);
                    p.addProperty("wholesalePrice", 0);
                    JsonArray imgs = new JsonArray();
                    if (Store.text(f, "imgUrl") != null && !Store.text(f, "imgUrl").isEmpty()) {
                        imgs.add(Store.text(f, "imgUrl"));
                    }
                    p.add("imgUrl", imgs);
                    p.addProperty("merchantId", call.user.get("merchantId").getAsLong());
                    p.add("skus", new JsonArray());
                    store.insert("products", "productId", p);
                }
                JsonArray skus = f.has("ocrSkuForms") ? f.getAsJsonArray("ocrSkuForms") : new JsonArray();
                for (JsonElement se : skus) {
                    JsonObject s = se.getAsJsonObject();
                    String colour = Store.text(s, "colorName");
                    String size = Store.text(s, "sizeName");
                    JsonObject sku = null;
                    for (JsonElement pe : p.getAsJsonArray("skus")) {
                        JsonObject k = pe.getAsJsonObject();
                        if (String.valueOf(colour).equals(Store.text(k, "colorName")) && String.valueOf(size).equals(Store.text(k, "sizeName"))) {
                            sku = k;
                        }
                    }
                    if (sku == null) {
                        sku = new JsonObject();
                        sku.addProperty("colorName", colour);
                        sku.addProperty("sizeName", size);
                        sku.addProperty("barcode", "");
                        sku.addProperty("stock", 0);
                        sku.addProperty("skuId", p.get("productId").getAsLong() * 100 + p.getAsJsonArray("skus").size() + 1);
                        p.getAsJsonArray("skus").add(sku);
                    }
                    items.add(item(store, Store.text(sku, "skuId"), number(s, "count", "数量"), price, false));
                }
            }
            if (items.isEmpty()) {
                throw new ShopServer.ApiError("1", "请录入数量");
            }
            order(store, call, provider, items, null, call.param("remark"));
            return true;
        });
    }

    /** Saves a purchase order of the given lines and moves their stock. */
    static JsonObject order(Store store, ShopServer.Call call, JsonObject provider, List<JsonObject> items, JsonElement pays, String remark) {
        long count = 0;
        long price = 0;
        for (JsonObject i : items) {
            count += i.get("count").getAsLong();
            price += i.get("count").getAsLong() * i.get("price").getAsLong();
        }
        JsonObject o = new JsonObject();
        o.addProperty("merchantId", call.user.get("merchantId").getAsLong());
        o.addProperty("providerId", provider == null ? "" : Store.text(provider, "providerId"));
        o.addProperty("providerName", provider == null ? "" : Store.text(provider, "providerName"));
        o.addProperty("providerMobile", provider == null ? "" : Store.text(provider, "mobile"));
        o.add("empId", call.user.get("empId"));
        o.add("empName", call.user.get("empName"));
        o.add("empMobile", call.user.get("mobile"));
        o.addProperty("remark", remark == null ? "" : remark);
        o.addProperty("count", String.valueOf(count));
        o.addProperty("price", price);
        o.addProperty("waste", "0");
        o.addProperty("settle", "1");
        o.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        JsonArray lines = new JsonArray();
        items.forEach(lines::add);
        o.add("items", lines);
        if (pays == null || !pays.isJsonArray()) {
            JsonArray p = new JsonArray();
            JsonObject pay = new JsonObject();
            pay.addProperty("payType", "1");
            pay.addProperty("payPrice", String.valueOf(price));
            p.add(pay);
            pays = p;
        }
        o.add("pays", pays);
        store.insert("purchaseOrders", "purchaseOrderId", o);
        o.addProperty("purchaseOrderId", Store.text(o, "purchaseOrderId"));
        o.addProperty("purchaseOrderNo", "CG" + Store.text(o, "purchaseOrderId"));
        for (JsonObject i : items) {
            long n = i.get("count").getAsLong();
            Stock.move(store, productOf(store, Store.text(i, "skuId")), sku(store, Store.text(i, "skuId")),
                    call.user.get("merchantId").getAsLong(), n, n < 0 ? "采购退货" : "采购入库", Store.text(o, "purchaseOrderNo"));
        }
        return o;
    }

    /** One order line: the SKU, its product, the count and the price; a count of 0 is refused. */
    static JsonObject item(Store store, String skuId, long count, long price, boolean positiveOnly) {
        JsonObject sku = skuId == null ? null : sku(store, skuId);
        if (sku == null) {
            throw new ShopServer.ApiError("1", "商品不存在");
        }
        if (count == 0 || positiveOnly && count < 0) {
            throw new ShopServer.ApiError("1", "数量不符合要求");
        }
        if (price < 0) {
            throw new ShopServer.ApiError("1", "单价不符合要求");
        }
        JsonObject p = productOf(store, skuId);
        JsonObject i = new JsonObject();
        i.addProperty("productId", Store.text(p, "productId"));
        i.addProperty("productName", Store.text(p, "productName"));
        i.addProperty("productCode", Store.text(p, "productCode"));
        i.addProperty("imgUrl", img(p));
        i.addProperty("skuId", skuId);
        i.addProperty("colourName", Store.text(sku, "colorName"));
        i.addProperty("sizeName", Store.text(sku, "sizeName"));
        i.addProperty("count", count);
        i.addProperty("price", price);
        return i;
    }

    /** An order's lines grouped by product, as the app's ProductInfoListBean. */
    static JsonArray orderProducts(JsonArray items) {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = products.computeIfAbsent(Store.text(i, "productId"), id -> {
                JsonObject b = new JsonObject();
                b.addProperty("productId", id);
                b.addProperty("productName", Store.text(i, "productName"));
                b.addProperty("productCode", Store.text(i, "productCode"));
                b.addProperty("img", Store.text(i, "imgUrl"));
                b.add("toPendSkuAttrs", new JsonArray());
                return b;
            });
            JsonObject s = new JsonObject();
            for (String field : new String[]{"skuId", "colourName", "sizeName", "price"}) {
                s.addProperty(field, Store.text(i, field));
            }
            s.addProperty("count", Store.text(i, "count"));
            s.addProperty("stock", Store.text(i, "count"));
            p.getAsJsonArray("toPendSkuAttrs").add(s);
        }
        JsonArray array = new JsonArray();
        products.values().forEach(array::add);
        return array;
    }

    /**
     * A product row as the app's ProductInfoListBean: colours and sizes with numeric ids, one pending row per SKU
     * (count = its stock, price = the purchase price) and, for a scanned bar code, the matched SKUs.
     */
    static JsonObject productInfo(JsonObject p, String barcode) {
        JsonObject b = new JsonObject();
        b.addProperty("productId", Store.text(p, "productId"));
        b.addProperty("productName", Store.text(p, "productName"));
        b.addProperty("productCode", Store.text(p, "productCode"));
        b.addProperty("img", img(p));
        JsonArray imgs = new JsonArray();
        if (img(p) != null && !img(p).isEmpty()) {
            imgs.add(img(p));
        }
        b.add("imgList", imgs);
        String entry = Store.text(p, "purchasePrice") == null ? "0" : Store.text(p, "purchasePrice");
        b.addProperty("entryPrice", entry);
        b.addProperty("recentPrice", entry);
        b.addProperty("retailPrice", Store.text(p, "retailPrice"));
        b.addProperty("wholesalePrice", Store.text(p, "wholesalePrice"));
        b.addProperty("merchantPrice", Store.text(p, "wholesalePrice"));
        b.addProperty("defaultPrice", Store.text(p, "retailPrice"));
        b.addProperty("defaultPriceType", "1");
        Map<String, String> colours = new LinkedHashMap<>();
        Map<String, String> sizes = new LinkedHashMap<>();
        JsonArray skus = p.has("skus") ? p.getAsJsonArray("skus") : new JsonArray();
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            colours.putIfAbsent(Store.text(s, "colorName"), s.has("colorId") ? Store.text(s, "colorId") : String.valueOf(colours.size() + 1));
            sizes.putIfAbsent(Store.text(s, "sizeName"), s.has("sizeId") ? Store.text(s, "sizeId") : String.valueOf(sizes.size() + 1));
        }
        b.add("colours", attrs(colours));
        b.add("sizes", attrs(sizes));
        JsonArray pending = new JsonArray();
        JsonArray target = new JsonArray();
        long total = 0;
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("skuId", Store.text(s, "skuId"));
            r.addProperty("colourId", colours.get(Store.text(s, "colorName")));
            r.addProperty("sizeId", sizes.get(Store.text(s, "sizeName")));
            r.addProperty("colourName", Store.text(s, "colorName"));
            r.addProperty("sizeName", Store.text(s, "sizeName"));
            r.addProperty("count", Store.text(s, "stock"));
            r.addProperty("stock", "0");
            r.addProperty("price", entry);
            pending.add(r);
            if (barcode != null && barcode.equals(Store.text(s, "barcode"))) {
                target.add(r.deepCopy());
            }
            total += s.get("stock").getAsLong();
        }
        b.add("toPendSkuAttrs", pending);
        b.add("targetSkuList", target);
        b.addProperty("totalStock", String.valueOf(total));
        return b;
    }

    private static JsonArray attrs(Map<String, String> ids) {
        JsonArray array = new JsonArray();
        ids.forEach((name, id) -> {
            JsonObject a = new JsonObject();
            a.addProperty("attrId", id);
            a.addProperty("attrName", name);
            array.add(a);
        });
        return array;
    }

    /** A product's first image (imgUrl is a list of addresses, or one address). */
    static String img(JsonObject p) {
        JsonElement e = p.get("imgUrl");
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray().size() == 0 ? null : e.getAsJsonArray().get(0).getAsString();
        }
        return e.getAsString();
    }

    /** A product matched by its code, name or bar code (only a bar code, of it or one of its SKUs, with barCode). */
    /** A filter group of the order list: (全部, id 0, first if asked) one option a row, its id and name taken from the given fields. */
    private static JsonObject group(String name, boolean all, List<JsonObject> rows, String idField, String nameField) {
        JsonArray options = new JsonArray();
        if (all) {
            JsonObject v = new JsonObject();
            v.addProperty("attrId", 0);
            v.addProperty("attrName", "全部");
            options.add(v);
        }
        for (JsonObject row : rows) {
            JsonObject v = new JsonObject();
            v.add("attrId", row.get(idField));
            v.add("attrName", row.get(nameField));
            options.add(v);
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", name);
        group.add("voList", options);
        return group;
    }

    static boolean matches(JsonObject p, String key, boolean barCode) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        boolean bar = key.equals(Store.text(p, "barcode"));
        if (p.has("skus")) {
            for (JsonElement e : p.getAsJsonArray("skus")) {
                bar |= key.equals(Store.text(e.getAsJsonObject(), "barcode"));
            }
        }
        return bar || !barCode && (has(p, "productCode", key) || has(p, "productName", key));
    }

    static JsonObject sku(Store store, String skuId) {
        JsonObject p = productOf(store, skuId);
        if (p == null) {
            return null;
        }
        for (JsonElement e : p.getAsJsonArray("skus")) {
            if (skuId.equals(Store.text(e.getAsJsonObject(), "skuId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject productOf(Store store, String skuId) {
        return store.first("products", p -> {
            if (p.has("skus")) {
                for (JsonElement e : p.getAsJsonArray("skus")) {
                    if (skuId.equals(Store.text(e.getAsJsonObject(), "skuId"))) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    private static JsonObject supplier(Store store, ShopServer.Call call, String id) {
        JsonObject row = store.first("suppliers", s -> id.equals(Store.text(s, "providerId")) && sameMerchant(s, call));
        if (row == null) {
            throw new ShopServer.ApiError("1", "供货商不存在");
        }
        return row;
    }

    private static JsonObject purchaseOrder(Store store, String id) {
        JsonObject row = store.first("purchaseOrders", o -> id.equals(Store.text(o, "purchaseOrderId")));
        if (row == null) {
            throw new ShopServer.ApiError("1", "单据不存在");
        }
        return row;
    }

    /** A whole number from a form field; a missing or wrong one is refused. */
    static long number(JsonObject row, String field, String what) {
        String v = Store.text(row, field);
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            throw new ShopServer.ApiError("1", what + "不符合要求");
        }
    }

    static boolean has(JsonObject row, String field, String part) {
        String v = Store.text(row, field);
        return v != null && v.contains(part);
    }

    static boolean sameMerchant(JsonObject row, ShopServer.Call call) {
        return sameMerchant(row, call.user.get("merchantId").getAsLong());
    }

    private static boolean sameMerchant(JsonObject row, long merchantId) {
        return !row.has("merchantId") || row.get("merchantId").getAsLong() == merchantId;
    }

    /** The store (merchantId) the app asks for, else the signed-in user's. */
    private static long asked(ShopServer.Call call) {
        String id = call.param("merchantId");
        return id == null || id.isEmpty() || "0".equals(id) ? call.user.get("merchantId").getAsLong() : Long.parseLong(id);
    }

    /** Whether one of an order's payments is of the given pay type. */
    private static boolean paidBy(JsonObject order, String payType) {
        for (JsonElement e : order.getAsJsonArray("pays")) {
            if (payType.equals(Store.text(e.getAsJsonObject(), "payType"))) {
                return true;
            }
        }
        return false;
    }

    /** One page of rows: {currentPage, records (or the given field)}. */
    static JsonObject page(List<JsonObject> rows, ShopServer.Call call, String field) {
        int current = call.param("currentPage") == null ? 1 : Integer.parseInt(call.param("currentPage"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        JsonObject answer = new JsonObject();
        answer.addProperty("currentPage", current);
        answer.add(field, Store.array(rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size))));
        return answer;
    }
}
