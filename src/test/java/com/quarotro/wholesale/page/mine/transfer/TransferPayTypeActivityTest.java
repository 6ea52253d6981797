/*
 * Tests the transfer settlement-method screen, whose choice is stored as the settings row's
 * settlement_method value: a mode number and an amount joined by a comma. Each test signs in,
 * caches the settings through Shown.settingsCached, opens TransferPayTypeActivity and taps a row.
 * The proportion and fixed-amount rows open a fragment whose title bar's child 2 saves the entered
 * number. The tests compare the value read by settlement with what the activity shows: 1,5 for a 5
 * proportion, 3,80 for an 80 amount, and 0,0 after choosing no settlement or when nothing valid
 * was saved. A stored 3,80 stays unchanged when the server refuses 0,0 under a stricter pattern.
 */
package com.quarotro.wholesale.page.mine.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.Shown;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TransferPayTypeActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /**
     * Reads the value from the first settings row, e.g. 1,5 after saving a 5 proportion.
     */
    private String settlement() {
        return server.store.first("settings", s -> true).getAsJsonObject("settlement_method").get("value").getAsString();
    }

    /**
     * Taps the proportion row and returns the view of SettlementProportionFragment found by its
     * class-name tag; this wait requires a view but not the resumed state.
     */
    private View proportionPage(TransferPayTypeActivity type) {
        Screens.tap(type.findViewById(R.id.rl_settlement_proportion));
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> (page[0] = type.getSupportFragmentManager().findFragmentByTag(SettlementProportionFragment.class.getName())) != null
                && page[0].getView() != null);
        return page[0].getView();
    }

    @Test
    public void aFixedProportionIsSavedAndShown() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        // The settings are cached from this server before the activity is built.
        Shown.settingsCached(server);
        TransferPayTypeActivity type = Robolectric.buildActivity(TransferPayTypeActivity.class).setup().get();
        Screens.waitFor(() -> type.findViewById(R.id.rl_settlement_proportion) != null);
        View page = proportionPage(type);
        ((EditText) page.findViewById(R.id.edt_settlement_proportion)).setText("5");
        // Child 2 of the title bar is tapped as the save action, so the test depends on the title
        // bar's child order.
        Screens.tap(((ViewGroup) page.findViewById(R.id.title_bar)).getChildAt(2));
        // Mode 1 with 5 is stored as 1,5, while the row shows just the 5.
        Screens.waitFor(() -> "1,5".equals(settlement()));
        Screens.waitFor(() -> "5".equals(((TextView) type.findViewById(R.id.tv_settlement_proportion)).getText().toString()));
    }

    @Test
    public void anEmptyOrOutOfRangeProportionIsRefused() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TransferPayTypeActivity type = Robolectric.buildActivity(TransferPayTypeActivity.class).setup().get();
        Screens.waitFor(() -> type.findViewById(R.id.rl_settlement_proportion) != null);
        View page = proportionPage(type);
        // Saving with the field still empty gives the cannot-be-empty toast.
        Screens.tap(((ViewGroup) page.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(() -> "加收固定比例不能为空".equals(Screens.toast()));
        ((EditText) page.findViewById(R.id.edt_settlement_proportion)).setText("150");
        assertEquals("", ((EditText) page.findViewById(R.id.edt_settlement_proportion)).getText().toString());
        assertEquals("0,0", settlement());
    }

    @Test
    public void aFixedAmountIsSavedAndNoSettlementClearsIt() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TransferPayTypeActivity type = Robolectric.buildActivity(TransferPayTypeActivity.class).setup().get();
        Screens.waitFor(() -> type.findViewById(R.id.rl_settlement_fixed_amount) != null);
        Screens.tap(type.findViewById(R.id.rl_settlement_fixed_amount));
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> (page[0] = type.getSupportFragmentManager().findFragmentByTag(SettlementFixAmountFragment.class.getName())) != null
                && page[0].getView() != null);
        ((EditText) page[0].getView().findViewById(R.id.edt_settlement_fixed_amount)).setText("80");
        Screens.tap(((ViewGroup) page[0].getView().findViewById(R.id.title_bar)).getChildAt(2));
        // Mode 3 with 80 is stored as 3,80.
        Screens.waitFor(() -> "3,80".equals(settlement()));
        Screens.waitFor(() -> "80".equals(((TextView) type.findViewById(R.id.tv_settlement_fixed_amount)).getText().toString()));

        // The amount page must have closed before the no-settlement row underneath is tapped.
        Screens.waitFor(() -> type.getSupportFragmentManager().findFragmentByTag(SettlementFixAmountFragment.class.getName()) == null);
        Screens.tap(type.findViewById(R.id.rl_no_settlement));
        // Choosing no settlement stores 0,0 and empties the amount shown.
        Screens.waitFor(() -> "0,0".equals(settlement()));
        assertEquals("", ((TextView) type.findViewById(R.id.tv_settlement_fixed_amount)).getText().toString());
    }

    @Test
    public void aRefusedNoSettlementKeepsTheStoredAmountShown() {
        // Starts from a stored 3,80.
        server.store.first("settings", s -> true).getAsJsonObject("settlement_method").addProperty("value", "3,80");
        // Under the pattern [1-3],\d+, 0,0 does not match, since its mode 0 lies outside 1 to 3.
        server.store.first("settings", s -> true).getAsJsonObject("settlement_method").addProperty("valuePattern", "[1-3],\\d+");
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TransferPayTypeActivity type = Robolectric.buildActivity(TransferPayTypeActivity.class).setup().get();
        Screens.waitFor(() -> type.findViewById(R.id.rl_no_settlement) != null);
        Screens.tap(type.findViewById(R.id.rl_no_settlement));
        // The server refuses 0,0 with the incorrect-value toast; the stored 3,80 and the shown 80
        // stay.
        Screens.waitFor(() -> "设置值不正确".equals(Screens.toast()));
        assertEquals("3,80", settlement());
        assertEquals("80", ((TextView) type.findViewById(R.id.tv_settlement_fixed_amount)).getText().toString());
    }
}
