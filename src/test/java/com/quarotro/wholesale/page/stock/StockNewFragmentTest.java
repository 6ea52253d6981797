package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        main.findViewById(R.id.bottomBar).post(() -> ((com.valnono.haide.lib_common.widget.bottombar.BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick());
        TextView total = main.findViewById(R.id.tv_total);
        Screens.waitFor(() -> total.getText().toString().startsWith("共"));
        long kinds = server.store.table("products").size();
        long stock = server.store.table("products").stream().flatMap(p -> p.getAsJsonArray("skus").asList().stream())
                .mapToLong(s -> s.getAsJsonObject().get("stock").getAsLong()).sum();
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("共" + kinds + "种商品, 库存数" + stock));
        assertTrue(Screens.texts(main).contains("ST-9201,Stock Tee"));
        assertTrue(Screens.texts(main).contains("库存: 12"));

        ((EditText) main.findViewById(R.id.prod_edit)).setText("Jeans");
        Screens.waitFor(() -> total.getText().toString().startsWith("共1种商品"));
        assertTrue(Screens.texts(main).contains("SJ-9202,Stock Jeans"));
        assertFalse(Screens.texts(main).contains("ST-9201,Stock Tee"));
        assertEquals("共1种商品, 库存数100, 总成本6000.00", total.getText().toString());
    }
}
