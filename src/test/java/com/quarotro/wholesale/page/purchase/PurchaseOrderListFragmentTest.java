/*
 * Tests the purchase order list opened from the purchase screen's title bar. One test checks out a
 * purchase, finds it in today's list, and opens its details. It then voids it and checks that the
 * server marks it wasted and takes the stock back. The other two tests seed two orders on the
 * server and show that the filter drawer narrows the list by clerk or by supplier. Order prices
 * are stored in cents and shown in yuan, so 3000 appears as ￥30.00.
 */
package com.quarotro.wholesale.page.purchase;

import static com.quarotro.wholesale.page.purchase.Taps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderListFragmentTest {

    @Test
    public void todaysPurchaseIsListedWithItsDetailsAndVoidingItTakesTheStockBack() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Screens.waitFor(() -> purchase.findViewById(R.id.iv_add_prod) != null);
        Taps.pickTwoShirts(purchase);
        Taps.later();
        Screens.tap(purchase.findViewById(R.id.tv_pay));
        Screens.waitFor(() -> "结账成功".equals(Screens.toast()));
        List<JsonObject> orders = server.store.table("purchaseOrders");
        String orderNo = orders.get(orders.size() - 1).get("purchaseOrderNo").getAsString();

        // The title bar's child at index 2 opens the order list.
        Screens.tap(((ViewGroup) purchase.findViewById(R.id.title_bar)).getChildAt(2));
        Taps.later();
        View root = purchase.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(purchase).contains("￥50.00"));

        // The order is found in the list by its total, ￥50.00 for two shirts.
        click(root, "￥50.00");
        Taps.later();
        Screens.waitFor(() -> Screens.texts(purchase).contains("White,M"));
        // No supplier was chosen at checkout, and the details are expected to show this supplier
        // text.
        assertTrue(Screens.texts(purchase).contains("零散供应商"));
        // Opening the details does not change stock; 12 is the starting 10 plus the 2 bought.
        assertEquals(12, Taps.stock(server, "910101"));

        Taps.later();
        Screens.tap(purchase.findViewById(R.id.iv_order_remove));
        Screens.answer("确定");
        // A waste value of "1" marks the order as voided on the server.
        Screens.waitFor(() -> "1".equals(server.store.first("purchaseOrders",
                o -> orderNo.equals(o.get("purchaseOrderNo").getAsString())).get("waste").getAsString()));
        Screens.waitFor(() -> !Screens.texts(purchase).contains("White,M")); // the app's answer: the voided order's page closes
        // Voiding takes the 2 shirts back out, so stock returns to 10.
        assertEquals(10, Taps.stock(server, "910101"));
    }

    @Test
    public void aClerkChosenInTheFilterListsThatClerksOrdersOfTheSameStore() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        PurchaseActivity purchase = openFilter(server, order(2, "Clerk Wang", 7000));
        View root = purchase.getWindow().getDecorView();
        click(root, "Clerk Wang");
        Taps.later();
        click(root, "确定");
        // The first seeded order belongs to clerk 1, so picking clerk 2 drops ￥30.00 and keeps
        // ￥70.00.
        Screens.waitFor(() -> !Screens.texts(purchase).contains("￥30.00"));
        assertTrue(Screens.texts(purchase).contains("￥70.00"));
    }

    @Test
    public void aSupplierAloneListsThatSuppliersOrdersWhoeverMadeThem() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        JsonObject sunrise = order(2, "Clerk Wang", 7000);
        // Only the second order carries supplier 201, so filtering by that supplier keeps it
        // whichever clerk made it.
        sunrise.addProperty("providerId", 201);
        sunrise.addProperty("providerName", "Sunrise Textiles");
        PurchaseActivity purchase = openFilter(server, sunrise);
        View root = purchase.getWindow().getDecorView();
        Screens.tap(root.findViewById(R.id.rl_factory));
        Taps.later();
        click(root, "返回"); // the chooser is left by its back, and opened again
        Taps.later();
        Screens.tap(root.findViewById(R.id.rl_factory));
        Taps.later();
        click(root, "Sunrise Textiles(13700000201)");
        Taps.later();
        click(root, "确定");
        Screens.waitFor(() -> !Screens.texts(purchase).contains("￥30.00"));
        assertTrue(Screens.texts(purchase).contains("￥70.00"));
    }

    /** Opens the purchase orders, Boss Li's ￥30.00 order and the given ￥70.00 one listed, and their filter drawer. */
    private static PurchaseActivity openFilter(ShopServer server, JsonObject other) {
        // Both orders go straight into the server table before the screen opens, so the list's
        // first load includes them.
        server.store.insert("purchaseOrders", "purchaseOrderId", order(1, "Boss Li", 3000));
        server.store.insert("purchaseOrders", "purchaseOrderId", other);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Screens.waitFor(() -> purchase.findViewById(R.id.iv_add_prod) != null);
        Screens.tap(((ViewGroup) purchase.findViewById(R.id.title_bar)).getChildAt(2));
        Taps.later();
        Screens.waitFor(() -> Screens.texts(purchase).containsAll(List.of("￥30.00", "￥70.00")));
        click(purchase.getWindow().getDecorView(), "筛选");
        // Settling finishes the drawer's layout and animation so that its rows can be found as
        // shown views.
        Screens.settle(purchase);
        Taps.later();
        return purchase;
    }

    /**
     * Builds a settled, unvoided order paid in one payment of the whole price. The order number
     * comes from the clerk id, so the two seeded orders differ. The creation time is now, which
     * puts the order in today's list.
     */
    private static JsonObject order(int empId, String empName, long price) {
        JsonObject o = JsonParser.parseString("{\"merchantId\": 1, \"providerId\": \"\", \"providerName\": \"\", \"count\": \"1\","
                + " \"waste\": \"0\", \"settle\": \"1\", \"pays\": [{\"payType\": \"1\", \"payPrice\": \"" + price + "\"}]}").getAsJsonObject();
        o.addProperty("empId", empId);
        o.addProperty("empName", empName);
        o.addProperty("price", price);
        o.addProperty("purchaseOrderNo", "CG-" + empId);
        o.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        return o;
    }
}
