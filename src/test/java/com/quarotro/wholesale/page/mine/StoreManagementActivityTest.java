/*
 * Checks that the store management page shows the store and bank card the test server holds, and
 * that edits reach the server once completed. Each test starts its own server, signs in, opens the
 * page directly, edits fields, taps complete and reads the server's stores table back.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StoreManagementActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void theStoreAndItsBankCardAreShownAndSaved() {
        // Signing in starts the main screen; taking that intent off the queue leaves the test to
        // open the store page by itself.
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        EditText bankName = store.findViewById(R.id.et_bank_name);
        // the app's edit fields drop spaces and emoji as they are typed or set
        Screens.waitFor(() -> "MainStreetBank".equals(bankName.getText().toString()));
        assertEquals("批发价", ((android.widget.TextView) store.findViewById(R.id.tv_default_price)).getText().toString());
        bankName.setText("HarbourBank");
        ((EditText) store.findViewById(R.id.et_remarks)).setText("Open8to8");
        Screens.tap(store.findViewById(R.id.tv_complete));
        Screens.waitFor(() -> "数据同步成功".equals(Screens.toast()));
        // The server's row for merchant 1 is read back to check that the card's bank name and the
        // remarks the page sent were stored.
        JsonObject row = server.store.first("stores", s -> s.get("merchantId").getAsInt() == 1);
        assertEquals("HarbourBank", row.getAsJsonObject("cardForm").get("bankName").getAsString());
        assertEquals("Open8to8", row.get("remarks").getAsString());
    }
}
