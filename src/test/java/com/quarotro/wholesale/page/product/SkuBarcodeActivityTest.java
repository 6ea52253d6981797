/*
 * Drives product editing through to the SKU barcode screen and back, then checks what the
 * ShopServer stored. The test opens product 101 for editing and waits for its name to load. It
 * types one barcode and hands a scan result to the next row. It then passes the barcode screen's
 * result back to the edit screen and saves. Robolectric does not pass a finished activity's result
 * to its caller, so each hand-back is done by hand with receiveResult.
 */
package com.quarotro.wholesale.page.product;

import static com.quarotro.wholesale.page.product.ProductScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.ShopServer;

@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class SkuBarcodeActivityTest {

    @Test
    public void theSkusOfAProductShowTheirBarcodesAndAnEditedOneIsSaved() throws Exception {
        ShopServer server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        ModifyProductActivity modify = Robolectric.buildActivity(ModifyProductActivity.class,
                new Intent().putExtra(ProductActivity.KEY_PRODUCT_ID, 101)).setup().get();
        // The name field is filled only once the product has loaded, so the barcode rows exist
        // before the tap.
        Screens.waitFor(() -> ((EditText) modify.findViewById(R.id.et_prod_name)).length() > 0);

        click(modify.getWindow().getDecorView(), R.id.tv_barcode_setting);
        SkuBarcodeActivity barcodes = Screens.follow(modify, SkuBarcodeActivity.class);
        // The SKU codes show as the text of the barcode fields, which is how the next lines find
        // the field for each row.
        assertTrue(Screens.texts(barcodes).containsAll(List.of("单品条码", "白色", "黑色", "M", "L", "1001T1001", "1002T1001", "1003T1001", "1004T1001")));
        // Replacing the shown code with a barcode is the typed edit; focus is requested first, as
        // a user's tap would do.
        EditText first = (EditText) ProductScreens.find(barcodes.getWindow().getDecorView(), "1001T1001");
        first.requestFocus();
        first.setText("6900000001011");
        // The next row's barcode is scanned.
        Screens.tap(Screens.shown((View) ProductScreens.find(barcodes.getWindow().getDecorView(), "1002T1001").getParent(), "扫码"));
        // The scanner's answer comes back in the "result" extra, and it fills the second row.
        shadowOf(barcodes).receiveResult(shadowOf(barcodes).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "6900000001028"));
        click(barcodes.getWindow().getDecorView(), R.id.iv_title_complete);
        assertTrue(barcodes.isFinishing());
        // The barcode screen's result code and intent are delivered to the edit screen as the
        // answer to its own start.
        shadowOf(modify).receiveResult(new Intent(modify, SkuBarcodeActivity.class), shadowOf(barcodes).getResultCode(),
                shadowOf(barcodes).getResultIntent());

        click(modify.getWindow().getDecorView(), R.id.tv_complete);
        Screens.waitFor(modify::isFinishing);
        // Product 101's first two SKUs must carry the typed and the scanned barcode, in row order.
        JsonArray skus = server.store.first("products", p -> p.get("productId").getAsInt() == 101).getAsJsonArray("skus");
        JsonObject sku = skus.get(0).getAsJsonObject();
        assertEquals("6900000001011", sku.get("barcode").getAsString());
        assertEquals("6900000001028", skus.get(1).getAsJsonObject().get("barcode").getAsString());
        // A stock of 10 shows that saving barcodes leaves the SKU's stock untouched.
        assertEquals(10, sku.get("stock").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
    }
}
