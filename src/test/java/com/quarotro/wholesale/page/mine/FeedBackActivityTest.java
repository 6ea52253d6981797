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

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void anEmptySuggestionIsRefusedAndAWrittenOneIsThanked() {
        Screens.signIn("13800000001", "123456", true);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Screens.waitFor(() -> feedback.findViewById(R.id.tv_send) != null);
        Screens.pauseBetweenTaps();
        feedback.findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> true);
        assertEquals("请输入您的意见或建议", Screens.toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edt_suggess)).setText("Please add a dark mode");
        Screens.pauseBetweenTaps();
        feedback.findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> true);
        assertEquals("感谢您的反馈", Screens.toast());
        assertTrue(feedback.isFinishing());
    }
}
