/*
 * Tests the sales statistics screen for today's orders per employee. One test checks the count and
 * amount of a single paid sale and the separate totals line. The other test checks that a sale
 * waiting for its scan payment is left out and that a return is subtracted.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SalesStatisticsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void todaysSalesAreCountedPerEmployee() {
        // Three pieces at 4900 give 14700 hundredths, shown as 147.00.
        Reports.saleToday(server, 2, 3, 4900, "1");
        Screens.signIn("13800000001", "123456", true);
        SalesStatisticsActivity screen = Robolectric.buildActivity(SalesStatisticsActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("实销额:147.00"));
        assertTrue(Screens.texts(screen).contains("Clerk Wang"));
        assertTrue(Screens.texts(screen).contains("实销数:3"));
        // the totals, each after its word
        assertEquals("3", Reports.after(Screens.texts(screen), "实销数"));
        assertEquals("147.00", Reports.after(Screens.texts(screen), "实销额"));
    }

    @Test
    public void aSaleWaitingForItsScanPaymentIsLeftOutAndAReturnIsTakenOff() {
        Reports.saleToday(server, 2, 3, 4900, "1");
        // The status is set to 0 on the object that insert returned; the expected figures leave
        // out this one-piece sale.
        Reports.saleToday(server, 2, 1, 4900, "7").addProperty("status", 0);
        // one of the three brought back, as the returns part keeps it
        server.store.insert("saleReturns", "salesReturnOrderId", JsonParser.parseString("{\"merchantId\": 1, \"empId\": 2, \"count\": 1, \"shouldPrice\": 4900,"
                + " \"actualPrice\": 4900, \"items\": [{\"productId\": \"103\", \"skuId\": \"1031\", \"count\": 1, \"price\": 4900}], \"createTime\": \""
                + Reports.now() + "\"}").getAsJsonObject());
        Screens.signIn("13800000001", "123456", true);
        SalesStatisticsActivity screen = Robolectric.buildActivity(SalesStatisticsActivity.class).setup().get();
        // 3 sold − 1 returned = 2 pieces, and 14700 − 4900 = 9800, shown as 98.00; counting the
        // unpaid sale would give 3 and 147.00 instead.
        Screens.waitFor(() -> Screens.texts(screen).contains("实销数:2"));
        assertTrue(Screens.texts(screen).contains("实销额:98.00"));
    }
}
