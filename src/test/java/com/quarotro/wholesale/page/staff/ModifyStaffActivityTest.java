/*
 * Robolectric tests of editing a staff member. open taps a named row in the staff list and follows
 * to the modify screen. One test resets the clerk's password through a dialog fragment, renames
 * her, checks the staff row for empId 2 and signs in with the new password. The other checks that
 * deleting the boss from his row is refused and that he stays enabled.
 */
package com.quarotro.wholesale.page.staff;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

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
public class ModifyStaffActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /**
     * This is package-visible so other staff tests can reach the modify screen. The row is found
     * by the name it shows, and its layout view is the one clicked.
     */
    static ModifyStaffActivity open(StaffManagementActivity list, String name) {
        Pick.click(Pick.row(list.findViewById(R.id.rv_shop_list), name).findViewById(R.id.layout));
        return Screens.follow(list, ModifyStaffActivity.class);
    }

    @Test
    public void aClerksNameAndPasswordAreChanged() {
        ModifyStaffActivity modify = open(StaffManagementActivityTest.open("Clerk Wang"), "Clerk Wang");
        Pick.click(modify.findViewById(R.id.tv_reset_password));
        // The dialog is found by its tag and used only once its view exists, because the password
        // fields live in that view.
        Screens.waitFor(() -> modify.getSupportFragmentManager().findFragmentByTag("changeStaffPasswordDialog") != null
                && modify.getSupportFragmentManager().findFragmentByTag("changeStaffPasswordDialog").getView() != null);
        View dialog = modify.getSupportFragmentManager().findFragmentByTag("changeStaffPasswordDialog").getView();
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("112233");
        ((EditText) dialog.findViewById(R.id.et_confirm_new_password)).setText("112233");
        Screens.tap(dialog.findViewById(R.id.tv_dialog_complete));
        Pick.toast("密码修改成功");

        ((EditText) modify.findViewById(R.id.et_full_name)).setText("ClerkWangEr");
        Pick.tap(modify.findViewById(R.id.tv_complete));
        Screens.waitFor(modify::isFinishing);
        // empId 2 is Clerk Wang, opened above; her stored name is now the new one.
        assertEquals("ClerkWangEr", server.store.first("staff", s -> s.get("empId").getAsInt() == 2).get("empName").getAsString());
        // signed in, the main screen shows its notice that the software must be bought
        MainFragmentTest.notice(Screens.follow(Screens.signIn("13800000002", "112233", false), MainActivity.class));
    }

    @Test
    public void theBossCannotBeDeleted() {
        StaffManagementActivity list = StaffManagementActivityTest.open("Boss Li");
        Pick.click(Pick.row(list.findViewById(R.id.rv_shop_list), "Boss Li").findViewById(R.id.tv_delete));
        // The boss row's delete is refused with a toast, and enable stays 1 for empId 1.
        Pick.toast("老板账号不能删除");
        assertEquals(1, server.store.first("staff", s -> s.get("empId").getAsInt() == 1).get("enable").getAsInt());
    }
}
