/*
 * Tests batch import of a purchase from a photo of a delivery note. The shared setup signs in and
 * opens the import screen. It clears what was started earlier, taps upload until a picker start is
 * recorded, and answers it with one picked file, which brings up the line-entry form. The tests
 * fill the form's fields and confirm through a dialog, then check the ShopServer's products,
 * purchase orders and stock flows. Other tests cover refused lines, clearing a chosen supplier and
 * deleting a product.
 */
package com.quarotro.wholesale.page.purchasebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.purchase.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PurchaseBatchFragmentTest {
    private ShopServer server;
    private PurchaseBatchActivity batch;

    /** Signs in, opens batch import and hands it a photo of a delivery note, as the gallery would. */
    @Before
    public void sendAPhoto() throws Exception {
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        // The storage and camera permissions are granted up front so the upload tap leads to the
        // picker's start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        batch = Robolectric.buildActivity(PurchaseBatchActivity.class).setup().get();
        Screens.waitFor(() -> batch.findViewById(R.id.tv_up_purorder) != null);
        // Each call takes one recorded start off the queue, so the loop empties it and the next
        // start seen is the picker's.
        while (shadowOf(batch).getNextStartedActivityForResult() != null) {
            // what signing in started is not the picker's
        }
        // Taps are repeated until a start is queued, and peek leaves it in the queue for the
        // answer below.
        Screens.tapUntil(batch.findViewById(R.id.tv_up_purorder), () -> shadowOf(batch).peekNextStartedActivityForResult() != null);
        // Only the file's path goes into the LocalMedia, and the file just needs to exist there.
        File photo = File.createTempFile("delivery-note", ".jpg");
        Files.writeString(photo.toPath(), "delivery note");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        Screens.waitFor(() -> true); // the picker's start settles before its answer comes back
        // PictureSelector.putIntentResult packs the media list into the result intent the screen
        // reads, as the gallery's answer.
        shadowOf(batch).receiveResult(shadowOf(batch).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Screens.waitFor(() -> batch.findViewById(R.id.purchase_product_name) != null);
    }

    @Test
    public void theLinesTypedInBecomeANewProductStockedInByAPurchaseOrder() {
        type(R.id.purchase_product_name, "DenimJacket");
        type(R.id.purchase_product_section_numbers, "DJ7001");
        type(R.id.purchase_product_restock_price, "80.00");
        type(R.id.textInputLayout, "Blue");
        type(R.id.textInputLayout2, "L");
        type(R.id.textInputLayout3, "3");
        // The line total is the price times the count: 80.00 × 3 = 240.00.
        assertTrue(Screens.texts(batch).contains("240.00元"));
        confirm();
        // Saved, the import screen gives way to the photo screen again.
        Screens.waitFor(() -> server.store.table("purchaseOrders").size() == 1);
        // Saving closes the form, so the name field is gone while the upload button shows again.
        Screens.waitFor(() -> batch.findViewById(R.id.tv_up_purorder).isShown() && batch.findViewById(R.id.purchase_product_name) == null);

        JsonObject product = server.store.first("products", p -> "DJ7001".equals(p.get("productCode").getAsString()));
        assertEquals("DenimJacket", product.get("productName").getAsString());
        JsonObject sku = product.getAsJsonArray("skus").get(0).getAsJsonObject();
        assertEquals("Blue", sku.get("colorName").getAsString());
        assertEquals(3, sku.get("stock").getAsLong());
        JsonObject order = server.store.table("purchaseOrders").get(0);
        // The order total is stored in cents: 240.00 becomes 24000.
        assertEquals(24000, order.get("price").getAsLong());
        JsonObject flow = server.store.table("stockFlows").get(server.store.table("stockFlows").size() - 1);
        // The newest stock flow belongs to this order and carries the 3 pieces bought in.
        assertEquals(order.get("purchaseOrderNo").getAsString(), flow.get("salesNo").getAsString());
        assertEquals(3, flow.get("salesCount").getAsLong());
    }

    @Test
    public void aLineWithoutANameOrACountIsRefusedAndNothingIsCreated() {
        int products = server.store.table("products").size();
        // Tapping with no name is refused by a toast straight away, before any confirm dialog
        // opens.
        Screens.tap(batch.findViewById(R.id.confirm_btn));
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());

        type(R.id.purchase_product_name, "DenimJacket");
        type(R.id.purchase_product_section_numbers, "DJ7001");
        confirm();
        // With a name but no count, the refusal toast names the product.
        Screens.waitFor(() -> "DenimJacket 数量不符合要求".equals(Screens.toast()));
        assertEquals(products, server.store.table("products").size());
        // No purchase order may exist after the refused save.
        assertNull(server.store.first("purchaseOrders", o -> true));
        assertTrue(batch.findViewById(R.id.purchase_product_name).isShown());
    }

    @Test
    public void clearingTheSupplierLeavesTheRecognisedLinesOnce() {
        // The product-kind count is read before any edit so the end of the test can compare
        // against it.
        String kinds = ((TextView) batch.findViewById(R.id.product_sum_type)).getText().toString();
        type(R.id.purchase_product_name, "LarchCoat");
        Screens.tap(Screens.shown(batch.getWindow().getDecorView(), "选择"));
        Taps.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Sunrise Textiles(13700000201)");
        Screens.waitFor(() -> Screens.texts(batch).contains("Sunrise Textiles(13700000201)"));
        Screens.tap(Screens.shown(batch.getWindow().getDecorView(), "清除"));
        Screens.waitFor(() -> ((TextView) batch.findViewById(R.id.tv_member_name)).getText().length() == 0);
        // Clearing the supplier restores the recognised lines once. The kind count is unchanged,
        // and the typed name is gone, not kept as an extra line.
        assertEquals(kinds, ((TextView) batch.findViewById(R.id.product_sum_type)).getText().toString());
        assertFalse(Screens.texts(batch).contains("LarchCoat"));
    }

    @Test
    public void aProductIsDeletedByItsWord() {
        // The delete word is looked up only inside the product's own layout, and the dialog that
        // follows is confirmed.
        Screens.tap(Screens.shown(batch.findViewById(R.id.relativeLayout), "删除"));
        Screens.answer("确定");
        Screens.waitFor(() -> batch.findViewById(R.id.purchase_product_name) == null);
    }

    private void type(int id, String text) {
        ((EditText) batch.findViewById(id)).setText(text);
    }

    private void confirm() {
        // Resetting forgets earlier dialogs, so the answer below goes to the one opened by this
        // tap.
        ShadowDialog.reset();
        Screens.tap(batch.findViewById(R.id.confirm_btn));
        Screens.answer("确定");
    }
}
