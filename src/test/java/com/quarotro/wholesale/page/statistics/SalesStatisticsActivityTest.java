package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        Reports.fresh();
        server = Screens.startServer();
    }

    @Test
    public void todaysSalesAreCountedPerEmployee() {
        Reports.saleToday(server, 2, 3, 4900, "1");
        Screens.signIn("13800000001", "123456", true);
        SalesStatisticsActivity screen = Robolectric.buildActivity(SalesStatisticsActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("实销额:147.00"));
        assertTrue(Screens.texts(screen).contains("Clerk Wang"));
        assertTrue(Screens.texts(screen).contains("实销数:3"));
    }

    @Test
    public void aSaleStillWaitingForItsScanPaymentIsNotCounted() {
        Reports.saleToday(server, 2, 3, 4900, "1");
        Reports.saleToday(server, 2, 1, 4900, "7").addProperty("status", 0);
        Screens.signIn("13800000001", "123456", true);
        SalesStatisticsActivity screen = Robolectric.buildActivity(SalesStatisticsActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("实销数:3"));
        assertFalse(Screens.texts(screen).contains("实销数:4"));
    }
}
