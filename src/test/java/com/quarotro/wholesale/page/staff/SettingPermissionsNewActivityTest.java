/*
 * Robolectric test that a right taken away on the new permissions screen blocks the clerk's home
 * menu. The boss opens Clerk Wang's permissions from her staff row, checks that a label fits two
 * lines, toggles 会员 and saves with the title bar's last child. The clerk then signs in and
 * tapEntry taps the 会员 home entry. The test checks the refusal toast, that no member screen opens,
 * and the stored menuList.
 */
package com.quarotro.wholesale.page.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.member.Pick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SettingPermissionsNewActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /** Taps the home menu entry showing the name, once the menu is there. */
    private static void tapEntry(MainActivity main, String name) {
        Screens.waitFor(() -> Pick.find(main.findViewById(R.id.pagemenu), name) != null);
        View entry = Pick.find(main.findViewById(R.id.pagemenu), name);
        // The found view may be a label inside the entry. Parents are climbed until one has a
        // click listener, and that view is the one tapped.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        Pick.tap(entry);
    }

    @Test
    public void aPermissionTakenAwayIsRefusedOnTheClerksHomeMenu() {
        StaffManagementActivity list = StaffManagementActivityTest.open("Clerk Wang");
        Pick.click(Pick.row(list.findViewById(R.id.rv_shop_list), "Clerk Wang").findViewById(R.id.tv_setting_permissions));
        SettingPermissionsNewActivity permissions = Screens.follow(list, SettingPermissionsNewActivity.class);
        // Each right's label reads across its third of the width, on one or two lines.
        Screens.waitFor(() -> Screens.shown(permissions.getWindow().getDecorView(), "新增商品") != null);
        // At most two lines; a third would mean the label does not fit its third of the width.
        assertTrue(((TextView) Screens.shown(permissions.getWindow().getDecorView(), "新增商品")).getLineCount() <= 2);
        Pick.click(Pick.scrollTo(permissions.findViewById(R.id.rv_jurisdiction), "会员"));
        ViewGroup titleBar = permissions.findViewById(R.id.title_bar);
        // Tapping the title bar's last child saves, as the success toast then shows.
        Pick.click(titleBar.getChildAt(titleBar.getChildCount() - 1));
        Pick.toast("修改权限成功");

        // Clerk Wang signs in with her own phone 13800000002 and password 654321.
        MainActivity main = Screens.follow(Screens.signIn("13800000002", "654321", false), MainActivity.class);
        Screens.waitFor(() -> "Clerk Wang(营业员)".equals(((TextView) main.findViewById(R.id.tv_home_info)).getText().toString()));
        tapEntry(main, "会员");
        Pick.toast("您没有会员权限，请联系店长添加");
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        // The check passes if nothing was started, or if something other than the member screen
        // was.
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("MemberManagementActivity"));
        // Menu 3 stays as it was before the change.
        assertEquals(1, server.store.first("staff", s -> s.get("empId").getAsInt() == 2).getAsJsonArray("menuList")
                .get(2).getAsJsonObject().get("isDelete").getAsInt());
    }
}
