/*
 * Puts one sale for a member straight into the saleOrders table. It then opens that member's
 * details and the historical consumption screen from there. The test checks the order number, the
 * total, and the amount and piece count next to their labels.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HistoricalConsumptionActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void aMembersSalesAreListedWithTheirTotal() {
        // A sale to the member, as sales billing keeps it.
        JsonObject sale = new JsonObject();
        sale.addProperty("orderId", 9101);
        sale.addProperty("orderNo", "XS20260401100000101");
        sale.addProperty("merchantId", 1);
        sale.addProperty("memberId", 101);
        sale.addProperty("empId", 1);
        sale.addProperty("status", 2);
        sale.addProperty("payType", 1);
        // totalAmount 25000 equals the item's count 2 times its price 12500, and the screen is
        // expected to show it as 250.00, that is, in hundredths.
        sale.addProperty("totalAmount", 25000);
        sale.addProperty("createTime", LocalDate.now() + " 09:30:00");
        JsonObject item = new JsonObject();
        item.addProperty("productId", 101);
        item.addProperty("count", 2);
        item.addProperty("price", 12500);
        JsonArray items = new JsonArray();
        items.add(item);
        sale.add("items", items);
        server.store.table("saleOrders").add(sale);

        // Details are opened for member 101, matching the sale's memberId.
        MemberDetailsActivity details = MemberDetailsActivityTest.open("101", "Zhang San");
        Pick.click(details.findViewById(R.id.ll_historical_consumption));
        HistoricalConsumptionActivity history = Screens.follow(details, HistoricalConsumptionActivity.class);
        Screens.waitFor(() -> Screens.texts(history).contains("XS20260401100000101"));
        assertTrue(Screens.texts(history).contains("250.00"));
        // The row's amount and piece count each stand after their label.
        assertTrue(Screens.texts(history).toString(), Collections.indexOfSubList(Screens.texts(history), List.of("金额", "250.00", "件数", "2")) >= 0);
    }
}
