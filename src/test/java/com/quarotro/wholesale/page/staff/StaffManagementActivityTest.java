/*
 * Robolectric tests of the staff list. open builds the list screen and waits until the named
 * member shows; it is shared with the other staff tests in this package. The tests check who is
 * listed and the count in tv_shop_number, switch the state filter to 禁用, and delete the clerk from
 * her row through a confirmation.
 */
package com.quarotro.wholesale.page.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.member.Pick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaffManagementActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /** The staff list, once it shows the named staff member. */
    static StaffManagementActivity open(String name) {
        StaffManagementActivity list = Robolectric.buildActivity(StaffManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains(name));
        return list;
    }

    @Test
    public void theShopsEnabledStaffAreListed() {
        StaffManagementActivity list = open("Clerk Wang");
        assertTrue(Screens.texts(list).contains("Boss Li"));
        // Trial Cashier is not listed, so the count 共2个店员 covers only Boss Li and Clerk Wang.
        assertFalse(Screens.texts(list).contains("Trial Cashier"));
        assertEquals("共2个店员", ((TextView) list.findViewById(R.id.tv_shop_number)).getText().toString());
        Pick.click(list.findViewById(R.id.tv_state));
        // With the state filter on 禁用 no one is listed, so the count drops to 0.
        Pick.fromWindowButton("禁用");
        Screens.waitFor(() -> "共0个店员".equals(((TextView) list.findViewById(R.id.tv_shop_number)).getText().toString()));
    }

    @Test
    public void aClerkDeletedFromItsRowLeavesTheList() {
        StaffManagementActivity list = open("Clerk Wang");
        Pick.click(Pick.row(list.findViewById(R.id.rv_shop_list), "Clerk Wang").findViewById(R.id.tv_delete));
        // Deleting asks for confirmation first, and 确定 confirms it.
        Screens.answer("确定");
        Pick.toast("删除成功");
        Screens.waitFor(() -> !Screens.texts(list).contains("Clerk Wang"));
        // One member, Boss Li, is left.
        assertEquals("共1个店员", ((TextView) list.findViewById(R.id.tv_shop_number)).getText().toString());
    }
}
