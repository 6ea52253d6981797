/*
 * Checks the ID-card step of opening payments. After signing in, OpenPaymentActivity is built and
 * Opening.application prepares it. The test then opens UserInfoFragment, fills the holder's name
 * and number, and picks validity dates through DatePick. A start date later than the end date is
 * refused and cleared, a valid pair is shown as yyyyMMdd, and the next step stops at a toast
 * asking for the front photo while the stored legalInfoStatus stays 0.
 */
package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.member.DatePick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void theCardValidityKeepsItsOrderAndTheCardPhotosAreAskedFor() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        OpenPaymentActivity pay = Robolectric.buildActivity(OpenPaymentActivity.class).setup().get();
        Opening.application(pay);
        // Waits for both the row to tap and the payRegisters row the screen works on.
        Screens.waitFor(() -> pay.findViewById(R.id.lin_user_info) != null && server.store.first("payRegisters", r -> true) != null);
        Screens.waitFor(() -> true);
        Screens.tap(pay.findViewById(R.id.lin_user_info));
        // Fragment lookup by its class-name tag; the array carries the found fragment out of the
        // lambda, and the wait also requires a view and the resumed state.
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> (page[0] = pay.getSupportFragmentManager().findFragmentByTag(UserInfoFragment.class.getName())) != null
                && page[0].getView() != null && page[0].isResumed());
        View form = page[0].getView();
        ((EditText) form.findViewById(R.id.edt_card_name)).setText("李明");
        ((EditText) form.findViewById(R.id.edt_card_num)).setText("440106199001011234");
        // The end date is picked first, so a start of 2031-01-01 then lies after 2030-01-01 and is
        // refused, leaving the start field empty.
        Screens.tap(form.findViewById(R.id.tv_date_end));
        DatePick.choose("2030-01-01");
        Screens.tap(form.findViewById(R.id.tv_date_start));
        DatePick.choose("2031-01-01");
        Screens.waitFor(() -> "开始日期不能晚于截止日期".equals(Screens.toast()));
        assertEquals("", ((TextView) form.findViewById(R.id.tv_date_start)).getText().toString());
        Screens.tap(form.findViewById(R.id.tv_date_start));
        // 2020-01-01 is before the end, so it is kept and shown without dashes as 20200101.
        DatePick.choose("2020-01-01");
        assertEquals("20200101", ((TextView) form.findViewById(R.id.tv_date_start)).getText().toString());
        assertEquals("20300101", ((TextView) form.findViewById(R.id.tv_date_end)).getText().toString());

        // No card photos were taken, so the next step stops at the front-photo toast and the
        // stored legal info status stays 0.
        Screens.tap(form.findViewById(R.id.tv_next_step));
        Screens.waitFor(() -> "请上传身份证正面照".equals(Screens.toast()));
        assertEquals(0, server.store.first("payRegisters", r -> true).getAsJsonObject("merchantDetailVO").get("legalInfoStatus").getAsInt());
    }
}
