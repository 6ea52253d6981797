/*
 * Tests returning goods from an earlier sale. Both tests sign in on a fresh ShopServer and open
 * the return screen. The first follows it to the sales-order picker and checks a row's customer,
 * piece count and date. The second goes from the order picker to the order's details and picks one
 * piece. Its result is carried back through each screen by hand, since Robolectric does not pass
 * finished activities' results to their callers. It then pays the refund and checks the saved
 * return and the stock.
 */
package com.quarotro.wholesale.page.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.purchase.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsActivityTest {

    @Test
    public void theOrderPickerShowsEachSalesCustomerPiecesAndDate() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        ReturnGoodsActivity returns = Robolectric.buildActivity(ReturnGoodsActivity.class).setup().get();

        Screens.tap(Screens.shown(returns.getWindow().getDecorView(), "选择销售单"));
        ReturnOrderActivity orders = Screens.follow(returns, ReturnOrderActivity.class);
        Screens.waitFor(() -> Screens.texts(orders).contains("XS20260301100000001"));
        List<String> row = Screens.texts(orders);
        // The whole list of texts goes into the failure message, so a missing field can be seen.
        assertTrue(row.toString(), row.contains("散客") && row.contains("x2") && row.contains("2026-03-01"));
    }

    @Test
    public void oneScarfOfAnEarlierSaleIsReturnedAndRefundedAndBackInStock() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        // The returned item's SKU is read from sale 9001 on the server, so the stock check does
        // not depend on a fixed id.
        String skuId = server.store.first("saleOrders", o -> o.get("orderId").getAsInt() == 9001)
                .getAsJsonArray("items").get(0).getAsJsonObject().get("skuId").getAsString();
        long before = Taps.stock(server, skuId);
        ReturnGoodsActivity returns = Robolectric.buildActivity(ReturnGoodsActivity.class).setup().get();

        Screens.tap(Screens.shown(returns.getWindow().getDecorView(), "选择销售单"));
        ReturnOrderActivity orders = Screens.follow(returns, ReturnOrderActivity.class);
        Taps.click(orders.getWindow().getDecorView(), "XS20260301100000001");
        ReturnOrderDetailsActivity details = Screens.follow(orders, ReturnOrderDetailsActivity.class);
        Screens.waitFor(() -> details.findViewById(R.id.iv_add) != null);
        // One tap adds one piece to return, and the hook confirms the choice, leaving the details
        // screen's result intent to read.
        Screens.tap(details.findViewById(R.id.iv_add));
        Screens.tap(details.findViewById(R.id.iv_white_hook));
        Intent picked = shadowOf(details).getResultIntent();
        ShadowActivity.IntentForResult toOrders = shadowOf(orders).getNextStartedActivityForResult();
        // The details result is delivered to the order picker, whose own result then goes on to
        // the return screen.
        shadowOf(orders).receiveResult(toOrders.intent, Activity.RESULT_OK, picked);
        shadowOf(returns).receiveResult(shadowOf(returns).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(orders).getResultIntent());
        Screens.waitFor(() -> returns.findViewById(R.id.tv_refund).isShown());
        // One scarf refunds 49.00.
        assertTrue(Screens.texts(returns).contains("49.00"));

        Screens.tap(returns.findViewById(R.id.tv_refund));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(pay.findViewById(R.id.tv_to_pay));
        Screens.waitFor(() -> server.store.table("saleReturns").size() == 1);
        // The refund button hides once the return is saved.
        Screens.waitFor(() -> !returns.findViewById(R.id.tv_refund).isShown());
        assertEquals(before + 1, Taps.stock(server, skuId));
        List<JsonObject> saved = server.store.table("saleReturns");
        // The saved refund is in cents: 49.00 becomes 4900, and the stock rises by the one piece
        // returned.
        assertEquals(4900, saved.get(saved.size() - 1).get("actualPrice").getAsLong());
    }
}
