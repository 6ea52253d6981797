package com.quarotro.wholesale.page.sale;

import static com.quarotro.wholesale.page.sale.SaleMainFragmentTest.find;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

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
        Screens.startServer();
    }

    @Test
    public void anOrderIsFoundByItsNumberWithItsTotals() {
        Screens.signIn("13800000001", "123456", true);
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class).setup().get();
        ViewGroup titleBar = sale.findViewById(R.id.title_bar);
        Screens.tap(titleBar.getChildAt(2));
        // Today's orders first: none yet.
        Screens.waitFor(() -> sale.findViewById(R.id.order_edit) != null && find(sale, "现金：0.00") != null);

        ((EditText) sale.findViewById(R.id.order_edit)).setText("XS20260301100000001");
        Screens.tap(sale.findViewById(R.id.iv_order_search));
        Screens.waitFor(() -> find(sale, "现金  98.00") != null);
        List<String> texts = Screens.texts(sale);
        assertTrue(texts.toString(), texts.contains("刷卡  0.00") && texts.contains("98.00") && texts.contains("58.00"));
    }
}
