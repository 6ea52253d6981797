/*
 * Walks the store details page of the payment application. After choosing the merchant's
 * application, the test opens the store details, fills the company and store names, picks a
 * province, city and district, and tries the next step. The page checks the detailed address first
 * and then the storefront photo, and the server's base info status stays unsubmitted.
 */
package com.quarotro.wholesale.page.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerInfoFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @Test
    public void theStoreDetailsTakeTheCityPickedAndAskForAFullAddressAndThePhotos() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        OpenPaymentActivity pay = Robolectric.buildActivity(OpenPaymentActivity.class).setup().get();
        Opening.application(pay);
        // Both the application page and the server's register row must exist before the store
        // details are opened.
        Screens.waitFor(() -> pay.findViewById(R.id.lin_manager_info) != null && server.store.first("payRegisters", r -> true) != null);
        Screens.waitFor(() -> true);
        Screens.tap(pay.findViewById(R.id.lin_manager_info));
        Fragment[] page = new Fragment[1];
        // The page is found by its class name as its tag, and it is used only once it has a view
        // and is resumed.
        Screens.waitFor(() -> (page[0] = pay.getSupportFragmentManager().findFragmentByTag(ManagerInfoFragment.class.getName())) != null
                && page[0].getView() != null && page[0].isResumed());
        View form = page[0].getView();
        ((EditText) form.findViewById(R.id.edt_user_name)).setText("广州主街服装有限公司");
        ((EditText) form.findViewById(R.id.edt_store_name)).setText("主街服装");
        Screens.waitFor(() -> true);
        Screens.tap(form.findViewById(R.id.tv_address_city));
        Areas.pick("广东省", "广州市", "天河区");
        // The three picks are joined with no separator in the city field.
        Screens.waitFor(() -> "广东省广州市天河区".equals(((TextView) form.findViewById(R.id.tv_address_city)).getText().toString()));

        ((EditText) form.findViewById(R.id.tv_address)).setText("体育西");
        Screens.tap(form.findViewById(R.id.tv_next_step));
        // A three-character address is refused here; the six-character one below passes this check
        // and stops at the missing storefront photo.
        Screens.waitFor(() -> "请输入5字以上的详细地址".equals(Screens.toast()));
        ((EditText) form.findViewById(R.id.tv_address)).setText("体育西路1号");
        Screens.tap(form.findViewById(R.id.tv_next_step));
        Screens.waitFor(() -> "请上传门头照".equals(Screens.toast()));
        // No photo was taken, so nothing was submitted and baseInfoStatus is still 0.
        assertEquals(0, server.store.first("payRegisters", r -> true).getAsJsonObject("merchantDetailVO").get("baseInfoStatus").getAsInt());
    }
}
