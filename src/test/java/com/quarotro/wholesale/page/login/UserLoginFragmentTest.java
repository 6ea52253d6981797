package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserLoginFragmentTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void theBossSignsInToTheMainScreen() {
        MainActivity main = Screens.signInToMain();
        assertNotNull(main);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = Screens.openSignIn();
        ((CheckBox) login.findViewById(R.id.check_boxs)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("000000");
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
