/*
 * Tests the collection screen through three helpers that other collection tests reuse. open()
 * signs in as the boss and builds CollectionActivity. settle() types an amount on the keypad and
 * opens the payment popup, and last() reads the newest receiveOrders row from the ShopServer. One
 * test pays 35 in cash, and the other opens the member drawer by its word.
 */
package com.quarotro.wholesale.page.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void anAmountIsCollectedInCash() {
        CollectionActivity collection = open(server);
        settle(collection, R.id.tv_number_3, R.id.tv_number_5);
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.tv_to_pay));
        Screens.waitFor(() -> Screens.toasted("收款成功"));

        JsonObject receive = last(server);
        // Keys 3 and 5 type 35, which is stored as 3500, so amounts reach the server in
        // hundredths.
        assertEquals(3500, receive.get("amount").getAsLong());
        assertEquals(2, receive.get("status").getAsInt());
        // The cash choice is stored with status 2 and a single pay form of payType "1".
        assertEquals("1", receive.getAsJsonArray("payForms").get(0).getAsJsonObject().get("payType").getAsString());
    }

    @Test
    public void theMemberListOpensByItsWord() {
        CollectionActivity collection = open(server);
        Screens.tap(Screens.shown(collection.getWindow().getDecorView(), "选择"));
        Screens.settle(collection);
        // The member list is a drawer that opens from the end edge.
        assertTrue(((DrawerLayout) collection.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.END));
    }

    static CollectionActivity open(ShopServer server) {
        Screens.signIn("13800000001", "123456", true);
        return Robolectric.buildActivity(CollectionActivity.class).setup().get();
    }

    /** Types the amount on the keypad and opens the payment choice. */
    static void settle(CollectionActivity collection, int... keys) {
        // Each key is a separate tap: the keypad takes one tap per pass of the main loop.
        for (int key : keys) {
            Screens.tap(collection.findViewById(key));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clearing the static popup first means the wait below can only be satisfied by the popup
        // that this tap opens.
        CommonDialogUtils.mCirclePop = null;
        Screens.tap(collection.findViewById(R.id.tv_settlement));
        // The popup is a static field, so it is checked for null before isShowing().
        Screens.waitFor(() -> CommonDialogUtils.mCirclePop != null && CommonDialogUtils.mCirclePop.isShowing());
    }

    static JsonObject last(ShopServer server) {
        List<JsonObject> rows = server.store.table("receiveOrders");
        // Rows are appended, so the last one is the newest; an empty table throws
        // IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }
}
