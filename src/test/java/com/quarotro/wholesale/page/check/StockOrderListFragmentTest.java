/*
 * Checks the stocktaking order list, starting from a saved count each time. Handling it after
 * confirmation marks the order handled, records a difference of -9 and sets the SKU stock from 10
 * to the counted 1. A list opened on today's date also leaves out an order whose time is moved to
 * an earlier day.
 */
package com.quarotro.wholesale.page.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StockOrderListFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void handlingTheCountsSetsTheStockToTheCount() {
        CheckStockActivity check = Stocktaking.countOneRedM(server);
        Stocktaking.tapTitleRight(check); // 盘点单据
        Screens.waitFor(() -> Screens.texts(check).containsAll(java.util.List.of("盘点数：1", "未处理")));
        assertTrue(Screens.texts(check).contains("盘点人：Boss Li"));

        Stocktaking.tap(check, "处理");
        Stocktaking.confirm();
        Screens.waitFor(() -> Screens.texts(check).containsAll(java.util.List.of("处理人：Boss Li", "已处理")));
        assertEquals("盘点处理成功", Screens.toast());
        JsonObject order = server.store.table("stockChecks").get(0);
        assertEquals("1", order.get("checkStatus").getAsString());
        // diffStock is count minus stock: 1 - 10 = -9.
        assertEquals(-9, order.get("diffStock").getAsLong());
        // Handling replaces SKU 92011's stock of 10 with the count.
        assertEquals(1, Stocktaking.sku(server, 92011).get("stock").getAsLong());
    }

    @Test
    public void todaysListLeavesOutAnOrderOfAnEarlierDay() {
        CheckStockActivity check = Stocktaking.countOneRedM(server);
        // The stored order is changed in place after it was saved, so the list's query for today
        // no longer matches it.
        server.store.table("stockChecks").get(0).addProperty("stockCheckTime", "2026-03-01 10:00:00");
        Stocktaking.tapTitleRight(check); // 盘点单据, opened on today's date
        // "暂无数据" is the list's empty text; waiting for it makes sure the query has finished before
        // the absence is checked.
        Screens.waitFor(() -> Screens.texts(check).contains("暂无数据"));
        assertFalse(Screens.texts(check).contains("盘点数：1"));
    }
}
