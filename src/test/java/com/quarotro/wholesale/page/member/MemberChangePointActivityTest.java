/*
 * Drives the member points-change screen from a member's details screen against a local shop
 * server, and checks the points stored on the server for member 101 rather than what the screen
 * shows. Each test signs in first. The change helper taps the change-point entry, follows to the
 * new screen, types an amount and confirms, so a negative amount takes points away. Member 101
 * starts with 120 points: adding 30 gives 150 and then taking 50 gives 100, while taking 500 is
 * refused and leaves 120.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MemberChangePointActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    private long points() {
        // Reads the points from the server's store, so each assertion checks what the app actually
        // sent.
        return server.store.first("members", m -> m.get("memberId").getAsInt() == 101).get("points").getAsLong();
    }

    private MemberChangePointActivity change(MemberDetailsActivity details, String points) {
        Pick.click(details.findViewById(R.id.tv_change_point));
        MemberChangePointActivity change = Screens.follow(details, MemberChangePointActivity.class);
        ((EditText) change.findViewById(R.id.et_given_amount)).setText(points);
        Pick.tap(change.findViewById(R.id.tv_recharge));
        return change;
    }

    @Test
    public void pointsAreAddedAndTakenAndListedInTheDetails() {
        MemberDetailsActivity details = MemberDetailsActivityTest.open("101", "Zhang San");
        change(details, "30");
        Pick.toast("修改成功");
        // 120 seeded points plus 30 gives 150.
        assertEquals(150, points());
        MemberChangePointActivity taken = change(details, "-50");
        // The second answer arrives later, so this polls until 150 - 50 = 100.
        Screens.waitFor(() -> points() == 100);
        Screens.waitFor(taken::isFinishing); // the app's answer (修改成功, the page closes), before the next screen

        Pick.click(details.findViewById(R.id.ll_points_details));
        PointsDetailsActivity list = Screens.follow(details, PointsDetailsActivity.class);
        // The points history lists both changes with their signs.
        Screens.waitFor(() -> Screens.texts(list).contains("+30") && Screens.texts(list).contains("-50"));
    }

    @Test
    public void takingMorePointsThanHeldIsRefused() {
        MemberDetailsActivity details = MemberDetailsActivityTest.open("101", "Zhang San");
        MemberChangePointActivity change = change(details, "-500");
        // A refusal changes nothing on screen that could be waited for, so this only lets the
        // answer arrive.
        Pick.settle();
        assertEquals(120, points());
        // On a refusal the page stays open.
        assertTrue(!change.isFinishing());
    }
}
