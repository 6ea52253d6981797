/*
 * Checks the member list of the signed-in shop. The list filters by name, switches to another
 * store of the chain and shows that store's members. It opens a member's details, reloads after an
 * edit made there and deletes a member from its row. The login screen from sign-in is kept so that
 * one test can follow it on to the main screen. That is where the shop list is cached before the
 * member list's shop picker is used.
 */
package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.valnono.haide.lib_common.cache.CacheManagerShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MemberManagementActivityTest {
    /**
     * Kept so a test can follow the login screen on to the main screen.
     */
    private LoginActivity login;

    @Before
    public void server() throws Exception {
        Screens.startServer();
        login = Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void theShopsMembersAreListedAndFoundByName() {
        MemberManagementActivity list = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("Zhang San") && Screens.texts(list).contains("Li Si"));
        // Wang Wu belongs to another store, so it is not listed for the signed-in shop.
        assertFalse(Screens.texts(list).contains("Wang Wu"));
        assertTrue(Screens.texts(list).contains("金卡会员"));

        ((EditText) list.findViewById(R.id.et_member)).setText("Li");
        // Moves the main looper's clock 600 ms on, so work posted with a delay after typing can
        // run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Polls until the list no longer shows the member whose name does not match "Li".
        Screens.waitFor(() -> !Screens.texts(list).contains("Zhang San"));
        assertTrue(Screens.texts(list).contains("Li Si"));
    }

    @Test
    public void aMemberOfAnotherStoreOfTheChainOpensWithItsDetails() {
        MainActivity main = Screens.follow(login, MainActivity.class);
        // Waits until the main screen has cached the shop list under the user's key, before the
        // member list is opened.
        Screens.waitFor(() -> CacheManagerShop.getCache(main, CacheManagerShop.buildKeyByUser(main, "yidiantongShop")) != null);
        MemberManagementActivity list = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("Zhang San"));
        Pick.click(list.findViewById(R.id.tv_shop_list));
        // Picks the other store from the drop-down window opened by the shop field.
        Pick.fromWindow("Trial Store");
        Screens.waitFor(() -> Screens.texts(list).contains("Wang Wu"));

        // Taps the clickable area of Wang Wu's row, not the row itself.
        Pick.click(Pick.row(list.findViewById(R.id.rv_member), "Wang Wu").findViewById(R.id.rl_member));
        MemberDetailsActivity details = Screens.follow(list, MemberDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(details).contains("Wang Wu"));
        assertTrue(Screens.texts(details).contains("50.00"));
    }

    @Test
    public void theListReloadsAfterAMemberIsChangedOnItsDetails() {
        MemberManagementActivity list = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("Zhang San"));
        Pick.click(Pick.row(list.findViewById(R.id.rv_member), "Zhang San").findViewById(R.id.rl_member));
        MemberDetailsActivity details = Screens.follow(list, MemberDetailsActivity.class);
        Screens.waitFor(() -> Screens.texts(details).contains("Zhang San"));

        Pick.click(details.findViewById(R.id.tv_information));
        MemberInformationActivity info = Screens.follow(details, MemberInformationActivity.class);
        ((EditText) info.findViewById(R.id.et_member_name)).setText("ZhangSanfeng");
        Pick.tap(info.findViewById(R.id.tv_complete));
        Screens.waitFor(info::isFinishing);
        // The edit's result code goes to the details screen by hand, because no result arrives on
        // its own here.
        shadowOf(details).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), null);
        details.finish();
        // The details screen is finished and its result code handed to the list, which makes the
        // list reload.
        shadowOf(list).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), null);
        Screens.waitFor(() -> Screens.texts(list).contains("ZhangSanfeng"));
        // The old name has gone from the list.
        assertFalse(Screens.texts(list).contains("Zhang San"));
    }

    @Test
    public void aMemberWithNothingLeftIsDeletedFromItsRow() {
        MemberManagementActivity list = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("Li Si"));
        // Taps the delete button on Li Si's row.
        Pick.click(Pick.row(list.findViewById(R.id.rv_member), "Li Si").findViewById(R.id.tv_delete));
        // Confirms the delete in the dialog that asks for it.
        Screens.answer("确定");
        Pick.toast("删除成功");
        Screens.waitFor(() -> !Screens.texts(list).contains("Li Si"));
        // Only the deleted member leaves the list.
        assertTrue(Screens.texts(list).contains("Zhang San"));
    }
}
