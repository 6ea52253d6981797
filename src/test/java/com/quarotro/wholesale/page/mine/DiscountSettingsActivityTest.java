/*
 * Checks that the discount switch is written to the server's discount_setting value and read back
 * by a new screen. Tapping the checked box stores "0". A fresh screen then shows the box off, and
 * tapping it stores "1" and shows it on. Sign-in runs in setup, so every screen opened reads the
 * shop's settings.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class DiscountSettingsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /**
     * Reads discount_setting from the first record of the server's settings table.
     */
    private String value() {
        return server.store.first("settings", s -> true).getAsJsonObject("discount_setting").get("value").getAsString();
    }

    @Test
    public void theDiscountSwitchIsSavedAndShownAgain() {
        DiscountSettingsActivity settings = Robolectric.buildActivity(DiscountSettingsActivity.class).setup().get();
        CheckBox box = settings.findViewById(R.id.cb_warehousing);
        // The tap must come after the loaded setting has checked the box, so that it turns the box
        // off.
        Screens.waitFor(() -> box.isChecked());
        Screens.tap(box);
        Screens.waitFor(() -> "0".equals(value()));
        // settle runs between the first save and the second screen, so the second screen starts
        // after the first screen's work.
        com.quarotro.wholesale.page.member.Pick.settle();

        DiscountSettingsActivity again = Robolectric.buildActivity(DiscountSettingsActivity.class).setup().get();
        Screens.waitFor(() -> true);
        assertFalse(((CheckBox) again.findViewById(R.id.cb_warehousing)).isChecked());
        Screens.tap(((CheckBox) again.findViewById(R.id.cb_warehousing)));
        Screens.waitFor(() -> "1".equals(value()));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_warehousing)).isChecked());
    }
}
