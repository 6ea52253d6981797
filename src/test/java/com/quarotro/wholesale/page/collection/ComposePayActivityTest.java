/*
 * Tests the compose-pay page that opens when a collection of 50 picks combined payment, reached
 * through composePay(). A cash and card split is stored as one receiveOrders row with two pay
 * forms. Typing the card amount rewrites the cash field to what is left. A failed scanned payment
 * prompts once to rescan and then stops asking.
 */
package com.quarotro.wholesale.page.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.util.CommonDialogUtils;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ComposePayActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void anAmountIsSplitBetweenCashAndCard() {
        ComposePayActivity pay = composePay();
        ((EditText) pay.findViewById(R.id.edt_cash)).setText("20");
        ((EditText) pay.findViewById(R.id.edt_card)).setText("30");
        Screens.tap(pay.findViewById(R.id.tv_to_pay));
        // 50 is stored as 5000 hundredths; the wait ends once the newest row carries that amount.
        Screens.waitFor(() -> CollectionActivityTest.last(server).get("amount").getAsLong() == 5000);
        Screens.waitFor(pay::isFinishing); // the app's answer: the split is paid, the page closes

        JsonArray forms = CollectionActivityTest.last(server).getAsJsonArray("payForms");
        assertEquals(2, forms.size());
        // Cash comes first at 2000, which is 20 typed, and card second at 3000, which is 30 typed.
        assertEquals(2000, forms.get(0).getAsJsonObject().get("payPrice").getAsLong());
        assertEquals(3000, forms.get(1).getAsJsonObject().get("payPrice").getAsLong());
    }

    @Test
    public void theCashFieldTakesWhatIsLeftOnceTheCardIsTyped() {
        ComposePayActivity pay = composePay();
        ((EditText) pay.findViewById(R.id.edt_cash)).setText("20");
        ((EditText) pay.findViewById(R.id.edt_card)).setText("10");
        // 50 total minus 10 on card leaves 40, which replaces the 20 typed into the cash field.
        assertEquals("40", ((EditText) pay.findViewById(R.id.edt_cash)).getText().toString());
    }

    @Test
    public void aFailedScanAsksOnceAndStopsAsking() {
        // With this payRegisters row present, the pay button starts the QR capture page, as the
        // wait below expects.
        server.store.table("payRegisters").add(JsonParser.parseString("{\"merchantId\": 1, \"merchantDetailVO\": {\"auditStatus\": 1}}").getAsJsonObject());
        ComposePayActivity pay = composePay();
        Screens.tap(pay.findViewById(R.id.tv_to_pay));
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        // the collection screen's own start of this page is passed over
        Screens.waitFor(() -> (scan[0] = shadowOf(pay).getNextStartedActivityForResult()) != null
                && CaptureActivity.class.getName().equals(scan[0].intent.getComponent().getClassName()));
        // The code is handed back in the "result" extra, the way the capture page answers.
        shadowOf(pay).receiveResult(scan[0].intent, Activity.RESULT_OK, new Intent().putExtra("result", "134567890123456789"));
        Screens.waitFor(() -> Screens.inDialog("支付处理中") != null);
        // The newest order is given status 6 on the server, so the app's next status query sees
        // the payment as not completed.
        CollectionActivityTest.last(server).addProperty("status", 6);
        // After the one rescan prompt is answered, four pauses leave room for further queries;
        // another prompt would show if they went on.
        Screens.answer("重新扫码");
        for (int i = 0; i < 4; i++) {
            Screens.pauseBetweenTaps(); // a second each, the queries came every three
        }
        // No second rescan prompt may be showing.
        assertNull(Screens.inDialog("重新扫码"));
    }

    /** 收款 of 50 paid by 组合支付: the compose-pay page that the collection screen opens. */
    private ComposePayActivity composePay() {
        CollectionActivity collection = CollectionActivityTest.open(server);
        // Keys 5 and 0 type 50 before the payment popup opens.
        CollectionActivityTest.settle(collection, R.id.tv_number_5, R.id.tv_number_0);
        // This popup button picks combined payment, which starts ComposePayActivity from the
        // collection screen.
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.beta_confirm_button));
        return Screens.follow(collection, ComposePayActivity.class);
    }
}
