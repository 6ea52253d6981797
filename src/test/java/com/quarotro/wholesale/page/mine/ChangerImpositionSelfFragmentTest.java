/*
 * Tests that unticking one line of the member recharge ticket layout is saved on the server and
 * kept in the on-disk settings store. Both tests use hideTheThirdRechargeLine. It caches the
 * settings, opens the ticket settings activity and waits until the bill settings fragment has
 * built the named child fragment with a view. It then picks that template, unticks the third line
 * and taps save in the title bar, and ends once the activity finishes with the success toast. The
 * first test reads the saved layout string from the server; the second restarts the server and
 * reads the settings and shop caches.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.cache.CacheManagerShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ChangerImpositionSelfFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void aHiddenRechargeTicketLineIsSaved() {
        // getNextStartedActivity takes the activity that sign-in started, so it is not left
        // queued.
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        hideTheThirdRechargeLine();
        // Only index 2 carries a minus sign among 0 to 9, matching the unticked ck_ptint_lable_2
        // box.
        assertEquals("0,1,-2,3,4,5,6,7,8,9", server.store.first("settings", s -> true).getAsJsonObject("small_ticket")
                .getAsJsonObject("member_recharge_ticket_layout").get("value").getAsString());
    }

    @Test
    public void theSavedLineIsKeptInTheSettingsStoreBesideTheShopStore() throws Exception {
        MainActivity main = Screens.signInToMain();
        // Waiting until sign-in has written the shop cache means the later assertNotNull shows the
        // entry was kept, not merely never missing.
        Screens.waitFor(() -> CacheManagerShop.getCache(main, CacheManagerShop.buildKeyByUser(main, "yidiantongShop")) != null);
        hideTheThirdRechargeLine();
        Screens.startServer(); // the app's next start: what it kept in memory is gone, its disk stores stay
        // The key is built the same way as at sign-in, so the entry the save wrote is the one read
        // back.
        SettingEntity kept = CacheManagerSetting.getCache(main, CacheManagerSetting.buildKeyByUser(main, "yidiantongSetting"));
        assertEquals("0,1,-2,3,4,5,6,7,8,9", kept.getSmall_ticket().getMember_recharge_ticket_layout().getValue());
        assertNotNull(CacheManagerShop.getCache(main, CacheManagerShop.buildKeyByUser(main, "yidiantongShop")));
    }

    private void hideTheThirdRechargeLine() {
        Shown.settingsCached(server);
        TicketSettingActivity ticket = Robolectric.buildActivity(TicketSettingActivity.class).setup().get();
        // A one-element array lets the lambda hand the found fragment out, since a lambda can only
        // capture effectively final locals.
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> {
            BillSettingFragment bill = (BillSettingFragment) ticket.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            // The child is looked up by tag in the bill fragment's own child manager; a null bill
            // means the container is not filled yet.
            page[0] = bill == null ? null : bill.getChildFragmentManager().findFragmentByTag("ChangerImpositionSelfFragment");
            // Requiring a view as well avoids calling findViewById on a fragment whose view is not
            // yet created.
            return page[0] != null && page[0].getView() != null;
        });
        ((RadioButton) ticket.findViewById(R.id.rb_changer_template)).setChecked(true);
        CheckBox thirdLine = page[0].getView().findViewById(R.id.ck_ptint_lable_2);
        // The line starts ticked, so unticking it is a real change the save must carry.
        assertTrue(thirdLine.isChecked());
        thirdLine.setChecked(false);
        // The title bar's third child is taken as the save control; reordering the title bar's
        // children breaks this lookup.
        Screens.tap(((ViewGroup) ticket.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(ticket::isFinishing);
        assertEquals("保存成功", Screens.toast());
    }
}
