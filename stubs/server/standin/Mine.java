// Stand-in for the shop's back end: the mine tab, account, password, store management, ticket and print settings, feedback.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Mine {
    private Mine() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        mergeSettings(store);

        // The app sends both passwords as the MD5 hex of what the user typed; the new one is kept
        // as passwordMd5, which sign-in then checks instead of the seeded password.
        server.route("/updatePassword", call -> {
            String newPassword = call.required("newPassWord", "新密码");
            String oldPassword = call.required("oldPassWord", "原密码");
            JsonObject user = call.user;
            String current = user.has("passwordMd5") ? Store.text(user, "passwordMd5") : Accounts.md5(Store.text(user, "password"));
            if (!current.equalsIgnoreCase(oldPassword)) {
                throw new ShopServer.ApiError("1", "原密码错误");
            }
            user.addProperty("passwordMd5", newPassword.toLowerCase());
            return null;
        });

        // 意见反馈: what the user wrote is kept with the shop and the writer.
        server.route("/system/feedback/save", call -> {
            String content = call.required("content", "反馈内容").trim();
            if (content.length() > 500) {
                throw new ShopServer.ApiError("1", "反馈内容不能超过500字");
            }
            JsonObject row = new JsonObject();
            row.addProperty("merchantId", Store.text(call.user, "merchantId"));
            row.addProperty("empId", Store.text(call.user, "empId"));
            row.addProperty("content", content);
            row.addProperty("time", System.currentTimeMillis());
            store.insert("feedback", "feedbackId", row);
            return null;
        });

        server.route("/system/store/detail", call -> store(store, call));
        server.route("/system/store/update", call -> {
            JsonObject row = store(store, call);
            String storeId = call.required("storeId", "门店");
            if (!storeId.equals(Store.text(row, "storeId"))) {
                throw new ShopServer.ApiError("1", "门店不存在");
            }
            String storeName = call.param("storeName");
            if (storeName != null && storeName.isEmpty()) {
                throw new ShopServer.ApiError("1", "店名不能为空");
            }
            for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
                if (!e.getKey().equals("storeId") && !e.getKey().equals("merchantId") && !e.getValue().isJsonNull()) {
                    row.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            if (storeName != null) {
                call.user.addProperty("storeName", storeName);
            }
            return null;
        });
        server.route("/system/store/updateMerchantQrCode", call -> {
            String code = call.param("wxQrCode");
            store(store, call).addProperty("wxQrCode", code == null ? "" : code);
            return null;
        });
        // The stores of the signed-in user's chain (stores sharing a chainId; a store without one is a chain of its own).
        server.route("/system/store/storeList", call -> {
            String chain = chain(store(store, call));
            return Store.array(store.find("stores", s -> chain.equals(chain(s))));
        });

        // The settings tree: a node is found by its settingsId wherever it sits.
        server.route("/system/settings/check", call -> {
            String id = call.required("settingsId", "设置项");
            JsonObject node = findSetting(store.first("settings", s -> true), id);
            if (node == null) {
                throw new ShopServer.ApiError("1", "设置项不存在");
            }
            String value = call.param("value");
            if ("1".equals(call.param("isDelete"))) {
                JsonObject parent = findSetting(store.first("settings", s -> true), Store.text(node, "parentId"));
                if (parent != null && parent.has("childSettings")) {
                    parent.getAsJsonArray("childSettings").remove(node);
                }
                return null;
            }
            if (value == null) {
                throw new ShopServer.ApiError("1", "设置值不能为空");
            }
            // A setting whose values follow a form (as "<type>,<amount>") refuses any other value.
            String pattern = Store.text(node, "valuePattern");
            if (pattern != null && !value.matches(pattern)) {
                throw new ShopServer.ApiError("1", "设置值不正确");
            }
            node.addProperty("value", value);
            if (call.param("name") != null && !call.param("name").isEmpty()) {
                node.addProperty("name", call.param("name"));
            }
            return null;
        });
        server.route("/system/settings/addChild", call -> {
            String parentId = call.required("parentId", "上级设置");
            String name = call.required("name", "名称");
            JsonObject parent = findSetting(store.first("settings", s -> true), parentId);
            if (parent == null) {
                throw new ShopServer.ApiError("1", "设置项不存在");
            }
            if (!parent.has("childSettings")) {
                parent.add("childSettings", new JsonArray());
            }
            JsonObject child = new JsonObject();
            child.addProperty("settingsId", String.valueOf(store.insert("settingChildren", "id", new JsonObject()).get("id").getAsInt()));
            child.addProperty("parentId", parentId);
            child.addProperty("name", name);
            child.addProperty("value", call.param("value"));
            child.addProperty("valueType", call.param("valueType"));
            parent.getAsJsonArray("childSettings").add(child);
            return null;
        });

        // The cloud printer's heartbeat: the device's last report is kept per merchant.
        server.route("/cloud-print/heartbeat", call -> {
            JsonObject beat = store.first("printerHeartbeats", h -> Store.text(h, "merchantId").equals(Store.text(call.user, "merchantId")));
            if (beat == null) {
                beat = new JsonObject();
                beat.addProperty("merchantId", Store.text(call.user, "merchantId"));
                store.table("printerHeartbeats").add(beat);
            }
            beat.addProperty("deviceToken", call.param("deviceToken"));
            beat.addProperty("printerType", call.param("printerType"));
            beat.addProperty("time", System.currentTimeMillis());
            return null;
        });

        // Label printing lists the shop's products, one row a product (its barcode) or one row a
        // colour and size (its own barcode), by name, code or barcode, supplier and the day each
        // was added; the default print count is the stock.
        server.route("/product/barcode/list", call -> labelRows(store, call, false));
        server.route("/product/barcode/single/list", call -> labelRows(store, call, true));
        // Shared printing, when no printer is connected to the phone: the job waits for the shop's
        // cloud printer (type 1 sale, 2 return, 3 purchase order by id; 4 and 5 label lists).
        server.route("/cloud-print/v2/pushPrintMsg", call -> {
            String data = call.required("data", "打印内容");
            String type = call.required("type", "打印类型");
            if (!type.matches("[1-5]")) {
                throw new ShopServer.ApiError("1", "打印类型不正确");
            }
            JsonObject job = new JsonObject();
            job.addProperty("merchantId", Store.text(call.user, "merchantId"));
            job.addProperty("type", type);
            job.addProperty("data", data);
            job.addProperty("time", System.currentTimeMillis());
            // This route only records the job in printJobs and returns; it does not itself deliver
            // anything to a printer, as real cloud printing does.
            store.insert("printJobs", "printJobId", job);
            return null;
        });
    }

    /** A page of label rows: {currentPage, records}. */
    private static JsonObject labelRows(Store store, ShopServer.Call call, boolean perSku) {
        String merchantId = Store.text(call.user, "merchantId");
        String name = call.param("productName");
        String providerId = call.param("providerId");
        String start = call.param("startTime");
        String end = call.param("endTime");
        JsonArray rows = new JsonArray();
        for (JsonObject p : store.find("products", p -> merchantId.equals(Store.text(p, "merchantId"))
                && !"1".equals(Store.text(p, "isDelete")))) {
            String day = String.valueOf(Store.text(p, "createTime"));
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (name != null && !name.isEmpty() && !(contains(p, "productName", name) || contains(p, "productCode", name) || contains(p, "barcode", name))
                    || providerId != null && !providerId.isEmpty() && !providerId.equals(Store.text(p, "providerId"))
                    || start != null && !start.isEmpty() && day.compareTo(start) < 0
                    || end != null && !end.isEmpty() && day.compareTo(end) > 0) {
                continue;
            }
            JsonArray skus = p.has("skus") && p.get("skus").isJsonArray() ? p.getAsJsonArray("skus") : new JsonArray();
            if (perSku) {
                for (JsonElement e : skus) {
                    JsonObject sku = e.getAsJsonObject();
                    JsonObject row = labelRow(p);
                    row.addProperty("color", Store.text(sku, "colorName"));
                    row.addProperty("size", Store.text(sku, "sizeName"));
                    row.addProperty("stock", sku.has("stock") ? sku.get("stock").getAsLong() : 0);
                    row.addProperty("barcodeSingle", Store.text(sku, "barcode"));
                    rows.add(row);
                }
            } else {
                long stock = 0;
                for (JsonElement e : skus) {
                    JsonObject sku = e.getAsJsonObject();
                    stock += sku.has("stock") ? sku.get("stock").getAsLong() : 0;
                }
                JsonObject row = labelRow(p);
                row.addProperty("stock", stock);
                rows.add(row);
            }
        }
        int page = Math.max(1, Integer.parseInt(call.param("currentPage") == null ? "1" : call.param("currentPage")));
        int size = Math.max(1, Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize")));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            records.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("currentPage", page);
        answer.add("records", records);
        return answer;
    }

    /** What a label shows of a product; prices in fen, the discounted one after the product's discount rate (percent). */
    private static JsonObject labelRow(JsonObject p) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"productId", "productCode", "productName", "barcode", "component", "executionStandard",
                "securityCategory", "qualityGrade", "washingMode", "brandName", "ground", "dealer"}) {
            if (p.has(field) && !p.get(field).isJsonNull()) {
                row.add(field, p.get(field));
            }
        }
        JsonElement images = p.get("imgUrl");
        if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
            row.add("img", images.getAsJsonArray().get(0));
        }
        long retail = p.has("retailPrice") ? p.get("retailPrice").getAsLong() : 0;
        long rate = p.has("discountRate") ? p.get("discountRate").getAsLong() : 100;
        row.addProperty("retailPrice", String.valueOf(retail));
        row.addProperty("discountPrice", String.valueOf(retail * rate / 100));
        return row;
    }

    private static boolean contains(JsonObject row, String field, String part) {
        String text = Store.text(row, field);
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    /** The signed-in user's store. */
    private static JsonObject store(Store store, ShopServer.Call call) {
        String merchantId = Store.text(call.user, "merchantId");
        JsonObject row = store.first("stores", s -> merchantId.equals(Store.text(s, "merchantId")));
        if (row == null) {
            throw new ShopServer.ApiError("1", "门店不存在");
        }
        return row;
    }

    private static String chain(JsonObject row) {
        return Store.text(row, row.has("chainId") ? "chainId" : "merchantId");
    }

    /** Later seed rows of the settings table add their settings to the first row, which is the one answered. */
    private static void mergeSettings(Store store) {
        List<JsonObject> rows = store.table("settings");
        while (rows.size() > 1) {
            JsonObject extra = rows.remove(1);
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                if (!rows.get(0).has(e.getKey())) {
                    rows.get(0).add(e.getKey(), e.getValue());
                }
            }
        }
    }

    static JsonObject findSetting(JsonElement tree, String id) {
        if (tree == null || id == null) {
            return null;
        }
        if (tree.isJsonArray()) {
            for (JsonElement e : tree.getAsJsonArray()) {
                JsonObject found = findSetting(e, id);
                if (found != null) {
                    return found;
                }
            }
        } else if (tree.isJsonObject()) {
            JsonObject node = tree.getAsJsonObject();
            if (id.equals(Store.text(node, "settingsId"))) {
                return node;
            }
            for (Map.Entry<String, JsonElement> e : node.entrySet()) {
                JsonObject found = findSetting(e.getValue(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
