/*
 * Opens the sales order list from the sale screen's title bar and exercises its search and its
 * filter's member picker against a ShopServer. The first test looks an order up by its number and
 * reads its pay breakdown. The second opens the member page three times and leaves it each time by
 * a different way, picking Zhang San on the last.
 */
package com.quarotro.wholesale.page.sale;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaleOrderListFragmentTest {

    @Before
    public void server() throws Exception {
        // The server only needs to be running; nothing here reads its store.
        Screens.startServer();
    }

    @Test
    public void anOrderIsFoundByItsNumberWithItsTotals() {
        Screens.signIn("13800000001", "123456", true);
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class).setup().get();
        ViewGroup titleBar = sale.findViewById(R.id.title_bar);
        // The third child of the title bar opens the order list.
        Screens.tap(titleBar.getChildAt(2));
        // Today's orders first: none yet.
        Screens.waitFor(() -> sale.findViewById(R.id.order_edit) != null && find(sale, "现金：0.00") != null);

        ((EditText) sale.findViewById(R.id.order_edit)).setText("XS20260301100000001");
        Screens.tap(sale.findViewById(R.id.iv_order_search));
        // The two spaces in 现金  98.00 must match the shown text exactly, since find compares whole
        // strings.
        Screens.waitFor(() -> find(sale, "现金  98.00") != null);
        List<String> texts = Screens.texts(sale);
        assertTrue(texts.toString(), texts.contains("刷卡  0.00") && texts.contains("98.00") && texts.contains("58.00"));
    }

    @Test
    public void theFiltersMemberPageListsSearchesPicksAndLeavesByItsButtons() {
        Screens.signIn("13800000001", "123456", true);
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class).setup().get();
        Screens.tap(((ViewGroup) sale.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(() -> sale.findFragment(SaleOrderListFragment.class) != null);
        View list = sale.findFragment(SaleOrderListFragment.class).getView();
        Screens.waitFor(() -> find(list, "会员") != null); // the filter's groups have come
        tap(list, "筛选");
        // 返回 and 取消 leave the page without a pick; the member name is tapped last so it is the one
        // left set.
        for (String word : new String[]{"返回", "取消", "Zhang San(13700000001)"}) {
            tap(list, "会员");
            Screens.waitFor(() -> sale.findFragment(SelectCustomFragment.class) != null);
            View page = sale.findFragment(SelectCustomFragment.class).getView();
            Screens.waitFor(() -> find(page, "Li Si(13700000002)") != null && find(page, "Zhang San(13700000001)") != null);
            if (word.startsWith("Zhang")) {
                ((EditText) page.findViewById(R.id.edt_custom)).setText("Zhang");
                Screens.waitFor(() -> find(page, "Li Si(13700000002)") == null);
            }
            tap(page, word);
            // Each way out must close the member page before the next round opens it again.
            Screens.waitFor(() -> sale.findFragment(SelectCustomFragment.class) == null);
        }
        assertEquals("Zhang San", ((TextView) list.findViewById(R.id.tv_factory)).getText().toString());
    }
}
