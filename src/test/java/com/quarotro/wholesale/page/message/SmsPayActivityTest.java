/*
 * Checks that buying an SMS package on the pay screen creates a recharge order on the server, and
 * that the shop's message balance grows only after the order is marked paid. Tapping the package
 * row adds the order. The screen is then told the WeChat payment succeeded, and the main looper is
 * advanced so the screen's delayed work runs. The balance stays at 50 until the test flips the
 * order's paid flag, after which the success toast and the total of 550 appear.
 */
package com.quarotro.wholesale.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.statistics.Reports;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SmsPayActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void aBoughtPackageAddsItsMessagesOnlyOncePaid() {
        Screens.signIn("13800000001", "123456", true);
        SmsPayActivity screen = Robolectric.buildActivity(SmsPayActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("标准套餐") && Screens.texts(screen).contains("50"));
        assertTrue(Screens.texts(screen).contains("￥45.00元"));
        Screens.tap(Reports.row(screen.getWindow().getDecorView(), "标准套餐"));
        // table returns the stored list itself, so the condition below sees the new order once the
        // server appends it. One entry was already there, so the new order is at index 1.
        List<JsonObject> orders = server.store.table("smsRecharges");
        Screens.waitFor(() -> orders.size() == 2);
        JsonObject order = orders.get(1);
        // The package holds 500 messages; 50 + 500 gives the 550 awaited later.
        assertEquals(500, order.get("smsCount").getAsInt());

        // WeChat answers that the payment went through; the pay stand-in still holds it unpaid
        screen.onPayResult(BaseResp.ErrCode.ERR_OK);
        // idleFor moves the paused main looper's clock forward three seconds, so delayed posts
        // made by onPayResult run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.waitFor(() -> order.get("status").getAsInt() == 1);
        // With status 1 but the order unpaid, there must be no success toast and the balance must
        // still be the starting 50.
        assertFalse("购买成功".equals(Screens.toast()));
        assertEquals(50, server.store.first("smsAccounts", a -> a.get("merchantId").getAsInt() == 1).get("smsBalance").getAsInt());

        // order is the same object the server holds, so setting paid here changes what the server
        // answers next.
        order.addProperty("paid", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> "购买成功".equals(Screens.toast()) && Screens.texts(screen).contains("550"));
        // Three more seconds let any further delayed work run, so the final check shows the 500
        // messages were added once, not twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(550, server.store.first("smsAccounts", a -> a.get("merchantId").getAsInt() == 1).get("smsBalance").getAsInt());
    }
}
