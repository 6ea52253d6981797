/*
 * Opens a member's details screen through an intent carrying the member id, then checks the loaded
 * values. It then edits the member on the information screen and checks that the server store
 * holds the new name and address. The details screen reloads and shows the new name once the
 * edit's result is handed back to it. Other tests in the package reuse open to reach a loaded
 * details screen.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MemberDetailsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /** The details screen of a member, as the member list opens it, once loaded. */
    static MemberDetailsActivity open(String memberId, String name) {
        // The member id is passed as a string extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MemberDetailsActivity.class).putExtra("memberId", memberId);
        MemberDetailsActivity details = Robolectric.buildActivity(MemberDetailsActivity.class, intent).setup().get();
        // Returns only once the member's name is shown, so callers get a loaded screen.
        Screens.waitFor(() -> Screens.texts(details).contains(name));
        return details;
    }

    @Test
    public void theDetailsShowTheMemberAndAnEditIsSaved() {
        MemberDetailsActivity details = open("101", "Zhang San");
        // Shows the member level and the member's figures, including the 120 points.
        assertTrue(Screens.texts(details).containsAll(java.util.List.of("金卡会员", "350.00", "200.00", "120")));

        Pick.click(details.findViewById(R.id.tv_information));
        MemberInformationActivity info = Screens.follow(details, MemberInformationActivity.class);
        // The edit form opens already filled in with the member's phone.
        assertEquals("13700000001", ((EditText) info.findViewById(R.id.et_member_phone)).getText().toString());
        ((EditText) info.findViewById(R.id.et_member_name)).setText("ZhangSanfeng");
        ((EditText) info.findViewById(R.id.et_member_address)).setText("9RiverLane");
        Pick.tap(info.findViewById(R.id.tv_complete));
        Screens.waitFor(info::isFinishing);
        // Reads the saved name straight from the server's store.
        assertEquals("ZhangSanfeng", server.store.first("members", m -> m.get("memberId").getAsInt() == 101).get("memberName").getAsString());
        assertEquals("9RiverLane", server.store.first("members", m -> m.get("memberId").getAsInt() == 101).get("address").getAsString());

        // The details screen does not get the result on its own here, so the result is handed to
        // it with RESULT_OK; that makes it reload and show the new name.
        shadowOf(details).receiveResult(info.getIntent(), Activity.RESULT_OK, null);
        Screens.waitFor(() -> Screens.texts(details).contains("ZhangSanfeng"));
    }
}
