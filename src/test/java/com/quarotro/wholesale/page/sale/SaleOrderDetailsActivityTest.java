package com.quarotro.wholesale.page.sale;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaleOrderDetailsActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void anOrderShowsItsLinesPaymentAndState() {
        Screens.signIn("13800000001", "123456", true);
        // As the order list opens a row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailsActivity.class);
        intent.putExtra("salesOrderId", "9001");
        intent.putExtra("orderType", "1");
        SaleOrderDetailsActivity details = Robolectric.buildActivity(SaleOrderDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> find(details, "已支付") != null);
        List<String> texts = Screens.texts(details);
        assertTrue(texts.toString(), texts.contains("XS20260301100000001") && texts.contains("98.00") && texts.contains("散客"));
    }
}
