package com.quarotro.wholesale.page.sale;

import static org.junit.Assert.assertTrue;

import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SaleMainFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        Screens.signIn("13800000001", "123456", true);
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class).setup().get();
        Screens.waitFor(() -> false == false);
        for (int i = 0; i < 50; i++) Screens.waitFor(() -> true);
        System.out.println("TEXTS " + Screens.texts(sale));
    }
}
