/*
 * Drives the return-by-product screen against a ShopServer. The @Before step signs in and picks
 * one Sales Scarf, so the refund field starts at its 49.00. Each test then types a refund and pays
 * through the popup. One test checks that an accepted refund puts the piece back in stock, saves
 * the return in cents and logs a stock flow tied to the return number. The other checks that a
 * refund above the goods' worth changes nothing.
 */
package com.quarotro.wholesale.page.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.purchase.Taps;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ReturnProductFragmentTest {
    /**
     * Started fresh before each test; its store tables are read directly to check stock, saved
     * returns and stock flows.
     */
    private ShopServer server;
    private ReturnGoodsProductActivity returns;

    /** Signs in, opens the return by product and picks one Sales Scarf (49.00) through the sales product picker. */
    @Before
    public void pickAScarf() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        returns = Robolectric.buildActivity(ReturnGoodsProductActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(returns).contains("Boss Li(13800000001)"));
        Screens.tap(returns.findViewById(R.id.iv_add_prod));
        Screens.waitFor(() -> returns.findViewById(R.id.edt_prod_search) != null);
        ((EditText) returns.findViewById(R.id.edt_prod_search)).setText("SS9001");
        Taps.click(returns.getWindow().getDecorView(), "SS9001,Sales Scarf");
        Screens.tap(returns.findViewById(R.id.tv_next_step));
        Screens.waitFor(() -> Screens.texts(returns).contains("选择商品(1)"));
        // Both tests rely on this: the refund field defaults to the picked goods' total, one scarf
        // at 49.00.
        assertEquals("49.00", refund().getText().toString());
    }

    @Test
    public void theScarfComesBackIntoStockWithTheRefundEntered() {
        refund().setText("40.00");
        pay();
        // The shared-print notice (正在进行共享打印) follows it, the answer to the print it sends on.
        Screens.waitFor(() -> Screens.toasted("退货成功"));
        Screens.waitFor(() -> Screens.toasted("正在进行共享打印"));
        // One scarf comes back. Before paying the stock is 12, as the refused test asserts
        // unchanged, so it is 13 here.
        assertEquals(13, Taps.stock(server, "900101"));
        JsonObject saved = server.store.table("saleReturns").get(0);
        // Amounts are stored in cents: the 40.00 typed becomes 4000, while the goods' worth of
        // 49.00 is kept as shouldPrice 4900.
        assertEquals(4000, saved.get("actualPrice").getAsLong());
        assertEquals(4900, saved.get("shouldPrice").getAsLong());
        List<JsonObject> flows = server.store.table("stockFlows");
        // The newest stock flow is the one this return wrote, and it is matched to the saved
        // return by its sales number.
        assertEquals("退货入库", flows.get(flows.size() - 1).get("salesType").getAsString());
        assertEquals(saved.get("salesReturnNo").getAsString(), flows.get(flows.size() - 1).get("salesNo").getAsString());
        // The header shows 选择商品 without a count, so the picked list was cleared after saving.
        assertTrue(Screens.texts(returns).contains("选择商品"));
    }

    @Test
    public void aRefundAboveWhatTheGoodsAreWorthIsRefused() {
        // 60.00 exceeds the 49.00 the single scarf is worth.
        refund().setText("60.00");
        pay();
        Screens.waitFor(() -> "实退金额不符合要求".equals(Screens.toast()));
        assertEquals(12, Taps.stock(server, "900101"));
        assertEquals(0, server.store.table("saleReturns").size());
        assertTrue(Screens.texts(returns).contains("选择商品(1)"));
    }

    private EditText refund() {
        return returns.findViewById(R.id.et_discout_price);
    }

    private void pay() {
        CommonDialogUtils.mCirclePop = null;
        // Clearing the static popup first means only a popup opened by these taps can end the
        // wait.
        Screens.tapUntil(returns.findViewById(R.id.tv_pay), () -> CommonDialogUtils.mCirclePop != null && CommonDialogUtils.mCirclePop.isShowing());
        Screens.tapUntil(CommonDialogUtils.mCirclePop.findViewById(R.id.tv_to_pay), () -> !CommonDialogUtils.mCirclePop.isShowing());
    }
}
