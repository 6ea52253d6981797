/*
 * Opens the collection details page directly with a receiveOrderId extra, as the document list
 * does for a row. It checks that order 9001 from the ShopServer shows as paid, for 20.00, with
 * "散客".
 */
package com.quarotro.wholesale.page.collection;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionDocumentDetailsActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void aCollectionShowsItsAmountPaymentAndState() {
        Screens.signIn("13800000001", "123456", true);
        // As the document list opens a row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDocumentDetailsActivity.class);
        // The id is passed as a string extra, and the page shows whatever the server returns for
        // 9001.
        intent.putExtra("receiveOrderId", "9001");
        CollectionDocumentDetailsActivity details = Robolectric.buildActivity(CollectionDocumentDetailsActivity.class, intent).setup().get();
        // The paid-state text marks the loaded page; only then are the other texts read.
        Screens.waitFor(() -> find(details, "已支付") != null);
        List<String> texts = Screens.texts(details);
        assertTrue(texts.toString(), texts.contains("20.00") && texts.contains("散客"));
    }
}
