/*
 * Tests the entry to payment opening. The guide page needs its agreement ticked before it opens
 * the payment screen, the payment screen can be left by its title bar's back, and each way of
 * opening links to its own agreement. No test here reads the server, so the setup only starts it
 * and pauses between taps.
 */
package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenPaymentGuideActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void theApplicationOpensOnceTheAgreementIsTicked() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        OpenPaymentGuideActivity guide = Robolectric.buildActivity(OpenPaymentGuideActivity.class).setup().get();
        Screens.waitFor(() -> guide.findViewById(R.id.tvConfirm) != null);
        Screens.tap(guide.findViewById(R.id.tvConfirm));
        // Without the tick the page only shows a toast and starts no screen.
        Screens.waitFor(() -> "请勾选同意协议".equals(Screens.toast()));
        assertNull(shadowOf(guide).peekNextStartedActivity());

        ((CheckBox) guide.findViewById(R.id.cb_agree)).setChecked(true);
        Screens.tap(guide.findViewById(R.id.tvConfirm));
        OpenPaymentActivity pay = Screens.follow(guide, OpenPaymentActivity.class);
        Opening.application(pay);
        Screens.waitFor(() -> pay.findViewById(R.id.tv_store_name) != null
                && "Main Street Store".equals(((TextView) pay.findViewById(R.id.tv_store_name)).getText().toString()));
        // getBooleanExtra is given true as its default here, so this passes only if the guide put
        // "data" as false.
        assertEquals(false, pay.getIntent().getBooleanExtra("data", true));
    }

    @Test
    public void theChoiceOfOpeningIsLeftByItsTitleBarsBack() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        OpenPaymentActivity pay = Robolectric.buildActivity(OpenPaymentActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(pay).contains("开通收款"));
        Screens.tap(Screens.shown(pay.findViewById(R.id.title_bar), "返回"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void eachWayOfOpeningShowsItsAgreement() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        OpenPaymentActivity pay = Robolectric.buildActivity(OpenPaymentActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(pay).contains("《收款开通协议》"));
        Screens.tap(Screens.shown(pay.getWindow().getDecorView(), "《收款开通协议》"));
        // The application's agreement is a fragment pushed on the payment screen; back pops it,
        // returning to the page of choices.
        Screens.waitFor(() -> pay.getTopFragment() instanceof PayAgreementFragment);
        pay.onBackPressed();
        Screens.waitFor(() -> pay.getTopFragment() instanceof OpenPaymentFragment);
        Screens.tap(Screens.shown(pay.getWindow().getDecorView(), "《扫码收款协议》"));
        // The scanned payment's agreement opens as a web view fragment instead.
        Screens.waitFor(() -> pay.getTopFragment() instanceof CommonWebViewFragment);
    }
}
