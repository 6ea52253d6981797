package com.quarotro.wholesale.page.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;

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
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPswActivity forget = Screens.follow(login, ForgetPswActivity.class);
        Screens.waitFor(() -> forget.findFragment(UserForgetPasswordFragment.class).getView() != null);
        View page = forget.findFragment(UserForgetPasswordFragment.class).getView();
        UserRegisterFragmentTest.type(page, R.id.et_mobile, "13800000001");
        page.findViewById(R.id.tv_validate).performClick();
        Screens.waitFor(() -> server.store.first("smsCodes", c -> true) != null);

        UserRegisterFragmentTest.type(page, R.id.et_set_password, "new888");
        UserRegisterFragmentTest.type(page, R.id.et_set_password_com, "new888");
        UserRegisterFragmentTest.type(page, R.id.et_validate, "1");
        Thread.sleep(1000);
        page.findViewById(R.id.btn_sure).performClick();
        Screens.waitFor(() -> "验证码错误".equals(Screens.toast()));

        UserRegisterFragmentTest.type(page, R.id.et_validate, UserRegisterFragmentTest.sentCode(server, "13800000001"));
        Thread.sleep(1000);
        page.findViewById(R.id.btn_sure).performClick();
        Screens.waitFor(forget::isFinishing);
        assertEquals("找回密码成功", Screens.toast());

        LoginActivity again = Screens.openSignIn();
        Thread.sleep(1000);
        UserLoginFragmentTest.signInWith(again, "13800000001", "123456");
        Screens.waitFor(() -> "账号或密码错误".equals(Screens.toast()));
        Thread.sleep(1000);
        Screens.follow(Screens.signIn("13800000001", "new888", true), MainActivity.class);
    }
}
