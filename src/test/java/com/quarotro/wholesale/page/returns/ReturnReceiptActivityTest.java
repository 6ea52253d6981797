package com.quarotro.wholesale.page.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.purchase.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpClient.Version;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ReturnReceiptActivityTest {
    private ShopServer server;

    @Before
    public void signIn() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void todaysReturnIsListedAndItsReceiptShowsTheGoodsAndRefund() throws Exception {
        JsonObject saved = returnGoods("{\"detailForms\":[{\"skuId\":910101,\"count\":\"2\",\"price\":5900}],\"sign\":\"r1\",\"empId\":1}");
        String returnNo = saved.getAsJsonObject("data").get("salesReturnNo").getAsString();
        assertEquals(12, Taps.stock(server, "910101"));

        ReturnReceiptActivity receipts = Robolectric.buildActivity(ReturnReceiptActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(receipts).contains("118.00"));
        List<String> texts = Screens.texts(receipts);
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
        assertTrue(row.getHeight() >= 44 * picker.getResources().getDisplayMetrics().density);
        Screens.tap(row);
        shadowOf(receipts).receiveResult(shadowOf(receipts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        assertEquals("Li Si", ((TextView) receipts.findViewById(R.id.tv_factory)).getText().toString());
    }

    /** Sends a return by product to the stand-in as the signed-in boss, the way the return screen's presenter does. */
    private JsonObject returnGoods(String body) throws Exception {
        String token = server.store.signIn(server.store.first("users", u -> u.get("empId").getAsInt() == 1));
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/sales/return/productReturn"))
                .header("token", token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        String answer = HttpClient.newBuilder().version(Version.HTTP_1_1).build()
                .send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject();
    }
}
