// Stand-in for the shop's back end: signing in and out (the boss, userType 1, or a clerk, userType 3).
package standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Accounts {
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
                    && (type == 1 ? u.get("userType").getAsInt() != 3 : u.get("userType").getAsInt() == 3));
            if (user == null || !md5(Store.text(user, "password")).equalsIgnoreCase(password)) {
                throw new ShopServer.ApiError("1001", "账号或密码错误");
            }
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.remove("userName");
            info.addProperty("token", store.signIn(user));
            return info;
        });
        server.openRoute("/activity/list", call -> store.table("activities"));
        server.openRoute("/app/getLastestVersion", call ->
                store.first("versions", v -> Store.text(v, "appType").equals(call.param("appType"))));
        // The shop's settings tree, read after signing in.
        server.route("/system/settings/list", call -> store.first("settings", s -> true));
        server.route("/logout", call -> {
            store.signOut(call.token);
            return null;
        });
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
