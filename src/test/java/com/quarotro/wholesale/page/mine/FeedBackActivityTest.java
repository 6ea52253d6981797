/*
 * Tests the feedback screen's send button in three cases. An empty text gives a prompt toast and
 * keeps the screen open. A written text is stored in the server's feedback table with a thanks
 * toast and closes the screen. A 501-character text is refused, its refusal message is toasted,
 * and nothing is stored. Each test signs in and waits for the send button before tapping it.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class FeedBackActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void anEmptySuggestionIsRefusedAndAWrittenOneIsThanked() {
        Screens.signIn("13800000001", "123456", true);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Screens.waitFor(() -> feedback.findViewById(R.id.tv_send) != null);
        Screens.tap(feedback.findViewById(R.id.tv_send));
        Screens.waitFor(() -> true);
        assertEquals("请输入您的意见或建议", Screens.toast());
        // An empty suggestion leaves the screen open so the user can type one.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edt_suggess)).setText("Please add a dark mode");
        Screens.tap(feedback.findViewById(R.id.tv_send));
        // The screen finishes only after the send succeeds, so waiting on isFinishing puts the
        // toast and store checks after the reply.
        Screens.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", Screens.toast());
        assertEquals("Please add a dark mode", server.store.first("feedback", f -> true).get("content").getAsString());
    }

    @Test
    public void aSuggestionTheServerRefusesShowsItsMessage() {
        Screens.signIn("13800000001", "123456", true);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Screens.waitFor(() -> feedback.findViewById(R.id.tv_send) != null);
        ((EditText) feedback.findViewById(R.id.edt_suggess)).setText(new String(new char[501]).replace('\0', 'x'));
        Screens.tap(feedback.findViewById(R.id.tv_send));
        // The refusal arrives later, so the test polls whether that message has been toasted.
        Screens.waitFor(() -> Screens.toasted("反馈内容不能超过500字"));
        assertFalse(feedback.isFinishing());
        // An empty feedback table shows the long text was not stored.
        assertTrue(server.store.table("feedback").isEmpty());
    }
}
