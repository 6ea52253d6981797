/*
 * Robolectric test of switching off a single permission. It opens the permission menus for empId 2
 * through an intent extra and goes to the member menu's details. It then flips the 新增会员 switch and
 * polls the server's users row for that employee until the change lands.
 */
package com.quarotro.wholesale.page.staff;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.member.Pick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PermissionsDetailsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /**
     * The row is looked up afresh on each call, not cached, so each poll reads it as the server
     * holds it at that moment.
     */
    private JsonObject clerkSignIn() {
        return server.store.first("users", u -> u.get("empId").getAsInt() == 2);
    }

    @Test
    public void aSinglePermissionIsSwitchedOffForTheClerk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPermissionsActivity.class).putExtra("empId", 2);
        SettingPermissionsActivity menus = Robolectric.buildActivity(SettingPermissionsActivity.class, intent).setup().get();
        Pick.settle();
        Pick.click(menus.findViewById(R.id.tv_member));
        PermissionsDetailsActivity details = Screens.follow(menus, PermissionsDetailsActivity.class);
        Screens.waitFor(() -> Pick.row(details.findViewById(R.id.recyclerView), "新增会员") != null);
        Pick.click(Pick.row(details.findViewById(R.id.recyclerView), "新增会员").findViewById(R.id.iv_switch));
        // Index 6 of menuList is the member menu, whose menuId 7 is checked below. Its
        // catalogMemberAdd turning 1 is the sign that the switch was saved.
        Screens.waitFor(() -> clerkSignIn().getAsJsonArray("menuList").get(6).getAsJsonObject()
                .getAsJsonObject("perms").get("catalogMemberAdd").getAsInt() == 1);
        JsonObject member = clerkSignIn().getAsJsonArray("menuList").get(6).getAsJsonObject();
        assertEquals(7, member.get("menuId").getAsInt());
        assertEquals(0, member.get("isDelete").getAsInt());
        // Only the one switch changed: the menu stays undeleted and the member-delete right stays
        // 0.
        assertEquals(0, member.getAsJsonObject("perms").get("catalogMemberDelete").getAsInt());
    }
}
