package com.quarotro.wholesale.page.purchase;

import static com.quarotro.wholesale.page.purchase.Taps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderListFragmentTest {

    @Test
    public void todaysPurchaseIsListedWithItsDetailsAndVoidingItTakesTheStockBack() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Screens.waitFor(() -> purchase.findViewById(R.id.iv_add_prod) != null);
        Taps.pickTwoShirts(purchase);
        Taps.later();
        purchase.findViewById(R.id.tv_pay).performClick();
        Screens.waitFor(() -> "结账成功".equals(Screens.toast()));
        List<JsonObject> orders = server.store.table("purchaseOrders");
        String orderNo = orders.get(orders.size() - 1).get("purchaseOrderNo").getAsString();

        ((ViewGroup) purchase.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        Taps.later();
        View root = purchase.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(purchase).contains("￥50.00"));

        click(root, "￥50.00");
        Taps.later();
        Screens.waitFor(() -> Screens.texts(purchase).contains("White,M"));
        assertTrue(Screens.texts(purchase).contains("零散供应商"));
        assertEquals(12, Taps.stock(server, "910101"));

        Taps.later();
        purchase.findViewById(R.id.iv_order_remove).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.beta_confirm_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.beta_confirm_button).performClick();
        Screens.waitFor(() -> "1".equals(server.store.first("purchaseOrders",
                o -> orderNo.equals(o.get("purchaseOrderNo").getAsString())).get("waste").getAsString()));
        assertEquals(10, Taps.stock(server, "910101"));
    }
}
