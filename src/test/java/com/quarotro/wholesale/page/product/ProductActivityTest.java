package com.quarotro.wholesale.page.product;

import static com.quarotro.wholesale.page.product.ProductScreens.click;
import static com.quarotro.wholesale.page.product.ProductScreens.shows;
import static com.quarotro.wholesale.page.product.ProductScreens.tap;
import static com.quarotro.wholesale.page.product.ProductScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.ShopServer;

// A tall screen, so that the filter drawer shows all its rows.
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {
    private ShopServer server;

    @Before
    public void signIn() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void theListIsSearchedByCodeAndFilteredByState() {
        ProductActivity products = open();
        View screen = products.getWindow().getDecorView();
        // Lower-case input is still expected to find J2001, so the search must ignore case.
        type(screen, R.id.prod_edit, "j2001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> amount(products).equals("共1款 当前1款"));
        shows(screen, "J2001,SlimJeans");

        type(screen, R.id.prod_edit, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Clearing the box must bring back more than the one match before the filter opens;
        // otherwise the next wait could pass on the old count.
        Screens.waitFor(() -> !amount(products).equals("共1款 当前1款"));
        click(screen, R.id.ic_more);
        // The filter entry lives in a popup, which is not under the activity's decor view, so the
        // test reaches it through the latest popup window.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.bt_filter_product);
        Screens.settle(products);
        tap(screen, "已下架");
        click(screen, R.id.tv_query);
        Screens.waitFor(() -> amount(products).equals("共1款 当前1款"));
        shows(screen, "W3001,WoolScarf");
    }

    @Test
    public void pagesOfTwentyAreLoadedAsTheListIsScrolled() {
        // Twenty-five products are added to the seeded ones so the list has more than one page of
        // 20.
        for (int i = 1; i <= 25; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("merchantId", 1);
            p.addProperty("productName", "Bulk " + i);
            p.addProperty("productCode", "B" + i);
            p.add("skus", new JsonArray());
            server.store.insert("products", "productId", p);
        }
        ProductActivity products = open();
        // The total is the count line up to the first space: for example, 共28款 if the store holds
        // 28 products.
        String total = amount(products).substring(0, amount(products).indexOf(' '));
        assertEquals(total + " 当前20款", amount(products));

        RecyclerView list = products.findViewById(R.id.product_list);
        // Each scroll is followed by one pass of Screens.waitFor, and the loop repeats while the
        // shown count still ends in 20, so it stops once a later page is in.
        while (amount(products).endsWith("当前20款")) {
            list.scrollBy(0, 5000);
            Screens.waitFor(() -> true);
        }
        // With 共28款, substring(1) gives 28款, so the expected line is 共28款 当前28款, meaning every
        // product is shown.
        assertEquals(total + " 当前" + total.substring(1), amount(products));
    }

    @Test
    public void aProductDeletedFromItsRowLeavesTheList() {
        ProductActivity products = open();
        View screen = products.getWindow().getDecorView();
        type(screen, R.id.prod_edit, "J2001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> amount(products).equals("共1款 当前1款"));
        View row = ProductScreens.find(screen, "J2001,SlimJeans");
        // The row's delete button is found by climbing from the text view to the first ancestor
        // that holds tv_delete.
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.tv_delete));
        Screens.answer("确定");
        // The test takes J2001 to be product 102. It waits for the server to mark that record with
        // an isDelete field instead of removing it, and the field must be 1.
        Screens.waitFor(() -> server.store.first("products", p -> p.get("productId").getAsInt() == 102).has("isDelete"));
        // The looper is advanced again, as after typing, before waiting for the count to drop to
        // zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> amount(products).equals("共0款 当前0款"));
        assertNull(ProductScreens.find(screen, "J2001,SlimJeans"));
        assertEquals(1, server.store.first("products", p -> p.get("productId").getAsInt() == 102).get("isDelete").getAsInt());
    }

    private ProductActivity open() {
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        // A count line that starts with 共 means the first page has loaded.
        Screens.waitFor(() -> amount(products).startsWith("共"));
        return products;
    }

    private static String amount(ProductActivity products) {
        // This needs an activity whose layout holds tv_product_amount; otherwise the lookup gives
        // null and the call throws.
        return ((TextView) products.findViewById(R.id.tv_product_amount)).getText().toString();
    }
}
