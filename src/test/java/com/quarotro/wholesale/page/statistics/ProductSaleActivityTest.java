/*
 * Robolectric test of the product-sale report, run on a screen 1000dp tall. Two of today's sales
 * are seeded, 2 at 4900 and 1 at 5900, and they land on the same product; then the list is checked
 * and filtered by typing into prod_edit. The sales total 2 × 49.00 + 59.00 = 157.00, and the
 * profit of 97.00 leaves 60.00 of cost, 20.00 per item.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ProductSaleActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theProductsSoldTodayAreListedAndSearchedByCode() {
        Reports.saleToday(server, 1, 2, 4900, "1");
        Reports.saleToday(server, 2, 1, 5900, "4");
        Screens.signIn("13800000001", "123456", true);
        ProductSaleActivity screen = Robolectric.buildActivity(ProductSaleActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("销量:3"));
        assertTrue(Screens.texts(screen).contains("销售额:¥157.00"));
        assertTrue(Screens.texts(screen).contains("利润:¥97.00"));

        ((EditText) screen.findViewById(R.id.prod_edit)).setText("nothing-like-it");
        // This advances the main looper's clock by 600 ms, so any work the text change scheduled
        // within that time runs before the list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A code that matches nothing empties the list of that product.
        Screens.waitFor(() -> !Screens.texts(screen).contains("销量:3"));
        ((EditText) screen.findViewById(R.id.prod_edit)).setText("w3001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> Screens.texts(screen).contains("销量:3"));
        // Both sales fall under the single 款号 row that w3001 matches.
        assertEquals(1, Screens.texts(screen).stream().filter(t -> t.startsWith("款号:")).count());
    }
}
