/*
 * Tests the member points settings screen against the childSettings of the server's
 * member_points_setting. open() waits until the deduction field shows 100 before any edit. The
 * first test edits the recharge gift, saves, and checks the screen, the stored top_up_gift and the
 * unchanged consumption_gift. It then flips the gift switch and waits for the stored
 * points_switch. The second test shows that a zero consumption base is refused with a toast, with
 * the stored rule left as it was.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.member.Pick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MemberPointsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /**
     * Scans childSettings for the entry with the given code and returns its value, or null when no
     * child has that code.
     */
    private String setting(String code) {
        for (com.google.gson.JsonElement e : server.store.first("settings", s -> true)
                .getAsJsonObject("member_points_setting").getAsJsonArray("childSettings")) {
            JsonObject child = e.getAsJsonObject();
            if (code.equals(child.get("code").getAsString())) {
                return child.get("value").getAsString();
            }
        }
        return null;
    }

    private MemberPointsActivity open() {
        MemberPointsActivity points = Robolectric.buildActivity(MemberPointsActivity.class).setup().get();
        Screens.waitFor(() -> "100".equals(((TextView) points.findViewById(R.id.tv_deduction)).getText().toString()));
        return points;
    }

    @Test
    public void theGiftRulesAreSavedAndShown() {
        MemberPointsActivity points = open();
        // The fields are filled after tapping iv_give, and tv_preservation saves them.
        Pick.click(points.findViewById(R.id.iv_give));
        ((EditText) points.findViewById(R.id.et_recharge)).setText("50");
        ((EditText) points.findViewById(R.id.et_recharge_give)).setText("3");
        Pick.click(points.findViewById(R.id.tv_preservation));
        Screens.waitFor(() -> "50".equals(((TextView) points.findViewById(R.id.tv_recharge)).getText().toString()));
        assertEquals("3", ((TextView) points.findViewById(R.id.tv_recharge_give)).getText().toString());
        // Amount and gift are stored as one comma-joined value: 50 and 3 become 50,3.
        assertEquals("50,3", setting("top_up_gift"));
        // The consumption rule keeps its loaded 100,1, so saving one rule does not overwrite the
        // other.
        assertEquals("100,1", setting("consumption_gift"));

        Pick.click(points.findViewById(R.id.cb_give));
        // Flipping cb_give changes the three-part points_switch to 0,1,0.
        Screens.waitFor(() -> "0,1,0".equals(setting("points_switch")));
    }

    @Test
    public void aGiftWithoutABaseIsRefused() {
        MemberPointsActivity points = open();
        Pick.click(points.findViewById(R.id.iv_give));
        ((EditText) points.findViewById(R.id.et_consumption)).setText("0");
        ((EditText) points.findViewById(R.id.et_consumption_give)).setText("5");
        Pick.click(points.findViewById(R.id.tv_preservation));
        // The zero base is refused with this toast before anything is sent, so the stored rule
        // keeps its loaded value.
        Pick.toast("消费赠送金额不能大于0");
        assertEquals("100,1", setting("consumption_gift"));
    }
}
