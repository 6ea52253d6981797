/*
 * Drives the main screen's statistics tab into the profit-and-loss list, then into its detail, for
 * one stocktaking record placed straight into the server's store. The list row shows the record's
 * before-count and net difference. Tapping the row opens the detail, which shows the order and
 * flow numbers, per-SKU rows and a totals bar. The differences-only box then reloads the rows
 * without the unchanged SKU. Reports.later follows each fragment opening before the texts are
 * polled.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ProfitLossListFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void todaysHandledStocktakingShowsItsGainsAndLosses() {
        // A stocktaking handled today, as the stock part keeps it: one SKU counted 2 over, one 1 short.
        JsonObject check = JsonParser.parseString("{\"merchantId\": 1, \"checkStatus\": \"1\", \"checkOrderNo\": \"PD1\", \"checkFlowNo\": \"77\", \"checkOrderTime\": \""
                + Reports.now() + "\", \"detailProductVOS\": [{\"productId\": \"103\", \"productCode\": \"W3001\", \"productName\": \"Wool Scarf\", \"skuForms\": ["
                + "{\"skuId\": \"1031\", \"colourName\": \"均色\", \"sizeName\": \"均码\", \"beforeStock\": \"12\", \"afterStock\": \"14\", \"diffStock\": \"2\"},"
                + "{\"skuId\": \"1032\", \"colourName\": \"红\", \"sizeName\": \"L\", \"beforeStock\": \"5\", \"afterStock\": \"4\", \"diffStock\": \"-1\"},"
                + "{\"skuId\": \"1033\", \"colourName\": \"蓝\", \"sizeName\": \"M\", \"beforeStock\": \"3\", \"afterStock\": \"3\", \"diffStock\": \"0\"}]}]}").getAsJsonObject();
        // The record is stored under the key field checkFlowId, and its check time is now, so it
        // falls on today.
        server.store.insert("stockChecks", "checkFlowId", check);
        MainActivity main = Screens.signInToMain();
        MainFragment fragment = main.findFragment(MainFragment.class);
        // Item 3 of the bottom bar is the tab that holds StatisticsFragment; the wait confirms it
        // is visible before any row is searched.
        Screens.tap(((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3));
        Screens.waitFor(() -> fragment.findChildFragment(StatisticsFragment.class).isVisible());
        Screens.tap(Reports.row(main.getWindow().getDecorView(), "盈亏查询"));
        Screens.waitFor(() -> main.findFragment(ProfitLossListFragment.class) != null);
        Reports.later();
        Screens.waitFor(() -> Screens.texts(main).contains("盘点单：PD1"));
        // The before-counts 12 + 5 + 3 = 20 and the differences 2 − 1 + 0 = 1 give the two figures
        // on the list row.
        assertTrue(Screens.texts(main).contains("盘前：20"));
        assertTrue(Screens.texts(main).contains("盈亏：1"));

        // Reports.row climbs from the matching text to its first clickable ancestor, so the tap
        // lands on the list row itself.
        Screens.tap(Reports.row(main.getWindow().getDecorView(), "盘点单：PD1"));
        Screens.waitFor(() -> main.findFragment(ProfitLossDetialFragment.class) != null);
        Reports.later();
        Screens.waitFor(() -> Screens.texts(main).contains("盘点单号:PD1，关联流水号：77"));
        assertTrue(Screens.texts(main).contains("-1"));
        // the totals bar under the list, after its word: 20 before, 21 after, 1 over
        assertEquals(Arrays.asList("合计", "20", "21", "1"), Screens.texts(main).subList(Screens.texts(main).indexOf("合计"), Screens.texts(main).indexOf("合计") + 4));

        // differences only: the list starts again from the first page, with just the two SKUs that differ
        Screens.tap(main.findViewById(R.id.cb_open_difference));
        Reports.later();
        // 蓝,M has a difference of 0, so its disappearance marks the filtered reload as done; each
        // colour and size is shown joined by a comma.
        Screens.waitFor(() -> !Screens.texts(main).contains("蓝,M"));
        // One row each shows that the filtered reload replaced the list instead of appending to
        // it.
        assertEquals(1, Collections.frequency(Screens.texts(main), "红,L"));
        assertEquals(1, Collections.frequency(Screens.texts(main), "均色,均码"));
    }
}
