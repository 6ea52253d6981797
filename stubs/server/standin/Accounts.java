// Stand-in for the shop's back end: signing in and out (the boss, userType 1, or staff: a clerk, userType 3, or a cashier, 4), registering a shop, verification codes, resetting a password, areas, the shop's settings tree.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Accounts {
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // The app sends the password as the MD5 hex of what the user typed.
        server.openRoute("/login", call -> {
            String name = call.required("userName", "账号");
            String password = call.required("password", "密码");
            int type = Integer.parseInt(call.required("userType", "用户类型"));
            JsonObject user = store.first("users", u -> name.equals(Store.text(u, "userName"))
                    && (type == 1 ? u.get("userType").getAsInt() < 3 : u.get("userType").getAsInt() >= 3));
            if (user == null || !passwordMd5(user).equalsIgnoreCase(password)) {
                throw new ShopServer.ApiError("1001", "账号或密码错误");
            }
            if (user.has("enable") && user.get("enable").getAsInt() == 0) {
                throw new ShopServer.ApiError("1002", "账号已停用，请联系店长");
            }
            if (user.has("cancelled")) {
                throw new ShopServer.ApiError("1006", "账号已注销");
            }
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.remove("passwordMd5");
            info.remove("userName");
            info.addProperty("token", store.signIn(user));
            return info;
        });
        server.openRoute("/activity/list", call -> store.table("activities"));
        server.openRoute("/app/getLastestVersion", call ->
                store.first("versions", v -> Store.text(v, "appType").equals(call.param("appType"))));
        // 注销: the account ends; it can't sign in again.
        server.route("/logout", call -> {
            call.user.addProperty("cancelled", 1);
            store.signOut(call.token);
            return null;
        });

        // Registering a shop: is the mobile taken, a code sent to it, then the shop and its boss account.
        server.openRoute("/merchant/isMobile", call -> {
            String mobile = call.required("mobile", "手机号");
            return store.first("users", u -> mobile.equals(Store.text(u, "userName"))) != null;
        });
        server.openRoute("/merchant/sendVerify", call -> sendCode(store, call.required("mobile", "手机号")));
        server.openRoute("/merchant/sendCode", call -> {
            call.required("imgCode", "图形验证码");
            return sendCode(store, call.required("mobile", "手机号"));
        });
        server.openRoute("/merchant/sendCodeManMachineVerify", call -> {
            call.required("sessionId", "人机验证");
            return sendCode(store, call.required("mobile", "手机号"));
        });
        server.openRoute("/merchant/register", call -> {
            String shopName = call.required("merchantName", "店铺名称");
            String contact = call.required("contactName", "联系人");
            String mobile = call.required("contactMobile", "手机号");
            String password = call.required("password", "密码");
            useCode(store, mobile, call.required("code", "验证码"));
            if (store.first("users", u -> mobile.equals(Store.text(u, "userName"))) != null) {
                throw new ShopServer.ApiError("1003", "该手机号已注册");
            }
            // The new shop's store; its id is the shop's merchantId too.
            JsonObject merchant = new JsonObject();
            merchant.addProperty("storeName", shopName);
            merchant.addProperty("merchantName", contact);
            merchant.addProperty("contactPhone", mobile);
            for (String field : new String[]{"address", "provinceId", "provinceName", "cityId", "cityName", "countyId", "countyName"}) {
                merchant.addProperty(field, call.param(field));
            }
            merchant.addProperty("merchantType", 1);
            merchant.addProperty("state", 0);
            merchant.addProperty("registDate", LocalDate.now().toString());
            store.insert("stores", "storeId", merchant);
            merchant.add("merchantId", merchant.get("storeId"));
            JsonObject user = new JsonObject();
            user.addProperty("userName", mobile);
            user.addProperty("passwordMd5", password);
            user.addProperty("userType", 1);
            user.add("merchantId", merchant.get("merchantId"));
            user.addProperty("empName", contact);
            user.addProperty("mobile", mobile);
            user.addProperty("storeName", shopName);
            user.addProperty("isPay", 0);
            user.addProperty("auditStatus", 0);
            user.addProperty("payChannel", 0);
            user.add("menuList", new JsonArray());
            store.insert("users", "empId", user);
            // The boss is the shop's first staff member.
            JsonObject boss = new JsonObject();
            boss.add("empId", user.get("empId"));
            boss.add("merchantId", merchant.get("merchantId"));
            boss.addProperty("empName", contact);
            boss.addProperty("mobile", mobile);
            boss.addProperty("empType", 1);
            boss.addProperty("userType", 1);
            boss.addProperty("enable", 1);
            store.table("staff").add(boss);
            JsonObject answer = new JsonObject();
            answer.add("merchantId", merchant.get("merchantId"));
            return answer;
        });
        // A forgotten password: the code sent to the mobile, then the new password (MD5 hex).
        server.openRoute("/getPassword", call -> {
            String mobile = call.required("mobile", "手机号");
            String password = call.required("password", "密码");
            List<JsonObject> users = store.find("users", u -> mobile.equals(Store.text(u, "userName")));
            if (users.isEmpty()) {
                throw new ShopServer.ApiError("1004", "该手机号未注册");
            }
            useCode(store, mobile, call.required("checkCode", "验证码"));
            for (JsonObject user : users) {
                user.remove("password");
                user.addProperty("passwordMd5", password);
            }
            return null;
        });
        server.openRoute("/common/area/query", call -> {
            String parent = call.param("parentAreaCode") == null ? "" : call.param("parentAreaCode");
            return store.find("areas", a -> parent.equals(Store.text(a, "parentCode")));
        });

        // The shop's settings tree (one row, nested by code; the mine part keeps it up to date).
        server.route("/system/settings/list", call -> store.first("settings", s -> true));
        // One setting of the tree, found by its code wherever it sits.
        server.route("/system/settings/getOrgMerchantSettings", call -> {
            String code = call.required("code", "配置编码");
            JsonObject setting = byCode(store.first("settings", s -> true), code);
            if (setting == null) {
                throw new ShopServer.ApiError("1", "没有此配置：" + code);
            }
            return setting;
        });
    }

    /** The password a user row signs in with, as the MD5 hex the app sends. */
    private static String passwordMd5(JsonObject user) {
        String md5 = Store.text(user, "passwordMd5");
        return md5 != null ? md5 : md5(Store.text(user, "password"));
    }

    /** "Sends" a six-digit code to the mobile: kept in smsCodes, and printed for a person trying the app. */
    private static boolean sendCode(Store store, String mobile) {
        if (mobile.length() != 11) {
            throw new ShopServer.ApiError("1", "手机号格式不正确");
        }
        store.table("smsCodes").removeIf(c -> mobile.equals(Store.text(c, "mobile")));
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
        store.table("smsCodes").add(code);
        System.out.println("stand-in SMS to " + mobile + ": " + Store.text(code, "code"));
        return true;
    }

    private static void useCode(Store store, String mobile, String code) {
        JsonObject sent = store.first("smsCodes", c -> mobile.equals(Store.text(c, "mobile")));
        if (sent == null || !Store.text(sent, "code").equals(code)) {
            throw new ShopServer.ApiError("1005", "验证码错误");
        }
        store.table("smsCodes").remove(sent);
    }

    private static JsonObject byCode(JsonElement tree, String code) {
        if (tree != null && tree.isJsonArray()) {
            for (JsonElement e : tree.getAsJsonArray()) {
                JsonObject found = byCode(e, code);
                if (found != null) {
                    return found;
                }
            }
        } else if (tree != null && tree.isJsonObject()) {
            if (code.equals(Store.text(tree.getAsJsonObject(), "code"))) {
                return tree.getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                JsonObject found = byCode(e.getValue(), code);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
