package com.quarotro.wholesale.page.purchase;

import static com.quarotro.wholesale.page.purchase.Taps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
public class PurchaseMainFragmentTest {
    private ShopServer server;
    private PurchaseActivity purchase;

    @Before
    public void openPurchase() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Screens.waitFor(() -> purchase.findViewById(R.id.iv_add_prod) != null);
    }

    @Test
    public void aPurchaseFromASupplierRaisesTheStock() {
        purchase.findViewById(R.id.lin_sale_member).performClick();
        click(popup(), "Sunrise Textiles(13700000201)");
        assertTrue(Screens.texts(purchase).contains("Sunrise Textiles(13700000201)"));

        Taps.pickTwoShirts(purchase);
        assertTrue(Screens.texts(purchase).contains("￥50.00"));

        purchase.findViewById(R.id.tv_pay).performClick();
        Screens.waitFor(() -> "结账成功".equals(Taps.toast()));
        assertEquals(12, Taps.stock(server, "910101"));
        List<JsonObject> orders = server.store.table("purchaseOrders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("Sunrise Textiles", order.get("providerName").getAsString());
        assertEquals(5000, order.get("price").getAsLong());
        assertTrue(Screens.texts(purchase).contains("选择商品"));
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
