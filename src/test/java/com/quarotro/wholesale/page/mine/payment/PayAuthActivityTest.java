/*
 * Drives the payment-authorisation screen against a local ShopServer. Each test seeds one
 * payRegisters row through application, then signs in and builds PayAuthActivity through open, and
 * reaches its fragments through page. The first test takes an approved merchant through the WeChat
 * page, where the QR code is shown, saved and its tutorial opened, then back to the list and on to
 * the Alipay page and its tutorial. The second checks that a merchant still in audit gets a
 * refusal toast and no code. Assertions read both the views and the fields that appear in the
 * stored row as the screen talks to the server.
 */
package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PayAuthActivityTest {
    /**
     * Started before each test; the seed row is added to its store and the assertions read what
     * the screen sent there.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /** The boss's payment application, in the given audit state (1 approved, 0 in audit). */
    private void application(int auditStatus) {
        // Splices auditStatus into the JSON text of a merchant 1 row whose legal, base and account
        // info statuses are all 1, so only the audit state differs between tests.
        server.store.table("payRegisters").add(JsonParser.parseString("{\"merchantId\": 1, \"merchantDetailVO\": {\"legalInfoStatus\": 1,"
                + " \"baseInfoStatus\": 1, \"accountInfoStatus\": 1, \"auditStatus\": " + auditStatus + ", \"auditMsg\": \"\"}}").getAsJsonObject());
    }

    /** Opens the authorisations screen as the main screen's notice does, once it shows the WeChat row's state. */
    private PayAuthActivity open() {
        // Signing in starts the main screen; taking it off the started-activity queue keeps it
        // from being read later as one this test started.
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        // setup runs create, start and resume, so the screen's first requests go out before the
        // wait below.
        PayAuthActivity auth = Robolectric.buildActivity(PayAuthActivity.class).setup().get();
        // The layout may not be inflated yet, so the view is checked for null before its text; a
        // non-empty WeChat state text marks the screen's answer as arrived.
        Screens.waitFor(() -> auth.findViewById(R.id.tv_we_chart_state) != null
                && ((TextView) auth.findViewById(R.id.tv_we_chart_state)).getText().length() > 0);
        // Spaces the test's first tap from the taps made while signing in and opening.
        Screens.pauseBetweenTaps();
        return auth;
    }

    /**
     * Finds the fragment by its tag, the class's full name, and returns its root view; the
     * one-element array carries the fragment out of the lambda, and the wait also requires a view
     * and the resumed state, so taps reach a live page.
     */
    private static View page(PayAuthActivity auth, Class<? extends Fragment> type) {
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> (page[0] = auth.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && page[0].getView() != null && page[0].isResumed());
        return page[0].getView();
    }

    @Test
    public void anApprovedMerchantGetsItsWeChatAuthorisationCodeAndTheTutorials() {
        application(1);
        PayAuthActivity auth = open();
        // An approved merchant's WeChat row offers to start authorising; the expected text begins
        // with a space.
        assertEquals(" 去授权>", ((TextView) auth.findViewById(R.id.tv_we_chart_state)).getText().toString());
        // The stored authorization's auditStatus is the opposite of the seed's: with the
        // application approved (1) the row reads 0.
        assertEquals("0", server.store.first("payRegisters", r -> true).getAsJsonObject("authorization").get("auditStatus").getAsString());

        Screens.tap(auth.findViewById(R.id.lin_wechart_info));
        View wx = page(auth, WxAuthNewFragment.class);
        // A BitmapDrawable in the QR view shows that the code's bitmap has been set.
        Screens.waitFor(() -> ((ImageView) wx.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);
        JsonObject filed = server.store.first("payRegisters", r -> true).getAsJsonObject("wxAuthorization");
        // Stage 3 and qrcodeData ending in merchantId=1 show the code was filed for this merchant.
        assertEquals(3, filed.get("stage").getAsInt());
        assertTrue(filed.get("qrcodeData").getAsString().endsWith("merchantId=1"));
        // With a code present, the next-step tap saves the image and reports success in a toast.
        Screens.tap(wx.findViewById(R.id.tv_next_step));
        Screens.waitFor(() -> "图片保存成功，请在相册中查看！".equals(Screens.toast()));
        Screens.tap(wx.findViewById(R.id.tv_wechat_tutorial));
        assertNotNull(Screens.shown(page(auth, WechatTutorialFragment.class), "微信授权教程"));

        // The first back press leaves the tutorial, the second the WeChat page; the wait makes
        // sure the list is back before its Alipay row is tapped.
        auth.onBackPressed();
        auth.onBackPressed();
        Screens.waitFor(() -> auth.getSupportFragmentManager().findFragmentByTag(WxAuthNewFragment.class.getName()) == null);
        Screens.tap(page(auth, PayAuthFragment.class).findViewById(R.id.lin_ali_info));
        View ali = page(auth, AliAuthNewFragment.class);
        // The Alipay page's tutorial link uses the same tv_wechat_tutorial id as the WeChat page.
        Screens.tap(ali.findViewById(R.id.tv_wechat_tutorial));
        assertNotNull(Screens.shown(page(auth, AliTutorialFragment.class), "支付宝授权教程"));
    }

    @Test
    public void aMerchantStillInAuditHasNoCodeToSave() {
        application(0);
        PayAuthActivity auth = open();
        // With the application in audit (0), the stored authorization reads 1.
        assertEquals("1", server.store.first("payRegisters", r -> true).getAsJsonObject("authorization").get("auditStatus").getAsString());
        Screens.tap(auth.findViewById(R.id.lin_wechart_info));
        View wx = page(auth, WxAuthNewFragment.class);
        // Waits until the WeChat page's request has reached the server, so the next-step tap runs
        // after the page has asked for its code.
        Screens.waitFor(() -> server.store.first("payRegisters", r -> true).getAsJsonObject("wxAuthorization") != null);
        Screens.tap(wx.findViewById(R.id.tv_next_step));
        // No code was generated, so the tap gives the not-yet-generated toast and the stored stage
        // stays 0.
        Screens.waitFor(() -> "授权二维码未生成，请稍后再试".equals(Screens.toast()));
        assertEquals(0, server.store.first("payRegisters", r -> true).getAsJsonObject("wxAuthorization").get("stage").getAsInt());
    }
}
