/*
 * Drives the sale billing screen end to end against a ShopServer. openSale signs in and opens
 * SaleActivity, pick searches by product code and taps the row into the cart, and pay opens the
 * payment popup, checks a pay type and confirms. Results are read back from the server's store
 * (saleOrders, products, members, printJobs) or from the bytes a paired Bluetooth printer
 * received. The static helpers find and tap locate a row by its exact text and are shared with the
 * other sale tests. Each test starts a fresh server, and the printer connection is closed after
 * it.
 */
package com.quarotro.wholesale.page.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.Command;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.PrinterSettingsActivityTest;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SaleMainFragmentTest {
    /**
     * Fresh for each test; its tables are read, and in some tests edited, directly.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void aCashSaleIsSavedAndLowersTheStock() {
        SaleActivity sale = openSale();
        pick(sale, "SS9001,Sales Scarf", 2);
        // Two at 49.00 make 98.00, and with no discount the discounted price is the same 98.00.
        assertTrue(Screens.texts(sale).contains("2件，98.00元,商品折后价98.00元"));
        pay(sale, R.id.rb_pay_carsh);
        billedWithoutPrinter();

        JsonObject order = lastOrder();
        // Stored in cents, so 98.00 is 9800.
        assertEquals(9800, order.get("totalAmount").getAsLong());
        assertEquals("1", order.get("payType").getAsString());
        // The stock of the scarf's first SKU falls by the two sold, to 10.
        assertEquals(10, sku(9001, 0).get("stock").getAsLong());
        // One order is already in the store before the test, so this sale makes two.
        assertEquals(2, server.store.table("saleOrders").size());
    }

    @Test
    public void aMemberPaysFromTheBalanceAndEarnsPoints() {
        SaleActivity sale = openSale();
        Screens.tap(sale.findViewById(R.id.lin_sale_member));
        // The member popup is first closed by the close text on its title bar, then reopened to
        // pick a member.
        Screens.tap(Screens.shown(CommonDialogUtils.mCirclePop.findViewById(R.id.title_bar), "关闭"));
        assertFalse(CommonDialogUtils.mCirclePop.isShowing());
        Screens.tap(sale.findViewById(R.id.lin_sale_member));
        tap(CommonDialogUtils.mCirclePop.findViewById(R.id.member_list), "Sales Member(13600009001)");
        pick(sale, "SS9001,Sales Scarf", 1);
        pay(sale, R.id.rb_pay_tye);
        billedWithoutPrinter();

        JsonObject member = server.store.first("members", m -> m.get("memberId").getAsInt() == 9001);
        // The member's balance of 50000 cents is lowered by the 4900 of one scarf.
        assertEquals(50000 - 4900, member.get("balance").getAsLong());
        // The member had 200 points before the sale; the order's own points value is added to
        // them.
        assertEquals(200 + lastOrder().get("points").getAsLong(), member.get("points").getAsLong());
        // rb_pay_tye pays from the member balance and is stored as pay type 6.
        assertEquals("6", lastOrder().get("payType").getAsString());
        assertEquals(11, sku(9001, 0).get("stock").getAsLong());
    }

    @Test
    public void aBillWhoseMemberWasRemovedIsNotPaidFromABalance() {
        SaleActivity sale = openSale();
        Screens.tap(sale.findViewById(R.id.lin_sale_member));
        tap(CommonDialogUtils.mCirclePop.findViewById(R.id.member_list), "Sales Member(13600009001)");
        pick(sale, "SS9001,Sales Scarf", 1);
        openPay(sale);
        ((RadioButton) CommonDialogUtils.mCirclePop.findViewById(R.id.rb_pay_tye)).setChecked(true);
        CommonDialogUtils.dismissPoup();
        Screens.tap(sale.findViewById(R.id.iv_member_delete));
        openPay(sale);
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.tv_to_pay));
        billedWithoutPrinter();

        // With the member gone, the order is stored with pay type 1, as the cash button gives, and
        // with member 0.
        assertEquals("1", lastOrder().get("payType").getAsString());
        assertEquals(0, lastOrder().get("memberId").getAsLong());
    }

    @Test
    public void aProductDeletedInTheCartPopupLeavesTheCart() {
        SaleActivity sale = openSale();
        Screens.tap(sale.findViewById(R.id.iv_add_prod));
        Screens.waitFor(() -> sale.findViewById(R.id.edt_prod_search) != null);
        ((EditText) sale.findViewById(R.id.edt_prod_search)).setText("SS9001");
        tap(sale.getWindow().getDecorView(), "SS9001,Sales Scarf");
        Screens.tap(sale.findViewById(R.id.rl_shop_car));
        Screens.waitFor(() -> CommonDialogUtils.mTDialog != null && CommonDialogUtils.mTDialog.getDialog() != null
                && CommonDialogUtils.mTDialog.getDialog().isShowing());
        RecyclerView cart = CommonDialogUtils.mTDialog.getDialog().findViewById(R.id.recycler_view);
        Screens.waitFor(() -> cart.getChildCount() > 0);
        // tv_delete_all on the cart's first row removes that line.
        Screens.tap(cart.getChildAt(0).findViewById(R.id.tv_delete_all));
        Screens.settle(sale);

        // The search runs within the cart list only; null means the row has gone.
        assertNull(find(cart, "SS9001,Sales Scarf"));
    }

    @Test
    public void aLineAtNinetyPercentIsBilledAndStoredAtThatRate() {
        SaleActivity sale = twoScarvesAtRate("90");
        // 90 % of 98.00 is 88.20, while the undiscounted 98.00 stays in the summary.
        Screens.waitFor(() -> Screens.texts(sale).contains("2件，98.00元,商品折后价88.20元"));
        pay(sale, R.id.rb_pay_carsh);
        billedWithoutPrinter();

        assertEquals(8820, lastOrder().get("totalAmount").getAsLong());
        // The rate is stored multiplied by 100, so 90 becomes 9000.
        assertEquals(9000, lastOrder().getAsJsonArray("items").get(0).getAsJsonObject().get("discountRate").getAsLong());
    }

    @Test
    public void aLineAtEightyFiveAndAHalfPercentKeepsTheHalf() {
        SaleActivity sale = twoScarvesAtRate("85.5");
        Screens.waitFor(() -> Screens.texts(sale).contains("85.5%"));
        pay(sale, R.id.rb_pay_carsh);
        billedWithoutPrinter();

        // 85.5 becomes 8550, so the half is kept rather than rounded away.
        assertEquals(8550, lastOrder().getAsJsonArray("items").get(0).getAsJsonObject().get("discountRate").getAsLong());
    }

    @Test
    public void aCartLineTakesANewCountFromItsQuantityDialog() {
        SaleActivity sale = openSale();
        pick(sale, "SS9001,Sales Scarf", 2);
        tap(sale.findViewById(R.id.recycler_select_prod_list), "Sales Scarf");
        // The quantity dialog is found by its fragment tag "DialogTest".
        Screens.waitFor(() -> sale.getSupportFragmentManager().findFragmentByTag("DialogTest") != null);
        Dialog quantity = ((DialogFragment) sale.getSupportFragmentManager().findFragmentByTag("DialogTest")).getDialog();
        RecyclerView sizes = quantity.findViewById(R.id.rv_size);
        Screens.waitFor(() -> sizes.getChildCount() == 1);
        // One tap on the plus of the single size row raises the count from 2 to 3.
        Screens.tap(sizes.getChildAt(0).findViewById(R.id.iv_add));
        Screens.tap(quantity.findViewById(R.id.tv_confirm));
        // 3 × 49.00 = 147.00, with no discount.
        Screens.waitFor(() -> Screens.texts(sale).contains("3件，147.00元,商品折后价147.00元"));
        pay(sale, R.id.rb_pay_carsh);
        billedWithoutPrinter();

        assertEquals(14700, lastOrder().get("totalAmount").getAsLong());
        // 12 − 3 leaves 9 in stock.
        assertEquals(9, sku(9001, 0).get("stock").getAsLong());
    }

    @Test
    public void aFullPriceSalesReceiptPrintsItsRateAndLineTotals() {
        PrinterSettingsActivityTest.signedIn(server);
        PrinterSettingsActivityTest.pairedPrinter("GP-58MBIII", PRINTER, Command.ESC);
        PrinterSettingsActivityTest.connect();
        Screens.pauseBetweenTaps();
        SaleActivity sale = openSale();
        pick(sale, "SS9001,Sales Scarf", 2);
        pay(sale, R.id.rb_pay_carsh);
        // Waiting for the closing hotline line ensures the whole ticket has been written.
        Screens.waitFor(() -> printed().contains("全国客服热线电话"));

        String ticket = printed();
        assertTrue(ticket, ticket.contains("100.0%") && ticket.contains("98.00"));
        // Checks that the stored forms are not printed as they are: a rate of 10000 shown as a
        // percent, or 9800 cents shown as yuan.
        assertFalse(ticket, ticket.contains("10000.0%") || ticket.contains("9800.00"));
    }

    @Test
    public void aCombinedPaySaleEndsWithItsReceiptSentToTheSharedPrinter() {
        SaleActivity sale = openSale();
        pick(sale, "SS9001,Sales Scarf", 2);
        // This is the same tap loop as openPay; here the popup's beta_confirm_button is tapped
        // instead of a pay type, after which the cash and card fields appear.
        CommonDialogUtils.mCirclePop = null;
        Screens.waitFor(() -> {
            if (CommonDialogUtils.mCirclePop == null || !CommonDialogUtils.mCirclePop.isShowing()) {
                Screens.tap(sale.findViewById(R.id.tv_pay));
            }
            return CommonDialogUtils.mCirclePop != null && CommonDialogUtils.mCirclePop.isShowing();
        });
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.beta_confirm_button));
        Screens.waitFor(() -> sale.findViewById(R.id.edt_carsh) != null);
        ((EditText) sale.findViewById(R.id.edt_carsh)).setText("50");
        ((EditText) sale.findViewById(R.id.edt_card)).setText("48");
        Screens.tap(sale.findViewById(R.id.tv_to_pay));
        Screens.waitFor(() -> Screens.toasted("结账成功"));

        // A print job whose data equals the new order's id shows that the receipt was sent to
        // shared printing.
        Screens.waitFor(() -> server.store.first("printJobs", j -> j.get("data").getAsString()
                .equals(lastOrder().get("orderId").getAsString())) != null);
        assertEquals(9800, lastOrder().get("totalAmount").getAsLong());
    }

    @Test
    public void aSaleTheStockNoLongerCoversIsRefused() {
        // With the negative_stock_out setting at "0", this test expects payment to be refused once
        // the stock falls short.
        server.store.first("settings", s -> true).getAsJsonObject("negative_stock_out").addProperty("value", "0");
        SaleActivity sale = openSale();
        pick(sale, "SS9001,Sales Scarf", 2);
        // Meanwhile another till sold all but one.
        sku(9001, 0).addProperty("stock", 1);
        pay(sale, R.id.rb_pay_carsh);
        Screens.waitFor(() -> Screens.toasted("Sales Scarf 均色/均码 库存不足"));

        // Still only the order that was there before, and the stock is left at 1.
        assertEquals(1, server.store.table("saleOrders").size());
        assertEquals(1, sku(9001, 0).get("stock").getAsLong());
    }

    /**
     * Address under which the printer is paired and from which its written bytes are read.
     */
    private static final String PRINTER = "66:00:00:00:00:03";

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // tall enough for the drawer's unit row
    public void aUnitPickedInTheDrawerNarrowsTheProductsToPick() {
        SaleActivity sale = openSale();
        Screens.tap(sale.findViewById(R.id.iv_add_prod));
        Screens.waitFor(() -> find(sale, "T1001,CottonTee") != null);
        // After filtering by the unit 条, the jeans are still listed and the tee leaves the list.
        filterBy(sale, "条");
        Screens.waitFor(() -> find(sale, "J2001,SlimJeans") != null && find(sale, "T1001,CottonTee") == null);
    }

    @After
    public void unplug() {
        // Closes the printer link opened by the printing test so it does not reach the next test.
        PrinterBlue.close();
    }

    /** What the printer received so far, read as the GBK text the ticket is written in. */
    private static String printed() {
        return new String(BluetoothPort.getWrittenBytes(PRINTER), Charset.forName("GBK"));
    }

    private SaleActivity openSale() {
        Screens.signIn("13800000001", "123456", true);
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class).setup().get();
        // The clerk's name and phone in the header show that the signed-in data has loaded.
        Screens.waitFor(() -> Screens.texts(sale).contains("Boss Li(13800000001)"));
        return sale;
    }

    /** Picks two Sales Scarfs and sets their line's rate by hand in its rate dialog. */
    private SaleActivity twoScarvesAtRate(String rate) {
        SaleActivity sale = openSale();
        pick(sale, "SS9001,Sales Scarf", 2);
        // rl_round opens the line's rate dialog, which is held in CommonDialogUtils.mTDialog.
        Screens.tap(sale.findViewById(R.id.rl_round));
        Screens.waitFor(() -> CommonDialogUtils.mTDialog != null && CommonDialogUtils.mTDialog.getDialog() != null
                && CommonDialogUtils.mTDialog.getDialog().isShowing());
        Dialog dialog = CommonDialogUtils.mTDialog.getDialog();
        EditText percent = dialog.findViewById(R.id.et_discout);
        percent.requestFocus();
        percent.setText(rate);
        Screens.tap(dialog.findViewById(R.id.beta_confirm_button));
        return sale;
    }

    /** Opens the product list's filter drawer, ticks one option and applies it. */
    public static void filterBy(Activity activity, String option) {
        Screens.tap(activity.findViewById(R.id.tv_filter_product));
        Screens.settle(activity);
        tap(activity.findViewById(R.id.rv_select), option);
        Screens.tap(activity.findViewById(R.id.tv_search));
    }

    /** Adds a single-SKU product to the cart by tapping its row, and goes back to the bill. */
    private static void pick(SaleActivity sale, String row, int times) {
        Screens.tap(sale.findViewById(R.id.iv_add_prod));
        Screens.waitFor(() -> sale.findViewById(R.id.edt_prod_search) != null);
        ((EditText) sale.findViewById(R.id.edt_prod_search)).setText(row.substring(0, row.indexOf(',')));
        // Each tap on the row adds one piece, so the count equals times.
        for (int i = 0; i < times; i++) {
            tap(sale.getWindow().getDecorView(), row);
        }
        Screens.tap(sale.findViewById(R.id.tv_next_step));
        // The header counter 选择商品(n) counts pieces, so it confirms that all times pieces reached
        // the bill.
        Screens.waitFor(() -> Screens.texts(sale).contains("选择商品(" + times + ")"));
    }

    private static void pay(SaleActivity sale, int payType) {
        openPay(sale);
        ((RadioButton) CommonDialogUtils.mCirclePop.findViewById(payType)).setChecked(true);
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.tv_to_pay));
    }

    private static void openPay(SaleActivity sale) {
        // Tapped again while the clerk's details are still loading ("未获取到员工数据").
        CommonDialogUtils.mCirclePop = null;
        // The pay button is tapped only while no popup shows, so a popup that has already opened
        // is not followed by another tap.
        Screens.waitFor(() -> {
            if (CommonDialogUtils.mCirclePop == null || !CommonDialogUtils.mCirclePop.isShowing()) {
                Screens.tap(sale.findViewById(R.id.tv_pay));
            }
            return CommonDialogUtils.mCirclePop != null && CommonDialogUtils.mCirclePop.isShowing();
        });
    }

    /** The sale is billed, and with no printer paired it is sent on to shared printing, whose answer is the last toast. */
    private static void billedWithoutPrinter() {
        Screens.waitFor(() -> Screens.toasted("结账成功"));
        Screens.waitFor(() -> Screens.toasted("正在进行共享打印"));
    }

    private JsonObject lastOrder() {
        List<JsonObject> orders = server.store.table("saleOrders");
        // The newest order is last in the table; an empty table would make get fail.
        return orders.get(orders.size() - 1);
    }

    private JsonObject sku(int productId, int index) {
        return server.store.first("products", p -> p.get("productId").getAsInt() == productId)
                .getAsJsonArray("skus").get(index).getAsJsonObject();
    }

    /** The row of a list whose text is shown, as a person would tap it. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row showing the text once it is on screen. */
    public static void tap(View in, String text) {
        // A one-slot array lets the lambda hand back the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        Screens.waitFor(() -> (row[0] = find(in, text)) != null);
        Screens.tap(row[0]);
    }

    /** Like find, after letting the next frames draw (lists lay out their rows on a frame). */
    public static View find(View view, String text) {
        // Idles the main looper for 50 ms so that posted layout work runs before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return findNow(view, text);
    }

    private static View findNow(View view, String text) {
        // Only an exact match of the whole text counts. A match then climbs to its first clickable
        // ancestor, or up to the top view if none is clickable.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getParent() instanceof View && !row.isClickable()) {
                row = (View) row.getParent();
            }
            return row;
        }
        // The search is depth-first in child order, so the first match wins when several rows show
        // the same text; it returns null when none match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findNow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
