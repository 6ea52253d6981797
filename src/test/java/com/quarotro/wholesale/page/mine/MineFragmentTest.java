/*
 * Tests the mine tab of the main screen. mineTab searches the fragment tree, nested child managers
 * included, for a MineFragment with a view, and waits until its priority payment label has text.
 * The first test checks three labels and that each of eight entries starts its matching activity.
 * The second unticks negative stock in and waits for the server to store "0". The third blanks
 * negative_stock_out before sign-in, then checks that the box is shown ticked and that the blank
 * value is left on the server.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.mine.level.MembershipLevelActivity;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentActivity;
import com.quarotro.wholesale.page.mine.transfer.TransferPayTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /** The mine tab of the main screen, once the server's settings have reached it. */
    static MineFragment mineTab(MainActivity main) {
        MineFragment[] found = new MineFragment[1];
        // The assignment inside the condition keeps what find returned; because of &&, the label
        // check never runs on a null fragment.
        Screens.waitFor(() -> (found[0] = find(main.getSupportFragmentManager())) != null
                && ((TextView) found[0].getView().findViewById(R.id.tv_priority_payment_value)).getText().length() > 0);
        return found[0];
    }

    private static MineFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Fragments without a view are skipped, so a tab whose view is not yet created is not
            // returned.
            if (f instanceof MineFragment && f.getView() != null) {
                return (MineFragment) f;
            }
            // The search is depth-first: a fragment's children are searched before its next
            // sibling, and the first match wins.
            MineFragment inner = find(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = Screens.signInToMain();
        MineFragment mine = mineTab(main);
        assertEquals("现金", ((TextView) mine.getView().findViewById(R.id.tv_priority_payment_value)).getText().toString());
        assertEquals("不抹零", ((TextView) mine.getView().findViewById(R.id.tv_receivable_zero)).getText().toString());
        assertEquals("不结算", ((TextView) mine.getView().findViewById(R.id.tv_pay_type)).getText().toString());
        // entries and screens are parallel arrays: entries[i] must open screens[i].
        int[] entries = {R.id.tv_about_us, R.id.tv_feed_back, R.id.tv_global_settings, R.id.tv_my_account,
                R.id.tv_ticket_settings, R.id.tv_membership_level, R.id.tv_pay, R.id.tv_pay_type};
        Class<?>[] screens = {AboutUsActivity.class, FeedBackActivity.class, PrinterSettingsActivity.class, MyAccountActivity.class,
                TicketSettingActivity.class, MembershipLevelActivity.class, OpenPaymentActivity.class, TransferPayTypeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Screens.tap(mine.getView().findViewById(entries[i]));
            Screens.waitFor(() -> true);
            // Each round compares the next started activity with screens[i], so a tap that opens
            // nothing or the wrong screen fails on that entry.
            assertEquals(screens[i].getName(), Screens.nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void aSwitchedSettingIsSavedOnTheServer() {
        MineFragment mine = mineTab(Screens.signInToMain());
        CheckBox negativeStock = mine.getView().findViewById(R.id.cb_negative_inventory);
        // setChecked is used instead of a tap, so the box's change listener alone has to send the
        // save.
        negativeStock.setChecked(false);
        Screens.waitFor(() -> "0".equals(server.store.first("settings", s -> true)
                .getAsJsonObject("negative_stock_in").get("value").getAsString()));
        assertFalse(negativeStock.isChecked());
    }

    @Test
    public void aSettingShownAsOnIsNotSentBack() {
        // The blank value is set before sign-in so that the tab loads it.
        server.store.first("settings", s -> true).getAsJsonObject("negative_stock_out").addProperty("value", "");
        MineFragment mine = mineTab(Screens.signInToMain());
        assertTrue(((CheckBox) mine.getView().findViewById(R.id.cb_sales)).isChecked());
        // The pause comes before the store is read, so any write started while the tab loaded has
        // time to land first.
        Screens.pauseBetweenTaps();
        assertEquals("", server.store.first("settings", s -> true).getAsJsonObject("negative_stock_out").get("value").getAsString());
    }
}
