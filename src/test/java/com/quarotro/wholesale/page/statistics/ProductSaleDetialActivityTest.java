/*
 * Checks the product sale detail screen against one sale recorded today through Reports.saleToday:
 * after sign-in, the screen must list the sold SKU's colour and size with its count and profit.
 */
package com.quarotro.wholesale.page.statistics;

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
public class ProductSaleDetialActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void eachColourAndSizeSoldTodayIsListed() {
        // Two pieces at 4900 with a purchase price of 2000 give a profit of 2 × (4900 − 2000) =
        // 5800 hundredths, shown as ¥58.00.
        Reports.saleToday(server, 1, 2, 4900, "1");
        Screens.signIn("13800000001", "123456", true);
        ProductSaleDetialActivity screen = Robolectric.buildActivity(ProductSaleDetialActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("销量:2"));
        assertTrue(Screens.texts(screen).contains("均色 均码"));
        assertTrue(Screens.texts(screen).contains("利润:¥58.00"));
    }
}
