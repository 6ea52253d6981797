/*
 * Tests the scanned-payment real-name verification, reached from OpenPaymentActivity through
 * Opening.passive after openCheck signs in and grants location permissions. When the seeded
 * upayInfos row for merchant 1 holds saved details, the flow opens on PassivePayInfoFragment for a
 * last look. With the table cleared, it opens on PassiveVerifyStartFragment and leads to the form
 * in PassiveVerifySecondFragment. The form test takes each card photo through photograph, which
 * waits for one new payFiles row per photo, then fills the bank, contact and area fields and
 * submits. Each test reads the stored row afterwards: status 1 once a submit is accepted, 0 when
 * the server refuses a missing bank card.
 */
package com.quarotro.wholesale.page.mine.payment.passive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.payment.Areas;
import com.quarotro.wholesale.page.mine.payment.Cameras;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentActivity;
import com.quarotro.wholesale.page.mine.payment.Opening;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PassiveVerifyStartFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /** The boss's real-name details as an earlier visit saved them (the seed: photos uploaded, not yet submitted). */
    private JsonObject saved() {
        // Tests change this row before opening, as the missing bank card test does, and read its
        // status after submitting.
        return server.store.first("upayInfos", r -> "1".equals(r.get("merchantId").getAsString()));
    }

    /**
     * Signs in and opens the scanned payment's verification from the payment screen (as the mine tab's entry
     * starts it), the person allowing the location it asks for.
     */
    private OpenPaymentActivity openCheck() {
        // Signing in starts the main screen; taking it off the queue keeps it apart from the
        // screens this test starts.
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        // Granted before the activity is built, standing for the person allowing the location the
        // screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        OpenPaymentActivity pay = Robolectric.buildActivity(OpenPaymentActivity.class).setup().get();
        Opening.passive(pay);
        return pay;
    }

    private static View page(OpenPaymentActivity pay, Class<? extends Fragment> type) {
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> (page[0] = pay.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && page[0].getView() != null && page[0].isResumed());
        return page[0].getView();
    }

    @Test
    public void savedDetailsAreShownForALastLookAndSentForReview() {
        JsonObject info = saved();
        OpenPaymentActivity pay = openCheck();
        page(pay, PassivePayInfoFragment.class);
        // Texts collected from the activity's views; the assertion message prints them all when
        // one is missing.
        List<String> shown = Screens.texts(pay);
        assertTrue(shown.toString(), shown.containsAll(List.of("李明", "440106199001011234", "6222000011112222", "广东省广州市天河区", "13800000001")));
        Screens.tap(page(pay, PassivePayInfoFragment.class).findViewById(R.id.tv_confirm));
        Screens.waitFor(() -> "提交成功，请等待审核".equals(Screens.toast()));
        // After the accepted submit the stored status reads 1 and the activity is finishing.
        assertEquals("1", info.get("status").getAsString());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aNewMerchantFillsItsDetailsFromTheCardsPhotographedAndSendsThemForReview() {
        // With no saved details the verification starts from its first page.
        server.store.table("upayInfos").clear();
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and given a fixed position before opening, so the location the screen
        // asks for can be answered.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1375);
        here.setLongitude(113.3245);
        shadowOf(gps).simulateLocation(here);
        OpenPaymentActivity pay = openCheck();
        // A new upayInfos row appears once the screen has reached the server; the taps wait for
        // it.
        Screens.waitFor(() -> server.store.first("upayInfos", r -> true) != null);
        Screens.tap(page(pay, PassiveVerifyStartFragment.class).findViewById(R.id.tv_confirm));
        View form = page(pay, PassiveVerifySecondFragment.class);
        Screens.tap(form.findViewById(R.id.tv_confirm));
        // Submitting the form with no photos is refused with the front-photo message, read from
        // the app's string resource so the check follows its text.
        Screens.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.please_upload_a_photo_of_the_front_of_your_id_card).equals(Screens.toast()));

        // Each card photo comes with label and word pairs typed on the camera screen; the form
        // reads them back, and the name field filling shows the front was read.
        photograph(pay, form.findViewById(R.id.iv_id_card_front), "姓名", "李明", "公民身份号码", "440106199001011234");
        Screens.waitFor(() -> "李明".equals(((EditText) form.findViewById(R.id.et_name)).getText().toString()));
        photograph(pay, form.findViewById(R.id.iv_id_card_opposite), "签发日期", "20200101", "失效日期", "20400101");
        // The photo of the person holding the card has no words to read.
        photograph(pay, form.findViewById(R.id.iv_handing_id_card));
        // With the three ID photos taken, confirm shows the store group for the next part of the
        // form.
        Screens.tap(form.findViewById(R.id.tv_confirm));
        Screens.waitFor(() -> form.findViewById(R.id.group_store).getVisibility() == View.VISIBLE);
        // The store photos are found by the caption text shown beside them.
        photograph(pay, Screens.shown(form, "门头照"));
        photograph(pay, Screens.shown(form, "店内照"));
        ((EditText) form.findViewById(R.id.et_bank_no)).setText("6222000011112222");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900007801");
        ((EditText) form.findViewById(R.id.et_email)).setText("zhoumin@shop.example");
        Screens.tap(form.findViewById(R.id.cb_home_city));
        Areas.pick("广东省", "广州市", "天河区");
        // The three area names picked are shown joined into one text in the field.
        Screens.waitFor(() -> "广东省广州市天河区".equals(((TextView) form.findViewById(R.id.cb_home_city)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_address)).setText("体育西路1号");
        Screens.tap(form.findViewById(R.id.tv_confirm));

        View last = page(pay, PassivePayInfoFragment.class);
        List<String> shown = Screens.texts(pay);
        assertTrue(shown.toString(), shown.containsAll(List.of("李明", "440106199001011234", "6222000011112222", "13900007801", "zhoumin@shop.example")));
        // The review page's front photo is set before it is confirmed.
        Screens.waitFor(() -> ((ImageView) last.findViewById(R.id.iv_id_card_font)).getDrawable() != null);
        Screens.tap(last.findViewById(R.id.tv_confirm));
        Screens.waitFor(() -> "提交成功，请等待审核".equals(Screens.toast()));
        // The stored row carries the typed contact fields and the expiry date from the back of the
        // card, 20400101.
        JsonObject sent = server.store.first("upayInfos", r -> true);
        assertEquals("1", sent.get("status").getAsString());
        assertEquals("李明", sent.get("name").getAsString());
        assertEquals("20400101", sent.get("idCardEnd").getAsString());
        assertEquals("13900007801", sent.get("phone").getAsString());
        assertEquals("zhoumin@shop.example", sent.get("email").getAsString());
    }

    /** Taps a photo of the page and takes it on the camera screen, with the card's words typed. */
    private void photograph(OpenPaymentActivity pay, View photo, String... labelsAndWords) {
        // Counts payFiles before tapping; this photo's upload is done when the count is one
        // higher, e.g. 3 before and 4 after.
        int files = server.store.table("payFiles").size();
        Screens.tap(photo);
        Cameras.photograph(pay, labelsAndWords);
        Screens.waitFor(() -> server.store.table("payFiles").size() == files + 1);
    }

    @Test
    public void detailsWithoutABankCardAreRefusedByTheServer() {
        JsonObject info = saved();
        // Removing bankCardNo from the saved row before opening leads to the server's
        // empty-bank-card refusal.
        info.remove("bankCardNo");
        OpenPaymentActivity pay = openCheck();
        View last = page(pay, PassivePayInfoFragment.class);
        Screens.tap(last.findViewById(R.id.tv_confirm));
        Screens.waitFor(() -> "银行卡号不能为空".equals(Screens.toast()));
        // The refused submit leaves the stored status at 0.
        assertEquals("0", info.get("status").getAsString());
    }
}
