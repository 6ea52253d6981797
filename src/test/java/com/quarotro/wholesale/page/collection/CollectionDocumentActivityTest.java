/*
 * Checks the collection document list reached from the collection screen's title icon. After a 35
 * cash collection it shows "35.00", a count of 1 and its heading. With nothing collected, the
 * empty text comes after the end-date field.
 */
package com.quarotro.wholesale.page.collection;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static org.junit.Assert.assertTrue;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CollectionDocumentActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void todaysCollectionsAreListedWithTheirTotal() {
        CollectionActivity collection = CollectionActivityTest.open(server);
        CollectionActivityTest.settle(collection, R.id.tv_number_3, R.id.tv_number_5);
        Screens.tap(CommonDialogUtils.mCirclePop.findViewById(R.id.tv_to_pay));
        Screens.waitFor(() -> Screens.toasted("收款成功"));

        Screens.tap(collection.findViewById(R.id.iv_title_order));
        // follow is given the collection screen and the class of the page that the icon tap
        // opened.
        CollectionDocumentActivity documents = Screens.follow(collection, CollectionDocumentActivity.class);
        // The 3500 stored for the collection comes back shown as "35.00".
        Screens.waitFor(() -> find(documents, "35.00") != null);
        List<String> texts = Screens.texts(documents);
        // The screen's texts are the failure message, so a failing run prints what was shown.
        assertTrue(texts.toString(), texts.contains("1") && texts.contains("收款单据"));
    }

    @Test
    public void aDayWithNoCollectionsSaysSoUnderTheDates() {
        CollectionActivity collection = CollectionActivityTest.open(server);
        Screens.tap(collection.findViewById(R.id.iv_title_order));
        CollectionDocumentActivity documents = Screens.follow(collection, CollectionDocumentActivity.class);
        Screens.waitFor(() -> Screens.texts(documents).contains("暂无数据"));
        List<String> texts = Screens.texts(documents);
        // Texts come in view-tree order, so a smaller index means the view sits earlier in the
        // tree.
        assertTrue(texts.toString(), texts.indexOf("结束日期") < texts.indexOf("暂无数据"));
    }
}
