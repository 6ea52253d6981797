/*
 * Checks, against a running ShopServer, that the SMS management screen shows the message balance
 * and the list of automatic messages. It also checks that tapping one message's switch writes a
 * new switch string into the server's settings record. A second screen built afterwards must show
 * that saved state: the switch checked, four template texts and a send time. Sign-in and its
 * settings cache must be in place before either screen is built. checkBox walks up the view tree
 * from a row's text to the nearest ancestor that holds a switch.
 */
package com.quarotro.wholesale.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.statistics.Reports;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SmsManagementActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theBalanceIsShownAndAnAutoMessageIsSwitchedOn() {
        Screens.signIn("13800000001", "123456", true);
        // the shop's settings, which sign-in fetches and keeps, hold the auto messages' switches
        Context app = RuntimeEnvironment.getApplication();
        Screens.waitFor(() -> CacheManagerSetting.getCache(app, CacheManagerSetting.buildKeyByUser(app, "yidiantongSetting")) != null);
        // setup() takes the activity through create, start and resume, so its loading requests are
        // sent from here.
        SmsManagementActivity screen = Robolectric.buildActivity(SmsManagementActivity.class).setup().get();
        // Both texts are awaited, so the empty-notice check below runs only once the list has
        // loaded.
        Screens.waitFor(() -> Screens.texts(screen).contains("50") && Screens.texts(screen).contains("会员消费通知"));
        // the auto messages are listed, so the empty-list notice stays hidden
        assertFalse(Screens.texts(screen).contains("暂无数据"));
        CheckBox consumption = checkBox(screen, "会员消费通知");
        assertFalse(consumption.isChecked());
        Screens.tap(consumption);
        // The tap reaches the server later, so the test polls the stored member_msg_notify value
        // until it reads 1,1,1,0 instead of asserting at once.
        Screens.waitFor(() -> "1,1,1,0".equals(server.store.first("settings", s -> true)
                .getAsJsonObject("member_msg_notify").get("value").getAsString()));

        // A new activity shows the switch state is read back from the shop's settings, not kept in
        // the first screen's views.
        SmsManagementActivity again = Robolectric.buildActivity(SmsManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(again).contains("会员消费通知"));
        assertTrue(checkBox(again, "会员消费通知").isChecked());
        // Exactly four template lines must start with the same greeting text.
        assertEquals(4, Screens.texts(again).stream().filter(t -> t.startsWith("尊敬的会员")).count());
        assertTrue(Screens.texts(again).contains("发送时间：2026-12-25"));
    }

    /** The switch on the row of the named auto message. */
    static CheckBox checkBox(SmsManagementActivity screen, String name) {
        View row = Reports.row(screen.getWindow().getDecorView(), name);
        // Reports.row may return a view below the row's root, so parents are climbed until one
        // contains R.id.checkBox. A name with no switch above it ends in an exception, not a null
        // result.
        while (row.findViewById(R.id.checkBox) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.checkBox);
    }
}
