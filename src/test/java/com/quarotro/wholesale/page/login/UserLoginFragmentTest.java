/*
 * Exercises sign-in against ShopServer. It covers the boss signing in and being offered the
 * account next time, and the password being saved only with remember-password ticked. It covers
 * refusals for a wrong password, a clerk of an unpaid shop and a deregistered account. It also
 * covers a session the server drops leading back to sign-in. Each test gets a fresh server from
 * the @Before method, and signInWith and texts are shared with other login and main-screen tests.
 */
package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.home.HomeFragment;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.main.MainFragment;
import com.quarotro.wholesale.page.mine.MyAccountActivity;
import com.timmy.tdialog.TDialog;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class UserLoginFragmentTest {
    /**
     * Set before each test; tests read or change its tables directly through server.store.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    /**
     * Collects the text of every TextView in a view tree, depth first, parent before children;
     * buttons and edit fields are TextViews too, so their text is collected as well.
     */
    static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theBossSignsInAndTheAccountIsKeptAndListedNextTime() {
        MainActivity main = Screens.signInToMain();
        // The token kept in shared preferences must map to the boss user on the server, which ties
        // client state to server state.
        String token = SharedPreferencesUtil.getString(main, "token");
        assertEquals("Boss Li", server.store.userByToken(token).get("empName").getAsString());

        // The next sign-in offers the account used before.
        LoginActivity login = Screens.openSignIn();
        Screens.tap(login.findViewById(R.id.et_loginName));
        // Tapping the login name field opens a popup, and Robolectric's application shadow returns
        // the most recently shown one.
        PopupWindow accounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(accounts.isShowing());
        // Polls rather than asserting once, so the list has time to fill after the popup shows.
        Screens.waitFor(() -> {
            List<String> shown = new ArrayList<>();
            texts(accounts.getContentView(), shown);
            return shown.contains("13800000001");
        });
    }

    @Test
    public void thePasswordIsKeptOnlyWhenRememberPasswordIsTicked() {
        MainActivity main = Screens.signInToMain();
        assertEquals("", SharedPreferencesUtil.getString(main, "userLoginPwd"));

        LoginActivity login = Screens.openSignIn();
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        signInWith(login, "13800000001", "123456");
        // Waiting for the next activity confirms the sign-in succeeded before a fresh sign-in
        // screen is opened to read the saved password.
        Screens.waitFor(() -> Screens.nextStarted(login) != null);
        assertEquals("123456", ((EditText) Screens.openSignIn().findViewById(R.id.et_password)).getText().toString());
    }

    /**
     * Ticks check_boxs, fills both fields and taps sign-in, then returns without waiting; callers
     * poll for a toast or a started activity.
     */
    static void signInWith(LoginActivity login, String name, String password) {
        ((CheckBox) login.findViewById(R.id.check_boxs)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_loginName)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        Screens.tap(login.findViewById(R.id.btn_login));
    }

    @Test
    public void aWrongPasswordOrAClerkOfAShopWithoutApprovedPaymentIsRefused() throws Exception {
        LoginActivity login = Screens.openSignIn();
        signInWith(login, "13800000001", "000000");
        // The toast count is the signal here: the second attempt waits for a count above one, so
        // the earlier toast is not mistaken for the new one.
        Screens.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("账号或密码错误", Screens.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        Screens.tap(login.findViewById(R.id.rb_worker));
        // a shop that has yet to open payments (isPay 1), its payment not approved
        server.store.first("users", u -> "13900000002".equals(u.get("userName").getAsString())).addProperty("isPay", 1);
        signInWith(login, "13900000002", "888888");
        Screens.waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("店铺未开支付，不能使用。请使用老板或店长账户开通支付", Screens.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anAccountEndedInMyAccountIsRefused() {
        // Signs in and takes the resulting intent without using it; MyAccountActivity is then
        // built directly.
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        Screens.tap(account.findViewById(R.id.tv_logout));
        // Confirming the logout dialog's positive button is what ends the account on the server.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor(() -> "注销成功".equals(Screens.toast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        LoginActivity login = Screens.openSignIn();
        signInWith(login, "13800000001", "123456");
        // The credentials that worked before are now refused with the account-ended toast, and no
        // activity starts.
        Screens.waitFor(() -> "账号已注销".equals(Screens.toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSessionTheServerReportsExpiredGoesBackToSignIn() {
        MainActivity main = Screens.signInToMain();
        // The session ends only on the server; the app still holds the token, so its next request
        // finds the session expired.
        server.store.signOut(SharedPreferencesUtil.getString(main, "token"));
        HomeFragment home = main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class);
        // A refresh of the home tab sends a request with the stale token.
        home.onRefresh();
        // A one-element array lets the lambda record the dialog it finds; if several TDialogs
        // exist, the last one in the list wins.
        TDialog[] expired = new TDialog[1];
        Screens.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TDialog) {
                    expired[0] = (TDialog) f;
                }
            }
            // The dialog must both exist and have its view created before its confirm button can
            // be tapped.
            return expired[0] != null && expired[0].getView() != null;
        });
        Screens.tap(expired[0].getView().findViewById(R.id.beta_confirm_button));
        Intent next = Screens.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
