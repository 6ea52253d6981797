package com.quarotro.wholesale.page.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.member.Pick;
import com.quarotro.wholesale.page.mine.dialog.ChangeStaffPasswordDialog;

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

    static ModifyStaffActivity open(StaffManagementActivity list, String name) {
        Pick.click(Pick.row(list.findViewById(R.id.rv_shop_list), name).findViewById(R.id.layout));
        return Screens.follow(list, ModifyStaffActivity.class);
    }

    @Test
    public void theBossCannotBeDeleted() {
        StaffManagementActivity list = StaffManagementActivityTest.open("Boss Li");
        Pick.click(Pick.row(list.findViewById(R.id.rv_shop_list), "Boss Li").findViewById(R.id.tv_delete));
        Pick.toast("老板账号不能删除");
        assertEquals(1, server.store.first("staff", s -> s.get("empId").getAsInt() == 1).get("enable").getAsInt());
    }
}
