/*
 * Walks the forgotten-password flow from sign-in. It asks for an SMS code for the boss account,
 * and a wrong code is refused. The code the server stored is then submitted, and the page finishes
 * with a success toast. After that, sign-in with the old password is refused, while the new
 * password reaches the main screen and its purchase notice.
 */
package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.main.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class UserForgetPasswordFragmentTest {

    @Test
    public void aForgottenPasswordIsResetWithTheRightCodeOnlyAndTheOldOneNoLongerSignsIn() throws Exception {
        ShopServer server = Screens.startServer();
        LoginActivity login = Screens.openSignIn();
        Screens.tap(login.findViewById(R.id.tv_forget_password));
        ForgetPswActivity forget = Screens.follow(login, ForgetPswActivity.class);
        // The fragment's view is created after the activity starts, so the test waits for the view
        // before it looks up any fields.
        Screens.waitFor(() -> forget.findFragment(UserForgetPasswordFragment.class).getView() != null);
        View page = forget.findFragment(UserForgetPasswordFragment.class).getView();
        UserRegisterFragmentTest.type(page, R.id.et_mobile, "13800000001");
        Screens.tap(page.findViewById(R.id.tv_validate));
        // Any row in smsCodes shows that the code request reached the server; the code itself is
        // read later, by mobile, through sentCode.
        Screens.waitFor(() -> server.store.first("smsCodes", c -> true) != null);

        UserRegisterFragmentTest.type(page, R.id.et_set_password, "new888");
        UserRegisterFragmentTest.type(page, R.id.et_set_password_com, "new888");
        // A code of "1" is expected to differ from the stored one, so the reset is refused with
        // the code-error toast and the page stays open.
        UserRegisterFragmentTest.type(page, R.id.et_validate, "1");
        Screens.tap(page.findViewById(R.id.btn_sure));
        Screens.waitFor(() -> "验证码错误".equals(Screens.toast()));

        UserRegisterFragmentTest.type(page, R.id.et_validate, UserRegisterFragmentTest.sentCode(server, "13800000001"));
        Screens.tap(page.findViewById(R.id.btn_sure));
        Screens.waitFor(forget::isFinishing);
        assertEquals("找回密码成功", Screens.toast());

        LoginActivity again = Screens.openSignIn();
        Screens.pauseBetweenTaps();
        // The old password must now fail, which shows that the reset replaced it rather than
        // adding a second valid password.
        UserLoginFragmentTest.signInWith(again, "13800000001", "123456");
        Screens.waitFor(() -> "账号或密码错误".equals(Screens.toast()));
        Screens.pauseBetweenTaps();
        // signed in, the main screen shows its notice that the software must be bought
        MainFragmentTest.notice(Screens.follow(Screens.signIn("13800000001", "new888", true), MainActivity.class));
    }
}
