/*
 * Checks that, once the server is running, the sign-in screen opens showing the login name field,
 * the password field and the sign-in button.
 */
package com.quarotro.wholesale.page.launch;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void theAppStartsOnTheSignInScreen() throws Exception {
        Screens.startServer();
        LoginActivity login = Screens.openSignIn();
        assertTrue(login.findViewById(R.id.et_loginName).isShown());
        assertTrue(login.findViewById(R.id.et_password).isShown());
        View signIn = login.findViewById(R.id.btn_login);
        // isShown is stricter than a null check: each view must be attached, visible and inside
        // visible parents.
        assertTrue(signIn.isShown());
    }
}
