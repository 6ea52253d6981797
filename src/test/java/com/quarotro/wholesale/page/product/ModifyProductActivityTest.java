package com.quarotro.wholesale.page.product;

import static com.quarotro.wholesale.page.product.ProductScreens.click;
import static com.quarotro.wholesale.page.product.ProductScreens.toast;
import static com.quarotro.wholesale.page.product.ProductScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.ShopServer;

@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ModifyProductActivityTest {
    private ShopServer server;
    private ModifyProductActivity modify;
    private View screen;

    @Before
    public void openTheTee() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        modify = Robolectric.buildActivity(ModifyProductActivity.class,
                new Intent().putExtra(ProductActivity.KEY_PRODUCT_ID, 101)).setup().get();
        screen = modify.getWindow().getDecorView();
        // The name field fills only after the product has loaded, so this wait keeps the tests
        // from typing into a form that has not been filled yet.
        Screens.waitFor(() -> "CottonTee".equals(((EditText) modify.findViewById(R.id.et_prod_name)).getText().toString()));
    }

    @Test
    public void aChangedPriceIsSavedAndTheStockStays() {
        // Before any change, the form shows the stored code, prices, the two colours and two sizes
        // joined with semicolons, and the unit.
        assertTrue(Screens.texts(modify).containsAll(List.of("T1001", "79.00", "35.00", "白色;黑色", "M;L", "件")));
        type(screen, R.id.et_retail_price, "99");
        type(screen, R.id.et_wholesale_price, "52");
        type(screen, R.id.et_big_price, "48");
        click(screen, R.id.tv_complete);
        Screens.waitFor(modify::isFinishing);
        JsonObject tee = tee();
        // Prices are typed in whole units and stored times 100: 99 becomes 9900, 52 becomes 5200
        // and 48 becomes 4800. The untouched purchase price stays 3500, from the 35.00 shown.
        assertEquals(9900, tee.get("retailPrice").getAsLong());
        assertEquals(5200, tee.get("wholesalePrice").getAsLong());
        assertEquals(4800, tee.get("merchantPrice").getAsLong());
        assertEquals(3500, tee.get("purchasePrice").getAsLong());
        // After the price edit, the four SKUs (two colours by two sizes) keep their stock counts
        // in the same order.
        assertEquals(JsonParser.parseString("[10,8,6,0]"), stocks(tee));
    }

    @Test
    public void aDiscountTheServerForbidsShowsItsMessage() {
        type(screen, R.id.et_discount, "0");
        click(screen, R.id.tv_complete);
        toast("折扣率必须大于0且不超过100");
        assertFalse(modify.isFinishing());
        // The record keeps its discount rate of 100, which shows that nothing was written when the
        // server said no.
        assertEquals(100, tee().get("discountRate").getAsInt());
    }

    @Test
    public void aCodeChangeAfterTheProductWasSoldIsRefused() {
        // A sale order that names product 101 and its SKU 1011 goes straight into the store, so
        // the server sees the product as already sold.
        server.store.table("saleOrders").add(JsonParser.parseString(
                "{\"orderId\": 1, \"items\": [{\"productId\": 101, \"skuId\": 1011, \"count\": 1, \"price\": 7900}]}").getAsJsonObject());
        type(screen, R.id.et_prod_code, "T1002");
        click(screen, R.id.tv_complete);
        toast("已有库存流水的商品，无法修改款号");
        assertEquals("T1001", tee().get("productCode").getAsString());
    }

    @Test
    public void twoNewSkusEachGetTheirOwnId() {
        click(screen, R.id.size_view);
        View sizes = ProductScreens.sheet(modify, "productSizeDialog");
        ProductScreens.tap(sizes, "S");
        click(sizes, R.id.tv_confirm);
        click(screen, R.id.tv_complete);
        Screens.waitFor(modify::isFinishing);
        JsonArray skus = tee().getAsJsonArray("skus");
        // Adding size S to the two colours gives two by three, six SKUs where there were four. The
        // set of ids must also hold six, so no two SKUs share an id.
        assertEquals(6, skus.size());
        Set<String> ids = new HashSet<>();
        skus.forEach(s -> ids.add(s.getAsJsonObject().get("skuId").getAsString()));
        assertEquals(6, ids.size());
    }

    private JsonObject tee() {
        // Returns null if product 101 is not in the store, and callers would then fail with a null
        // pointer.
        return server.store.first("products", p -> p.get("productId").getAsInt() == 101);
    }

    private static JsonArray stocks(JsonObject product) {
        JsonArray stocks = new JsonArray();
        // Stocks are copied in the SKU array's order, so the expected array is compared position
        // by position.
        product.getAsJsonArray("skus").forEach(s -> stocks.add(s.getAsJsonObject().get("stock")));
        return stocks;
    }
}
