/*
 * Tests the inventory details screen in several ways. Its search field opens the product chooser.
 * Its count line must equal the stock summed from the server's store. Its sort dialog orders SKU
 * rows by stock and shows their warning levels. Its filter drawer narrows the list to one store
 * and back to all stores. The more-options popup leads to both sort and filter, and each change is
 * confirmed through the 共…款,…件 count line or the shown texts.
 */
package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
    public void theProductSearchOpensWithTheProducts() {
        Screens.signIn("13800000001", "123456", true);
        InventoryDetailsActivity details = Robolectric.buildActivity(InventoryDetailsActivity.class).setup().get();
        // The wait makes sure prod_edit exists before it is tapped.
        Screens.waitFor(() -> details.findViewById(R.id.prod_edit) != null);
        Screens.tap(details.findViewById(R.id.prod_edit));
        ChoiceProductActivity choice = Screens.follow(details, ChoiceProductActivity.class);
        Screens.waitFor(() -> Screens.texts(choice).contains("CottonTee"));
        // No toast may have appeared on the way to the chooser.
        assertNull(Screens.toast());
    }

    @Test
    public void theListShowsEverySkusStockWithItsWarningLevels() {
        Screens.signIn("13800000001", "123456", true);
        InventoryDetailsActivity details = Robolectric.buildActivity(InventoryDetailsActivity.class).setup().get();
        TextView number = details.findViewById(R.id.tv_stock_number);
        Screens.waitFor(() -> number.getText().toString().startsWith("共"));
        // with no store picked (全部), every store's products and the stock of all their SKUs, wherever it is
        List<JsonObject> held = server.store.table("products");
        // Each SKU adds its own stock plus every value in its storeStock map, so stock held in
        // other stores counts too; a SKU without storeStock adds only its own stock.
        long stock = 0;
        for (JsonObject p : held) {
            for (JsonElement s : p.getAsJsonArray("skus")) {
                stock += s.getAsJsonObject().get("stock").getAsLong();
                if (s.getAsJsonObject().has("storeStock")) {
                    for (String store : s.getAsJsonObject().getAsJsonObject("storeStock").keySet()) {
                        stock += s.getAsJsonObject().getAsJsonObject("storeStock").get(store).getAsLong();
                    }
                }
            }
        }
        // The kinds are the number of product records, and the pieces are the summed stock.
        assertEquals("共" + held.size() + "款," + stock + "件", number.getText().toString());

        // most stock first: a row is a SKU, with its warning levels, or "--" when it has none
        Screens.tap(details.findViewById(R.id.ic_more));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_stock_sort));
        Screens.waitFor(() -> true);
        // The sort options live in a dialog fragment found by its tag, stockSortDialog.
        DialogFragment sort = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("stockSortDialog");
        RecyclerView options = sort.getDialog().findViewById(R.id.rv_stock_sort);
        Screens.tap(options.getChildAt(1)); // 库存多
        // Once the sort applies, the first row's name sits at index 5, after four texts that come
        // before the list.
        Screens.waitFor(() -> Screens.texts(details).indexOf("Stock Jeans") == 5);
        // These are two rows of eight texts each: code, name, colour, size, 库存: with the count,
        // and 预警: with the lower and upper levels. 80 comes before 20 because of the sort, and the
        // second SKU has no levels, so it shows --.
        assertEquals(List.of("SJ-9202", "Stock Jeans", "Blue", "30", "库存:", "80", "预警:", "5-60",
                        "SJ-9202", "Stock Jeans", "Blue", "32", "库存:", "20", "预警:", "--"),
                Screens.texts(details).subList(4, 20));
    }

    @Test
    public void aStorePickedInTheDrawerListsThatStoresStock() {
        Screens.signIn("13800000001", "123456", true);
        InventoryDetailsActivity details = Robolectric.buildActivity(InventoryDetailsActivity.class).setup().get();
        TextView number = details.findViewById(R.id.tv_stock_number);
        Screens.waitFor(() -> number.getText().toString().startsWith("共"));
        Screens.tap(details.findViewById(R.id.ic_more));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_filter_product));
        Screens.settle(details);
        Screens.waitFor(() -> Screens.shown(details.getWindow().getDecorView(), "Trial Store") != null);
        View store = Screens.shown(details.getWindow().getDecorView(), "Trial Store");
        // Climbs from the store's text to the first ancestor that has a click listener, which is
        // the tappable option.
        while (!store.hasOnClickListeners()) {
            store = (View) store.getParent();
        }
        Screens.tap(store);
        // tv_query applies the choice made in the drawer.
        Screens.tap(details.findViewById(R.id.tv_query));
        // the Trial Store holds its own TrialTee (3) and the 4 Stock Tee Red M sent to it
        Screens.waitFor(() -> "共2款,7件".contentEquals(number.getText()));
        assertTrue(Screens.texts(details).containsAll(List.of("ST-9201", "Stock Tee", "4")));

        // 全部, the 店铺 group's first option (after its title), lists every store's stock again
        Screens.tap(details.findViewById(R.id.ic_more));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_filter_product));
        Screens.settle(details);
        View all = ((RecyclerView) details.findViewById(R.id.screen_list)).getChildAt(1);
        assertEquals("全部", ((TextView) all.findViewById(R.id.tv_item_attrs)).getText().toString());
        Screens.tap(all);
        Screens.tap(details.findViewById(R.id.tv_query));
        // every store's goods on sale (the drawer ticks 已上架): all ten but the WoolScarf (12), 209 - 12 pieces
        Screens.waitFor(() -> "共9款,197件".contentEquals(number.getText()));
    }
}
