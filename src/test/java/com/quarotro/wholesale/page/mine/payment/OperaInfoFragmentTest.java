package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.hisign.ivs.easy.app.LiveDetectActivity;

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
        assertFalse(pay.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void theAuditStateTheServerReportsIsShown() {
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
        assertEquals("审核失败：门头照不清晰", ((TextView) pay.findViewById(R.id.tv_commit_state)).getText().toString());
        assertEquals("已完善  ", ((TextView) pay.findViewById(R.id.tv_card_info)).getText().toString());
        assertTrue(pay.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void theBankCardPageRefusesAMissingField() {
        OpenPaymentActivity pay = open();
        pay.findViewById(R.id.lin_card_info).performClick();
        Screens.waitFor(() -> pay.getSupportFragmentManager().findFragmentByTag(CardInfoFragment.class.getName()) != null
                && pay.getSupportFragmentManager().findFragmentByTag(CardInfoFragment.class.getName()).getView() != null);
        View card = pay.getSupportFragmentManager().findFragmentByTag(CardInfoFragment.class.getName()).getView();
        ((EditText) card.findViewById(R.id.edt_idCard_name)).setText("BossLi");
        ((EditText) card.findViewById(R.id.edt_card_name)).setText("MainStreetBank");
        ((EditText) card.findViewById(R.id.edt_card_num)).setText("6222000011112222");
        Screens.pauseBetweenTaps();
        card.findViewById(R.id.tv_next_step).performClick();
        Screens.waitFor(() -> "请先上传收银台照片".equals(Screens.toast()));
        assertEquals(0, server.store.first("payRegisters", r -> true).getAsJsonObject("merchantDetailVO").get("accountInfoStatus").getAsInt());
    }

    @Test
    public void aCompletedApplicationIsSentOnlyAfterTheLiveCheckWhichIsNotAvailableHere() {
        JsonObject state = new JsonObject();
        for (String part : new String[]{"legalInfoStatus", "baseInfoStatus", "accountInfoStatus"}) {
            state.addProperty(part, 1);
        }
        state.addProperty("auditStatus", 3);
        state.addProperty("auditMsg", "");
        JsonObject reg = new JsonObject();
        reg.addProperty("merchantId", 1);
        reg.add("merchantDetailVO", state);
        server.store.table("payRegisters").add(reg);
        OpenPaymentActivity pay = open();
        Screens.waitFor(() -> pay.findViewById(R.id.tv_commit).isEnabled());
        Screens.pauseBetweenTaps();
        pay.findViewById(R.id.tv_commit).performClick();
        Intent check = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(LiveDetectActivity.class.getName(), check.getComponent().getClassName());
        LiveDetectActivity live = Robolectric.buildActivity(LiveDetectActivity.class, check).setup().get();
        shadowOf(pay).receiveResult(check, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        Screens.waitFor(() -> "活体检测不可用".equals(Screens.toast()));
        assertEquals(3, state.get("auditStatus").getAsInt());
    }
}
