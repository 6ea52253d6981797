/*
 * Robolectric tests of adding a staff member from the staff list, checked in the server's staff
 * table and by signing in with the new account. fill taps the list's add icon and follows to the
 * add screen. It types a phone, the fixed password 246810 and a name, picks a post from a popup
 * and taps tv_complete, leaving the caller to wait for the result. The refusal test keeps the same
 * add screen open and retries after each toast.
 */
package com.quarotro.wholesale.page.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.main.MainFragmentTest;
import com.quarotro.wholesale.page.member.Pick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddStaffActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /**
     * This returns the add screen right after the complete tap, without waiting. The server's
     * answer may still be pending, so callers wait for finishing or for a toast.
     */
    private AddStaffActivity fill(StaffManagementActivity list, String phone, String name, String post) {
        Pick.click(list.findViewById(R.id.iv_title_add));
        AddStaffActivity add = Screens.follow(list, AddStaffActivity.class);
        ((EditText) add.findViewById(R.id.et_mobile_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_password)).setText("246810");
        ((EditText) add.findViewById(R.id.et_full_name)).setText(name);
        Pick.click(add.findViewById(R.id.tv_post));
        // The post is chosen by its label in the popup, for example 营业员 or 收银员.
        Pick.fromWindowButton(post);
        Pick.tap(add.findViewById(R.id.tv_complete));
        return add;
    }

    @Test
    public void aNewClerkIsListedAndCanSignIn() {
        StaffManagementActivity list = StaffManagementActivityTest.open("Clerk Wang");
        AddStaffActivity add = fill(list, "13600000006", "ClerkZhou", "营业员");
        Screens.waitFor(add::isFinishing);
        JsonObject staff = server.store.first("staff", s -> "ClerkZhou".equals(s.get("empName").getAsString()));
        // The post 营业员 is stored as empType 3.
        assertEquals(3, staff.get("empType").getAsInt());

        // This hands the list a RESULT_OK as if the add screen had returned, after which the list
        // is expected to show ClerkZhou.
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        Screens.waitFor(() -> Screens.texts(list).contains("ClerkZhou"));

        // Signing in with the new phone and the 246810 that fill typed shows the account works;
        // follow then reaches the main screen.
        MainActivity main = Screens.follow(Screens.signIn("13600000006", "246810", false), MainActivity.class);
        assertNotNull(main);
        MainFragmentTest.notice(main); // the main screen's notice that the software must be bought
    }

    @Test
    public void aNewCashierSignsInAsACashier() {
        StaffManagementActivity list = StaffManagementActivityTest.open("Clerk Wang");
        AddStaffActivity add = fill(list, "13600000007", "CashierQian", "收银员");
        Screens.waitFor(add::isFinishing);

        MainActivity main = Screens.follow(Screens.signIn("13600000007", "246810", false), MainActivity.class);
        // The home header reads name(post), so "CashierQian(收银员)" shows the cashier post reached
        // the new account.
        Screens.waitFor(() -> "CashierQian(收银员)".equals(((TextView) main.findViewById(R.id.tv_home_info)).getText().toString()));
    }

    @Test
    public void anEmptyNameOrATakenPhoneIsRefused() {
        StaffManagementActivity list = StaffManagementActivityTest.open("Clerk Wang");
        // An empty name is refused with a toast before anything reaches the server.
        AddStaffActivity add = fill(list, "13600000006", "", "营业员");
        Pick.toast("请输入员工姓名");
        ((EditText) add.findViewById(R.id.et_full_name)).setText("ClerkZhou");
        ((EditText) add.findViewById(R.id.et_mobile_phone)).setText("13800000002");
        Pick.tap(add.findViewById(R.id.tv_complete));
        Pick.toast("该手机号已注册");
        // The test leaves by 返回 after both refusals; the null lookup proves neither attempt stored
        // ClerkZhou.
        Pick.tap(Screens.shown(add.getWindow().getDecorView(), "返回"));
        Screens.waitFor(add::isFinishing);
        assertNull(server.store.first("staff", s -> "ClerkZhou".equals(s.get("empName").getAsString())));
    }
}
