/*
 * Robolectric test of the business summary, run on a screen 1000dp tall. Before the boss signs in,
 * the server is seeded with two of today's sales, a member recharge and an expense; then the
 * screen's texts are checked. Amounts in the seeded rows are in cents and show with two decimals,
 * so rechargeAmount 20000 appears as 200.00.
 */
package com.quarotro.wholesale.page.statistics;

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
public class BusinessSummaryActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void todaysSalesRechargesAndSpendingMakeTheSummary() {
        // Three at 4900 with "1" and one at 4900 with "4" give 4 sold for 196.00. The summary
        // splits this as 147.00 under 现金 and 49.00 under 微信.
        Reports.saleToday(server, 2, 3, 4900, "1");
        Reports.saleToday(server, 1, 1, 4900, "4");
        server.store.insert("memberRecharges", "rechargeOrderId", JsonParser.parseString("{\"memberId\": 101, \"merchantId\": 1, \"empId\": 2, \"rechargeType\": 5,"
                + " \"rechargeAmount\": 20000, \"giveAmount\": 0, \"createTime\": \"" + Reports.now() + "\", \"status\": 2}").getAsJsonObject());
        // The expense date is Reports.now() cut to its first ten characters. Its 3000 is the 30.00
        // taken off the profit.
        server.store.insert("expenditures", "expendId", JsonParser.parseString("{\"merchantId\": 1, \"expendTime\": \"" + Reports.now().substring(0, 10)
                + "\", \"expendType\": 1, \"totalAmount\": 3000, \"details\": [{\"expendAttrId\": 302, \"expendAttrName\": \"水电\", \"amount\": 3000}]}").getAsJsonObject());
        // Seeding is done before sign-in and before the screen is built, so the screen's first
        // load already includes these rows.
        Screens.signIn("13800000001", "123456", true);
        BusinessSummaryActivity screen = Robolectric.buildActivity(BusinessSummaryActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("实销额  196.00"));
        assertTrue(Screens.texts(screen).contains("实销数  4"));
        // A cost of 80.00 for 4 items is 20.00 each.
        assertTrue(Screens.texts(screen).contains("成本额 80.00"));
        // 196.00 sold at a cost of 80.00, less 30.00 spent
        assertTrue(Screens.texts(screen).contains("营业利润(元) 86.00"));
        assertTrue(Screens.texts(screen).contains("现金  147.00"));
        assertTrue(Screens.texts(screen).contains("微信  49.00"));
        assertTrue(Screens.texts(screen).contains("充值额  200.00"));
        // The recharge of rechargeType 5 is listed under 支付宝 with its 200.00.
        assertTrue(Screens.texts(screen).contains("支付宝  200.00"));
    }
}
