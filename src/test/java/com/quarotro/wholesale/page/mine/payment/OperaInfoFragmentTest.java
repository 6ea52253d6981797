/*
 * Tests the merchant's payment application on the payment screen, from its summary through the
 * legal person, store and bank card parts to the submission with a live check. open() signs in,
 * chooses the application and waits until the server holds the merchant's register row. Tests then
 * fill pages, photograph cards through the camera screens, and compare the page with the server's
 * payRegisters and payFiles tables. One test adds a register row first to see how a reported audit
 * state is shown.
 */
package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.util.CommonDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OperaInfoFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    /**
     * Returns the payment screen only after the summary is shown and the server has a register
     * row, which is created on opening when none was added beforehand.
     */
    private OpenPaymentActivity open() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        OpenPaymentActivity pay = Robolectric.buildActivity(OpenPaymentActivity.class).setup().get();
        Opening.application(pay);
        Screens.waitFor(() -> pay.findViewById(R.id.tv_store_name) != null
                && server.store.first("payRegisters", r -> true) != null);
        Screens.waitFor(() -> true);
        return pay;
    }

    @Test
    public void aNewMerchantSeesItsApplicationNotYetSubmitted() {
        OpenPaymentActivity pay = open();
        assertEquals("Main Street Store", ((TextView) pay.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("13800000001", ((TextView) pay.findViewById(R.id.tv_user_acount)).getText().toString());
        assertEquals(View.GONE, pay.findViewById(R.id.lin_audit_state).getVisibility());
        // Nothing is filled yet, so submitting is disabled.
        assertFalse(pay.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void theAuditStateTheServerReportsIsShown() {
        // Marks all three parts with status 1 and gives an audit status of 2 with a message.
        JsonObject state = new JsonObject();
        for (String part : new String[]{"legalInfoStatus", "baseInfoStatus", "accountInfoStatus"}) {
            state.addProperty(part, 1);
        }
        state.addProperty("auditStatus", 2);
        state.addProperty("auditMsg", "门头照不清晰");
        JsonObject reg = new JsonObject();
        reg.addProperty("merchantId", 1);
        reg.add("merchantDetailVO", state);
        server.store.table("payRegisters").add(reg);
        OpenPaymentActivity pay = open();
        Screens.waitFor(() -> ((TextView) pay.findViewById(R.id.tv_commit_state)).getText().length() > 0);
        // Audit status 2 is shown as a failure label followed by the server's message.
        assertEquals("审核失败：门头照不清晰", ((TextView) pay.findViewById(R.id.tv_commit_state)).getText().toString());
        // A finished part reads this label, which ends in two spaces.
        assertEquals("已完善  ", ((TextView) pay.findViewById(R.id.tv_card_info)).getText().toString());
        // For this state the submit control is enabled.
        assertTrue(pay.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void theBankCardPageRefusesAMissingField() {
        OpenPaymentActivity pay = open();
        Screens.tap(pay.findViewById(R.id.lin_card_info));
        Screens.waitFor(() -> pay.getSupportFragmentManager().findFragmentByTag(CardInfoFragment.class.getName()) != null
                && pay.getSupportFragmentManager().findFragmentByTag(CardInfoFragment.class.getName()).getView() != null);
        View card = pay.getSupportFragmentManager().findFragmentByTag(CardInfoFragment.class.getName()).getView();
        ((EditText) card.findViewById(R.id.edt_idCard_name)).setText("BossLi");
        ((EditText) card.findViewById(R.id.edt_card_name)).setText("MainStreetBank");
        ((EditText) card.findViewById(R.id.edt_card_num)).setText("6222000011112222");
        Screens.tap(card.findViewById(R.id.tv_next_step));
        // Filled text alone is not enough: the cashier photo is asked for first, and the account
        // part stays 0 on the server.
        Screens.waitFor(() -> "请先上传收银台照片".equals(Screens.toast()));
        assertEquals(0, server.store.first("payRegisters", r -> true).getAsJsonObject("merchantDetailVO").get("accountInfoStatus").getAsInt());
    }

    @Test
    public void aBankCardPhotoWithNoWordsIsToldAndLeavesNoRecognitionRunning() {
        OpenPaymentActivity pay = open();
        Screens.tap(pay.findViewById(R.id.lin_card_info));
        View card = page(pay, CardInfoFragment.class);
        Screens.tap(card.findViewById(R.id.iv_pay_card_front_take));
        Cameras.photograph(pay);
        // A photo with no words typed fails recognition; the wait also needs the "ocr-recognize"
        // thread to be gone, so none is left running after the failure.
        Screens.waitFor(() -> Screens.toasted("银行卡识别失败，请重试")
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("ocr-recognize")));
    }

    private static View page(OpenPaymentActivity pay, Class<? extends Fragment> type) {
        // A one-slot array carries the fragment out of the wait's lambda; the page is used once it
        // is resumed and has a view.
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> (page[0] = pay.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && page[0].getView() != null && page[0].isResumed());
        return page[0].getView();
    }

    @Test
    public void aNewMerchantFillsItsApplicationFromTheCardsPhotographedAndSubmitsItAfterTheLiveCheck() {
        OpenPaymentActivity pay = open();
        // This is the store's own object, so the later waits on auditStatus rely on the server
        // changing it in place.
        JsonObject state = server.store.first("payRegisters", r -> true).getAsJsonObject("merchantDetailVO");
        // Each photo uploads one file, so the payFiles row count tells when an upload has landed.
        int files = server.store.table("payFiles").size();

        Screens.tap(pay.findViewById(R.id.lin_user_info));
        View person = page(pay, UserInfoFragment.class);
        Screens.tap(person.findViewById(R.id.iv_id_card_front_take));
        // The labels match the hints of the camera's fields; the words typed there are what the
        // page gets back and fills in.
        Cameras.photograph(pay, "姓名", "李明", "公民身份号码", "440106199001011234");
        Screens.waitFor(() -> server.store.table("payFiles").size() == files + 1);
        assertEquals("李明", ((EditText) person.findViewById(R.id.edt_card_name)).getText().toString());
        assertEquals("440106199001011234", ((EditText) person.findViewById(R.id.edt_card_num)).getText().toString());
        Screens.tap(person.findViewById(R.id.iv_id_card_back_take));
        Cameras.photograph(pay, "签发日期", "20200101", "失效日期", "20400101");
        // The back of the card fills the validity dates, and the next step is enabled only once
        // both sides are read.
        Screens.waitFor(() -> person.findViewById(R.id.tv_next_step).isEnabled());
        assertEquals("20400101", ((TextView) person.findViewById(R.id.tv_date_end)).getText().toString());
        Screens.tap(person.findViewById(R.id.tv_next_step));

        View store = page(pay, ManagerInfoFragment.class);
        ((EditText) store.findViewById(R.id.edt_user_name)).setText("广州主街服装有限公司");
        ((EditText) store.findViewById(R.id.edt_store_name)).setText("主街服装");
        Screens.tap(store.findViewById(R.id.tv_address_city));
        Areas.pick("广东省", "广州市", "天河区");
        ((EditText) store.findViewById(R.id.tv_address)).setText("体育西路1号");
        // Each store photo is taken from the control showing its label, and each upload must land
        // before the next photo.
        for (String take : new String[]{"门头照", "店内照", "收银台"}) {
            int before = server.store.table("payFiles").size();
            Screens.tap(Screens.shown(store, take));
            Cameras.photograph(pay);
            Screens.waitFor(() -> server.store.table("payFiles").size() == before + 1);
        }
        Screens.tap(store.findViewById(R.id.tv_next_step));

        View card = page(pay, CardInfoFragment.class);
        // the holder is the legal person, from the application that the page loads
        Screens.waitFor(() -> "李明".equals(((EditText) card.findViewById(R.id.edt_idCard_name)).getText().toString()));
        Screens.tap(card.findViewById(R.id.iv_pay_card_front_take));
        Cameras.photograph(pay, "银行卡号", "6222000011112222", "银行名称", "中国工商银行");
        // The card photo fills the number and the bank name and enables the next step.
        Screens.waitFor(() -> card.findViewById(R.id.tv_next_step).isEnabled());
        assertEquals("中国工商银行", ((EditText) card.findViewById(R.id.edt_card_name)).getText().toString());
        Screens.tap(card.findViewById(R.id.tv_next_step));

        Screens.waitFor(() -> pay.findViewById(R.id.tv_commit).isShown() && pay.findViewById(R.id.tv_commit).isEnabled());
        // The audit status is 3 before submitting and turns to 0 after the live check.
        assertEquals(3, state.get("auditStatus").getAsInt());
        Screens.tap(pay.findViewById(R.id.tv_commit));
        Cameras.confirmFrame(pay);
        Screens.waitFor(() -> state.get("auditStatus").getAsInt() == 0);
        // the app answers with its notice (审核): a test ending before would leave it to the next test
        Screens.waitFor(() -> CommonDialogUtils.mTDialogs != null && CommonDialogUtils.mTDialogs.getDialog() != null
                && CommonDialogUtils.mTDialogs.getDialog().isShowing());
        JsonObject sent = server.store.first("payRegisters", r -> true);
        assertEquals("6222000011112222", sent.getAsJsonObject("merchantAccountInfoVO").get("bankCardNo").getAsString());
        // The end date read as eight digits is sent with dashes between year, month and day.
        assertEquals("2040-01-01", sent.getAsJsonObject("merchantLegalPersonVO").get("idCardEnd").getAsString());
    }
}
