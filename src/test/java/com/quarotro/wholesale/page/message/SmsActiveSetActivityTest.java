/*
 * Fills in the anniversary SMS template, picked from the custom send list, and sends it to all the
 * store's members through a confirm dialog. It then checks the send record and the message balance
 * on the server. A send needing more messages than the balance is refused and changes nothing. The
 * month drop-down of a member group opens again after another group has been tapped.
 */
package com.quarotro.wholesale.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.statistics.Reports;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SmsActiveSetActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void anAnniversaryMessageGoesToAllMembersAndTakesItsMessages() {
        Screens.signIn("13800000001", "123456", true);
        SmsActiveSetActivity screen = anniversary();
        ((EditText) screen.findViewById(R.id.et_anniversary)).setText("3");
        ((EditText) screen.findViewById(R.id.et_discount)).setText("85");
        send(screen);
        Screens.waitFor(() -> "发送成功".equals(Screens.toast()));

        List<JsonObject> sent = server.store.table("smsSends");
        JsonObject last = sent.get(sent.size() - 1);
        assertTrue(last.get("content").getAsString().contains("我们的3年"));
        assertTrue(last.get("content").getAsString().contains("全场8.5折起"));
        // three members of the store, two messages each for a text over 70 characters
        assertEquals(6, last.get("count").getAsInt());
        // Six messages taken leave 44, so the store's balance was 50.
        assertEquals(44, server.store.first("smsAccounts", a -> a.get("merchantId").getAsInt() == 1).get("smsBalance").getAsInt());
    }

    @Test
    public void aSendBeyondTheBalanceIsRefusedAndTakesNothing() {
        // The balance is set to 5 before sign-in, fewer than the 6 messages this send needs.
        server.store.first("smsAccounts", a -> a.get("merchantId").getAsInt() == 1).addProperty("smsBalance", 5);
        Screens.signIn("13800000001", "123456", true);
        SmsActiveSetActivity screen = anniversary();
        ((EditText) screen.findViewById(R.id.et_anniversary)).setText("3");
        ((EditText) screen.findViewById(R.id.et_discount)).setText("85");
        send(screen);
        Screens.waitFor(() -> "短信余额不足，请先购买短信".equals(Screens.toast()));
        // Nothing is recorded and the balance is unchanged.
        assertEquals(0, server.store.table("smsSends").size());
        assertEquals(5, server.store.first("smsAccounts", a -> a.get("merchantId").getAsInt() == 1).get("smsBalance").getAsInt());
    }

    @Test
    public void theMonthsCanBeOpenedAgainAfterAnotherGroupIsChosen() {
        Screens.signIn("13800000001", "123456", true);
        SmsActiveSetActivity screen = anniversary();
        // The second group row holds the month field that opens the drop-down window.
        RecyclerView groups = screen.findViewById(R.id.member_sec);
        Screens.tap(groups.getChildAt(1).findViewById(R.id.et_flow_type));
        // The window is kept so the same one can be checked after the later tap.
        PopupWindow months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(months.isShowing());
        months.dismiss();
        // Taps the first group, then lets 100 ms of main looper time pass before the month field
        // is tapped again.
        Screens.tap(groups.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Screens.tap(groups.getChildAt(1).findViewById(R.id.et_flow_type));
        // The same window shows again.
        assertTrue(months.isShowing());
    }

    /** The anniversary template, picked from the custom send list. */
    static SmsActiveSetActivity anniversary() {
        CustomSendActivity list = Robolectric.buildActivity(CustomSendActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("周年庆"));
        android.view.View row = Reports.row(list.getWindow().getDecorView(), "周年庆");
        // Climbs from the text to the first ancestor holding the row's button.
        while (row.findViewById(R.id.imageButton) == null) {
            row = (android.view.View) row.getParent();
        }
        Screens.tap(row.findViewById(R.id.imageButton));
        return Screens.follow(list, SmsActiveSetActivity.class);
    }

    /** Taps send and confirms. */
    static void send(SmsActiveSetActivity screen) {
        // Runs what is due on the main looper, so the filled-in fields are in place before send is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(screen.findViewById(R.id.sms_send));
        DialogFragment[] confirm = new DialogFragment[1];
        Screens.waitFor(() -> {
            // The confirm dialog is found by its tag; the poll waits until its dialog has been
            // created.
            confirm[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogTest");
            return confirm[0] != null && confirm[0].getDialog() != null;
        });
        Screens.tap(confirm[0].getDialog().findViewById(R.id.beta_confirm_button));
    }
}
