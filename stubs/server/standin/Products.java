// Stand-in for the shop's back end: products, categories, attributes, units, SKU barcodes and batches.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Products {
    private Products() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // Photos (a product's pictures, the store's picture): each file sent is kept under a new address.
        server.route("/common/upload", call -> photo(store, call.files.get(0)));
        server.route("/common/uploadPics", call -> {
            List<String> urls = new ArrayList<>();
            for (byte[] file : call.files) {
                urls.add(photo(store, file));
            }
            return urls;
        });

        // The product list: paged, searched by name, code or barcode, filtered and sorted.
        server.route("/product/list", call -> {
            long merchantId = merchant(call, call.param("merchantId"));
            String text = call.param("productName");
            String ids = call.param("attrIds");
            List<JsonObject> rows = store.find("products", p -> live(p) && merchantOf(p) == merchantId
                    && (text == null || matches(p, text))
                    && (call.param("providerId") == null || call.param("providerId").equals(str(p, "providerId")))
                    && (!"1".equals(call.param("state")) || num(p, "onsales", 1) == 1)
                    && (!"2".equals(call.param("state")) || num(p, "onsales", 1) == 0)
                    && (call.param("unitId") == null || call.param("unitId").equals(str(p, "unitId")))
                    && (call.param("productId") == null || call.param("productId").equals(str(p, "productId")))
                    && (ids == null || attrIds(p).containsAll(List.of(ids.split(",")))));
            Comparator<JsonObject> order;
            switch (String.valueOf(call.param("order"))) {
                case "1":
                    order = Comparator.comparingLong((JsonObject p) -> stock(p)).reversed();
                    break;
                case "2":
                    order = Comparator.comparingLong(Products::stock);
                    break;
                case "3":
                    order = Comparator.comparingLong((JsonObject p) -> sold(store, p)).reversed();
                    break;
                default:
                    order = Comparator.comparingLong((JsonObject p) -> num(p, "productId", 0)).reversed();
                    break;
            }
            rows.sort(order);
            int page = Integer.parseInt(call.param("currentPage") == null ? "1" : call.param("currentPage"));
            int size = Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize"));
            JsonArray records = new JsonArray();
            for (JsonObject p : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))) {
                JsonObject r = new JsonObject();
                r.addProperty("productId", num(p, "productId", 0));
                r.addProperty("productName", str(p, "productName"));
                r.addProperty("productCode", str(p, "productCode"));
                r.addProperty("categoryName", str(p, "categoryName"));
                r.addProperty("retailPrice", num(p, "retailPrice", 0));
                r.addProperty("onsales", num(p, "onsales", 1));
                r.addProperty("onsalesTime", str(p, "onsalesTime"));
                r.addProperty("stock", stock(p));
                r.addProperty("salesCount", sold(store, p));
                JsonArray images = images(p);
                r.add("imgList", images);
                int index = (int) num(p, "imgIndex", 0);
                r.addProperty("img", index < images.size() ? images.get(index).getAsString() : "");
                records.add(r);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("currentPage", page);
            answer.addProperty("totalRecords", rows.size());
            answer.add("records", records);
            return answer;
        });

        // The filter drawer's groups; "全部"/"默认" (id 0) adds no condition. Asked with no store (库存明细 and the
        // product pickers, which filter by the 店铺 group), 店铺 starts with 全部 too: every store. Asked for a store (the
        // screens that show one store's goods and switch store in this group), it names the stores alone.
        ShopServer.Handler conditions = call -> {
            List<JsonObject> groups = new ArrayList<>();
            String asked = call.param("merchantId");
            JsonArray stores = asked == null || asked.isEmpty() ? items(0, "全部") : new JsonArray();
            Map<Long, String> named = new LinkedHashMap<>();
            for (JsonObject s : store.table("stores")) {
                named.putIfAbsent(num(s, "merchantId", 0), str(s, "storeName"));
            }
            named.forEach((id, name) -> stores.add(item(id, name)));
            groups.add(group("店铺", stores));
            groups.add(group("排序", items(0, "默认", 1, "库存从高到低", 2, "库存从低到高", 3, "销量从高到低")));
            groups.add(group("状态", items(0, "全部", 1, "已上架", 2, "已下架")));
            String[] names = {"季节", "品牌", "性别", "类别"};
            for (int type = 1; type <= 4; type++) {
                JsonArray list = items(0, "全部");
                for (JsonObject a : attrs(store, type)) {
                    list.add(item(num(a, "attrId", 0), str(a, "attrName")));
                }
                groups.add(group(names[type - 1], list));
            }
            JsonArray units = items(0, "全部");
            for (JsonObject u : store.table("units")) {
                units.add(item(num(u, "unitId", 0), str(u, "unitName")));
            }
            groups.add(group("单位", units));
            return groups;
        };
        server.route("/product/getConditionV2", conditions);
        server.route("/product/getAppConditionV2", conditions);

        server.route("/product/detail", call -> {
            JsonObject p = product(store, call.required("productId", "商品id"));
            JsonObject d = new JsonObject();
            for (String field : new String[]{"productName", "productCode", "barcode", "remark", "unitName",
                    "providerName", "onsalesTime", "ground", "dealer"}) {
                d.addProperty(field, str(p, field));
            }
            d.addProperty("productId", num(p, "productId", 0));
            d.addProperty("merchantId", merchantOf(p));
            for (String field : new String[]{"retailPrice", "wholesalePrice", "merchantPrice", "microStorePrice",
                    "imgIndex", "unitId", "providerId", "stockUp", "stockDown", "isMicroStoreProduct"}) {
                d.addProperty(field, num(p, field, 0));
            }
            d.addProperty("entryPrice", num(p, "purchasePrice", 0));
            d.addProperty("onsales", num(p, "onsales", 1));
            d.addProperty("discountRate", Math.round(dbl(p, "discountRate", 100) * 100));
            d.addProperty("storeName", storeName(store, merchantOf(p)));
            d.add("imgUrl", images(p));
            d.add("attrForm", p.has("attrForm") ? p.get("attrForm") : new JsonArray());
            Map<Long, String> colours = new LinkedHashMap<>();
            Map<Long, String> sizes = new LinkedHashMap<>();
            JsonArray skuForm = new JsonArray();
            for (JsonObject sku : skus(p)) {
                long colour = specId(store, sku, "colorId", "colorName", 1);
                long size = specId(store, sku, "sizeId", "sizeName", 2);
                colours.put(colour, str(sku, "colorName"));
                sizes.put(size, str(sku, "sizeName"));
                JsonObject f = new JsonObject();
                f.addProperty("colourId", colour);
                f.addProperty("sizeId", size);
                f.addProperty("barcode", str(sku, "barcode"));
                skuForm.add(f);
            }
            d.add("colours", specs(colours, 1));
            d.add("sizes", specs(sizes, 2));
            d.add("skuForm", skuForm);
            d.addProperty("coloursChoice", true);
            d.addProperty("sizesChoice", true);
            d.addProperty("nameCodeEdit", !moved(store, p));
            return d;
        });

        server.route("/product/add", call -> {
            long merchantId = merchant(call, null);
            JsonObject p = new JsonObject();
            p.addProperty("merchantId", merchantId);
            p.addProperty("onsales", 1);
            p.addProperty("discountRate", 100);
            p.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            fill(store, call, p);
            p.add("skus", new JsonArray());
            store.insert("products", "productId", p);
            for (JsonElement e : skuForm(call)) {
                JsonObject f = e.getAsJsonObject();
                JsonObject sku = newSku(store, f);
                long count = num(f, "stock", 0);
                if (count < 0) {
                    store.table("products").remove(p);
                    throw new ShopServer.ApiError("1", "库存不能为负数");
                }
                sku.addProperty("stock", count);
                p.getAsJsonArray("skus").add(sku);
                if (count > 0) {
                    JsonObject flow = new JsonObject();
                    flow.addProperty("merchantId", merchantId);
                    flow.addProperty("productId", str(p, "productId"));
                    flow.addProperty("skuId", str(sku, "skuId"));
                    flow.addProperty("salesType", "期初库存");
                    flow.addProperty("salesNo", str(p, "productCode"));
                    flow.addProperty("salesCount", count);
                    flow.addProperty("updateTime", str(p, "createTime"));
                    store.table("stockFlows").add(flow);
                }
            }
            return null;
        });

        server.route("/product/update", call -> {
            JsonObject p = own(call, product(store, call.required("productId", "商品id")));
            String code = call.param("productCode");
            if (code != null && !code.equals(str(p, "productCode")) && moved(store, p)) {
                throw new ShopServer.ApiError("20007", "已有库存流水的商品，无法修改款号");
            }
            // Changed on a copy, so that a refused change leaves the product as it was.
            JsonObject next = p.deepCopy();
            // The SKUs that stay keep their stock; a new colour/size pair starts at 0.
            JsonArray skus = new JsonArray();
            List<JsonObject> old = skus(next);
            int made = 0;
            for (JsonElement e : skuForm(call)) {
                JsonObject f = e.getAsJsonObject();
                JsonObject sku = null;
                for (JsonObject s : old) {
                    if (specId(store, s, "colorId", "colorName", 1) == num(f, "colourId", 0)
                            && specId(store, s, "sizeId", "sizeName", 2) == num(f, "sizeId", 0)) {
                        sku = s;
                    }
                }
                if (sku == null) {
                    sku = newSku(store, f);
                    // The store doesn't hold this change's new SKUs yet: each takes the next id after them.
                    sku.addProperty("skuId", num(sku, "skuId", 0) + made++);
                    sku.addProperty("stock", 0);
                } else {
                    old.remove(sku);
                    sku.addProperty("barcode", str(f, "barCode"));
                }
                skus.add(sku);
            }
            for (JsonObject s : old) {
                if (num(s, "stock", 0) != 0) {
                    throw new ShopServer.ApiError("1", str(s, "colorName") + " " + str(s, "sizeName") + "有库存，不能删除");
                }
            }
            fill(store, call, next);
            next.addProperty("onsales", "true".equals(call.param("upper")) ? 1 : 0);
            next.add("skus", skus);
            next.entrySet().forEach(entry -> p.add(entry.getKey(), entry.getValue()));
            return null;
        });

        server.route("/product/batchUpperOrLower", call -> {
            String type = call.required("type", "类型");
            for (JsonObject p : chosen(call, store, "ids")) {
                p.addProperty("onsales", "1".equals(type) ? 1 : 0);
            }
            return null;
        });

        // 1: the given prices; 2: the retail price plus or minus an amount; 3: the retail price times a rate.
        server.route("/product/batchPrice", call -> {
            String type = call.required("type", "调价方式");
            List<JsonObject> rows = chosen(call, store, "ids");
            for (JsonObject p : rows) {
                long retail = num(p, "retailPrice", 0);
                if ("2".equals(type)) {
                    retail += Long.parseLong(call.required("plusReduce", "加减价"));
                } else if ("3".equals(type)) {
                    retail = Math.round(retail * Double.parseDouble(call.required("ride", "倍率")));
                } else if (call.param("retailPrice") != null) {
                    retail = Long.parseLong(call.param("retailPrice"));
                }
                if (retail < 0) {
                    throw new ShopServer.ApiError("1", "调整后的零售价不能小于0");
                }
            }
            for (JsonObject p : rows) {
                if ("2".equals(type)) {
                    p.addProperty("retailPrice", num(p, "retailPrice", 0) + Long.parseLong(call.param("plusReduce")));
                } else if ("3".equals(type)) {
                    p.addProperty("retailPrice", Math.round(num(p, "retailPrice", 0) * Double.parseDouble(call.param("ride"))));
                } else {
                    for (String field : new String[]{"retailPrice", "wholesalePrice", "merchantPrice"}) {
                        if (call.param(field) != null) {
                            p.addProperty(field, Long.parseLong(call.param(field)));
                        }
                    }
                }
            }
            return null;
        });

        server.route("/product/batchStock", call -> {
            String down = call.param("stockDown");
            String up = call.param("stockUp");
            if (down != null && !down.isEmpty() && up != null && !up.isEmpty() && Long.parseLong(down) >= Long.parseLong(up)) {
                throw new ShopServer.ApiError("1", "库存上限必须大于库存下限");
            }
            for (JsonObject p : chosen(call, store, "ids")) {
                limit(p, "stockDown", down);
                limit(p, "stockUp", up);
            }
            return null;
        });

        server.route("/product/batchUpdateItemize", call -> {
            JsonObject attr = store.first("attrs", a -> str(a, "attrId").equals(call.param("attrId")));
            if (attr == null) {
                throw new ShopServer.ApiError("1", "类别不存在");
            }
            for (JsonObject p : chosen(call, store, "productIds")) {
                JsonArray form = new JsonArray();
                if (p.has("attrForm")) {
                    for (JsonElement e : p.getAsJsonArray("attrForm")) {
                        if (num(e.getAsJsonObject(), "attrType", 0) != num(attr, "attrType", 0)) {
                            form.add(e);
                        }
                    }
                }
                form.add(attr.deepCopy());
                p.add("attrForm", form);
                category(p);
            }
            return null;
        });

        server.route("/product/batchUpdateDiscountRate", call -> {
            double rate = discount(call.required("discountRate", "折扣率"));
            for (JsonObject p : chosen(call, store, "ids")) {
                p.addProperty("discountRate", rate);
            }
            return null;
        });

        // Deleted products stay in the table (orders refer to them), marked isDelete 1.
        server.route("/product/batchIsDelete", call -> {
            for (JsonObject p : chosen(call, store, "ids")) {
                p.addProperty("isDelete", 1);
            }
            return null;
        });

        // Copies another store's products into the signed-in user's store, without stock.
        server.route("/org/product/importMerchantProduct", call -> {
            long merchantId = merchant(call, null);
            for (JsonElement id : ids(call, "productIds")) {
                JsonObject p = product(store, id.getAsString());
                if (store.first("products", q -> live(q) && merchantOf(q) == merchantId
                        && str(q, "productCode").equals(str(p, "productCode"))) != null) {
                    throw new ShopServer.ApiError("20001", "已存在该款号");
                }
                JsonObject copy = p.deepCopy();
                copy.addProperty("merchantId", merchantId);
                store.insert("products", "productId", copy);
                for (JsonObject sku : skus(copy)) {
                    sku.addProperty("skuId", nextSku(store));
                    sku.addProperty("stock", 0);
                    sku.remove("storeStock");
                }
            }
            return null;
        });

        // Colours (type 1) and sizes (type 2): the shop's own first, then the common ones.
        server.route("/product/specsAttr/list", call -> specGroups(store, call.required("type", "类型"), null));
        server.route("/product/specsAttr/toCheck", call ->
                specGroups(store, call.required("type", "类型"), product(store, call.required("productId", "商品id"))));
        server.route("/product/specsAttr/add", call -> {
            String type = call.required("specsType", "类型");
            String name = call.required("attrName", "名称");
            if (store.first("specsAttrs", s -> str(s, "specsType").equals(type) && str(s, "attrName").equals(name)) != null) {
                throw new ShopServer.ApiError("1", "1".equals(type) ? "颜色重复，请重新输入" : "尺码重复，请重新输入");
            }
            JsonObject s = new JsonObject();
            s.addProperty("specsType", Integer.parseInt(type));
            s.addProperty("attrName", name);
            s.addProperty("custom", true);
            return store.insert("specsAttrs", "specsAttrId", s);
        });
        server.route("/product/specsAttr/del", call -> {
            String id = call.required("specsAttrId", "属性id");
            JsonObject s = store.first("specsAttrs", a -> str(a, "specsAttrId").equals(id));
            if (s == null) {
                throw new ShopServer.ApiError("1", "属性不存在");
            }
            if (!s.has("custom") || !s.get("custom").getAsBoolean()) {
                throw new ShopServer.ApiError("1", "常用属性不能删除");
            }
            for (JsonObject p : store.find("products", Products::live)) {
                for (JsonObject sku : skus(p)) {
                    if (specId(store, sku, "colorId", "colorName", 1) == num(s, "specsAttrId", 0)
                            || specId(store, sku, "sizeId", "sizeName", 2) == num(s, "specsAttrId", 0)) {
                        throw new ShopServer.ApiError("1", "该属性已被商品使用，不能删除");
                    }
                }
            }
            store.table("specsAttrs").remove(s);
            return null;
        });

        // Season, brand, gender, category (1-4) and the other basic attributes (5-9).
        server.route("/attr/list", call -> attrs(store, Integer.parseInt(call.required("attrType", "属性类型"))));
        server.route("/attr/add", call -> {
            int type = Integer.parseInt(call.required("attrType", "属性类型"));
            String name = call.required("attrName", "名称");
            for (JsonObject a : attrs(store, type)) {
                if (str(a, "attrName").equals(name)) {
                    throw new ShopServer.ApiError("1", name + "已存在");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("attrType", type);
            a.addProperty("attrName", name);
            return store.insert("attrs", "attrId", a);
        });
        server.route("/attr/delete", call -> {
            String id = call.required("attrId", "属性id");
            JsonObject a = store.first("attrs", x -> str(x, "attrId").equals(id));
            if (a == null) {
                throw new ShopServer.ApiError("1", "属性不存在");
            }
            if (store.first("products", p -> live(p) && attrIds(p).contains(id)) != null) {
                throw new ShopServer.ApiError("1", "该属性已被商品使用，不能删除");
            }
            store.table("attrs").remove(a);
            return null;
        });

        server.route("/unit/list", call -> store.table("units"));
        server.route("/unit/add", call -> {
            String name = call.required("unitName", "单位名称");
            if (store.first("units", u -> str(u, "unitName").equals(name)) != null) {
                throw new ShopServer.ApiError("1", "单位已存在");
            }
            JsonObject u = new JsonObject();
            u.addProperty("unitName", name);
            return store.insert("units", "unitId", u);
        });
        server.route("/unit/delete", call -> {
            String id = call.required("unitId", "单位id");
            JsonObject u = store.first("units", x -> str(x, "unitId").equals(id));
            if (u == null) {
                throw new ShopServer.ApiError("1", "单位不存在");
            }
            if (store.first("products", p -> live(p) && id.equals(str(p, "unitId"))) != null) {
                throw new ShopServer.ApiError("1", "该单位已被商品使用，不能删除");
            }
            store.table("units").remove(u);
            return null;
        });
    }

    /** Sets the fields that adding and modifying share, from the app's form. */
    private static void fill(Store store, ShopServer.Call call, JsonObject p) {
        String name = call.required("productName", "商品名称");
        String code = call.param("productCode");
        if (code != null && store.first("products", q -> !str(q, "productId").equals(str(p, "productId")) && live(q)
                && merchantOf(q) == merchantOf(p)
                && code.equals(str(q, "productCode"))) != null) {
            throw new ShopServer.ApiError("20001", "已存在该款号");
        }
        if (call.param("discountRate") != null) {
            p.addProperty("discountRate", discount(call.param("discountRate")));
        }
        p.addProperty("productName", name);
        for (String field : new String[]{"productCode", "barcode", "remark", "ground", "dealer", "onsalesTime", "unitName"}) {
            if (call.param(field) != null) {
                p.addProperty(field, call.param(field));
            }
        }
        for (String field : new String[]{"retailPrice", "wholesalePrice", "merchantPrice", "microStorePrice", "imgIndex", "unitId", "isMicroStoreProduct"}) {
            if (call.param(field) != null) {
                p.addProperty(field, Long.parseLong(call.param(field)));
            }
        }
        if (call.param("entryPrice") != null) {
            p.addProperty("purchasePrice", Long.parseLong(call.param("entryPrice")));
        }
        limit(p, "stockUp", call.param("stockUp"));
        limit(p, "stockDown", call.param("stockDown"));
        if (call.body.has("imgUrl")) {
            p.add("imgUrl", call.body.get("imgUrl"));
        }
        if (call.param("providerId") != null) {
            JsonObject provider = store.first("suppliers", s -> call.param("providerId").equals(str(s, "providerId")));
            if (provider == null) {
                throw new ShopServer.ApiError("1", "供应商不存在");
            }
            p.addProperty("providerId", num(provider, "providerId", 0));
            p.addProperty("providerName", str(provider, "providerName"));
        }
        // The basic attributes come as one JSON text: [{attrId, attrName, attrType}].
        if (call.param("toAttrForms") != null) {
            p.add("attrForm", JsonParser.parseString(call.param("toAttrForms")).getAsJsonArray());
        }
        category(p);
    }

    private static void category(JsonObject p) {
        p.addProperty("categoryId", 0);
        p.addProperty("categoryName", "");
        if (p.has("attrForm")) {
            for (JsonElement e : p.getAsJsonArray("attrForm")) {
                if (num(e.getAsJsonObject(), "attrType", 0) == 4) {
                    p.addProperty("categoryId", num(e.getAsJsonObject(), "attrId", 0));
                    p.addProperty("categoryName", str(e.getAsJsonObject(), "attrName"));
                }
            }
        }
    }

    private static double discount(String text) {
        double rate = Double.parseDouble(text);
        if (rate <= 0 || rate > 100) {
            throw new ShopServer.ApiError("30006", "折扣率必须大于0且不超过100");
        }
        return rate;
    }

    private static void limit(JsonObject p, String field, String value) {
        if (value == null || value.isEmpty()) {
            p.remove(field);
        } else {
            p.addProperty(field, Long.parseLong(value));
        }
    }

    private static JsonArray skuForm(ShopServer.Call call) {
        return call.body.has("skuForm") ? call.body.getAsJsonArray("skuForm") : new JsonArray();
    }

    private static JsonObject newSku(Store store, JsonObject form) {
        JsonObject sku = new JsonObject();
        sku.addProperty("skuId", nextSku(store));
        sku.addProperty("colorId", num(form, "colourId", 1));
        sku.addProperty("colorName", str(form, "colorName"));
        sku.addProperty("sizeId", num(form, "sizeId", 2));
        sku.addProperty("sizeName", str(form, "sizeName"));
        sku.addProperty("barcode", str(form, "barCode"));
        return sku;
    }

    private static long nextSku(Store store) {
        long last = 0;
        for (JsonObject p : store.table("products")) {
            for (JsonObject sku : skus(p)) {
                last = Math.max(last, num(sku, "skuId", 0));
            }
        }
        return last + 1;
    }

    private static JsonArray specGroups(Store store, String type, JsonObject product) {
        JsonArray own = new JsonArray();
        JsonArray common = new JsonArray();
        for (JsonObject s : store.find("specsAttrs", s -> str(s, "specsType").equals(type))) {
            JsonObject item = new JsonObject();
            item.addProperty("specsAttrId", num(s, "specsAttrId", 0));
            item.addProperty("attrName", str(s, "attrName"));
            item.addProperty("attrType", Integer.parseInt(type));
            if (product != null) {
                boolean held = false;
                for (JsonObject sku : skus(product)) {
                    long id = "1".equals(type) ? specId(store, sku, "colorId", "colorName", 1) : specId(store, sku, "sizeId", "sizeName", 2);
                    held |= id == num(s, "specsAttrId", 0) && num(sku, "stock", 0) != 0;
                }
                item.addProperty("canCancel", !held);
            }
            (s.has("custom") && s.get("custom").getAsBoolean() ? own : common).add(item);
        }
        JsonArray groups = new JsonArray();
        groups.add(specGroup("自定义", own));
        groups.add(specGroup("常用", common));
        return groups;
    }

    private static JsonObject specGroup(String name, JsonArray items) {
        JsonObject g = new JsonObject();
        g.addProperty("groupName", name);
        g.add("attrVOS", items);
        return g;
    }

    private static JsonArray specs(Map<Long, String> names, int type) {
        JsonArray list = new JsonArray();
        names.forEach((id, name) -> {
            JsonObject item = new JsonObject();
            item.addProperty("specsAttrId", id);
            item.addProperty("attrName", name);
            item.addProperty("attrType", type);
            list.add(item);
        });
        return list;
    }

    /** The colour or size id of a SKU; rows without one are matched by name. */
    private static long specId(Store store, JsonObject sku, String idField, String nameField, int type) {
        if (sku.has(idField)) {
            return num(sku, idField, 0);
        }
        JsonObject s = store.first("specsAttrs", a -> num(a, "specsType", 0) == type && str(a, "attrName").equals(str(sku, nameField)));
        return s == null ? 0 : num(s, "specsAttrId", 0);
    }

    private static List<JsonObject> attrs(Store store, int type) {
        return store.find("attrs", a -> num(a, "attrType", 0) == type);
    }

    private static List<String> attrIds(JsonObject p) {
        List<String> ids = new ArrayList<>();
        if (p.has("attrForm")) {
            for (JsonElement e : p.getAsJsonArray("attrForm")) {
                ids.add(str(e.getAsJsonObject(), "attrId"));
            }
        }
        if (num(p, "categoryId", 0) != 0) {
            ids.add(str(p, "categoryId"));
        }
        return ids;
    }

    private static JsonObject group(String name, JsonArray items) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.add("voList", items);
        return g;
    }

    private static JsonArray items(Object... idsAndNames) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < idsAndNames.length; i += 2) {
            list.add(item(((Integer) idsAndNames[i]).longValue(), (String) idsAndNames[i + 1]));
        }
        return list;
    }

    private static JsonObject item(long id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("attrId", id);
        item.addProperty("attrName", name);
        return item;
    }

    /** The products named by an id list of the body; another store's product is refused. */
    private static List<JsonObject> chosen(ShopServer.Call call, Store store, String field) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : ids(call, field)) {
            rows.add(own(call, product(store, id.getAsString())));
        }
        if (rows.isEmpty()) {
            throw new ShopServer.ApiError("1", "请先选择商品");
        }
        return rows;
    }

    private static JsonArray ids(ShopServer.Call call, String field) {
        JsonElement e = call.body.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject own(ShopServer.Call call, JsonObject p) {
        if (merchantOf(p) != merchant(call, null)) {
            throw new ShopServer.ApiError("20007", "非本店商品，禁止修改");
        }
        return p;
    }

    private static JsonObject product(Store store, String id) {
        JsonObject p = store.first("products", q -> live(q) && str(q, "productId").equals(id));
        if (p == null) {
            throw new ShopServer.ApiError("1", "商品不存在");
        }
        return p;
    }

    /** The store asked for, else the signed-in user's. */
    private static long merchant(ShopServer.Call call, String asked) {
        if (asked != null && !asked.isEmpty() && !"0".equals(asked)) {
            return Long.parseLong(asked);
        }
        return num(call.user, "merchantId", 1);
    }

    private static String storeName(Store store, long merchantId) {
        JsonObject s = store.first("stores", x -> num(x, "merchantId", 0) == merchantId);
        if (s == null) {
            s = store.first("users", x -> num(x, "merchantId", 0) == merchantId);
        }
        return s == null ? "" : str(s, "storeName");
    }

    private static boolean matches(JsonObject p, String text) {
        String t = text.toLowerCase();
        if (str(p, "productName").toLowerCase().contains(t) || str(p, "productCode").toLowerCase().contains(t)
                || str(p, "barcode").equals(text)) {
            return true;
        }
        for (JsonObject sku : skus(p)) {
            if (str(sku, "barcode").equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the product's stock has moved: sold, bought, returned or counted. */
    private static boolean moved(Store store, JsonObject p) {
        String id = str(p, "productId");
        if (store.first("stockFlows", f -> id.equals(str(f, "productId")) && !"期初库存".equals(str(f, "salesType"))) != null) {
            return true;
        }
        return sold(store, p) != 0;
    }

    private static long sold(Store store, JsonObject p) {
        long count = 0;
        for (JsonObject order : store.table("saleOrders")) {
            if (order.has("items") && order.get("items").isJsonArray()) {
                for (JsonElement e : order.getAsJsonArray("items")) {
                    if (str(e.getAsJsonObject(), "productId").equals(str(p, "productId"))) {
                        count += num(e.getAsJsonObject(), "count", 0);
                    }
                }
            }
        }
        return count;
    }

    static long stock(JsonObject p) {
        long stock = 0;
        for (JsonObject sku : skus(p)) {
            stock += num(sku, "stock", 0);
        }
        return stock;
    }

    static List<JsonObject> skus(JsonObject p) {
        List<JsonObject> skus = new ArrayList<>();
        if (p.has("skus") && p.get("skus").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("skus")) {
                skus.add(e.getAsJsonObject());
            }
        }
        return skus;
    }

    private static JsonArray images(JsonObject p) {
        JsonElement e = p.get("imgUrl");
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray list = new JsonArray();
        if (!str(p, "imgUrl").isEmpty()) {
            list.add(str(p, "imgUrl"));
        }
        return list;
    }

    private static boolean live(JsonObject p) {
        return num(p, "isDelete", 0) == 0;
    }

    private static long merchantOf(JsonObject p) {
        return num(p, "merchantId", 1);
    }

    private static String str(JsonObject row, String field) {
        String text = row == null ? null : Store.text(row, field);
        return text == null ? "" : text;
    }

    private static long num(JsonObject row, String field, long otherwise) {
        String text = str(row, field);
        return text.isEmpty() ? otherwise : (long) Double.parseDouble(text);
    }

    private static double dbl(JsonObject row, String field, double otherwise) {
        String text = str(row, field);
        return text.isEmpty() ? otherwise : Double.parseDouble(text);
    }

    private static String photo(Store store, byte[] bytes) {
        JsonObject file = store.insert("photos", "photoId", new JsonObject());
        return store.keep("photo/" + str(file, "photoId") + ".jpg", bytes);
    }
}
