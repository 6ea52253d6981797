/*
 * Tests the stocktaking count screen. A scanned barcode adds the Stock Tee Red M line, and saving
 * sends an unhandled order to the ShopServer. The line's delete word removes it, and a season
 * picked in the product drawer narrows the product list. filterBy and find are borrowed from
 * SaleMainFragmentTest.
 */
package com.quarotro.wholesale.page.check;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.filterBy;
import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStockFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void aScannedCountIsSavedAsAnUnhandledStocktakingOrder() {
        CheckStockActivity check = Stocktaking.scanOneRedM();
        // counted 1, stock 10: a loss of 9
        List<String> texts = Screens.texts(check);
        assertTrue(texts.containsAll(List.of("ST-9201,Stock Tee", "已盘:1款，1件")));
        // The four texts from "Red,M" on are that row's cells in order: colour/size, counted,
        // stock and difference, where 1 - 10 = -9.
        assertEquals(List.of("Red,M", "1", "10", "-9"), texts.subList(texts.indexOf("Red,M"), texts.indexOf("Red,M") + 4));
        Screens.tap(check.findViewById(R.id.tv_save));
        // The stored row is polled first, and the toast that follows shows the app has handled the
        // reply.
        Screens.waitFor(() -> !server.store.table("stockChecks").isEmpty());
        Screens.waitFor(() -> Screens.toasted("单据保存成功，已生成未处理盘点单据")); // the app's answer, before the test ends
        JsonObject order = server.store.table("stockChecks").get(0);
        // "0" marks the order unhandled, and afterStock holds the counted 1, not the stock of 10.
        assertEquals("0", order.get("checkStatus").getAsString());
        assertEquals(1, order.getAsJsonArray("detailProductVOS").get(0).getAsJsonObject()
                .getAsJsonArray("skuForms").get(0).getAsJsonObject().get("afterStock").getAsLong());
    }

    @Test
    public void aScannedLineIsDeletedByItsWord() {
        CheckStockActivity check = Stocktaking.scanOneRedM();
        // The delete word is looked up among the shown texts under the delete icon's parent, so
        // the tap lands on the word and not on the icon.
        Screens.tap(Screens.shown((View) check.findViewById(R.id.iv_product_delete).getParent(), "删除"));
        Screens.waitFor(() -> !Screens.texts(check).contains("ST-9201,Stock Tee"));
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // tall enough for the drawer's season row
    public void aSeasonPickedInTheDrawerNarrowsTheProductsToCount() {
        // Signs in directly, because this test picks products through the add button rather than a
        // scan.
        Screens.signIn("13800000001", "123456", true);
        CheckStockActivity check = Robolectric.buildActivity(CheckStockActivity.class).setup().get();
        Screens.waitFor(() -> check.findViewById(R.id.iv_add_prod) != null);
        Screens.tap(check.findViewById(R.id.iv_add_prod));
        // Seeing J2001 first proves the unfiltered list has loaded, so its later absence comes
        // from the filter.
        Screens.waitFor(() -> find(check, "J2001,SlimJeans") != null);
        filterBy(check, "夏季");
        // After "夏季" is picked, T1001 must stay and J2001 must go.
        Screens.waitFor(() -> find(check, "T1001,CottonTee") != null && find(check, "J2001,SlimJeans") == null);
    }
}
