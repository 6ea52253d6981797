/*
 * Robolectric tests of the store-management screen, run against the shop server that
 * Screens.startServer returns. Each test signs in as the boss, builds the screen and waits for the
 * server's store row for merchantId 1 to fill the fields. It then taps tv_complete and checks the
 * toast, the activity result and the row in server.store. The server is kept in a field so the
 * tests can read the stores table, and one test can seed a payment code before the screen loads.
 */
package com.quarotro.wholesale.page.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import io.github.xudaojie.qrcodelib.CaptureActivity;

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
    public void theStoreIsShownEditedAndSaved() {
        // Sign-in is done inside each test rather than in @Before, so the third test can change
        // the stores row before this screen loads it.
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        EditText shopName = store.findViewById(R.id.et_shop_name);
        // the app's edit fields drop spaces and emoji as they are typed or set
        Screens.waitFor(() -> "MainStreetStore".equals(shopName.getText().toString()));
        assertEquals("BossLi", ((EditText) store.findViewById(R.id.et_name)).getText().toString());
        shopName.setText("HarbourStore");
        ((EditText) store.findViewById(R.id.et_address)).setText("9HarbourRoad");
        Screens.tap(store.findViewById(R.id.tv_complete));
        // A successful save finishes the screen. The toast, the result code and the storeName
        // extra are read only once it is finishing.
        Screens.waitFor(store::isFinishing);
        assertEquals("修改成功", Screens.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        assertEquals("HarbourStore", shadowOf(store).getResultIntent().getStringExtra("storeName"));
        // The server's row for merchantId 1 now carries both edited values.
        JsonObject row = server.store.first("stores", s -> s.get("merchantId").getAsInt() == 1);
        assertEquals("HarbourStore", row.get("storeName").getAsString());
        assertEquals("9HarbourRoad", row.get("address").getAsString());
    }

    @Test
    public void anEmptyStoreNameIsRefusedByTheServer() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        EditText shopName = store.findViewById(R.id.et_shop_name);
        // Waiting for the loaded name keeps the late load from overwriting the cleared field
        // below.
        Screens.waitFor(() -> shopName.getText().length() > 0);
        shopName.setText("");
        Screens.tap(store.findViewById(R.id.tv_complete));
        Screens.waitFor(() -> "店名不能为空".equals(Screens.toast()));
        // The server's refusal leaves the screen open.
        assertTrue(!store.isFinishing());
        // The stored name still has its spaces, because only the edit field drops them. The
        // unchanged row shows that nothing was saved.
        assertEquals("Main Street Store", server.store.first("stores", s -> s.get("merchantId").getAsInt() == 1).get("storeName").getAsString());
    }

    @Test
    public void thePaymentCodeIsScannedAndDeletedByTheWordsUnderIt() {
        JsonObject row = server.store.first("stores", s -> s.get("merchantId").getAsInt() == 1);
        // The code is seeded before sign-in, so the loaded store already has a payment code and
        // the 删除 and 扫码 words appear under it.
        row.addProperty("wxQrCode", "wxp://f2f0old");
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shown(page, "删除") != null);
        Screens.tap(Screens.shown(page, "扫码"));
        // Tapping 扫码 starts the QR capture activity from the scanning library. Only its start is
        // checked; it is not run.
        assertEquals(CaptureActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(Screens.shown(page, "删除"));
        Screens.tap(store.findViewById(R.id.tv_complete));
        // This polls the row object fetched above, so it passes once the save writes an empty code
        // into that same object.
        Screens.waitFor(() -> row.get("wxQrCode").getAsString().isEmpty());
    }
}
