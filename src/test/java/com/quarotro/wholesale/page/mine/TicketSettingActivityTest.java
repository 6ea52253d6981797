package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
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
public class TicketSettingActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /**
     * Reads one saved value from the first settings row, taken as group, then name, then its
     * "value" string.
     */
    private String setting(String group, String name) {
        return server.store.first("settings", s -> true).getAsJsonObject(group).getAsJsonObject(name).get("value").getAsString();
    }

    /** The ticket template page (the label and changer pages beside it hold views of the same ids). */
    private static android.view.View ticketPage(TicketSettingActivity ticket) {
        // A one-slot array lets the wait's lambda hand the found fragment out, since a lambda
        // cannot assign a local.
        androidx.fragment.app.Fragment[] page = new androidx.fragment.app.Fragment[1];
        Screens.waitFor(() -> {
            // The template page is a child of the bill settings fragment in the container, so both
            // levels are searched; the wait repeats until the page exists and has its view.
            BillSettingFragment bill = (BillSettingFragment) ticket.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            page[0] = bill == null ? null : bill.getChildFragmentManager().findFragmentByTag("TicketTemplateFragment");
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView();
    }

    @Test
    public void aHiddenTicketLineIsSaved() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TicketSettingActivity ticket = Robolectric.buildActivity(TicketSettingActivity.class).setup().get();
        CheckBox firstLine = ticketPage(ticket).findViewById(R.id.ck_ptint_lable_0);
        assertTrue(firstLine.isChecked());
        firstLine.setChecked(false);
        // The third child of the title bar is the control whose tap saves and closes the page, as
        // the wait for finishing and the toast then show.
        Screens.tap(((ViewGroup) ticket.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(ticket::isFinishing);
        assertEquals("保存成功", Screens.toast());
        assertEquals("-0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18", setting("small_ticket", "ticket_layout_attribute"));
    }

    @Test
    public void theCurrencySignAndBillSizeAreSavedAtOnce() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TicketSettingActivity ticket = Robolectric.buildActivity(TicketSettingActivity.class).setup().get();
        android.view.View page = ticketPage(ticket);
        ((CheckBox) page.findViewById(R.id.ck_ptint_lable_17)).setChecked(true);
        ((android.widget.RadioButton) page.findViewById(R.id.rb_bill_size_two)).setChecked(true);
        // No save tap is made: the wait passes only once the server already holds "1" for both the
        // currency sign and the bill size.
        Screens.waitFor(() -> "1".equals(setting("printer_setting", "hk_symbol")) && "1".equals(setting("small_ticket", "receipt_print_ticket")));
    }

    @Test
    public void aTicketLayoutOfFourteenLinesIsStillSavedAfterALaterLineIsToggled() {
        // The server's layout is cut to 14 lines, 0 to 13, before sign-in so that the page loads
        // this shorter layout.
        server.store.first("settings", s -> true).getAsJsonObject("small_ticket").getAsJsonObject("ticket_layout_attribute")
                .addProperty("value", "0,1,2,3,4,5,6,7,8,9,10,11,12,13");
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TicketSettingActivity ticket = Robolectric.buildActivity(TicketSettingActivity.class).setup().get();
        ((CheckBox) ticketPage(ticket).findViewById(R.id.ck_ptint_lable_16)).toggle();
        Screens.tap(((ViewGroup) ticket.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(ticket::isFinishing);
        assertEquals("保存成功", Screens.toast());
        assertEquals("0,1,2,3,4,5,6,7,8,9,10,11,12,13", setting("small_ticket", "ticket_layout_attribute"));
    }
}
