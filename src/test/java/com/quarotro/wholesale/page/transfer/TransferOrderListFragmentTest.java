/*
 * Tests of the 配货 orders list, reached by tapping the right-hand part of the title bar on the
 * transfer screen; tapping it again on the list opens the filter drawer. Orders come from
 * Transfers.distributeOneRedM, and a test changes an order's state or a user's permissions by
 * editing the server's tables directly before signing in. Each test checks which order rows are
 * shown and the totals tv_total_num and tv_total_price.
 */
package com.quarotro.wholesale.page.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TransferOrderListFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theReceivingStoreListsTheOrderWithItsTotals() {
        Transfers.distributeOneRedM(server);
        TransMainActivity trans = Transfers.open("13900000001", "888888", 1);
        Transfers.tapTitleRight(trans); // 配货单据
        Screens.waitFor(() -> Screens.texts(trans).contains("配出店:Main Street Store"));
        // The row shows both stores and the order's amount; the totals below repeat the count and
        // amount without the currency sign.
        assertTrue(Screens.texts(trans).containsAll(List.of("接收店:Trial Store", "￥30.00")));
        assertEquals("1", ((TextView) trans.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("30.00", ((TextView) trans.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void theStateFilterListsOnlyOrdersInThatState() {
        Transfers.distributeOneRedM(server);
        // Editing the table gives the order the refused state (2) without going through the
        // details screen.
        server.store.table("dispatchOrders").get(0).addProperty("tradeStatus", 2); // the Trial Store refused it
        TransMainActivity trans = Transfers.open("13800000001", "123456", 1);
        Transfers.tapTitleRight(trans); // 配货单据
        Screens.waitFor(() -> Screens.texts(trans).contains("配出店:Main Street Store"));
        Screens.pauseBetweenTaps();
        Transfers.tapTitleRight(trans); // the filter drawer
        Screens.settle(trans);
        // 未验证 matches state 0, so the refused order drops out and the count falls to 0.
        Screens.tap(Transfers.button(trans, "未验证"));
        Screens.tap(trans.findViewById(R.id.tv_search));
        Screens.settle(trans); // the drawer slides shut
        Screens.waitFor(() -> !Screens.texts(trans).contains("配出店:Main Street Store"));
        assertEquals("0", ((TextView) trans.findViewById(R.id.tv_total_num)).getText().toString());

        Screens.pauseBetweenTaps();
        Transfers.tapTitleRight(trans);
        Screens.settle(trans);
        // 已拒绝 matches state 2, so the same order is listed again.
        Screens.tap(Transfers.button(trans, "已拒绝"));
        Screens.tap(trans.findViewById(R.id.tv_search));
        Screens.waitFor(() -> Screens.texts(trans).contains("配出店:Main Street Store"));
    }

    @Test
    public void aStoreWithoutCrossStoreOrdersStillSeesNoOtherStoresOrdersAfterAReset() {
        Transfers.distributeOneRedM(server); // made by the Main Street Store
        // the Trial Boss has 跨店查销售单 taken away (1), so 配出店 is kept to the Trial Store
        server.store.first("users", u -> u.get("empId").getAsInt() == 3).getAsJsonArray("menuList").add(JsonParser.parseString(
                "{\"menuId\": 5, \"menuName\": \"单据\", \"isDelete\": 0, \"perms\": {\"crossStoreOrder\": 1}}"));
        TransMainActivity trans = Transfers.open("13900000001", "888888", 1);
        Transfers.tapTitleRight(trans); // 配货单据
        Screens.pauseBetweenTaps();
        Transfers.tapTitleRight(trans); // the filter drawer
        Screens.settle(trans);
        Screens.waitFor(() -> Screens.texts(trans).contains("接收店"));
        // With that permission the drawer offers no 配出店 choice, and Main Street's order is not
        // listed.
        assertFalse(Screens.texts(trans).contains("配出店"));
        assertFalse(Screens.texts(trans).contains("配出店:Main Street Store"));

        Screens.tap(trans.findViewById(R.id.tv_reset));
        Screens.settle(trans); // the drawer slides shut
        Screens.pauseBetweenTaps(); // the list comes again
        // Reset keeps 配出店 at the Trial Store, so the Main Street order stays out and the count
        // stays 0.
        assertFalse(Screens.texts(trans).contains("配出店:Main Street Store"));
        assertEquals("0", ((TextView) trans.findViewById(R.id.tv_total_num)).getText().toString());
    }
}
