/*
 * Opens the SMS purchase history from the SMS management screen. It checks that a paid package is
 * listed with its message count, amount and paid status. An unpaid purchase, added to the store
 * before sign-in, must not be listed.
 */
package com.quarotro.wholesale.page.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.statistics.Reports;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PurchaseHistoryActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void thePackagesBoughtAreListedButNotAnOrderLeftUnpaid() {
        // The unpaid record has an amount of 8000 and paid false, and its number DX402 must not
        // appear.
        server.store.table("smsRecharges").add(JsonParser.parseString("{\"smsRechargeId\": 402, \"merchantId\": 1, \"packageId\": 3, \"amount\": \"8000\","
                + " \"smsCount\": 1000, \"createTime\": \"" + Reports.now() + "\", \"status\": 1, \"paid\": false, \"rechargeNo\": \"DX402\"}").getAsJsonObject());
        // Signs in after seeding, so the screens load the added record.
        Screens.signIn("13800000001", "123456", true);
        SmsManagementActivity sms = Robolectric.buildActivity(SmsManagementActivity.class).setup().get();
        // The entry to the history is found by its shown text.
        Screens.tap(Screens.shown(sms.getWindow().getDecorView(), "购买记录"));
        PurchaseHistoryActivity screen = Screens.follow(sms, PurchaseHistoryActivity.class);
        Screens.waitFor(() -> Screens.texts(screen).contains("DX401"));
        assertTrue(Screens.texts(screen).contains("x100"));
        // The listed purchase shows 100 messages for 10.00.
        assertTrue(Screens.texts(screen).contains("10.00"));
        assertTrue(Screens.texts(screen).contains("已支付"));
        assertFalse(Screens.texts(screen).contains("DX402"));
    }
}
