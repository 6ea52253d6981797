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
