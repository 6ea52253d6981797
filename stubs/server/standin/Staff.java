// Stand-in for the shop's back end: staff, permissions.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Staff {
    private Staff() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // Staff of a shop, a page at a time: type "" all, "0" enabled, "1" disabled.
        server.route("/system/emp/list", call -> {
            long merchantId = merchant(call);
            String type = call.param("type");
            List<JsonObject> rows = store.find("staff", s -> Members.num(s, "merchantId") == merchantId
                    && (Members.empty(type) || Members.num(s, "enable") == ("0".equals(type) ? 1 : 0)));
            JsonArray records = new JsonArray();
            for (JsonObject s : Members.page(rows, call)) {
                records.add(item(s, false));
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentPage", Members.empty(call.param("currentPage")) ? 1 : Integer.parseInt(call.param("currentPage")));
            data.add("records", records);
            return data;
        });
        // The clerk pickers: by name, every staff member of the shop with its enable flag.
        server.route("/system/emp/search", call -> {
            long merchantId = merchant(call);
            String name = call.param("empName");
            JsonArray list = new JsonArray();
            for (JsonObject s : store.find("staff", s -> Members.num(s, "merchantId") == merchantId
                    && (Members.empty(name) || Store.text(s, "empName").contains(name)))) {
                list.add(item(s, false));
            }
            return list;
        });
        // One staff member with its menus and their permissions.
        server.route("/system/emp/detail", call -> item(staff(store, call), true));
        // A new staff member, who can sign in with the mobile number and the password.
        server.route("/system/emp/save", call -> {
            String mobile = call.required("mobile", "手机号").trim();
            String password = call.required("password", "密码");
            String name = call.required("empName", "员工姓名").trim();
            int empType = (int) Members.num(call.body, "empType");
            check(store, mobile, name, null);
            if (empType < 2 || empType > 4) {
                throw new ShopServer.ApiError("1", "请选择岗位");
            }
            JsonObject s = new JsonObject();
            s.addProperty("merchantId", merchant(call));
            s.addProperty("empName", name);
            s.addProperty("mobile", mobile);
            s.addProperty("empType", empType);
            s.addProperty("userType", empType);
            s.addProperty("enable", 1);
            store.insert("staff", "empId", s);
            JsonObject boss = store.first("users", u -> Members.num(u, "merchantId") == Members.num(s, "merchantId")
                    && Members.num(u, "userType") == 1);
            JsonObject user = new JsonObject();
            user.addProperty("userName", mobile);
            user.addProperty("passwordMd5", password);
            user.addProperty("merchantId", Members.num(s, "merchantId"));
            user.addProperty("empId", Members.num(s, "empId"));
            user.addProperty("storeName", Store.text(boss == null ? call.user : boss, "storeName"));
            user.addProperty("isPay", 0);
            user.addProperty("auditStatus", 0);
            user.addProperty("payChannel", 0);
            store.table("users").add(user);
            menus(store, s);
            sync(store, s);
            return null;
        });
        // Changes a staff member: name, phone, post, enabled (0 = deleted), a new password, and
        // permissions as menuMap {empMenuId: isDelete} (isDelete 1 takes the permission away).
        server.route("/system/emp/update", call -> {
            JsonObject s = staff(store, call);
            String mobile = call.required("mobile", "手机号").trim();
            String name = call.required("empName", "员工姓名").trim();
            check(store, mobile, name, s);
            int enable = call.param("enable") == null ? 1 : (int) Members.num(call.body, "enable");
            if (Members.num(s, "empType") == 1 && enable == 0) {
                throw new ShopServer.ApiError("1", "老板账号不能删除");
            }
            int empType = call.param("empType") == null ? -1 : (int) Members.num(call.body, "empType");
            if (Members.num(s, "empType") != 1 && empType >= 2 && empType <= 4) {
                s.addProperty("empType", empType);
                s.addProperty("userType", empType);
            }
            s.addProperty("empName", name);
            s.addProperty("mobile", mobile);
            s.addProperty("enable", enable);
            JsonElement map = call.body.get("menuMap");
            if (map != null && map.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : map.getAsJsonObject().entrySet()) {
                    JsonObject entry = menuEntry(menus(store, s), Long.parseLong(e.getKey()));
                    if (entry == null) {
                        throw new ShopServer.ApiError("1", "权限不存在");
                    }
                    entry.addProperty("isDelete", e.getValue().getAsInt());
                }
            }
            String password = call.param("password");
            JsonObject user = user(store, s);
            if (!Members.empty(password) && user != null) {
                user.addProperty("passwordMd5", password);
            }
            sync(store, s);
            return null;
        });
    }

    /** A phone of 11 digits starting with 1, used by no other account; a name. */
    private static void check(Store store, String mobile, String name, JsonObject self) {
        if (name.isEmpty()) {
            throw new ShopServer.ApiError("1", "员工姓名不能为空");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.ApiError("1", "请输入正确的手机号");
        }
        if (store.first("users", u -> mobile.equals(Store.text(u, "userName"))
                && (self == null || Members.num(u, "empId") != Members.num(self, "empId"))) != null) {
            throw new ShopServer.ApiError("1", "该手机号已注册");
        }
    }

    /**
     * The staff member's menus, made once from the menu template ("menus"): each menu and each
     * permission gets its own empMenuId, on or off as the staff member's sign-in row has it (on
     * when it does not say).
     */
    private static JsonArray menus(Store store, JsonObject s) {
        if (s.has("menuList")) {
            return s.getAsJsonArray("menuList");
        }
        JsonArray menus = new JsonArray();
        long next = Members.num(s, "empId") * 1000;
        JsonObject user = user(store, s);
        for (JsonObject template : store.table("menus")) {
            JsonObject login = null;
            if (user != null && user.has("menuList")) {
                for (JsonElement m : user.getAsJsonArray("menuList")) {
                    if (Members.num(m.getAsJsonObject(), "menuId") == Members.num(template, "menuId")) {
                        login = m.getAsJsonObject();
                    }
                }
            }
            JsonObject loginPerms = login != null && login.has("perms") ? login.getAsJsonObject("perms") : new JsonObject();
            JsonObject menu = new JsonObject();
            menu.addProperty("menuId", Members.num(template, "menuId"));
            menu.addProperty("menuName", Store.text(template, "menuName"));
            menu.addProperty("empMenuId", ++next);
            menu.addProperty("isDelete", Members.num(login, "isDelete"));
            JsonArray perms = new JsonArray();
            for (JsonElement p : template.getAsJsonArray("perms")) {
                JsonObject perm = new JsonObject();
                perm.addProperty("empMenuId", ++next);
                perm.addProperty("parentId", Members.num(template, "menuId"));
                perm.addProperty("menuName", Store.text(p.getAsJsonObject(), "menuName"));
                perm.addProperty("code", Store.text(p.getAsJsonObject(), "code"));
                perm.addProperty("isDelete", Members.num(loginPerms, Store.text(p.getAsJsonObject(), "code")));
                perms.add(perm);
            }
            menu.add("perms", perms);
            menus.add(menu);
        }
        s.add("menuList", menus);
        return menus;
    }

    private static JsonObject menuEntry(JsonArray menus, long empMenuId) {
        for (JsonElement m : menus) {
            JsonObject menu = m.getAsJsonObject();
            if (Members.num(menu, "empMenuId") == empMenuId) {
                return menu;
            }
            for (JsonElement p : menu.getAsJsonArray("perms")) {
                if (Members.num(p.getAsJsonObject(), "empMenuId") == empMenuId) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Copies the staff member onto its sign-in row: name, phone, role, enabled, and the menus as
     * the sign-in answer gives them (a menu's isDelete; each permission a flag, 1 = taken away).
     */
    private static void sync(Store store, JsonObject s) {
        JsonObject user = user(store, s);
        if (user == null) {
            return;
        }
        user.addProperty("userName", Store.text(s, "mobile"));
        user.addProperty("mobile", Store.text(s, "mobile"));
        user.addProperty("empName", Store.text(s, "empName"));
        user.addProperty("userType", Members.num(s, "userType"));
        user.addProperty("enable", Members.num(s, "enable"));
        JsonArray menuList = new JsonArray();
        for (JsonElement m : menus(store, s)) {
            JsonObject menu = m.getAsJsonObject();
            JsonObject login = new JsonObject();
            login.addProperty("menuId", Members.num(menu, "menuId"));
            login.addProperty("menuName", Store.text(menu, "menuName"));
            // The app reads every menu's code (SaleMainFragment looks for "preferential").
            String code = Store.text(menu, "menuCode");
            login.addProperty("menuCode", code == null ? "" : code);
            login.addProperty("isDelete", Members.num(menu, "isDelete"));
            JsonObject perms = new JsonObject();
            for (JsonElement p : menu.getAsJsonArray("perms")) {
                perms.addProperty(Store.text(p.getAsJsonObject(), "code"), Members.num(p.getAsJsonObject(), "isDelete"));
            }
            login.add("perms", perms);
            menuList.add(login);
        }
        user.add("menuList", menuList);
    }

    private static JsonObject item(JsonObject s, boolean withMenus) {
        JsonObject item = new JsonObject();
        item.addProperty("empId", Members.num(s, "empId"));
        item.addProperty("empName", Store.text(s, "empName"));
        item.addProperty("mobile", Store.text(s, "mobile"));
        item.addProperty("empType", Members.num(s, "empType"));
        item.addProperty("enable", Members.num(s, "enable"));
        item.addProperty("merchantId", Members.num(s, "merchantId"));
        if (withMenus) {
            item.add("menuList", s.get("menuList"));
        }
        return item;
    }

    private static JsonObject staff(Store store, ShopServer.Call call) {
        long empId = Long.parseLong(call.required("empId", "员工"));
        JsonObject s = store.first("staff", o -> Members.num(o, "empId") == empId);
        if (s == null) {
            throw new ShopServer.ApiError("1", "员工不存在");
        }
        menus(store, s);
        return s;
    }

    private static JsonObject user(Store store, JsonObject s) {
        return store.first("users", u -> Members.num(u, "empId") == Members.num(s, "empId"));
    }

    private static long merchant(ShopServer.Call call) {
        String id = call.param("merchantId");
        return Members.empty(id) || "0".equals(id) ? Members.num(call.user, "merchantId") : Long.parseLong(id);
    }
}
