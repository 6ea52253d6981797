package com.quarotro.wholesale.page.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.purchase.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SupplierActivityTest {
    private ShopServer server;
    private SupplierActivity suppliers;

    @Before
    public void openSuppliers() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        suppliers = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(suppliers).contains("Harbor Garments"));
    }

    @Test
    public void anAddedSupplierIsListed() {
        suppliers.findViewById(R.id.ic_add).performClick();
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("Northmill");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13600000001");
        add.findViewById(R.id.tv_dialog_complete).performClick();
        Screens.waitFor(() -> Screens.texts(suppliers).contains("Northmill"));
        assertTrue(Screens.texts(suppliers).contains("13600000001"));
        assertEquals(3, server.store.table("suppliers").size());
    }

    @Test
    public void aSupplierIsEditedInItsDetailsThenRemoved() {
        Taps.click(suppliers.getWindow().getDecorView(), "Harbor Garments");
        Dialog details = dialog();
        assertEquals("13700000202", ((EditText) details.findViewById(R.id.et_mobile)).getText().toString());
        ((EditText) details.findViewById(R.id.et_name)).setText("HarborGarments");
        details.findViewById(R.id.tv_dialog_complete).performClick();
        Screens.waitFor(() -> Screens.texts(suppliers).contains("HarborGarments"));

        Taps.later();
        Taps.click(suppliers.getWindow().getDecorView(), "HarborGarments");
        dialog().findViewById(R.id.tv_delete).performClick();
        Screens.waitFor(() -> !Screens.texts(suppliers).contains("HarborGarments"));
        assertNull(server.store.first("suppliers", s -> s.get("providerId").getAsInt() == 202));
    }

    @Test
    public void theCallButtonDialsTheSuppliersNumber() {
        suppliers.findViewById(R.id.iv_red_phone).performClick();
        Dialog call = dialog();
        call.findViewById(R.id.rl_call).performClick();
        Intent dial = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:137000002"));
    }

    private Dialog dialog() {
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
