/*
 * Robolectric tests of the transfer screen (TransMainActivity), each opened by Transfers.open,
 * which signs in and starts the screen with dispatchType 1 (配货, send) or 2 (调货, request). Products
 * reach the screen by scanning codes through Transfers.scan or by picking them in the product
 * picker, and tv_pay sends the order. The tests then check the totals on screen and, where an
 * order is sent, the row the ShopServer stored in dispatchOrders and the SKU's stock in its
 * products table.
 */
package com.quarotro.wholesale.page.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.purchase.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TransferMainFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theBossSendsAPieceToTheChainsOtherStore() {
        TransMainActivity trans = Transfers.open("13800000001", "123456", 1);
        // the receiving store: the chain's other store (the boss's own is left out)
        assertEquals("Trial Store", ((TextView) trans.findViewById(R.id.tv_dc_storer_name)).getText().toString());
        assertEquals("Main Street Store", ((TextView) trans.findViewById(R.id.tv_sq_storer_name)).getText().toString());
        Transfers.scan(trans, "6909201000011", 1);
        // the pieces and the goods' value (at the purchase price) above the send button
        assertEquals("总计:1件", ((TextView) trans.findViewById(R.id.tv_sale_num)).getText().toString());
        assertEquals("￥30.00", ((TextView) trans.findViewById(R.id.tv_sale_price)).getText().toString());
        Screens.tap(trans.findViewById(R.id.tv_pay));
        // The order is read only after the success toast, so the send has reached the server
        // before the table is checked.
        Screens.waitFor(() -> "配货成功".equals(Screens.toast()));

        JsonObject order = server.store.table("dispatchOrders").get(0);
        assertEquals(1, order.get("dispatchType").getAsInt());
        // Merchant 2 is the Trial Store shown as receiver; the boss's Main Street Store is
        // merchant 1, the id passed to Transfers.stock below.
        assertEquals(2, order.get("targetMerchantId").getAsInt());
        assertEquals(1, order.get("dispatchCount").getAsInt());
        // The stored total is in hundredths: one piece at ￥30.00 gives 30.00 × 100 = 3000.
        assertEquals(3000, order.get("dispatchTotalPrice").getAsLong());
        // 0 is the unverified state; the order tests see 1 after accepting, 2 after refusing and 3
        // after voiding.
        assertEquals(0, order.get("tradeStatus").getAsInt());
        // the stock moves only when the receiving store accepts
        assertEquals(10, Transfers.stock(server, 92011, "1"));
        // After sending, the scanned row is no longer listed.
        assertTrue(!Screens.texts(trans).contains("ST-9201,Stock Tee"));
    }

    @Test
    public void anEmployeeWhoMayNotSeeCostPricesSeesNoAmount() {
        // 查看成本价 (menu 2) taken from the boss (1)
        server.store.first("users", u -> u.get("empId").getAsInt() == 1).getAsJsonArray("menuList").get(0)
                .getAsJsonObject().getAsJsonObject("perms").addProperty("productViewCostPrice", 1);
        // The permission is edited before Transfers.open signs in, so the signed-in user already
        // has it.
        TransMainActivity trans = Transfers.open("13800000001", "123456", 1);
        Transfers.scan(trans, "6909201000011", 1);
        assertEquals("￥******", ((TextView) trans.findViewById(R.id.tv_sale_price)).getText().toString());
    }

    @Test
    public void aRequestCannotAskForMoreThanTheOtherStoreHolds() {
        // 调货: the goods come from the Trial Store, which holds 4 Red M
        TransMainActivity trans = Transfers.open("13800000001", "123456", 2);
        // Five scans of the Red M code, one more than the 4 the Trial Store holds.
        Transfers.scan(trans, "6909201000011", 5);
        TextView quantity = trans.findViewById(R.id.tv_prd_num);
        assertEquals("5", quantity.getText().toString());
        assertEquals(ContextCompat.getColor(trans, R.color.red), quantity.getCurrentTextColor()); // above what it holds
        Screens.tap(trans.findViewById(R.id.tv_pay));
        // Sending is refused with this toast and nothing is stored.
        Screens.waitFor(() -> "调出店商品库存不足".equals(Screens.toast()));
        assertTrue(server.store.table("dispatchOrders").isEmpty());
    }

    @Test
    public void productsPickedBesideOneAlreadyListedEachShowOnce() {
        TransMainActivity trans = Transfers.open("13800000001", "123456", 1);
        Transfers.scan(trans, "6909001000101", 1); // one Sales Scarf
        // in the picker: one more Sales Scarf, then two Linen Shirts (a new product, so it comes back first)
        Screens.tap(trans.findViewById(R.id.iv_add_prod));
        // The picker is open once its search box is found among the activity's views.
        Screens.waitFor(() -> trans.findViewById(R.id.edt_prod_search) != null);
        ((EditText) trans.findViewById(R.id.edt_prod_search)).setText("SS9001");
        Taps.click(trans.getWindow().getDecorView(), "SS9001,Sales Scarf");
        ((EditText) trans.findViewById(R.id.edt_prod_search)).setText("LS9101");
        Taps.click(trans.getWindow().getDecorView(), "LS9101,Linen Shirt");
        Taps.click(trans.getWindow().getDecorView(), "LS9101,Linen Shirt");
        Screens.tap(trans.findViewById(R.id.tv_next_step));
        Screens.waitFor(() -> trans.findViewById(R.id.edt_prod_search) == null);

        // two scarves and two shirts, each product listed once
        assertEquals("总计:4件", ((TextView) trans.findViewById(R.id.tv_sale_num)).getText().toString());
        assertEquals(1, Collections.frequency(Screens.texts(trans), "SS9001,Sales Scarf"));
        assertEquals(1, Collections.frequency(Screens.texts(trans), "LS9101,Linen Shirt"));
    }
}
