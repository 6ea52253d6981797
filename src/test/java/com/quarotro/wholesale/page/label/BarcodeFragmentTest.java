/*
 * Tests printing product labels from the barcode page of the label screen to a Bluetooth printer.
 * Each test signs in, most also pair and connect a TSC printer, then open the label activity, find
 * the barcode fragment by its tag and use search to load and filter its product list. The totals
 * line and the bytes the printer port received are then checked, with Labels reading back the
 * barcode drawn on each bitmap. The printer connection, reached through PrinterBlue's static
 * methods, is closed after every test so it does not reach the next one.
 */
package com.quarotro.wholesale.page.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.Command;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.PrinterSettingsActivityTest;
import com.quarotro.wholesale.page.mine.Shown;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeFragmentTest {
    /**
     * The port's written bytes are read back by this address.
     */
    private static final String PRINTER = "66:00:00:00:00:03";
    /**
     * Started before each test; tests hand it to signedIn or edit its store before sign-in.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @After
    public void unplug() {
        PrinterBlue.close();
    }

    /** The label screen's product list, once it has loaded, then searched for the given words. */
    static RecyclerView search(PrintLabelActivity labels, Fragment page, String words, int rows) {
        // The page's view must exist, so the activity has to be set up before this is called.
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The screen sets its date range a moment after it opens, and searches after a pause in typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The list first loads with no search words; waiting for rows shows that load is done
        // before typing starts.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        Screens.pauseBetweenTaps();
        Screens.waitFor(() -> true);
        ((EditText) labels.findViewById(R.id.edt_factory)).setText(words);
        // 600 ms covers the pause after typing, so the search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Measure and layout run inside the wait so the recycler view creates a child per row; the
        // wait ends only when both the adapter count and the laid-out children equal rows, so
        // callers can reach each row with getChildAt.
        Screens.waitFor(() -> {
            list.measure(0, 0);
            // A 1080 by 1920 frame gives room for the rows these tests expect.
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        });
        return list;
    }

    @Test
    public void aProductsLabelsArePrintedWithItsBarcode() {
        // Signed in, paired with a TSC-language printer of this model and connected; the assertion
        // checks the connection before printing.
        PrinterSettingsActivityTest.signedIn(server);
        PrinterSettingsActivityTest.pairedPrinter("GP-1324D", PRINTER, Command.TSC);
        PrinterSettingsActivityTest.connect();
        assertTrue(PrinterBlue.isBarConnect());
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        BarcodeFragment page = (BarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("BarcodeFragment");
        RecyclerView list = search(labels, page, "SP9002", 1);
        assertEquals("SP9002,Sales Polo", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Its stock (5 of M, none of L) is the count of labels offered.
        Screens.tap(Screens.shown(list.getChildAt(0), "选择"));
        TextView total = page.getView().findViewById(R.id.tv_total_count);
        // The totals line reads the number of products, then the number of labels: 1 and 5 here.
        assertEquals("共1款,5件", total.getText().toString());

        Screens.tap(page.getView().findViewById(R.id.tv_print_label));
        // ISO-8859-1 maps each byte to one char, so the text stays aligned with the binary bitmap
        // data; PRINT 5 shows all five labels were sent.
        Screens.waitFor(() -> new String(BluetoothPort.getWrittenBytes(PRINTER), StandardCharsets.ISO_8859_1).contains("PRINT 5"));
        String sent = new String(BluetoothPort.getWrittenBytes(PRINTER), StandardCharsets.ISO_8859_1);
        assertTrue(sent, sent.contains("SIZE 40 mm,30 mm"));
        // Exactly one bitmap was sent, and Labels reads this barcode from it.
        assertEquals(Collections.singletonList("6909002000000"), Labels.barcodes(BluetoothPort.getWrittenBytes(PRINTER)));
    }

    @Test
    public void aProductsLabelIsPrintedForAShopWithoutAName() {
        // The store row of merchant 1 gets a blank name before sign-in.
        server.store.first("stores", s -> s.get("merchantId").getAsInt() == 1).addProperty("storeName", "");
        Screens.signInToMain();
        // The store's details are in (its name blank), and so are the settings.
        Screens.waitFor(() -> !TextUtils.isEmpty(SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "store_address")));
        assertEquals("", SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "store_name"));
        Shown.settingsCached(server);
        PrinterSettingsActivityTest.pairedPrinter("GP-1324D", PRINTER, Command.TSC);
        PrinterSettingsActivityTest.connect();
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        BarcodeFragment page = (BarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("BarcodeFragment");
        RecyclerView list = search(labels, page, "SP9002", 1);
        Screens.tap(Screens.shown(list.getChildAt(0), "选择"));
        Screens.tap(page.getView().findViewById(R.id.tv_print_label));
        Screens.waitFor(() -> new String(BluetoothPort.getWrittenBytes(PRINTER), StandardCharsets.ISO_8859_1).contains("PRINT 5"));
        // A blank store name still yields the same barcode on the label.
        assertEquals(Collections.singletonList("6909002000000"), Labels.barcodes(BluetoothPort.getWrittenBytes(PRINTER)));
    }

    @Test
    public void aLabelAddedBeforeChoosingTheProductIsCountedOnce() {
        PrinterSettingsActivityTest.signedIn(server);
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        BarcodeFragment page = (BarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("BarcodeFragment");
        RecyclerView list = search(labels, page, "SP9002", 1);
        // One label more than its stock of 5, asked for before the product is chosen.
        Screens.tap(list.getChildAt(0).findViewById(R.id.iv_label_add));
        Screens.tap(Screens.shown(list.getChildAt(0), "选择"));
        assertEquals("共1款,6件", ((TextView) page.getView().findViewById(R.id.tv_total_count)).getText().toString());
    }

    @Test
    public void selectingAllPrintsEveryListedProduct() {
        PrinterSettingsActivityTest.signedIn(server);
        PrinterSettingsActivityTest.pairedPrinter("GP-1324D", PRINTER, Command.TSC);
        PrinterSettingsActivityTest.connect();
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        BarcodeFragment page = (BarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("BarcodeFragment");
        // Sales matches two products.
        search(labels, page, "Sales", 2);
        Screens.tap(Screens.shown(page.getView(), "全选"));
        // Selecting all adds up both stocks: 12 + 5 = 17 labels, which the print below sends as
        // two PRINT commands.
        assertEquals("共2款,17件", ((TextView) page.getView().findViewById(R.id.tv_total_count)).getText().toString());
        // A pause after the select-all tap keeps the print tap from being dropped as a quick
        // second tap.
        Screens.pauseBetweenTaps();
        Screens.waitFor(() -> true);
        Screens.tap(page.getView().findViewById(R.id.tv_print_label));
        // Waits until both bitmaps are among the written bytes.
        Screens.waitFor(() -> Labels.barcodes(BluetoothPort.getWrittenBytes(PRINTER)).size() == 2);
        List<String> printed = Labels.barcodes(BluetoothPort.getWrittenBytes(PRINTER));
        // Sorted, because the order the two labels are printed in is not checked.
        Collections.sort(printed);
        assertEquals(Arrays.asList("6909001000000", "6909002000000"), printed);
        String sent = new String(BluetoothPort.getWrittenBytes(PRINTER), StandardCharsets.ISO_8859_1);
        assertTrue(sent, sent.contains("PRINT 12,1") && sent.contains("PRINT 5,1"));
    }

    @Test
    public void aCountStillFocusedWhenTheListIsSearchedAgainKeepsTheTotal() {
        PrinterSettingsActivityTest.signedIn(server);
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        BarcodeFragment page = (BarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("BarcodeFragment");
        RecyclerView list = search(labels, page, "Sales", 2);
        // The second row's code, the text before the comma in its name, becomes the search that
        // later leaves one row.
        String other = ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString().split(",")[0];
        Screens.tap(Screens.shown(page.getView(), "全选"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // The first row's count field holds focus while its add button is tapped: 17 + 1 = 18.
        assertTrue(row.findViewById(R.id.et_number).requestFocus());
        Screens.tap(row.findViewById(R.id.iv_label_add));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView total = page.getView().findViewById(R.id.tv_total_count);
        assertEquals("共2款,18件", total.getText().toString());

        // The rows are bound afresh to the new result: the focused count field writes into no old row.
        search(labels, page, other, 1);
        // Zero products and zero labels: the new result starts with nothing chosen, and the
        // focused field's count is not carried over.
        assertEquals("共0款,0件", total.getText().toString());
    }
}
