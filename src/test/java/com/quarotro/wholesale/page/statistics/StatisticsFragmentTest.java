/*
 * Opens the data tab of the main screen with one sale made today. It checks that the tab shows
 * every document and statistics entry by its label. It then follows the 营业利润 entry to
 * SaleProfitActivity and checks that sale's quantity, gross profit and amount.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertTrue;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.home.SaleProfitActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StatisticsFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theDataTabOpensTodaysSalesWithTheirProfit() {
        Reports.saleToday(server, 2, 3, 4900, "1");
        MainActivity main = Screens.signInToMain();
        MainFragment fragment = main.findFragment(MainFragment.class);
        // Item 3 of the bottom bar opens the tab that holds StatisticsFragment.
        Screens.tap(((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3));
        Screens.waitFor(() -> fragment.findChildFragment(StatisticsFragment.class).isVisible());
        List<String> shown = Screens.texts(main);
        assertTrue(shown.containsAll(Arrays.asList("单据", "销售单", "采购单", "退货单", "盘点单", "调货单", "配货单", "收款单", "结算单",
                "统计", "销售统计", "商品销量", "商品明细", "营业利润", "盈亏查询", "营业汇总", "员工提成", "人员业绩", "充值统计", "支出汇总")));
        Screens.tap(Reports.row(main.getWindow().getDecorView(), "营业利润"));
        SaleProfitActivity profit = Screens.follow(main, SaleProfitActivity.class);
        // The profit screen runs its first query after a delay, so the looper is advanced before
        // its figures are polled.
        Reports.later();
        // 3 sold at 49.00 that cost 20.00 each
        Screens.waitFor(() -> Screens.texts(profit).contains("数量3,毛利￥87.00"));
        // 147.00 is the sale amount, 3 × 49.00.
        assertTrue(Screens.texts(profit).contains("￥147.00"));
    }
}
