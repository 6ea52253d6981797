package com.quarotro.wholesale.page.collection;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        CollectionActivity collection = CollectionActivityTest.open(server);
        CollectionActivityTest.settle(collection, R.id.tv_number_5, R.id.tv_number_0);
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.beta_confirm_button));
        ComposePayActivity pay = Screens.follow(collection, ComposePayActivity.class);
        ((EditText) pay.findViewById(R.id.edt_cash)).setText("20");
        ((EditText) pay.findViewById(R.id.edt_card)).setText("30");
        Screens.tap(pay.findViewById(R.id.tv_to_pay));
        Screens.waitFor(() -> CollectionActivityTest.last(server).get("amount").getAsLong() == 5000);
        Screens.waitFor(pay::isFinishing); // the app's answer: the split is paid, the page closes

        JsonArray forms = CollectionActivityTest.last(server).getAsJsonArray("payForms");
        assertEquals(2, forms.size());
        assertEquals(2000, forms.get(0).getAsJsonObject().get("payPrice").getAsLong());
        assertEquals(3000, forms.get(1).getAsJsonObject().get("payPrice").getAsLong());
    }

    @Test
    public void theCashFieldTakesWhatIsLeftOnceTheCardIsTyped() {
        CollectionActivity collection = CollectionActivityTest.open(server);
        CollectionActivityTest.settle(collection, R.id.tv_number_5, R.id.tv_number_0);
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.beta_confirm_button));
        ComposePayActivity pay = Screens.follow(collection, ComposePayActivity.class);
        ((EditText) pay.findViewById(R.id.edt_cash)).setText("20");
        ((EditText) pay.findViewById(R.id.edt_card)).setText("10");
        assertEquals("40", ((EditText) pay.findViewById(R.id.edt_cash)).getText().toString());
    }
}
