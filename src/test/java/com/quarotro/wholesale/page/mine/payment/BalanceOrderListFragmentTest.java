/*
 * Tests the settlement list opened from the main screen's data tab. The test signs in to the main
 * screen, switches to the statistics tab, opens the settlement list and waits until its end day
 * reads today. Settlements for merchant 1 are added to the server's settlements table before the
 * list opens, and the totals and rows shown are checked against them. The screen is made 1000 dp
 * tall so that more list rows are laid out and found among the texts shown.
 */
package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.quarotro.wholesale.page.member.DatePick;
import com.quarotro.wholesale.page.statistics.StatisticsFragment;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BalanceOrderListFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /**
     * Today in the same year-month-day form that the page shows in its day fields.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Adds one settlement for merchant 1 at 09:30 on that day; the amount is in cents, so 20000
     * shows as ￥200.00.
     */
    private void settle(String date, long amount) {
        JsonObject row = new JsonObject();
        row.addProperty("merchantId", 1);
        row.addProperty("settlementDate", date + " 09:30:00");
        row.addProperty("amount", amount);
        server.store.table("settlements").add(row);
    }

    /** Opens the settlements from the data tab of the main screen, once it shows today's. */
    private MainActivity openFromDataTab() {
        MainActivity main = Screens.signInToMain();
        MainFragment home = main.findFragment(MainFragment.class);
        // Item 3 of the bottom bar opens the statistics tab; the wait makes sure it is visible
        // before its settlement button is tapped.
        Screens.tap(((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3));
        Screens.waitFor(() -> home.findChildFragment(StatisticsFragment.class).isVisible());
        Screens.tap(main.findViewById(R.id.tv_js_order));
        Screens.waitFor(() -> main.findFragment(BalanceOrderListFragment.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the screen sets its days 200 ms after it opens
        // The wait ends once the end day has been set to today, so that tests start from the
        // page's default range.
        Screens.waitFor(() -> today().equals(text(main, R.id.tv_end_time)));
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findFragment(BalanceOrderListFragment.class).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theSettlementsOfTheChosenDaysAreListedWithTheirTotal() {
        settle(today(), 20000);
        MainActivity main = openFromDataTab();
        // Today's single settlement of 20000 cents is shown as ￥200.00, giving one row and a total
        // of 200.00.
        Screens.waitFor(() -> Screens.texts(main).contains("￥200.00"));
        assertEquals("1", text(main, R.id.tv_total_num));
        assertEquals("200.00", text(main, R.id.tv_total_price));

        Screens.tap(main.findFragment(BalanceOrderListFragment.class).getView().findViewById(R.id.tv_start_time));
        // Moving the start earlier widens the range, so the server's earlier settlements in it
        // join today's.
        DatePick.choose("2026-12-01");
        Screens.waitFor(() -> "3".equals(text(main, R.id.tv_total_num)));
        // Three rows: 380.50 + 1250.00 + 200.00 = 1830.50.
        assertEquals("1830.50", text(main, R.id.tv_total_price));
        assertTrue(Screens.texts(main).containsAll(java.util.List.of("2026-12-02 10:00:00", "￥380.50", "2026-12-01 10:00:00", "￥1250.00")));
        // A settlement from before the chosen start is not listed.
        assertFalse(Screens.texts(main).contains("2026-11-15 10:00:00"));
    }

    @Test
    public void anEndBeforeTheStartIsRefusedAndDaysWithoutSettlementsShowNone() {
        MainActivity main = openFromDataTab();
        View page = main.findFragment(BalanceOrderListFragment.class).getView();
        // With no settlements today the total is 0.00, the empty notice shows and the count row is
        // hidden.
        Screens.waitFor(() -> "0.00".equals(text(main, R.id.tv_total_price)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.notAnyRecord).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.lin_total_num).getVisibility());

        Screens.tap(page.findViewById(R.id.tv_end_time));
        DatePick.choose("2026-12-01");
        // An end day earlier than the start is refused with a toast, and the end field keeps
        // today.
        Screens.waitFor(() -> "截止日期不能早于开始日期".equals(Screens.toast()));
        assertEquals(today(), text(main, R.id.tv_end_time));
    }
}
