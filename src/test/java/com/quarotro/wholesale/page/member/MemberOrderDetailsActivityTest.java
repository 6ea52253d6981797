/*
 * Adds a sale order for member 101 to the server store. It opens the member's purchase history,
 * scrolls to that order and opens its details, then checks the product, the count, the amount and
 * the member shown. Amounts are stored in cents: 2 pieces at 4900 make a total of 9800, which is
 * shown as 98.00.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MemberOrderDetailsActivityTest {

    @Test
    public void anOrderOfTheHistoryShowsItsProductsAndAmount() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        // A sale to the member as sales billing keeps it: two pieces of one SKU.
        JsonObject sale = JsonParser.parseString("{\"orderId\": 9102, \"orderNo\": \"XS20260402100000102\", \"merchantId\": 1,"
                + " \"memberId\": 101, \"memberName\": \"Zhang San\", \"empId\": 1, \"empName\": \"Boss Li\", \"status\": 2,"
                + " \"items\": [{\"productId\": 9001, \"skuId\": 900101, \"productName\": \"Sales Scarf\", \"productCode\": \"SS9001\","
                + " \"colourName\": \"均色\", \"sizeName\": \"均码\", \"count\": 2, \"price\": 4900}], \"totalAmount\": 9800,"
                + " \"payForms\": [{\"payType\": \"1\", \"payPrice\": \"9800\"}], \"createTime\": \"2026-04-02 10:00:00\"}").getAsJsonObject();
        // Added after sign-in and before the history screen loads, so the first load includes the
        // order.
        server.store.table("saleOrders").add(sale);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoricalConsumptionActivity.class).putExtra("memberId", "101");
        HistoricalConsumptionActivity history = Robolectric.buildActivity(HistoricalConsumptionActivity.class, intent).setup().get();
        // Scrolls the history until a row shows the order number, then taps that row.
        Pick.click(Pick.scrollTo(history.findViewById(R.id.recyclerView), "XS20260402100000102"));
        MemberOrderDetailsActivity details = Screens.follow(history, MemberOrderDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(details).contains("XS20260402100000102"));
        // On failure the message lists every text shown. The product code and name share one text,
        // as do the colour and size, and the member name is followed by the phone.
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).containsAll(List.of("SS9001,Sales Scarf", "均色,均码", "2", "98.00", "Zhang San(13700000001)")));
    }
}
