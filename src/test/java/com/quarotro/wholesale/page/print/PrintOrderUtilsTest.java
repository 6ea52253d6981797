/*
 * Checks that printing a sale order from SaleOrderDetailsActivity reaches a printer. With a paired
 * and connected Bluetooth printer, set up through PrinterSettingsActivityTest's helpers, the bytes
 * written to that printer's address are decoded as GBK and searched for the shop, order number,
 * item lines, payment and operator. Without a printer, the same tap files a job in the server's
 * printJobs table instead. unplug closes PrinterBlue after each test so no connection carries
 * over.
 */
package com.quarotro.wholesale.page.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.Command;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.PrinterSettingsActivityTest;
import com.quarotro.wholesale.page.sale.SaleOrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PrintOrderUtilsTest {
    /**
     * Address the printer is paired under; the bytes written to the port are read back by this
     * address.
     */
    private static final String PRINTER = "66:00:00:00:00:02";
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

    /** What the printer received so far, read as the GBK text the ticket is written in. */
    private static String printed() {
        // Decodes every byte written so far; GBK is needed for the Chinese text to compare as
        // written.
        return new String(BluetoothPort.getWrittenBytes(PRINTER), Charset.forName("GBK"));
    }

    @Test
    public void aSaleOrdersReceiptReachesThePrinterWithItsLines() {
        PrinterSettingsActivityTest.signedIn(server);
        PrinterSettingsActivityTest.pairedPrinter("GP-58MBIII", PRINTER, Command.ESC);
        PrinterSettingsActivityTest.connect();
        // Spaces the print tap from the taps made while connecting.
        Screens.pauseBetweenTaps();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailsActivity.class);
        // Order 9001 of type 1, whose details show it as paid; the shared job later carries the
        // same id.
        intent.putExtra("salesOrderId", "9001");
        intent.putExtra("orderType", "1");
        SaleOrderDetailsActivity details = Robolectric.buildActivity(SaleOrderDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(details).contains("已支付"));
        Screens.tap(details.findViewById(R.id.tv_print));
        // The ticket ends with its cut command.
        Screens.waitFor(() -> printed().contains("全国客服热线电话"));
        // Waiting for the closing hotline text means the checks below see the whole ticket.
        String ticket = printed();
        assertTrue(ticket, ticket.contains("Main Street Store") && ticket.contains("订单：XS20260301100000001") && ticket.contains("销售单"));
        assertTrue(ticket, ticket.contains("Sales Scarf") && ticket.contains("49.00") && ticket.contains("98.00"));
        // 98.00 is twice the 49.00 line price, and the cash line repeats that total.
        assertTrue(ticket, ticket.contains("现:98.00元") && ticket.contains("操作人：Boss Li"));
    }

    @Test
    public void withoutAPrinterTheReceiptGoesToTheSharedPrinter() {
        PrinterSettingsActivityTest.signedIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailsActivity.class);
        intent.putExtra("salesOrderId", "9001");
        intent.putExtra("orderType", "1");
        SaleOrderDetailsActivity details = Robolectric.buildActivity(SaleOrderDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(details).contains("已支付"));
        Screens.tap(details.findViewById(R.id.tv_print));
        // With no printer connected, the tap goes to shared printing; the stored job has type 1,
        // the order id 9001 as data, and merchant 1.
        Screens.waitFor(() -> "正在进行共享打印".equals(Screens.toast()));
        JsonObject job = server.store.first("printJobs", j -> true);
        assertEquals("1", job.get("type").getAsString());
        assertEquals("9001", job.get("data").getAsString());
        assertEquals("1", job.get("merchantId").getAsString());
    }
}
