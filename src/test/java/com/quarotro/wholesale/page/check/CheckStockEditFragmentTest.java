/*
 * Drives the stocktaking order detail. Each test saves a count of one Red M against a stock of 10,
 * opens the order list through the title bar's right button, then taps the order row. The tests
 * then either edit and save the remark, void the order, or handle it first and check that the
 * detail opens read-only. Results are checked against the ShopServer's stockChecks table. The list
 * stays underneath the detail, so every id lookup goes through visible(), which only accepts shown
 * views.
 */
package com.quarotro.wholesale.page.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStockEditFragmentTest {
    /**
     * A new server is started before each test, and its store is read to see what the app sent.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void anUnhandledCountOpensForEditingAndSavesItsRemark() {
        CheckStockActivity check = Stocktaking.countOneRedM(server);
        Stocktaking.tapTitleRight(check);
        // "盘点数：1" is the row of the order that counted one piece; Stocktaking.tap climbs from that
        // text to its clickable parent.
        Stocktaking.tap(check, "盘点数：1");
        // counted 1 against the stock of 10 now: a loss of 9
        Screens.waitFor(() -> Screens.texts(check).contains("-9"));
        // The detail row lists code and name, counted 1, stock 10, difference -9 and colour/size.
        assertTrue(Screens.texts(check).containsAll(List.of("ST-9201,Stock Tee", "1", "10", "-9", "Red,M")));

        // The list beneath can hold a view with the same id, so only a shown one is taken.
        EditText remark = (EditText) visible(check, R.id.et_remark);
        remark.setText("shelf B");
        Screens.tap(visible(check, R.id.tv_save));
        Screens.waitFor(() -> "编辑盘点成功".equals(Screens.toast()));
        assertEquals(1, server.store.table("stockChecks").size());
        assertEquals("shelf B", server.store.table("stockChecks").get(0).get("remark").getAsString());
        // Saving an edit keeps a single order and leaves it unhandled, with checkStatus still "0".
        assertEquals("0", server.store.table("stockChecks").get(0).get("checkStatus").getAsString());
    }

    @Test
    public void anUnhandledCountIsVoidedAndListedUnderVoidedWithItsStamp() {
        CheckStockActivity check = Stocktaking.countOneRedM(server);
        Stocktaking.tapTitleRight(check);
        Stocktaking.tap(check, "盘点数：1");
        Screens.waitFor(() -> Screens.texts(check).contains("-9"));
        Screens.tap(visible(check, R.id.tv_remove));
        Stocktaking.confirm();
        Screens.waitFor(() -> "作废成功".equals(Screens.toast()));
        // Voiding sets checkStatus to "2" and leaves SKU 92011 at its stock of 10, whereas
        // handling would set the stock to the count.
        assertEquals("2", server.store.table("stockChecks").get(0).get("checkStatus").getAsString());
        assertEquals(10, Stocktaking.sku(server, 92011).get("stock").getAsLong());

        Screens.tap(visible(check, R.id.tv_pur_state));
        // The state filter opens its options in CommonDialogUtils.mCirclePop; choosing the voided
        // option lists the order again so it can be reopened.
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.tv_pd_state_yizuofei));
        Stocktaking.tap(check, "盘点数：1");
        // lin_content may not be shown yet, so it is null-checked before its "已作废" badge is
        // searched; after that the void button must be gone.
        Screens.waitFor(() -> visible(check, R.id.lin_content) != null && Screens.shown(visible(check, R.id.lin_content), "已作废") != null);
        assertEquals(null, visible(check, R.id.tv_remove));
    }

    @Test
    public void aHandledCountOpensReadOnlyWithItsGainOrLoss() {
        CheckStockActivity check = Stocktaking.countOneRedM(server);
        Stocktaking.tapTitleRight(check);
        Screens.waitFor(() -> Screens.texts(check).contains("盘点数：1"));
        // On the order list the title bar's right button acts on the listed counts after
        // confirmation, after which the row names the handler.
        Stocktaking.tapTitleRight(check);
        Stocktaking.confirm();
        Screens.waitFor(() -> Screens.texts(check).contains("处理人：Boss Li"));
        Stocktaking.tap(check, "盘点数：1");
        Screens.waitFor(() -> Screens.texts(check).contains("-9") && Screens.shown(visible(check, R.id.lin_content), "已处理") != null);
        assertTrue(Screens.texts(check).containsAll(List.of("ST-9201,Stock Tee", "1", "10", "-9", "Red,M")));
        assertEquals(null, visible(check, R.id.tv_save));
        assertEquals(null, visible(check, R.id.tv_remove));
        // A handled order hides save and void and disables the remark field.
        assertFalse(visible(check, R.id.et_remark).isEnabled());
    }

    /** The shown view with the id on the screen on top (the list beneath has its own). */
    private static View visible(CheckStockActivity check, int id) {
        // A one-slot array lets the recursive walk hand back its match; the slot stays null when
        // no shown view has the id.
        View[] found = new View[1];
        find(check.getWindow().getDecorView(), id, found);
        return found[0];
    }

    /**
     * Walks the whole tree depth-first and overwrites the slot on every match, so the last shown
     * view in traversal order wins.
     */
    private static void find(View view, int id, View[] found) {
        // isShown() also requires every ancestor to be visible, so views inside a hidden screen
        // are skipped.
        if (view.getId() == id && view.isShown()) {
            found[0] = view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
