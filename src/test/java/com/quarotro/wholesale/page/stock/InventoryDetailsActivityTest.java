package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class InventoryDetailsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theListShowsEverySkusStockWithItsWarningLevels() {
        Screens.signIn("13800000001", "123456", true);
        InventoryDetailsActivity details = Robolectric.buildActivity(InventoryDetailsActivity.class).setup().get();
        TextView number = details.findViewById(R.id.tv_stock_number);
        Screens.waitFor(() -> number.getText().toString().startsWith("共"));
        // the store's products and the stock of all their SKUs
        List<JsonObject> held = server.store.find("products", p -> p.get("merchantId").getAsLong() == 1);
        long stock = 0;
        for (JsonObject p : held) {
            for (JsonElement s : p.getAsJsonArray("skus")) {
                stock += s.getAsJsonObject().get("stock").getAsLong();
            }
        }
        assertEquals("共" + held.size() + "款," + stock + "件", number.getText().toString());

        // most stock first: a row is a SKU, with its warning levels, or "--" when it has none
        details.findViewById(R.id.ic_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_stock_sort).performClick();
        Screens.waitFor(() -> true);
        DialogFragment sort = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("stockSortDialog");
        RecyclerView options = sort.getDialog().findViewById(R.id.rv_stock_sort);
        options.getChildAt(1).performClick(); // 库存多
        Screens.waitFor(() -> Screens.texts(details).indexOf("Stock Jeans") == 5);
        assertEquals(List.of("Blue", "5-60", "SJ-9202", "Stock Jeans", "30", "80", "Blue", "--", "SJ-9202", "Stock Jeans", "32", "20"),
                Screens.texts(details).subList(2, 14));
    }
}
