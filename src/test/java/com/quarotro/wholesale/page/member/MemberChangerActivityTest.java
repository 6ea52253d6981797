/*
 * Checks the list of member recharges in a date range, which opens on today, together with its
 * count, amount and gift totals. rechargeLiSi recharges member 102 through the details and
 * recharge screens, paying by WeChat with a gift of 5. The server also holds a recharge of 200.00
 * for Zhang San on an earlier day. The tests move the start and end dates with the date picker.
 * They check that a range without recharges empties the rows and that an end date before the start
 * is refused.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.ShopServer;

/** On a phone-sized screen: the filters above the list fill the default 470-pixel-high one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MemberChangerActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void todaysRechargesAreListedWithTheirTotals() {
        // Recharges 50, with 5 more as a gift.
        rechargeLiSi("50");

        // The screen is built after the recharge, so its first load of today includes it.
        MemberChangerActivity changes = Robolectric.buildActivity(MemberChangerActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(changes).contains("会员：Li Si"));
        assertTrue(Screens.texts(changes).contains("充值方式：微信"));
        // One recharge today, totalling 50.00, with 5.00 given as a gift.
        assertEquals("1", ((TextView) changes.findViewById(R.id.tv_total_count)).getText().toString());
        assertEquals("50.00", ((TextView) changes.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("5.00", ((TextView) changes.findViewById(R.id.tv_total_give_amoumt)).getText().toString());
        // The seeded recharge of an earlier day is not in today's list.
        assertFalse(Screens.texts(changes).contains("会员：Zhang San"));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        MemberChangerActivity changes = Robolectric.buildActivity(MemberChangerActivity.class).setup().get();
        Pick.click(changes.findViewById(R.id.tv_end_date));
        // 2020-01-01 lies before the start date, which is still today.
        DatePick.choose("2020-01-01");
        Pick.toast("截止日期不能早于开始日期");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The refused end date is not kept, and the field still shows today's date.
        assertEquals(today, ((TextView) changes.findViewById(R.id.tv_end_date)).getText().toString());
    }

    @Test
    public void aRangeWithoutRechargesClearsTheRowsShown() {
        MemberChangerActivity changes = Robolectric.buildActivity(MemberChangerActivity.class).setup().get();
        Pick.click(changes.findViewById(R.id.tv_start_date));
        // The end date stays at today, so the range now covers the earlier seeded recharge.
        DatePick.choose("2024-01-01");
        Screens.waitFor(() -> Screens.texts(changes).contains("会员：Zhang San"));

        Pick.click(changes.findViewById(R.id.tv_end_date));
        // The seeded recharge falls after 2024-01-02, so this range holds none.
        DatePick.choose("2024-01-02");
        Screens.waitFor(() -> "0".equals(((TextView) changes.findViewById(R.id.tv_total_count)).getText().toString()));
        // The row shown before is cleared rather than left from the last load.
        assertFalse(Screens.texts(changes).contains("会员：Zhang San"));
    }

    @Test
    public void aRechargeOfOnlyAGiftShowsItsOwnAmount() {
        // An amount of 0, so the recharge is only the 5 gift.
        rechargeLiSi("0");

        // The seeded recharge of 200.00 is shown first, then today's gift-only one in the same row.
        MemberChangerActivity changes = Robolectric.buildActivity(MemberChangerActivity.class).setup().get();
        Pick.click(changes.findViewById(R.id.tv_start_date));
        DatePick.choose("2024-01-01");
        Pick.click(changes.findViewById(R.id.tv_end_date));
        DatePick.choose("2024-01-10");
        // The range 2024-01-01 to 2024-01-10 shows the seeded recharge but not today's.
        Screens.waitFor(() -> Screens.texts(changes).contains("+200.00") && !Screens.texts(changes).contains("会员：Li Si"));
        Pick.click(changes.findViewById(R.id.tv_end_date));
        // Moving the end date to today brings today's recharge into the list.
        DatePick.choose(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Screens.waitFor(() -> Screens.texts(changes).contains("会员：Li Si"));
        // The grandparent of the text view showing the member is taken as that recharge's row.
        View row = (View) Screens.shown(changes.getWindow().getDecorView(), "会员：Li Si").getParent().getParent();
        // The amount field shows the recharge's own 0.00, not the 5.00 gift.
        assertEquals("0.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
    }

    /** Li Si is recharged, by WeChat, with the amount given and 5 more as a gift. */
    private static void rechargeLiSi(String amount) {
        MemberDetailsActivity details = MemberDetailsActivityTest.open("102", "Li Si");
        Pick.click(details.findViewById(R.id.tv_recharge));
        MemberRechargeActivity recharge = Screens.follow(details, MemberRechargeActivity.class);
        // Waits until the recharge screen shows Boss Li before any field is typed into.
        Screens.waitFor(() -> Screens.texts(recharge).contains("Boss Li"));
        ((EditText) recharge.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) recharge.findViewById(R.id.et_given_amount)).setText("5");
        Pick.click(recharge.findViewById(R.id.tv_pay));
        // Tapping the pay field opens a drop-down window, and WeChat is picked from it.
        Pick.fromWindow("微信");
        Pick.tap(recharge.findViewById(R.id.tv_recharge));
        Pick.toast("充值成功");
    }
}
