/*
 * Tests the supplier list screen opened after sign-in. It covers adding a supplier through its
 * dialog, editing and then deleting one from its details dialog, switching the store to see
 * another merchant's suppliers, and dialling a supplier's number. The setup keeps the server, the
 * login screen and the open list. Each test starts once the seeded Harbor Garments is shown.
 */
package com.quarotro.wholesale.page.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.purchase.Taps;
import com.valnono.haide.lib_common.cache.CacheManagerShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SupplierActivityTest {
    private ShopServer server;
    private SupplierActivity suppliers;
    /**
     * Kept so that the store test can follow on from sign-in to the main screen.
     */
    private LoginActivity login;

    @Before
    public void openSuppliers() throws Exception {
        server = Screens.startServer();
        login = Screens.signIn("13800000001", "123456", true);
        suppliers = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        // Every test begins only after the list's first load has shown its rows.
        Screens.waitFor(() -> Screens.texts(suppliers).contains("Harbor Garments"));
    }

    @Test
    public void anAddedSupplierIsListed() {
        Screens.tap(suppliers.findViewById(R.id.ic_add));
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("Northmill");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13600000001");
        Screens.tap(add.findViewById(R.id.tv_dialog_complete));
        Screens.waitFor(() -> Screens.texts(suppliers).contains("Northmill"));
        assertTrue(Screens.texts(suppliers).contains("13600000001"));
        // Three records: the two present before, plus Northmill.
        assertEquals(3, server.store.table("suppliers").size());
    }

    @Test
    public void aSupplierIsEditedInItsDetailsThenRemoved() {
        // Clicking the supplier's name opens its details dialog, which dialog() then waits for.
        Taps.click(suppliers.getWindow().getDecorView(), "Harbor Garments");
        Dialog details = dialog();
        assertEquals("13700000202", ((EditText) details.findViewById(R.id.et_mobile)).getText().toString());
        ((EditText) details.findViewById(R.id.et_name)).setText("HarborGarments");
        Screens.tap(details.findViewById(R.id.tv_dialog_complete));
        Screens.waitFor(() -> Screens.texts(suppliers).contains("HarborGarments"));

        Taps.later();
        Taps.click(suppliers.getWindow().getDecorView(), "HarborGarments");
        Screens.tap(dialog().findViewById(R.id.tv_delete));
        Screens.waitFor(() -> !Screens.texts(suppliers).contains("HarborGarments"));
        // Harbor Garments is provider 202, so no record with that id may remain.
        assertNull(server.store.first("suppliers", s -> s.get("providerId").getAsInt() == 202));
    }

    @Test
    public void theStorePickedListsThatStoresSuppliers() {
        // A supplier belonging to merchant 2, added straight to the table, that only the Trial
        // Store view is expected to show.
        server.store.table("suppliers").add(JsonParser.parseString(
                "{\"providerId\": 301, \"providerName\": \"Trial Mill\", \"mobile\": \"13700000301\", \"merchantId\": 2}").getAsJsonObject());
        MainActivity main = Screens.follow(login, MainActivity.class);
        // Following on to the main screen and waiting for the cached shop list gets the stores
        // ready before the supplier screen is opened again.
        Screens.waitFor(() -> CacheManagerShop.getCache(main, CacheManagerShop.buildKeyByUser(main, "yidiantongShop")) != null);
        // A fresh supplier screen is built after the shop cache exists.
        suppliers = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(suppliers).contains("Harbor Garments"));
        Screens.tap(suppliers.findViewById(R.id.tv_shop_list));
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Taps.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Trial Store");
        Screens.waitFor(() -> Screens.texts(suppliers).contains("Trial Mill"));
        // Harbor Garments disappearing shows that the list was replaced rather than merged.
        assertFalse(Screens.texts(suppliers).contains("Harbor Garments"));
    }

    @Test
    public void theCallButtonDialsTheSuppliersNumber() {
        Screens.tap(suppliers.findViewById(R.id.iv_red_phone));
        Dialog call = dialog();
        Screens.tap(call.findViewById(R.id.rl_call));
        // getNextStartedActivity returns the intent that the call option started.
        Intent dial = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // 137000002 matches the start of Harbor Garments' number, 13700000202.
        assertTrue(dial.getData().toString().startsWith("tel:137000002"));
    }

    /**
     * Waits until the newest dialog is showing and returns it, so it must be called after the tap
     * that opens one.
     */
    private Dialog dialog() {
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
