/*
 * Tests label layout editing in the label fragment of ticket settings for the 40*30 size. Ticking
 * colour fills the six allowed lines, a seventh tick on size is refused with a toast, and saving
 * writes the line order and size values into the server's printer_setting. The fragment is found
 * by tag as a child of the bill settings fragment. The test waits until the list adapter has 18
 * items, and row() forces a layout so each row has views to search.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LabelImpositionSelfFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /**
     * Reads the value of one named entry under printer_setting in the server's first settings
     * record.
     */
    private String setting(String name) {
        return server.store.first("settings", s -> true).getAsJsonObject("printer_setting").getAsJsonObject(name).get("value").getAsString();
    }

    /** The row of the label layout list that shows the given item. */
    private static View row(RecyclerView list, String item) {
        // A RecyclerView adds child views only when it is laid out, so the list is measured and
        // laid out with a tall height before searching.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by the text of their name checkbox; only rows that have views are
            // searched.
            if (((CheckBox) list.getChildAt(i).findViewById(R.id.cb_lable_name)).getText().toString().equals(item)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test at once, naming the item.
        throw new AssertionError("no row " + item);
    }

    @Test
    public void aLabelLineIsAddedUpToTheSizesLimitAndSaved() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        Shown.settingsCached(server);
        TicketSettingActivity ticket = Robolectric.buildActivity(TicketSettingActivity.class).setup().get();
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> {
            BillSettingFragment bill = (BillSettingFragment) ticket.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            page[0] = bill == null ? null : bill.getChildFragmentManager().findFragmentByTag("LabelImpositionFragment");
            return page[0] != null && page[0].getView() != null;
        });
        ((RadioButton) ticket.findViewById(R.id.rb_label_imposition)).setChecked(true);
        RecyclerView list = page[0].getView().findViewById(R.id.recycler_view_lable);
        // 18 matches the entries 0 to 17 in the saved layout string below.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 18);

        // A 40*30 label holds six lines: shop, code, name, price and barcode are on; colour makes six.
        View colour = row(list, "颜色");
        // Colour starts unticked; tapping its row ticks it as the sixth line.
        assertFalse(((CheckBox) colour.findViewById(R.id.cb_lable_name)).isChecked());
        Screens.tap(colour);
        ((RadioButton) row(list, "颜色").findViewById(R.id.rb_big)).setChecked(true);
        // Size would be a seventh line, so the tap gives the limit toast and its box stays
        // unticked.
        Screens.tap(row(list, "尺码"));
        assertEquals("最多选择六项商品信息", Screens.toast());
        assertFalse(((CheckBox) row(list, "尺码").findViewById(R.id.cb_lable_name)).isChecked());

        Screens.tap(((ViewGroup) ticket.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(ticket::isFinishing);
        assertEquals("保存成功", Screens.toast());
        // Six entries are positive (0,1,2,5,12,3), matching the six ticked lines; all the others
        // carry a minus sign.
        assertEquals("0,1,2,5,12,3,-4,-6,-7,-8,-9,-10,-11,-13,-14,-15,-16,-17", setting("label_layout_attribute_4030"));
        // The size values are split into a set because only the presence of +3 and +5 matters, not
        // their order; the full value is the failure message.
        assertTrue(setting("size_value_4030"), new HashSet<>(Arrays.asList(setting("size_value_4030").split(","))).containsAll(Arrays.asList("+3", "+5")));
    }
}
