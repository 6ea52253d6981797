/*
 * Tests the single-barcode page of the label screen, where each colour and size of a product is
 * its own row with its own barcode. After checking the single-barcode radio button, the tests
 * search a product, choose its white M row, add one label beyond its stock and check the totals.
 * One test also prints to a connected printer and reads back the barcode with Labels. The page
 * reuses BarcodeFragmentTest.search, and the printer connection is closed after each test.
 */
package com.quarotro.wholesale.page.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.Command;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.PrinterSettingsActivityTest;
import com.quarotro.wholesale.page.print.PrinterBlue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleBarcodeFragmentTest {
    /**
     * The port's written bytes are read back by this address.
     */
    private static final String PRINTER = "66:00:00:00:00:04";
    /**
     * Started before each test and handed to signedIn.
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

    @Test
    public void aColourAndSizesLabelsArePrintedWithItsOwnBarcode() {
        PrinterSettingsActivityTest.signedIn(server);
        // This printer model prints through the app's own label rendering (page.print.mhtPrint).
        PrinterSettingsActivityTest.pairedPrinter("MHT-L58G", PRINTER, Command.TSC);
        PrinterSettingsActivityTest.connect();
        // The connection is checked before any label is printed.
        assertTrue(PrinterBlue.isBarConnect());
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        ((RadioButton) labels.findViewById(R.id.rb_single_barcode)).setChecked(true);
        // Checking the radio button switches the screen to the single-barcode page, which is then
        // found by its tag.
        SingleBarcodeFragment page = (SingleBarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("SingleBarcodeFragment");
        // SP9002 gives two rows, one per colour and size.
        RecyclerView list = BarcodeFragmentTest.search(labels, page, "SP9002", 2);
        assertEquals("白色,M", ((TextView) list.getChildAt(0).findViewById(R.id.tv_color_size)).getText().toString());
        // White M has 5 in stock; one more label is asked for.
        Screens.tap(Screens.shown(list.getChildAt(0), "选择"));
        Screens.tap(list.getChildAt(0).findViewById(R.id.iv_label_add));
        // Stock 5 plus the added label gives 1 item with 6 labels.
        assertEquals("共1款,6件", ((TextView) page.getView().findViewById(R.id.tv_total_count)).getText().toString());

        Screens.tap(page.getView().findViewById(R.id.tv_print_label));
        // PRINT 6 shows the added label is part of the print.
        Screens.waitFor(() -> new String(BluetoothPort.getWrittenBytes(PRINTER), StandardCharsets.ISO_8859_1).contains("PRINT 6"));
        String sent = new String(BluetoothPort.getWrittenBytes(PRINTER), StandardCharsets.ISO_8859_1);
        assertTrue(sent, sent.contains("SIZE 40 mm,30 mm"));
        // The printed barcode is the row's own, not the product-level one the barcode page prints
        // for SP9002.
        assertEquals(Collections.singletonList("6909002000201"), Labels.barcodes(BluetoothPort.getWrittenBytes(PRINTER)));
    }

    @Test
    public void aLabelAddedBeforeChoosingTheColourAndSizeIsCountedOnce() {
        PrinterSettingsActivityTest.signedIn(server);
        Screens.pauseBetweenTaps();

        PrintLabelActivity labels = Robolectric.buildActivity(PrintLabelActivity.class).setup().get();
        ((RadioButton) labels.findViewById(R.id.rb_single_barcode)).setChecked(true);
        SingleBarcodeFragment page = (SingleBarcodeFragment) labels.getSupportFragmentManager().findFragmentByTag("SingleBarcodeFragment");
        RecyclerView list = BarcodeFragmentTest.search(labels, page, "SP9002", 2);
        // White M has 5 in stock; one more label is asked for before it is chosen.
        Screens.tap(list.getChildAt(0).findViewById(R.id.iv_label_add));
        Screens.tap(Screens.shown(list.getChildAt(0), "选择"));
        // Adding before choosing still counts the extra label once: 5 + 1 = 6.
        assertEquals("共1款,6件", ((TextView) page.getView().findViewById(R.id.tv_total_count)).getText().toString());
    }
}
