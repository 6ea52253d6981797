/*
 * Recharges member 101 in cash from the details screen and checks the balance and points on the
 * server, which are stored in cents. It checks that the first recharge's amounts are offered as a
 * rule on the next recharge. It checks that the balance history lists the recharge with its gift.
 * It also checks that a refund larger than the 20000 balance is refused. The recharge helper
 * follows from details to recharge, fills in the amount and gift, picks cash and confirms.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MemberRechargeActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    private JsonObject member(int id) {
        // Reads the member straight from the server's store.
        return server.store.first("members", m -> m.get("memberId").getAsInt() == id);
    }

    private MemberRechargeActivity recharge(MemberDetailsActivity details, String amount, String gift) {
        Pick.click(details.findViewById(R.id.tv_recharge));
        MemberRechargeActivity recharge = Screens.follow(details, MemberRechargeActivity.class);
        Screens.waitFor(() -> Screens.texts(recharge).contains("Boss Li"));
        ((EditText) recharge.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) recharge.findViewById(R.id.et_given_amount)).setText(gift);
        Pick.click(recharge.findViewById(R.id.tv_pay));
        // Picks cash from the drop-down window opened by the pay field.
        Pick.fromWindow("现金");
        Pick.tap(recharge.findViewById(R.id.tv_recharge));
        return recharge;
    }

    @Test
    public void theBalanceGrowsByTheAmountAndTheGiftAndIsListed() {
        MemberDetailsActivity details = MemberDetailsActivityTest.open("101", "Zhang San");
        MemberRechargeActivity recharge = recharge(details, "100", "20");
        assertTrue(Screens.texts(recharge).contains("200.00"));
        Pick.toast("充值成功");
        // A balance of 20000 plus 10000 paid plus 2000 given makes 32000.
        assertEquals(32000, member(101).get("balance").getAsLong());
        // One point more than the seeded 120.
        assertEquals(121, member(101).get("points").getAsLong());

        // The amounts are kept as a rule the next recharge offers.
        MemberRechargeActivity next = recharge(details, "5", "");
        assertTrue(Screens.texts(next).contains("充100送20"));
        // Waits until the second recharge page closes before the balance history is opened.
        Screens.waitFor(next::isFinishing); // the app's answer to the second recharge, before the next screen

        Pick.click(details.findViewById(R.id.ll_balance_details));
        BalanceDetailsActivity balance = Screens.follow(details, BalanceDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(balance).contains("+100.00"));
        // The gift is shown beside the recharge it came with.
        assertTrue(Screens.texts(balance).contains("(赠送20.00)"));
        // Taps the on-screen back button and waits for the page to close.
        Pick.tap(Screens.shown(balance.getWindow().getDecorView(), "返回"));
        Screens.waitFor(balance::isFinishing);
    }

    @Test
    public void aRefundBeyondTheBalanceIsRefused() {
        MemberDetailsActivity details = MemberDetailsActivityTest.open("101", "Zhang San");
        // Takes away 300.00, more than the balance of 200.00.
        MemberRechargeActivity recharge = recharge(details, "-300", "");
        // The table stays at one record, and the confirm button is enabled again once the answer
        // has arrived.
        Screens.waitFor(() -> server.store.table("memberRecharges").size() == 1 && recharge.findViewById(R.id.tv_recharge).isEnabled());
        assertTrue(!recharge.isFinishing());
        // The balance is unchanged at 20000.
        assertEquals(20000, member(101).get("balance").getAsLong());
    }
}
