package com.quarotro.wholesale.page.product;

import static com.quarotro.wholesale.page.product.ProductScreens.click;
import static com.quarotro.wholesale.page.product.ProductScreens.tap;
import static com.quarotro.wholesale.page.product.ProductScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.ShopServer;

@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ProductBatchActivityTest {
    private ShopServer server;
    private ProductBatchActivity batch;

    @Before
    public void openTheBatchScreen() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        // Searching for T1001 first leaves one product in the list, so the batch screen opens with
        // CottonTee as its only row.
        ProductScreens.type(products.getWindow().getDecorView(), R.id.prod_edit, "T1001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> "共1款 当前1款".equals(((TextView) products.findViewById(R.id.tv_product_amount)).getText().toString()));
        click(products.getWindow().getDecorView(), R.id.ic_more);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.bt_bulk_operation);
        // Screens.follow gets the list activity and the batch class, and the tests then work only
        // on the batch activity it returns.
        batch = Screens.follow(products, ProductBatchActivity.class);
    }

    @Test
    public void aChosenProductIsTakenOffSale() {
        View screen = batch.getWindow().getDecorView();
        tap(screen, "CottonTee");
        // Tapping the row selects it, and the selection line must then read 已选1项.
        assertTrue(Screens.texts(batch).contains("已选1项"));
        click(screen, R.id.tv_batch_make);
        click(ProductScreens.sheet(batch, "DialogTest"), R.id.ll_lower_shelves);
        confirm("lowerShelvesDialog");
        toast("数据同步成功");
        // The batch screen must leave RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(batch).getResultCode());
        assertEquals(0, onsales(101));
    }

    @Test
    public void aPriceCutBelowZeroIsRefusedAndNothingChanges() {
        View screen = batch.getWindow().getDecorView();
        tap(screen, "CottonTee");
        click(screen, R.id.tv_batch_make);
        click(ProductScreens.sheet(batch, "DialogTest"), R.id.ll_modify_price);
        View prices = ProductScreens.sheet(batch, "modifyPriceDialog");
        // A cut of 100 against the stored retail price of 7900 (shown as 79.00) would give -21.00,
        // and the test expects the refusal toast.
        ProductScreens.type(prices, R.id.et_unified_add_reduce, "-100");
        click(prices, R.id.tv_complete);
        confirm("modifyPriceTipsDialog");
        toast("调整后的零售价不能小于0");
        assertEquals(7900, server.store.first("products", p -> p.get("productId").getAsInt() == 101).get("retailPrice").getAsLong());
    }

    private void confirm(String tag) {
        // Both the fragment and its dialog must exist before the button is looked up, because a
        // DialogFragment creates its dialog only after the fragment is added.
        Screens.waitFor(() -> find(tag) != null && find(tag).getDialog() != null);
        // The cast assumes the fragment shows an androidx AlertDialog; any other dialog type
        // throws ClassCastException here.
        Screens.tap(((AlertDialog) find(tag).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor(() -> true);
    }

    private DialogFragment find(String tag) {
        // Gives null when no fragment has that tag, and confirm's wait relies on that.
        return (DialogFragment) batch.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private int onsales(int productId) {
        // Reads the stored product's onsales field, which must be 0 after a take-off-sale.
        return server.store.first("products", p -> p.get("productId").getAsInt() == productId).get("onsales").getAsInt();
    }
}
