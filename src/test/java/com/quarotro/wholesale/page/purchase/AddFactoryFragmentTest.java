/*
 * Tests the new-supplier form reached from the supplier picker of the purchase screen. A shared
 * setup signs in, opens the picker and confirms its button to show the form. The tests then save
 * through the form's title bar and check the ShopServer's suppliers table. One test checks that a
 * new supplier is saved and picked for the purchase. The other checks that an empty name or an
 * existing name is refused and that no row is added.
 */
package com.quarotro.wholesale.page.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddFactoryFragmentTest {
    private ShopServer server;
    private PurchaseActivity purchase;

    /** Opens the new-supplier form from the supplier picker of the purchase screen. */
    @Before
    public void openForm() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Screens.waitFor(() -> purchase.findViewById(R.id.lin_sale_member) != null);
        Screens.tap(purchase.findViewById(R.id.lin_sale_member));
        Screens.tap(popup().findViewById(R.id.beta_confirm_button));
        // Idling lets a delayed or guarded second step go through before the form's fields are
        // looked up.
        Taps.later();
        Screens.waitFor(() -> purchase.findViewById(R.id.et_factory_name) != null);
    }

    @Test
    public void anAddedSupplierIsPickedForThePurchaseAndOfferedInThePicker() {
        ((EditText) purchase.findViewById(R.id.et_factory_name)).setText("North Mill");
        ((EditText) purchase.findViewById(R.id.et_factory_mobile)).setText("13600000001");
        save();
        // Reaching three rows assumes the server starts with two suppliers, so exactly one was
        // added.
        Screens.waitFor(() -> server.store.table("suppliers").size() == 3);
        Taps.later();
        Screens.waitFor(() -> Screens.texts(purchase).contains("North Mill"));
        assertEquals("13600000001", server.store.first("suppliers",
                s -> "North Mill".equals(s.get("providerName").getAsString())).get("mobile").getAsString());

        Screens.tap(purchase.findViewById(R.id.lin_sale_member));
        Screens.waitFor(() -> Taps.find(popup(), "North Mill(13600000001)") != null);
    }

    @Test
    public void anEmptyOrTakenNameIsRefused() {
        // The count before saving is compared at the end, so neither refused save may add a row.
        int before = server.store.table("suppliers").size();
        save();
        assertEquals("请输入厂家名称", Screens.toast());

        ((EditText) purchase.findViewById(R.id.et_factory_name)).setText("Harbor Garments");
        save();
        Screens.waitFor(() -> "供货商名称已存在".equals(Screens.toast()));
        assertEquals(before, server.store.table("suppliers").size());
        assertTrue(purchase.findViewById(R.id.et_factory_name).isShown());
    }

    /**
     * Climbs from the name field up to the first ancestor that holds the title bar, then taps that
     * bar's child at index 2, which these tests use as the save action.
     */
    private void save() {
        View form = purchase.findViewById(R.id.et_factory_name);
        while (form.findViewById(R.id.title_bar) == null) {
            form = (View) form.getParent();
        }
        Screens.tap(((ViewGroup) form.findViewById(R.id.title_bar)).getChildAt(2));
        // An always-true wait only gives the looper a pass, so work started by the tap runs before
        // the caller checks results.
        Screens.waitFor(() -> true);
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
