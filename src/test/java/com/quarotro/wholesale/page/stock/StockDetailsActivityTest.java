/*
 * Tests the stock details screen for product 9201. The boss switches the SKU rows into edit mode,
 * sets the first row's stock and saves. The shown total and the stored SKU must then change. The
 * stock flow dialog must afterwards list the edit together with its out and in totals. Helpers
 * read a SKU straight from the server's products and gather the texts of the flow dialog.
 */
package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StockDetailsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theBossSetsASkusStockAndTheFlowShowsTheChange() throws Exception {
        Screens.signIn("13800000001", "123456", true);
        Bundle bundle = new Bundle();
        // productId goes inside a Bundle that travels as the extra named bundle.
        bundle.putString("productId", "9201");
        StockDetailsActivity details = Robolectric.buildActivity(StockDetailsActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        // tvStock is read directly through the activity's field.
        TextView total = details.tvStock;
        Screens.waitFor(() -> "总库存:12".contentEquals(total.getText()));
        assertTrue(Screens.texts(details).contains("Stock Tee"));

        Screens.tap(details.findViewById(R.id.bt_employee_editor));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows are bound again, editable
        RecyclerView rows = details.findViewById(R.id.rv_stock_details);
        // Row 0 is the SKU with id 92011, as the stored check further down expects.
        EditText count = rows.getChildAt(0).findViewById(R.id.tv_stock);
        count.requestFocus();
        // When requestFocus does not take, the focus listener is called directly, so whatever it
        // sets up is in place before the text changes.
        if (!count.isFocused()) {
            count.getOnFocusChangeListener().onFocusChange(count, true); // the user taps into the field
        }
        count.setText("7");
        Screens.tap(details.findViewById(R.id.bt_save));

        // The total falls by 12 − 9 = 3, the amount row 0 gave up, so that SKU held 7 + 3 = 10
        // before the edit.
        Screens.waitFor(() -> "总库存:9".contentEquals(total.getText()));
        // This reads the stored record, so the save must have reached the server and not only the
        // screen.
        assertEquals(7, sku(92011).get("stock").getAsLong());

        Screens.tap(details.findViewById(R.id.tv_inventory_flow));
        Screens.waitFor(() -> flowTexts(details).contains("库存修改"));
        List<String> flow = flowTexts(details);
        // The out total of 3 matches the cut just made; flow.toString() is the failure message and
        // lists every gathered text.
        assertTrue(flow.toString(), flow.contains("出库总量:3"));
        assertTrue(flow.contains("入库总量:12"));
    }

    /**
     * Scans every product's skus array for the given id and returns that JSON object, or null when
     * no SKU matches.
     */
    private JsonObject sku(long skuId) {
        for (JsonObject p : server.store.table("products")) {
            for (var s : p.getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("skuId").getAsLong() == skuId) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty list until the dialog tagged stockFlowDialog exists and has a view, so
     * waitFor can poll it before the dialog opens.
     */
    private static List<String> flowTexts(StockDetailsActivity details) {
        List<String> texts = new ArrayList<>();
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("stockFlowDialog");
        if (dialog != null && dialog.getView() != null) {
            collect(dialog.getView(), texts);
        }
        return texts;
    }

    /**
     * Walks the tree depth-first and adds only non-empty TextView texts, in child order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
