/*
 * Tests checkout on the purchase screen against the ShopServer's stock, order and stock-flow
 * tables. Each test starts from a fresh server and an opened purchase screen. It picks two Linen
 * Shirts through Taps.pickTwoShirts, optionally sets a supplier or clerk from a popup, and pays.
 * Prices are stored in cents, so a ￥50.00 cart is saved as 5000. Stock on SKU 910101 starts at 10,
 * so buying 2 gives 12 and returning 2 gives 8.
 */
package com.quarotro.wholesale.page.purchase;

import static com.quarotro.wholesale.page.purchase.Taps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseMainFragmentTest {
    private ShopServer server;
    private PurchaseActivity purchase;

    @Before
    public void openPurchase() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The add-product button appearing marks the screen as loaded.
        Screens.waitFor(() -> purchase.findViewById(R.id.iv_add_prod) != null);
    }

    @Test
    public void aPurchaseFromASupplierRaisesTheStock() {
        Screens.tap(purchase.findViewById(R.id.lin_sale_member));
        click(popup(), "Sunrise Textiles(13700000201)");
        assertTrue(Screens.texts(purchase).contains("Sunrise Textiles(13700000201)"));

        Taps.pickTwoShirts(purchase);
        // Two shirts at ￥25.00 each make the ￥50.00 total.
        assertTrue(Screens.texts(purchase).contains("￥50.00"));

        Screens.tap(purchase.findViewById(R.id.tv_pay));
        Screens.waitFor(() -> "结账成功".equals(Screens.toast()));
        // Stock goes from 10 to 12 for the two shirts bought.
        assertEquals(12, Taps.stock(server, "910101"));
        List<JsonObject> orders = server.store.table("purchaseOrders");
        // The newest order is the last row in the table.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("Sunrise Textiles", order.get("providerName").getAsString());
        assertEquals(5000, order.get("price").getAsLong());
        // After checkout the cart is empty again, and the picker entry shows without a count.
        assertTrue(Screens.texts(purchase).contains("选择商品"));
    }

    @Test
    public void thePurchaseKeepsTheClerkChosenOnTheScreen() throws Exception {
        Screens.tap(purchase.findViewById(R.id.lin_sale_store));
        click(popup(), "Clerk Wang(13800000002)");
        assertTrue(Screens.texts(purchase).contains("Clerk Wang(13800000002)"));
        Taps.pickTwoShirts(purchase);
        Taps.later();
        Screens.tap(purchase.findViewById(R.id.tv_pay));
        Screens.waitFor(() -> "结账成功".equals(Screens.toast()));
        // No orders exist before this checkout, so row 0 is the one just made.
        JsonObject order = server.store.table("purchaseOrders").get(0);
        // The clerk picked on screen, with employee id 2, is recorded on the order in place of the
        // signed-in user.
        assertEquals(2, order.get("empId").getAsInt());
        assertEquals("Clerk Wang", order.get("empName").getAsString());
    }

    @Test
    public void aNegativeQuantityIsAReturnToTheSupplierThatLowersTheStock() throws Exception {
        Taps.pickTwoShirts(purchase);
        // Four taps take the count from 2 through 0 to -2, so the line totals -2 × 25.00 = -50.00.
        for (int i = 0; i < 4; i++) {
            Screens.tap(purchase.findViewById(R.id.iv_reduce));
        }
        assertTrue(Screens.texts(purchase).contains("-50.00"));
        Taps.later();
        Screens.tap(purchase.findViewById(R.id.tv_pay));
        Screens.waitFor(() -> Screens.toast() != null);
        assertEquals("有退货请先选择供货商。", Screens.toast());
        // The refused checkout must leave the orders table empty.
        assertEquals(0, server.store.table("purchaseOrders").size());

        Taps.later();
        Screens.tap(purchase.findViewById(R.id.lin_sale_member));
        click(popup(), "Sunrise Textiles(13700000201)");
        Taps.later();
        Screens.tap(purchase.findViewById(R.id.tv_pay));
        Screens.waitFor(() -> "结账成功".equals(Screens.toast()));
        assertEquals(8, Taps.stock(server, "910101"));
        JsonObject order = server.store.table("purchaseOrders").get(0);
        // A return is stored as a negative price, -5000 for -2 shirts, and it lowers the stock
        // from 10 to 8.
        assertEquals(-5000, order.get("price").getAsLong());
        JsonObject flow = server.store.table("stockFlows").get(server.store.table("stockFlows").size() - 1);
        assertEquals("采购退货", flow.get("salesType").getAsString());
        assertEquals(-2, flow.get("salesCount").getAsLong());
        // The stock-flow row is tied back to the order by its order number.
        assertEquals(order.get("purchaseOrderNo").getAsString(), flow.get("salesNo").getAsString());
    }

    @Test
    public void aProductsCountsReopenAndItsLineIsDeletedByTheirWords() {
        Taps.pickTwoShirts(purchase);
        ViewGroup lines = purchase.findViewById(R.id.recycler_select_prod_list); // the product, then its SKU
        // Tapping the product line's add word opens a dialog, found by its fragment tag, to show
        // that the counts can be reopened.
        Screens.tap(Screens.shown(lines.getChildAt(0).findViewById(R.id.lin_product_item), "添加"));
        Screens.waitFor(() -> purchase.getSupportFragmentManager().findFragmentByTag("DialogTest") != null);
        // Deleting from the SKU line removes the whole product from the cart, so its name
        // disappears.
        Screens.tap(Screens.shown(lines.getChildAt(1).findViewById(R.id.lin_product_item), "删除"));
        Screens.waitFor(() -> !Screens.texts(purchase).contains("LS9101,Linen Shirt"));
        assertTrue(Screens.texts(purchase).contains("选择商品"));
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
