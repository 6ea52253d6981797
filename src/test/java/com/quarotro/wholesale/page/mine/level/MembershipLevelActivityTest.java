/*
 * Tests the membership level list against the test server: levels are added, changed and deleted
 * through their pages, and the server's member_level_setting child list is read back after each
 * step. Sign-in happens once in the setup, and each test opens the list and waits for a known
 * level name before acting. Pages opened from the list are followed as started activities, and
 * their results are handed back to the list by hand.
 */
package com.quarotro.wholesale.page.mine.level;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.member.Pick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MembershipLevelActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    /**
     * Copies the server's current level entries into a new list on each call, so counts and values
     * reflect the latest save.
     */
    private List<JsonObject> levels() {
        List<JsonObject> levels = new java.util.ArrayList<>();
        server.store.first("settings", s -> true).getAsJsonObject("member_level_setting").getAsJsonArray("childSettings")
                .forEach(l -> levels.add(l.getAsJsonObject()));
        return levels;
    }

    private MembershipLevelActivity open(String shown) {
        MembershipLevelActivity levels = Robolectric.buildActivity(MembershipLevelActivity.class).setup().get();
        // The list loads after the page opens; waiting for a known level name makes sure its rows
        // exist before any tap.
        Screens.waitFor(() -> Screens.texts(levels).contains(shown));
        return levels;
    }

    @Test
    public void aLevelIsAddedModifiedAndListed() {
        MembershipLevelActivity levels = open("金卡会员");
        Pick.tap(levels.findViewById(R.id.ic_title_add));
        AddLevelActivity add = Screens.follow(levels, AddLevelActivity.class);
        ((EditText) add.findViewById(R.id.et_level_name)).setText("钻石会员");
        ((EditText) add.findViewById(R.id.et_discount)).setText("85");
        ((EditText) add.findViewById(R.id.et_growth_value)).setText("5000");
        Pick.tap(add.findViewById(R.id.tv_complete));
        Screens.waitFor(add::isFinishing);
        // The stored value is a comma list: 2, then the discount 85, then the growth value times
        // 100, so the 5000 typed becomes 500000.
        assertEquals("2,85,500000", levels().get(2).get("value").getAsString());

        // Robolectric does not deliver the finished page's result by itself, so the list is given
        // RESULT_OK by hand and then shows the new level.
        shadowOf(levels).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        Screens.waitFor(() -> Screens.texts(levels).contains("钻石会员"));

        Pick.click(Pick.row(levels.findViewById(R.id.recyclerView), "钻石会员").findViewById(R.id.member_item));
        ModifyLevelActivity modify = Screens.follow(levels, ModifyLevelActivity.class);
        // The modify page shows the stored 500000 as 5000 again.
        assertEquals("5000", ((EditText) modify.findViewById(R.id.et_growth_value)).getText().toString());
        ((EditText) modify.findViewById(R.id.et_discount)).setText("80");
        Pick.tap(modify.findViewById(R.id.tv_complete));
        Screens.waitFor(modify::isFinishing);
        // Only the discount changed: 85 becomes 80, and the growth value stays 500000.
        assertEquals("2,80,500000", levels().get(2).get("value").getAsString());

        // A level page is left by its back, nothing added.
        Pick.tap(levels.findViewById(R.id.ic_title_add));
        AddLevelActivity left = Screens.follow(levels, AddLevelActivity.class);
        Pick.tap(Screens.shown(left.getWindow().getDecorView(), "返回"));
        Screens.waitFor(left::isFinishing);
        // There are still three levels, because leaving by back sends nothing to the server.
        assertEquals(3, levels().size());
    }

    @Test
    public void aLevelHeldByAMemberIsNotDeletedAndAFreeOneIs() {
        MembershipLevelActivity levels = open("金卡会员");
        // Member 101 holds this level, so the delete is refused with a toast and the count stays
        // at 2.
        Pick.click(Pick.row(levels.findViewById(R.id.recyclerView), "金卡会员").findViewById(R.id.bt_delete));
        Pick.toast("该级别下还有会员，不能删除");
        assertEquals(2, levels().size());

        // Setting that member's levelId to 0 on the server frees the level, so the next delete
        // asks for confirmation instead.
        server.store.first("members", m -> m.get("memberId").getAsInt() == 101).addProperty("levelId", 0);
        Pick.click(Pick.row(levels.findViewById(R.id.recyclerView), "金卡会员").findViewById(R.id.bt_delete));
        // The confirmation is a dialog fragment tagged "deleteDialog"; the test waits for it and
        // then for its view before tapping confirm.
        Screens.waitFor(() -> levels.getSupportFragmentManager().findFragmentByTag("deleteDialog") != null);
        com.quarotro.wholesale.page.mine.dialog.DeleteDialog dialog =
                (com.quarotro.wholesale.page.mine.dialog.DeleteDialog) levels.getSupportFragmentManager().findFragmentByTag("deleteDialog");
        Screens.waitFor(() -> dialog.getView() != null);
        Screens.tap(dialog.getView().findViewById(R.id.beta_confirm_button));
        Pick.toast("删除成功");
        assertEquals(1, levels().size());
        // Both the server's count and the list shown drop the deleted level.
        Screens.waitFor(() -> !Screens.texts(levels).contains("金卡会员"));
    }
}
