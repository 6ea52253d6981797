/*
 * Checks the stock warning screen against the server's seeded products. The count line and the
 * rows list the SKUs whose stock lies outside their lower and upper levels. Choosing 缺货 in the
 * state popup keeps only the SKUs under their lower level. Rows are reached by scrolling the
 * RecyclerView, so that the wanted rows are laid out before their texts are read.
 */
package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EarlyWarningActivityTest {

    @Before
    public void server() throws Exception {
        // The server handle is not kept, since this test reads only the screen.
        Screens.startServer();
    }

    @Test
    public void theWarningListShowsSkusOutsideTheirLevelsAndFiltersTheShortOnes() {
        Screens.signIn("13800000001", "123456", true);
        EarlyWarningActivity warning = Robolectric.buildActivity(EarlyWarningActivity.class).setup().get();
        TextView count = warning.findViewById(R.id.tv_sku_number);
        Screens.waitFor(() -> count.getText().toString().startsWith("共"));
        // Stock Tee Red L: 2 under its lower level 3; Stock Jeans Blue 30: 80 over its upper level 60
        assertEquals("共2款", count.getText().toString());
        RecyclerView rows = warning.findViewById(R.id.rv_early_warning);
        rows.scrollToPosition(5); // the rows: a product's code and name, a title row, its SKUs
        // Blue 30 holds 80 against a lower level of 5 and an upper level of 60, so it is over its
        // upper level.
        Screens.waitFor(() -> Screens.texts(warning).containsAll(List.of("Blue", "30", "80", "60", "5")));
        rows.scrollToPosition(3);
        // Position 3 is the Stock Jeans product row: its code, then its name shown with a leading
        // comma.
        Screens.waitFor(() -> Screens.texts(warning).containsAll(List.of("SJ-9202", ",Stock Jeans")));

        // 缺货: only the SKUs under their lower level
        Screens.tap(warning.findViewById(R.id.rl_state));
        // The state choices sit in the latest popup window, so it is fetched right after rl_state
        // is tapped.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_out_stock));
        // The count drops from 2 to 1 once the short-only filter has reloaded the list.
        Screens.waitFor(() -> "共1款".contentEquals(count.getText()));
        rows.scrollToPosition(0);
        Screens.waitFor(() -> Screens.texts(warning).contains(",Stock Tee"));
        List<String> texts = Screens.texts(warning);
        assertEquals("缺货", ((TextView) warning.findViewById(R.id.tv_state)).getText().toString());
        assertFalse(texts.contains(",Stock Jeans"));
        int row = texts.indexOf(",Stock Tee");
        // The code sits directly before the name, which places this on the Stock Tee product row.
        assertEquals(List.of("ST-9201", ",Stock Tee"), texts.subList(row - 1, row + 1));
        // Red L shows stock 2, upper level 50 and lower level 3.
        assertTrue(texts.containsAll(List.of("Red", "L", "2", "50", "3")));
    }
}
