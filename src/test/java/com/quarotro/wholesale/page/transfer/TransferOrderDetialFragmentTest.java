/*
 * Tests of the 配货 order details: each test has the boss send one Stock Tee Red M (SKU 92011) from
 * the Main Street Store (merchant 1) to the Trial Store (merchant 2) with
 * Transfers.distributeOneRedM, then signs in again and opens that order through openOrder.
 * Accepting, refusing and voiding are each checked by the tradeStatus stored on the server and by
 * the SKU's stock at both stores.
 */
package com.quarotro.wholesale.page.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TransferOrderDetialFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void acceptingMovesTheStockToTheReceivingStore() {
        Transfers.distributeOneRedM(server);
        TransMainActivity trans = openOrder("13900000001", "888888");
        // button climbs from the 接收 text to its clickable parent, and confirm answers the
        // confirmation dialog with 确定.
        Transfers.confirm(Transfers.button(trans, "接收"));
        Screens.waitFor(() -> order().get("tradeStatus").getAsInt() == 1);
        // Waits until the details show Trial Boss as well as the two stores.
        Screens.waitFor(() -> Screens.texts(trans).contains("Trial Boss"));
        assertTrue(Screens.texts(trans).containsAll(List.of("接收人", "Main Street Store", "Trial Store")));
        // One piece moved: Main Street 10 → 9, Trial Store 4 → 5.
        assertEquals(9, Transfers.stock(server, 92011, "1"));
        assertEquals(5, Transfers.stock(server, 92011, "2"));
    }

    @Test
    public void aRejectedOrderMovesNothing() {
        Transfers.distributeOneRedM(server);
        TransMainActivity trans = openOrder("13900000001", "888888");
        Transfers.confirm(Transfers.button(trans, "拒收"));
        Screens.waitFor(() -> order().get("tradeStatus").getAsInt() == 2);
        Screens.waitFor(() -> Screens.texts(trans).contains("拒绝人"));
        // Refusal leaves both counts as they were before the order (10 and 4).
        assertEquals(10, Transfers.stock(server, 92011, "1"));
        assertEquals(4, Transfers.stock(server, 92011, "2"));
    }

    @Test
    public void theSenderVoidsItsOwnOrderWhichCanThenNoLongerBeAccepted() {
        Transfers.distributeOneRedM(server);
        TransMainActivity trans = openOrder("13800000001", "123456");
        // the sender may only void it; accepting is for the receiving store
        View remove = trans.findViewById(R.id.iv_order_remove);
        // The details load after the screen opens, so the void button is waited for.
        Screens.waitFor(() -> remove.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, trans.findViewById(R.id.tv_transfer).getVisibility());
        Transfers.confirm(remove);
        Screens.waitFor(() -> order().get("tradeStatus").getAsInt() == 3);
        Screens.waitFor(() -> remove.getVisibility() == View.GONE);

        // A second sign-in as the receiving store's user opens the same, now voided, order.
        TransMainActivity receiver = openOrder("13900000001", "888888");
        Screens.waitFor(() -> Screens.texts(receiver).contains("Main Street Store"));
        // tv_transfer, hidden for the sender above, stays hidden for the receiver once the order
        // is voided.
        assertEquals(View.GONE, receiver.findViewById(R.id.tv_transfer).getVisibility());
        assertEquals(10, Transfers.stock(server, 92011, "1"));
    }

    /** Signs in, opens the 配货 orders and the first one's details. */
    private TransMainActivity openOrder(String name, String password) {
        TransMainActivity trans = Transfers.open(name, password, 1);
        Transfers.tapTitleRight(trans);
        Screens.waitFor(() -> Screens.texts(trans).contains("配出店:Main Street Store"));
        Screens.pauseBetweenTaps();
        // shown finds the row's label; its parent is the row holding lin_product_item.
        View row = (View) Screens.shown(trans.getWindow().getDecorView(), "配出店:Main Street Store").getParent();
        Screens.tap(row.findViewById(R.id.lin_product_item)); // the row's tap area
        Screens.waitFor(() -> Screens.texts(trans).contains("配出店信息"));
        return trans;
    }

    /**
     * The first stored order; each test here makes exactly one.
     */
    private JsonObject order() {
        return server.store.table("dispatchOrders").get(0);
    }
}
