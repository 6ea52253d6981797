/*
 * Checks the stock tab of the main screen. Its summary line must match the kind count and the
 * stock sum computed from the server's products under the list's default filter. Typing a product
 * code must narrow the list to that product, with its stock and its cost.
 */
package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StockNewFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theStockTabListsEachProductsStockAndFindsOneByName() {
        MainActivity main = Screens.signInToMain();
        // The click is posted to the bottom bar, so it runs on the main looper after sign-in has
        // returned.
        main.findViewById(R.id.bottomBar).post(() -> ((com.valnono.haide.lib_common.widget.bottombar.BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick());
        TextView total = main.findViewById(R.id.tv_total);
        Screens.waitFor(() -> total.getText().toString().startsWith("共"));
        // the signed-in store's products on sale (the list's default filter)
        List<JsonObject> onSale = server.store.find("products", p -> p.get("merchantId").getAsLong() == 1
                && (!p.has("onsales") || p.get("onsales").getAsInt() == 1));
        long kinds = onSale.size();
        // Only each SKU's own stock field is summed; storeStock is not included.
        long stock = onSale.stream().flatMap(p -> p.getAsJsonArray("skus").asList().stream())
                .mapToLong(s -> s.getAsJsonObject().get("stock").getAsLong()).sum();
        // startsWith is used because the line goes on with the total cost, which is not computed
        // here.
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("共" + kinds + "种商品, 库存数" + stock));

        ((EditText) main.findViewById(R.id.prod_edit)).setText("ST-9201");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for typing to stop
        Screens.waitFor(() -> total.getText().toString().startsWith("共1种商品"));
        // 12 pieces cost 360.00 in all, which is 30.00 a piece on average.
        assertEquals("共1种商品, 库存数12, 总成本360.00", total.getText().toString());
        assertTrue(Screens.texts(main).contains("ST-9201,Stock Tee"));
        assertTrue(Screens.texts(main).contains("库存: 12"));
    }
}
