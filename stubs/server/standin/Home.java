// Stand-in for the shop's back end: the main screen and home menu (trial notice and the software order, menus, help questions, courses, adviser, version).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * The licence (licences, one row a shop; merchantId 0 holds the terms every shop starts with): a shop's trial
 * runs trialDays from its first check, and the software must always be bought (needBuy 1). The home menu is
 * the catalogue homeMenus; each user row keeps its chosen menu ids, in order, as homeMenuIds (the catalogue's
 * isDefault entries until the user edits the menu). The workbench sums the day's sale orders of the shop.
 */
final class Home {
    private static final DateTimeFormatter DUE = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private Home() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("/growth/getRenewType", call -> {
            JsonObject licence = licence(store, call.user);
            JsonObject answer = new JsonObject();
            answer.add("renewType", licence.get("renewType"));
            answer.add("renewUrl", licence.get("renewUrl"));
            return answer;
        });
        // 服务到期通知: the licence check; the stand-in always answers that the software must be bought.
        server.route("/userExpire", call -> {
            JsonObject licence = licence(store, call.user);
            LocalDate due = LocalDate.parse(Store.text(licence, "registDate")).plusDays(licence.get("trialDays").getAsLong());
            JsonObject answer = new JsonObject();
            answer.addProperty("registDate", Store.text(licence, "registDate"));
            answer.addProperty("dueDate", due.format(DUE));
            answer.addProperty("needBuy", 1);
            answer.addProperty("termType", ChronoUnit.DAYS.between(LocalDate.now(), due) > 0 ? "2" : "3");
            answer.add("name", licence.get("name"));
            answer.add("hotline", licence.get("hotline"));
            answer.add("wx", licence.get("wx"));
            return answer;
        });
        // Buying the software: an order for the service the purchase page picked, paid through WeChat (the pay
        // stand-in), which leaves every order unpaid (status 1).
        server.route("/growth/app/createOrder", call -> {
            String service = call.required("growthServiceId", "套餐");
            JsonObject order = new JsonObject();
            order.add("merchantId", call.user.get("merchantId"));
            order.addProperty("growthServiceId", service);
            order.addProperty("createTime", LocalDate.now().toString());
            order.addProperty("status", 1);
            store.insert("softwareOrders", "softwareOrderId", order);
            order.addProperty("orderNo", "RJ" + Store.text(order, "softwareOrderId"));
            JsonObject answer = Messages.wxPay(Store.text(order, "softwareOrderId"));
            answer.add("orderNo", order.get("orderNo"));
            return answer;
        });
        server.route("/growth/queryStatus", call -> {
            String no = call.required("orderNo", "订单号");
            JsonObject order = store.first("softwareOrders", o -> no.equals(Store.text(o, "orderNo")));
            if (order == null) {
                throw new ShopServer.ApiError("1", "订单不存在");
            }
            JsonObject answer = new JsonObject();
            answer.add("status", order.get("status"));
            return answer;
        });

        server.route("/emp/homeMenu/list", call -> {
            JsonArray menus = new JsonArray();
            for (JsonElement id : menuIds(store, call.user)) {
                JsonObject menu = store.first("homeMenus", m -> Store.text(m, "menuId").equals(id.getAsString()));
                if (menu != null) {
                    menus.add(menu(menu, 1));
                }
            }
            // The last entry opens the menu editor.
            JsonObject edit = new JsonObject();
            edit.addProperty("menuId", 0);
            edit.addProperty("menuName", "编辑菜单");
            edit.addProperty("menuCode", "编辑菜单");
            edit.addProperty("icon", Store.address("menu/edit.png"));
            menus.add(edit);
            return menus;
        });
        // Every entry: the chosen ones first, in the user's order, then the others.
        server.route("/emp/homeMenu/listAll", call -> {
            JsonArray ids = menuIds(store, call.user);
            JsonArray menus = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject menu = store.first("homeMenus", m -> Store.text(m, "menuId").equals(id.getAsString()));
                if (menu != null) {
                    menus.add(menu(menu, 1));
                }
            }
            for (JsonObject menu : store.table("homeMenus")) {
                if (!ids.contains(menu.get("menuId"))) {
                    menus.add(menu(menu, 0));
                }
            }
            return menus;
        });
        server.route("/emp/homeMenu/save", call -> {
            String text = call.param("menuIds");
            if (text == null) {
                throw new ShopServer.ApiError("1", "菜单不能为空");
            }
            JsonArray ids = new JsonArray();
            for (String id : text.split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject menu = store.first("homeMenus", m -> Store.text(m, "menuId").equals(id.trim()));
                if (menu == null) {
                    throw new ShopServer.ApiError("1", "菜单不存在：" + id);
                }
                if (!ids.contains(menu.get("menuId"))) {
                    ids.add(menu.get("menuId"));
                }
            }
            call.user.add("homeMenuIds", ids);
            return null;
        });

        // 工作台: today's sales of the shop: amount and profit in fen, pieces sold.
        server.route("/submit/workbench", call -> {
            String today = LocalDate.now().toString();
            long amount = 0;
            long pieces = 0;
            long profit = 0;
            for (JsonObject order : store.find("saleOrders", o -> Store.text(o, "merchantId").equals(Store.text(call.user, "merchantId"))
                    && String.valueOf(Store.text(o, "createTime")).startsWith(today)
                    && !"0".equals(Store.text(o, "status")))) {
                amount += order.get("totalAmount").getAsLong();
                long cost = 0;
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    long count = item.get("count").getAsLong();
                    pieces += count;
                    cost += count * purchasePrice(store, item);
                }
                profit += order.get("totalAmount").getAsLong() - cost;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("saleAmount", amount);
            answer.addProperty("salePiece", pieces);
            answer.addProperty("profitMargin", profit);
            return answer;
        });

        // 常见问题: the question types (a keyword matches a type's name or one of its questions), a type's questions, an answer.
        server.route("/system/faq/type/list", call -> {
            String keyword = call.param("keyword") == null ? "" : call.param("keyword");
            return store.find("faqTypes", t -> Store.text(t, "typeDesc").contains(keyword)
                    || store.first("faqQuestions", q -> Store.text(q, "typeId").equals(Store.text(t, "id"))
                    && Store.text(q, "question").contains(keyword)) != null);
        });
        server.route("/system/faq/question/list", call -> {
            String keyword = call.param("keyword") == null ? "" : call.param("keyword");
            String type = call.param("questionType");
            List<JsonObject> rows = store.find("faqQuestions", q -> ("0".equals(type) || Store.text(q, "typeId").equals(type))
                    && Store.text(q, "question").contains(keyword));
            int page = Math.max(1, Integer.parseInt(call.required("currentPage", "页码")));
            int size = Math.max(1, Integer.parseInt(call.required("pageSize", "每页条数")));
            JsonObject answer = new JsonObject();
            answer.addProperty("currentPage", page);
            answer.add("records", Store.array(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
            return answer;
        });
        // The answer page, which the app opens in a web view (no token): open.
        server.openPage("/system/faq/question/answer", call -> {
            String id = call.required("id", "问题");
            JsonObject question = store.first("faqQuestions", q -> Store.text(q, "id").equals(id));
            if (question == null) {
                throw new ShopServer.ApiError("1", "问题不存在");
            }
            return Store.text(question, "answer");
        });

        server.route("/activity/listV2", call -> store.table("popupActivities"));
        server.route("/common/course", call -> store.table("courses"));
    }

    /** The shop's licence; its trial starts the first time the shop is checked. */
    static JsonObject licence(Store store, JsonObject user) {
        String merchant = Store.text(user, "merchantId");
        JsonObject licence = store.first("licences", l -> merchant.equals(Store.text(l, "merchantId")));
        if (licence == null) {
            licence = store.first("licences", l -> "0".equals(Store.text(l, "merchantId"))).deepCopy();
            licence.add("merchantId", user.get("merchantId"));
            store.table("licences").add(licence);
        }
        if (Store.text(licence, "registDate") == null) {
            licence.addProperty("registDate", LocalDate.now().toString());
        }
        return licence;
    }

    private static JsonArray menuIds(Store store, JsonObject user) {
        if (!user.has("homeMenuIds")) {
            JsonArray ids = new JsonArray();
            for (JsonObject menu : store.find("homeMenus", m -> m.has("isDefault") && m.get("isDefault").getAsInt() == 1)) {
                ids.add(menu.get("menuId"));
            }
            user.add("homeMenuIds", ids);
        }
        return user.getAsJsonArray("homeMenuIds");
    }

    private static JsonObject menu(JsonObject row, int selected) {
        JsonObject menu = row.deepCopy();
        menu.remove("isDefault");
        menu.addProperty("icon", Store.address(Store.text(row, "icon")));
        menu.addProperty("isSelect", selected);
        return menu;
    }

    /** A sold item's purchase price: from the item, else from its product. */
    private static long purchasePrice(Store store, JsonObject item) {
        if (item.has("purchasePrice")) {
            return item.get("purchasePrice").getAsLong();
        }
        JsonObject product = store.first("products", p -> Store.text(p, "productId").equals(Store.text(item, "productId")));
        return product == null || !product.has("purchasePrice") ? 0 : product.get("purchasePrice").getAsLong();
    }
}
