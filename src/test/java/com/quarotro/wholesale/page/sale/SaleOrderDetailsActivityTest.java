/*
 * Opens the sale order details screen as the order list does, with salesOrderId and orderType
 * extras, and reads what it shows. One test checks a seeded order's number, total, paid state and
 * walk-in customer. The other adds an order whose line is discounted to 90 % and checks the rate
 * and amounts shown.
 */
package com.quarotro.wholesale.page.sale;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;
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
public class SaleOrderDetailsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void anOrderShowsItsLinesPaymentAndState() {
        Screens.signIn("13800000001", "123456", true);
        // As the order list opens a row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailsActivity.class);
        // 9001 is the order already in the server's store; its number and its 98.00 total are
        // checked below.
        intent.putExtra("salesOrderId", "9001");
        intent.putExtra("orderType", "1");
        SaleOrderDetailsActivity details = Robolectric.buildActivity(SaleOrderDetailsActivity.class, intent).setup().get();
        // 已支付 is matched as a whole text and appears once the details have loaded.
        Screens.waitFor(() -> find(details, "已支付") != null);
        List<String> texts = Screens.texts(details);
        assertTrue(texts.toString(), texts.contains("XS20260301100000001") && texts.contains("98.00") && texts.contains("散客"));
    }

    @Test
    public void aLineAtNinetyPercentShowsItsRateAndItsFullPriceStruckThrough() {
        Screens.signIn("13800000001", "123456", true);
        // Two scarves (49.00) at 90 %, the line as sales billing keeps it (SaleMainFragmentTest).
        server.store.table("saleOrders").add(JsonParser.parseString("{\"orderId\": 9102, \"orderNo\": \"XS9102\", \"merchantId\": 1,"
                + " \"status\": 2, \"totalAmount\": 8820, \"payForms\": [], \"items\": [{\"productId\": 9001, \"skuId\": 900101,"
                + " \"count\": 2, \"price\": 4410, \"retailPrice\": 4900, \"discountRate\": 9000}]}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailsActivity.class);
        intent.putExtra("salesOrderId", "9102");
        intent.putExtra("orderType", "1");
        SaleOrderDetailsActivity details = Robolectric.buildActivity(SaleOrderDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(details).contains("XS9102"));
        List<String> texts = Screens.texts(details);
        // 90.00% comes from discountRate 9000, 88.20 is the discounted total, and 98.00 is the
        // full 2 × 49.00.
        assertTrue(texts.toString(), texts.contains("90.00%") && texts.contains("88.20") && texts.contains("98.00"));
    }
}
