/*
 * Drives shop registration from the sign-in screen, through the register guide to the form. One
 * test registers, lands on opening payment, fills the merchant name, and checks the form model and
 * a refusal for a missing ID photo. It then signs in as the new boss and sees the shop and one
 * staff member. Another picks a province and city, confirms without a county, and checks the
 * stored shop's city; a third checks that back returns to the guide. type and sentCode are also
 * used by the forgotten-password test.
 */
package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentV1Fragment;
import com.quarotro.wholesale.page.staff.StaffManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class UserRegisterFragmentTest {

    /**
     * Sets the text directly without a tap; the id must belong to an EditText on the given page,
     * otherwise the cast or the lookup fails.
     */
    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** The code the stand-in "sent" to the mobile. */
    static String sentCode(ShopServer server, String mobile) {
        // Takes the first code row stored for the mobile; if none exists, sent is null and the
        // next line throws, which fails the test.
        JsonObject sent = server.store.first("smsCodes", c -> mobile.equals(c.get("mobile").getAsString()));
        return sent.get("code").getAsString();
    }

    /** From sign-in, 注册店铺 then 免费注册 on the guide: the register page. */
    static View openRegisterPage(LoginActivity login) {
        Screens.tap(login.findViewById(R.id.tv_register));
        // Waits for both the fragment and its view, because a fragment can be found before its
        // view exists.
        Screens.waitFor(() -> login.findFragment(UserRegisterGuideFragment.class) != null
                && login.findFragment(UserRegisterGuideFragment.class).getView() != null);
        Screens.tap(login.findFragment(UserRegisterGuideFragment.class).getView().findViewById(R.id.btn_register));
        Screens.waitFor(() -> login.findFragment(UserRegisterFragment.class) != null
                && login.findFragment(UserRegisterFragment.class).getView() != null);
        return login.findFragment(UserRegisterFragment.class).getView();
    }

    /** The shop's name, its boss, the boss's mobile and a password. */
    private static void typeTheShop(View page) {
        type(page, R.id.et_shop_name, "Harbour Shop");
        type(page, R.id.et_loginName, "Owner Zhou");
        type(page, R.id.et_mobile, "13700000009");
        type(page, R.id.et_set_password, "abc123");
    }

    @Test
    public void aNewShopRegistersWithTheCodeSentToItsMobileAndSignsIn() throws Exception {
        ShopServer server = Screens.startServer();
        LoginActivity login = Screens.openSignIn();
        View page = openRegisterPage(login);
        typeTheShop(page);
        type(page, R.id.et_shop_address, "9 Harbour Road");
        Screens.tap(page.findViewById(R.id.tv_validate));
        // Two separate waits: the code row shows the request reached the server, and the toast
        // shows the app handled the reply.
        Screens.waitFor(() -> server.store.first("smsCodes", c -> true) != null);
        Screens.waitFor(() -> "验证码发送成功".equals(Screens.toast()));

        type(page, R.id.et_validate, sentCode(server, "13700000009"));
        Screens.tap(page.findViewById(R.id.btn_register));
        // Registered, it signs in and goes on to opening payment.
        Screens.waitFor(() -> login.findFragment(OpenPaymentV1Fragment.class) != null
                && login.findFragment(OpenPaymentV1Fragment.class).getView() != null);
        // Its fields are found by their labels and brought on screen by scrolling; the agreement and
        // the submission are tapped by their words.
        OpenPaymentV1Fragment payment = login.findFragment(OpenPaymentV1Fragment.class);
        // The label's parent row holds the etValue input, which is how the field is found by its
        // label.
        EditText merchant = ((View) Screens.shown(payment.getView(), "商户名称").getParent()).findViewById(R.id.etValue);
        merchant.requestFocus();
        // Waits until getGlobalVisibleRect reports that some part of the field is on screen before
        // typing into it.
        Screens.waitFor(() -> merchant.getGlobalVisibleRect(new Rect()));
        merchant.setText("海港百货");
        // The typed name must reach the payment form model, not only the view.
        assertEquals("海港百货", payment.getRegisterPayment().getBaseInfoForm().getMerchantName());
        Screens.tap(Screens.shown(payment.getView(), "我已阅读并同意"));
        Screens.tap(Screens.shown(payment.getView(), "提交审核"));
        // With no ID photo, the submission is refused with a toast asking for the front of the ID
        // card, which shows the form reached its checks.
        Screens.waitFor(() -> "请上传身份证正面照".equals(Screens.toast()));
        // The stored user for the new mobile carries the boss name typed on the form.
        assertEquals("Owner Zhou", server.store.first("users", u -> "13700000009".equals(u.get("userName").getAsString()))
                .get("empName").getAsString());

        MainActivity main = Screens.follow(Screens.signIn("13700000009", "abc123", true), MainActivity.class);
        Screens.waitFor(() -> "Harbour Shop".equals(((TextView) main.findViewById(R.id.tv_home_storeName)).getText().toString()));
        // The boss is the shop's first staff member.
        StaffManagementActivity staff = Robolectric.buildActivity(StaffManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(staff).contains("Owner Zhou"));
        assertEquals("共1个店员", ((TextView) staff.findViewById(R.id.tv_shop_number)).getText().toString());
    }

    @Test
    public void aCityConfirmedWithoutItsCountyIsRegisteredWithTheShop() throws Exception {
        ShopServer server = Screens.startServer();
        LoginActivity login = Screens.openSignIn();
        View page = openRegisterPage(login);
        typeTheShop(page);
        Screens.tap(page.findViewById(R.id.tv_select_address));
        // Each level of the region dialog appears after the previous choice, so every tap waits
        // for the next level's entry; the tapped row is the label's parent.
        Screens.waitFor(() -> Screens.inDialog("广东省") != null);
        Screens.tap((View) Screens.inDialog("广东省").getParent());
        Screens.waitFor(() -> Screens.inDialog("广州市") != null);
        Screens.tap((View) Screens.inDialog("广州市").getParent());
        Screens.waitFor(() -> Screens.inDialog("天河区") != null);
        // Confirming once the county list appears, with no county picked, keeps only the province
        // and city, and their names are joined with no separator.
        Screens.answer("确定");
        assertEquals("广东省广州市", ((TextView) page.findViewById(R.id.et_address)).getText().toString());

        Screens.tap(page.findViewById(R.id.tv_validate));
        Screens.waitFor(() -> server.store.first("smsCodes", c -> true) != null);
        type(page, R.id.et_validate, sentCode(server, "13700000009"));
        Screens.tap(page.findViewById(R.id.btn_register));
        Screens.waitFor(() -> server.store.first("stores", s -> "13700000009".equals(s.get("contactPhone").getAsString())) != null);
        JsonObject shop = server.store.first("stores", s -> "13700000009".equals(s.get("contactPhone").getAsString()));
        // The stored shop carries the chosen city's code and name.
        assertEquals("440100", shop.get("cityId").getAsString());
        assertEquals("广州市", shop.get("cityName").getAsString());
    }

    @Test
    public void backOnTheRegisterPageReturnsToTheGuideInSignIn() {
        LoginActivity login = Screens.openSignIn();
        Screens.tap(Screens.shown(openRegisterPage(login), "返回"));
        // Back on the form pops to the guide inside the same activity rather than finishing it.
        Screens.waitFor(() -> login.getTopFragment() instanceof UserRegisterGuideFragment);
        assertFalse(login.isFinishing());
    }
}
