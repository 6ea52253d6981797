/*
 * Tests password changes from the account screens. The first test checks the account details and
 * changes the password through the dialog opened from the account screen. It expects a toast and a
 * start of LoginActivity, then shows that the new password signs in and that the old one is
 * refused with no activity started. The second test signs in another user on the separate
 * change-password screen and shows that a wrong old password is refused. Each sign-in's started
 * activity is taken first, so later checks see only what the test itself caused.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ChangePasswordDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneDoesNot() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertTrue(Screens.texts(account).containsAll(java.util.List.of("Main Street Store", "老板", "Boss Li", "13800000001")));
        Screens.tap(account.findViewById(R.id.tv_reset_password));
        // The dialog is added as a fragment under this tag, so the wait comes before its view is
        // read.
        Screens.waitFor(() -> account.getSupportFragmentManager().findFragmentByTag("changePasswordDialog") != null);
        ChangePasswordDialog dialog = (ChangePasswordDialog) account.getSupportFragmentManager().findFragmentByTag("changePasswordDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_original_password)).setText("123456");
        ((EditText) dialog.getView().findViewById(R.id.et_str_password)).setText("abc789");
        ((EditText) dialog.getView().findViewById(R.id.et_confirm_new_password)).setText("abc789");
        Screens.tap(dialog.getView().findViewById(R.id.tv_dialog_complete));
        Screens.waitFor(() -> "密码已变更，请重新登录".equals(Screens.toast()));
        // Once the password is changed, the account screen sends the user back to sign in.
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        // A started activity after signIn with abc789 shows the new password is accepted.
        assertNotNull(shadowOf(Screens.signIn("13800000001", "abc789", true)).getNextStartedActivity());
        LoginActivity old = Screens.openSignIn();
        ((android.widget.CheckBox) old.findViewById(R.id.check_boxs)).setChecked(true);
        ((EditText) old.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) old.findViewById(R.id.et_password)).setText("123456");
        Screens.tap(old.findViewById(R.id.btn_login));
        Screens.waitFor(() -> "账号或密码错误".equals(Screens.toast()));
        // No started activity means the old password went no further than the error toast.
        assertNull(shadowOf(old).getNextStartedActivity());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        shadowOf(Screens.signIn("13800000002", "654321", false)).getNextStartedActivity();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_original_password)).setText("111111");
        ((EditText) change.findViewById(R.id.et_str_password)).setText("222222");
        ((EditText) change.findViewById(R.id.et_confirm_new_password)).setText("222222");
        Screens.tap(change.findViewById(R.id.bt_complete));
        Screens.waitFor(() -> "原密码错误".equals(Screens.toast()));
        // A refused change starts no activity, so the user stays on the change screen.
        assertNull(shadowOf(change).getNextStartedActivity());
    }
}
