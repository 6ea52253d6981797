package com.quarotro.wholesale.page.mine.payment.passive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.payment.Areas;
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
        return server.store.first("upayInfos", r -> "1".equals(r.get("merchantId").getAsString()));
    }

    /**
     * Signs in and opens the scanned payment's verification from the payment screen (as the mine tab's entry
     * starts it), the person allowing the location it asks for.
     */
    private OpenPaymentActivity openCheck() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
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
        List<String> shown = Screens.texts(pay);
        assertTrue(shown.toString(), shown.containsAll(List.of("李明", "440106199001011234", "6222000011112222", "广东省广州市天河区", "13800000001")));
        Screens.pauseBetweenTaps();
        page(pay, PassivePayInfoFragment.class).findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "提交成功，请等待审核".equals(Screens.toast()));
        assertEquals("1", info.get("status").getAsString());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aNewMerchantPicksItsAreaButIsStoppedWithoutTheCardPhotos() {
        server.store.table("upayInfos").clear();
        OpenPaymentActivity pay = openCheck();
        Screens.waitFor(() -> server.store.first("upayInfos", r -> true) != null);
        Screens.pauseBetweenTaps();
        page(pay, PassiveVerifyStartFragment.class).findViewById(R.id.tv_confirm).performClick();
        View form = page(pay, PassiveVerifySecondFragment.class);
        form.findViewById(R.id.rb_bank_card).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.group_store).getVisibility());
        form.findViewById(R.id.cb_home_city).performClick();
        Areas.pick("广东省", "广州市", "天河区");
        Screens.waitFor(() -> "广东省广州市天河区".equals(((TextView) form.findViewById(R.id.cb_home_city)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_bank_no)).setText("6222000011112222");
        form.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.please_upload_a_photo_of_the_front_of_your_id_card).equals(Screens.toast()));
        assertEquals(null, server.store.first("upayInfos", r -> true).get("bankCardNo"));
    }

    @Test
    public void detailsWithoutABankCardAreRefusedByTheServer() {
        JsonObject info = saved();
        info.remove("bankCardNo");
        OpenPaymentActivity pay = openCheck();
        View last = page(pay, PassivePayInfoFragment.class);
        Screens.pauseBetweenTaps();
        last.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "银行卡号不能为空".equals(Screens.toast()));
        assertEquals("0", info.get("status").getAsString());
    }
}
