/*
 * Tests adding a member as the signed-in boss. fill builds the add screen, types a name and phone,
 * and picks a staff member and a level from popups, after which each test taps complete. A valid
 * member is saved with the chosen staff and level ids, ends the screen with the add result code
 * and appears in the member list. An empty name, a short phone and a phone already used are each
 * refused with a toast, and nothing is saved.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {
    private ShopServer server;

    /**
     * Every test starts with a fresh server and the boss signed in, so screens built afterwards
     * act for that account.
     */
    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    private AddMemberActivity fill(String name, String phone) {
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        // The levels must have loaded, seen when 普通会员 appears among the screen's texts, before the
        // fields are filled and the popups used.
        Screens.waitFor(() -> Screens.texts(add).contains("普通会员"));
        ((EditText) add.findViewById(R.id.et_member_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_member_phone)).setText(phone);
        Pick.click(add.findViewById(R.id.tv_member_emp));
        Pick.fromWindow("Clerk Wang");
        Pick.click(add.findViewById(R.id.tv_member_level));
        Pick.fromWindow("金卡会员");
        return add;
    }

    @Test
    public void aNewMemberIsSavedAndListed() {
        AddMemberActivity add = fill("ZhaoLiu", "13700000009");
        Pick.tap(add.findViewById(R.id.tv_complete));
        Screens.waitFor(add::isFinishing);
        assertEquals(AddMemberActivity.RESYLT_CODE_ADD, shadowOf(add).getResultCode());

        JsonObject saved = server.store.first("members", m -> "13700000009".equals(m.get("mobile").getAsString()));
        assertEquals("ZhaoLiu", saved.get("memberName").getAsString());
        // The picked staff member and level are stored as ids 2 and 1, so the server data must map
        // those names to these ids.
        assertEquals(2, saved.get("empId").getAsLong());
        assertEquals(1, saved.get("levelId").getAsLong());
        MemberManagementActivity list = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("ZhaoLiu"));
    }

    @Test
    public void aBadPhoneTakenPhoneOrEmptyNameIsRefused() {
        AddMemberActivity add = fill("", "13700000009");
        Pick.tap(add.findViewById(R.id.tv_complete));
        // The checks run in order: the name first, then the phone format, then whether the phone
        // is already a member, and each retry changes only the field that was last refused.
        Pick.toast("请输入名称");

        ((EditText) add.findViewById(R.id.et_member_name)).setText("ZhaoLiu");
        ((EditText) add.findViewById(R.id.et_member_phone)).setText("1370000");
        Pick.tap(add.findViewById(R.id.tv_complete));
        Pick.toast("请输入正确的手机号");

        ((EditText) add.findViewById(R.id.et_member_phone)).setText("13700000001");
        Pick.tap(add.findViewById(R.id.tv_complete));
        Pick.toast("该手机号已是会员");
        // After three refusals the screen is still open.
        assertTrue(!add.isFinishing());
        Pick.tap(Screens.shown(add.getWindow().getDecorView(), "返回"));
        Screens.waitFor(add::isFinishing);
        // Leaving by the back control saves nothing, so no member with the typed name exists on
        // the server.
        assertNull(server.store.first("members", m -> "ZhaoLiu".equals(m.get("memberName").getAsString())));
    }
}
