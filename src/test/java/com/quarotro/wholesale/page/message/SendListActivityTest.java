/*
 * Checks that the SMS send list shows only the sends of the signed-in store. One send is added for
 * merchant 1 and one for merchant 2, and the list must show the first with its count and status
 * but not the second.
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
public class SendListActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theStoresSendsAreListed() {
        // as the back end keeps a send: one of this store, one of the other store
        server.store.insert("smsSends", "smsSendId", JsonParser.parseString("{\"merchantId\": 1, \"name\": \"满减活动\", \"content\": \"全场满100元减20元\", \"count\": 6,"
                + " \"createTime\": \"" + Reports.now() + "\", \"status\": 1}").getAsJsonObject());
        // The other store's send has the content "Trial Store", so its absence from the list shows
        // the filter works.
        server.store.insert("smsSends", "smsSendId", JsonParser.parseString("{\"merchantId\": 2, \"name\": \"周年庆\", \"content\": \"Trial Store\", \"count\": 1,"
                + " \"createTime\": \"" + Reports.now() + "\", \"status\": 1}").getAsJsonObject());
        Screens.signIn("13800000001", "123456", true);
        SendListActivity screen = Robolectric.buildActivity(SendListActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(screen).contains("全场满100元减20元"));
        // A count of 6 is shown as 共6条, and status 1 is shown as sent.
        assertTrue(Screens.texts(screen).contains("共6条"));
        assertTrue(Screens.texts(screen).contains("已发送"));
        assertFalse(Screens.texts(screen).contains("Trial Store"));
    }
}
