/*
 * Robolectric test of employee commission. One sale of 3 at 4900 by empId 2 is seeded, the boss
 * signs in, and the screen's totals are checked. The clerk gets 3000.00 + 5% × 147.00 = 3007.35
 * and the boss 2% × 147.00 = 2.94, which make 3010.29 together.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class EmployeeCommissionActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theClerksCommissionFollowsHerSalesThisMonth() {
        Reports.saleToday(server, 2, 3, 4900, "1");
        Screens.signIn("13800000001", "123456", true);
        EmployeeCommissionActivity screen = Robolectric.buildActivity(EmployeeCommissionActivity.class).setup().get();
        // base wage 3000.00, and 5% of her 147.00; the boss gets 2% of the whole store's 147.00
        Screens.waitFor(() -> Screens.texts(screen).contains("¥3007.35"));
        List<String> shown = Screens.texts(screen);
        // The text just before the amount is 提成合计, so 3007.35 is the clerk's total and not one of
        // its parts.
        assertEquals("提成合计", shown.get(shown.indexOf("¥3007.35") - 1));
        assertTrue(Screens.texts(screen).contains("销售:7.35"));
        assertTrue(Screens.texts(screen).contains("整店:2.94"));
        assertTrue(Screens.texts(screen).contains("2个员工，提成合计：3010.29"));
    }
}
