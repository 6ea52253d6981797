/*
 * Checks that the recharge statistics screen sums today's recharges per employee and counts only
 * paid ones. Of two stored recharges for the same employee, only the one with status 2 is expected
 * in the count and the amounts. The totals line must repeat those figures.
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
public class RechargeStatisticsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void todaysPaidRechargesAreCountedPerEmployee() {
        // as the members part keeps them: a WeChat recharge, and a scan-code one still unpaid
        server.store.insert("memberRecharges", "rechargeOrderId", JsonParser.parseString("{\"memberId\": 101, \"merchantId\": 1, \"empId\": 2, \"rechargeType\": 4,"
                + " \"rechargeAmount\": 50000, \"giveAmount\": 5000, \"createTime\": \"" + Reports.now() + "\", \"status\": 2}").getAsJsonObject());
        // If this 30000 recharge were counted, the amount would read 800.00 and the count would be
        // 2.
        server.store.insert("memberRecharges", "rechargeOrderId", JsonParser.parseString("{\"memberId\": 101, \"merchantId\": 1, \"empId\": 2, \"rechargeType\": 7,"
                + " \"rechargeAmount\": 30000, \"giveAmount\": 0, \"createTime\": \"" + Reports.now() + "\", \"status\": 1}").getAsJsonObject());
        Screens.signIn("13800000001", "123456", true);
        RechargeStatisticsActivity screen = Robolectric.buildActivity(RechargeStatisticsActivity.class).setup().get();
        // Amounts are stored in hundredths: 50000 shows as 500.00 and the gift of 5000 as 50.00.
        Screens.waitFor(() -> Screens.texts(screen).contains("充值额:500.00"));
        // The employee with empId 2 is expected to appear under the name Clerk Wang.
        assertTrue(Screens.texts(screen).contains("Clerk Wang"));
        assertTrue(Screens.texts(screen).contains("充值数:1"));
        assertTrue(Screens.texts(screen).contains("赠送额:50.00"));
        // the totals, each after its word
        assertEquals("500.00", Reports.after(Screens.texts(screen), "充值额"));
        assertEquals("50.00", Reports.after(Screens.texts(screen), "赠送额"));
    }
}
