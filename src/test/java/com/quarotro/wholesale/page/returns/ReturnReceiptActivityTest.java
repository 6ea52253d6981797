/*
 * Checks the return receipts list and its details screen against a ShopServer. Returns are saved
 * by posting straight to the server's /sales/return routes through returnGoods, using a token got
 * by signing in employee 1. The screens then read those returns back. One test checks the day's
 * list row, its header and the details line. One checks the member picker used by the list's
 * filter, handing its result back by hand. One prints a member's discounted return to a paired
 * Bluetooth printer and reads the bytes written; the printer connection is closed after each test.
 */
package com.quarotro.wholesale.page.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.Command;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.PrinterSettingsActivityTest;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.purchase.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpClient.Version;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ReturnReceiptActivityTest {
    /**
     * Bluetooth address under which the printer is paired and from which
     * BluetoothPort.getWrittenBytes is read.
     */
    private static final String PRINTER = "66:00:00:00:00:02";
    private ShopServer server;

    @Before
    public void signIn() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @After
    public void unplug() {
        // Closes the printer link so a connection opened by the printing test does not carry into
        // the next test.
        PrinterBlue.close();
    }

    @Test
    public void todaysReturnIsListedAndItsReceiptShowsTheGoodsAndRefund() throws Exception {
        JsonObject saved = returnGoods("productReturn", "{\"detailForms\":[{\"skuId\":910101,\"count\":\"2\",\"price\":5900}],\"sign\":\"r1\",\"empId\":1}");
        String returnNo = saved.getAsJsonObject("data").get("salesReturnNo").getAsString();
        // Both returned pieces of sku 910101 are counted back into stock as soon as the post is
        // answered.
        assertEquals(12, Taps.stock(server, "910101"));

        ReturnReceiptActivity receipts = Robolectric.buildActivity(ReturnReceiptActivity.class).setup().get();
        // Two pieces at 59.00 (price 5900 in cents) make 118.00, which appears once the list has
        // loaded.
        Screens.waitFor(() -> Screens.texts(receipts).contains("118.00"));
        List<String> texts = Screens.texts(receipts);
        // The row is found by its customer label; its next four texts must be the count and amount
        // labels and values, in order.
        int row = texts.indexOf("散客");
        assertEquals(Arrays.asList("散客", "件数 ", "2", "金额 ", "118.00"), texts.subList(row, row + 5));
        // The header sums the pieces returned, as the row does under 件数.
        int total = texts.indexOf("退货件数 ");
        assertEquals(Arrays.asList("退货件数 ", "2"), texts.subList(total, total + 2));
        Taps.click(receipts.getWindow().getDecorView(), "散客");
        ReturnReceiptDetailsActivity receipt = Screens.follow(receipts, ReturnReceiptDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(receipt).contains(returnNo));
        assertTrue(Screens.texts(receipt).contains("散客"));
        assertTrue(Screens.texts(receipt).contains("118.00"));
        // the line: its count, price and refund (no 0.00 with the refund struck through), and 计算 works it out
        List<String> shown = Screens.texts(receipt);
        int line = shown.indexOf("White,M");
        // The line's texts in order are spec, count, unit price, the refund twice, the 计算 label
        // and the worked sum 59.00×2 = 118.00.
        assertEquals(Arrays.asList("White,M", "2", "59.00", "118.00", "118.00", "计算", "59.00×2 = 118.00"), shown.subList(line, line + 7));
    }

    @Test
    public void aMemberIsPickedForTheFilterFromRowsAFingerCanHit() {
        ReturnReceiptActivity receipts = Robolectric.buildActivity(ReturnReceiptActivity.class).setup().get();
        Screens.tap(receipts.findViewById(R.id.iv_title_order));
        Screens.settle(receipts);
        Screens.tap(receipts.findViewById(R.id.rl_factory));
        SelectCustomActivity picker = Screens.follow(receipts, SelectCustomActivity.class);
        assertTrue(Screens.texts(picker).contains("选择会员"));
        Screens.waitFor(() -> Taps.find(picker.getWindow().getDecorView(), "Li Si(13700000002)") != null);
        View row = (View) Taps.find(picker.getWindow().getDecorView(), "Li Si(13700000002)").getParent();
        // 44 dp is turned into pixels with the display density; this is the smallest row height
        // the test accepts.
        assertTrue(row.getHeight() >= 44 * picker.getResources().getDisplayMetrics().density);
        Screens.tap(row);
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is passed back to the list as RESULT_OK.
        shadowOf(receipts).receiveResult(shadowOf(receipts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        assertEquals("Li Si", ((TextView) receipts.findViewById(R.id.tv_factory)).getText().toString());
    }

    @Test
    public void aMembersReturnOfALineAtNinetyPercentShowsItsRateAndPrintsTheMembersLevel() throws Exception {
        // Zhang San (金卡会员) bought two scarves (49.00) at 90 %, the line as sales billing keeps it; both come back.
        server.store.table("saleOrders").add(JsonParser.parseString("{\"orderId\": 9102, \"merchantId\": 1, \"memberId\": 101,"
                + " \"memberName\": \"Zhang San\", \"items\": [{\"productId\": 9001, \"skuId\": 900101, \"count\": 2,"
                + " \"price\": 4410, \"retailPrice\": 4900, \"discountRate\": 9000}]}").getAsJsonObject());
        // Returned against order 9102 with no price in the form; the details screen later shows
        // the order line's rate and amounts.
        JsonObject saved = returnGoods("save", "{\"orderNo\":\"9102\",\"detailForms\":[{\"skuId\":900101,\"count\":\"2\"}],\"sign\":\"r2\"}");
        // Sets up a paired, connected GP-58MBIII at PRINTER before the details screen opens, so
        // the later tap on print has somewhere to write.
        PrinterSettingsActivityTest.signedIn(server);
        PrinterSettingsActivityTest.pairedPrinter("GP-58MBIII", PRINTER, Command.ESC);
        PrinterSettingsActivityTest.connect();
        Screens.pauseBetweenTaps();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnReceiptDetailsActivity.class)
                .putExtra("salesOrderId", saved.getAsJsonObject("data").get("salesOrderId").getAsString());
        ReturnReceiptDetailsActivity receipt = Robolectric.buildActivity(ReturnReceiptDetailsActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(receipt).contains("Zhang San(13700000001)"));
        List<String> shown = Screens.texts(receipt);
        // 90.00% is discountRate 9000 read as a percent; 88.20 is 44.10×2, and 98.00 is the full
        // 49.00×2.
        assertTrue(shown.toString(), shown.contains("90.00%") && shown.contains("88.20") && shown.contains("98.00"));
        Screens.tap(receipt.findViewById(R.id.tv_print));
        // The written bytes are decoded as GBK, and the wait ends once the hotline line that
        // closes the ticket has arrived, so the whole ticket is there.
        Screens.waitFor(() -> new String(BluetoothPort.getWrittenBytes(PRINTER), Charset.forName("GBK")).contains("全国客服热线电话"));
        String ticket = new String(BluetoothPort.getWrittenBytes(PRINTER), Charset.forName("GBK"));
        // On the ticket the rate has one decimal (90.0%), and the member line carries the member's
        // level in brackets.
        assertTrue(ticket, ticket.contains("会员：Zhang San(金卡会员)") && ticket.contains("90.0%"));
    }

    /** Sends a return by product to the stand-in as the signed-in boss, the way the return screen's presenter does. */
    private JsonObject returnGoods(String route, String body) throws Exception {
        // Signs employee 1 in directly in the store to get the token sent in the request header.
        String token = server.store.signIn(server.store.first("users", u -> u.get("empId").getAsInt() == 1));
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/sales/return/" + route))
                .header("token", token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        // The client is forced to HTTP/1.1. The reply body is parsed as a JSON object whose data
        // member holds the saved return's numbers.
        String answer = HttpClient.newBuilder().version(Version.HTTP_1_1).build()
                .send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject();
    }
}
