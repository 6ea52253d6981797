/*
 * Tests the new-product form of AddProductActivity, filled through ProductScreens' type, click,
 * sheet, tap and toast helpers, against a server whose products table is read after each save.
 * openTheForm starts a server, signs in and builds the form before each test, and choose opens a
 * field's bottom sheet by tag, ticks rows and confirms. The full test picks unit, category, colour
 * and sizes, and sets stock. It then answers the supplier and barcode screens through
 * receiveResult and checks the stored fields, the prices kept in hundredths (30 becomes 3000) and
 * the SKUs flattened by skus. It then finds the product in ProductActivity. Other tests cover an
 * uploaded picture, wholesale and big-customer prices, stock not going below nought, and refusals
 * of an empty name or a code already in use.
 */
package com.quarotro.wholesale.page.product;

import static com.quarotro.wholesale.page.product.ProductScreens.click;
import static com.quarotro.wholesale.page.product.ProductScreens.sheet;
import static com.quarotro.wholesale.page.product.ProductScreens.tap;
import static com.quarotro.wholesale.page.product.ProductScreens.toast;
import static com.quarotro.wholesale.page.product.ProductScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.bean.FactoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ShopServer;

// A tall screen, so that the bottom sheets show all their rows.
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class AddProductActivityTest {
    private ShopServer server;
    /**
     * The form built fresh before each test; every test works on this activity.
     */
    private AddProductActivity add;

    @Before
    public void openTheForm() throws Exception {
        server = Screens.startServer();
        // The main screen started by signing in stays on the started-activity queue; the picture
        // test drains it before taking the picker's request.
        Screens.signIn("13800000001", "123456", true);
        add = Robolectric.buildActivity(AddProductActivity.class).setup().get();
    }

    @Test
    public void aNewProductWithColoursSizesAndStockIsSavedAndListed() {
        // Fields are typed through the decor view, the root in which the helper finds the id.
        type(add.getWindow().getDecorView(), R.id.et_prod_name, "LinenPants");
        type(add.getWindow().getDecorView(), R.id.et_prod_code, "LP26");
        type(add.getWindow().getDecorView(), R.id.et_purchase_price, "30");
        type(add.getWindow().getDecorView(), R.id.et_retail_price, "88");
        click(add.findViewById(R.id.unit_view).getRootView(), R.id.unit_view);
        // sheet finds the open bottom sheet by its tag, here unitDialog.
        View units = sheet(add, "unitDialog");
        tap(units, "套");
        click(units, R.id.tv_confirm);
        choose(R.id.category_view, "categoryDialog", "衬衫");
        choose(R.id.color_view, "productColorDialog", "红色");
        // The rows are tapped in this order; the form then shows S;M and the saved SKUs hold S and
        // M, without 均码.
        choose(R.id.size_view, "productSizeDialog", "均码", "S", "M");
        click(add.getWindow().getDecorView(), R.id.select_stock);
        View stock = sheet(add, "productStockDialog");
        // iv_add is looked up in the S row, the parent of the view showing S, so the two taps
        // raise S to 2 and M stays 0.
        click((View) ProductScreens.find(stock, "S").getParent(), R.id.iv_add);
        click((View) ProductScreens.find(stock, "S").getParent(), R.id.iv_add);
        click(stock, R.id.tv_confirm);
        // The first stored supplier is handed back as a FactoryBean under KEY_SELECT_FACTORY.
        JsonObject supplier = server.store.table("suppliers").get(0);
        FactoryBean picked = new FactoryBean();
        picked.setProviderId(supplier.get("providerId").getAsInt());
        picked.setProviderName(supplier.get("providerName").getAsString());
        click(add.getWindow().getDecorView(), R.id.factory_view);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AddProductActivity.KEY_SELECT_FACTORY, picked);
        // Answers the supplier screen the tap started, with the bundle under the extra named
        // bundle.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 0, new Intent().putExtra("bundle", bundle));
        click(add.getWindow().getDecorView(), R.id.iv_barcode_scan);
        // The scanner's request is taken off the queue and answered with RESULT_OK and the barcode
        // under result.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6912345678901"));
        // S;M is the sizes joined by a semicolon, and 红色 S 2件 is the one stock line above nought.
        assertTrue(Screens.texts(add).toString(), Screens.texts(add).containsAll(List.of("套", "衬衫", "红色", "S;M", "红色 S 2件")));

        click(add.getWindow().getDecorView(), R.id.tv_complete);
        toast("新增商品成功");

        JsonObject saved = server.store.first("products", p -> "LP26".equals(p.get("productCode").getAsString()));
        assertEquals("LinenPants", saved.get("productName").getAsString());
        assertEquals("套", saved.get("unitName").getAsString());
        assertEquals("衬衫", saved.get("categoryName").getAsString());
        // Prices are stored in hundredths: 30 becomes 3000 and 88 becomes 8800.
        assertEquals(3000, saved.get("purchasePrice").getAsLong());
        assertEquals(8800, saved.get("retailPrice").getAsLong());
        assertEquals("6912345678901", saved.get("barcode").getAsString());
        assertEquals(supplier.get("providerName").getAsString(), saved.get("providerName").getAsString());
        // M was never raised, so it is saved with stock 0 beside S with 2.
        assertEquals("[{\"colorName\":\"红色\",\"sizeName\":\"S\",\"stock\":2},{\"colorName\":\"红色\",\"sizeName\":\"M\",\"stock\":0}]",
                skus(saved));

        ProductActivity list = Robolectric.buildActivity(ProductActivity.class).setup().get();
        type(list.getWindow().getDecorView(), R.id.prod_edit, "LP26");
        // Advances the main looper by 600 ms so work the search posts with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The list row shows code and name joined by a comma, and the stock total 2.
        Screens.waitFor(() -> Screens.texts(list).contains("LP26,LinenPants"));
        assertTrue(Screens.texts(list).contains("库存:2"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPicturePickedIsUploadedAndSavedWithTheProductAndShownInTheList() throws Exception {
        type(add.getWindow().getDecorView(), R.id.et_prod_name, "SilkScarf");
        type(add.getWindow().getDecorView(), R.id.et_prod_code, "SS01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(add.getWindow().getDecorView(), R.id.iv_prod_photo);
        View pictures = sheet(add, "selectMultiplePicturesDialog");
        // The picture sheet starts with one child, which the tap below uses to open the picker;
        // after a pick it has two.
        Screens.waitFor(() -> ((RecyclerView) pictures.findViewById(R.id.recyclerView)).getChildCount() == 1);
        // Empties the started-activity queue, so the next request read is the one the picture tap
        // starts.
        while (shadowOf(add).getNextStartedActivityForResult() != null) {
            // the main screen signing in started
        }
        Screens.tap(((RecyclerView) pictures.findViewById(R.id.recyclerView)).getChildAt(0));
        // peek leaves the request on the queue, so the get below still finds it.
        Screens.waitFor(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        File photo = File.createTempFile("scarf", ".png");
        // An 8 by 8 PNG filled with 0xFF8E24AA, the colour later read back from the list's
        // picture.
        Bitmap scarf = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        scarf.eraseColor(0xFF8E24AA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            scarf.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // putIntentResult packs the picked media into the result intent the picker would return.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Screens.waitFor(() -> ((RecyclerView) pictures.findViewById(R.id.recyclerView)).getChildCount() == 2);
        click(pictures, R.id.tv_preservation);
        // The upload's answer closes its progress dialog.
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Spaces the complete tap from the sheet's taps.
        Screens.pauseBetweenTaps();
        click(add.getWindow().getDecorView(), R.id.tv_complete);
        toast("新增商品成功");
        JsonObject saved = server.store.first("products", p -> "SS01".equals(p.get("productCode").getAsString()));
        // imgUrl holds a one-element JSON array whose single URL ends in a name of word characters
        // and .jpg.
        assertTrue(saved.toString(), saved.get("imgUrl").toString().matches("\\[\"http://files\\.wholesale\\.example/photo/\\w+\\.jpg\"]"));
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class).setup().get();
        Screens.waitFor(() -> Screens.shown(list.getWindow().getDecorView(), "SS01,SilkScarf") != null);
        // The list's picture must show the same colour as the file uploaded.
        Screens.waitFor(() -> Screens.pictureColour(Screens.shown(list.getWindow().getDecorView(), "SS01,SilkScarf"), R.id.iv_product_picture) == 0xFF8E24AA);
    }

    @Test
    public void theWholesaleAndBigCustomerPricesAreSaved() {
        type(add.getWindow().getDecorView(), R.id.et_prod_name, "DenimCap");
        type(add.getWindow().getDecorView(), R.id.et_prod_code, "DC01");
        type(add.getWindow().getDecorView(), R.id.et_wholesale_price, "45");
        type(add.getWindow().getDecorView(), R.id.et_big_price, "40");
        click(add.getWindow().getDecorView(), R.id.tv_complete);
        toast("新增商品成功");
        JsonObject saved = server.store.first("products", p -> "DC01".equals(p.get("productCode").getAsString()));
        // 45 and 40 are stored as 4500 and 4000; the big-customer price goes under merchantPrice.
        assertEquals("4500", String.valueOf(saved.get("wholesalePrice")));
        assertEquals("4000", String.valueOf(saved.get("merchantPrice")));
    }

    @Test
    public void aSizesStockIsNotReducedBelowNought() {
        choose(R.id.color_view, "productColorDialog", "红色");
        choose(R.id.size_view, "productSizeDialog", "S");
        click(add.getWindow().getDecorView(), R.id.select_stock);
        View stock = sheet(add, "productStockDialog");
        // One add and two reduces: 0 to 1, back to 0, then the second reduce keeps it at 0, so no
        // stock line is shown and tv_stock stays empty.
        click((View) ProductScreens.find(stock, "S").getParent(), R.id.iv_add);
        click((View) ProductScreens.find(stock, "S").getParent(), R.id.iv_reduce);
        click((View) ProductScreens.find(stock, "S").getParent(), R.id.iv_reduce);
        click(stock, R.id.tv_confirm);
        assertEquals("", ((TextView) add.findViewById(R.id.tv_stock)).getText().toString());
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnythingIsSent() {
        // Counts products first, so the final assertion shows the refused form stored nothing.
        int before = server.store.table("products").size();
        type(add.getWindow().getDecorView(), R.id.et_prod_code, "NN1");
        click(add.getWindow().getDecorView(), R.id.tv_complete);
        toast("请先填写商品名称");
        assertEquals(before, server.store.table("products").size());
    }

    @Test
    public void aCodeTheShopAlreadyUsesIsRefused() {
        type(add.getWindow().getDecorView(), R.id.et_prod_name, "AnotherTee");
        // T1001 is a code the stored products already use; the form is refused with the
        // code-exists toast and no AnotherTee product is stored.
        type(add.getWindow().getDecorView(), R.id.et_prod_code, "T1001");
        click(add.getWindow().getDecorView(), R.id.tv_complete);
        toast("已存在该款号");
        assertNull(server.store.first("products", p -> "AnotherTee".equals(p.get("productName").getAsString())));
    }

    /** Opens the field's sheet, ticks the rows named and confirms them. */
    private void choose(int field, String sheetTag, String... rows) {
        click(add.getWindow().getDecorView(), field);
        View sheet = sheet(add, sheetTag);
        for (String row : rows) {
            tap(sheet, row);
        }
        click(sheet, R.id.tv_confirm);
    }

    /**
     * Flattens the stored skus array into compact JSON holding only colorName, sizeName and stock
     * in array order, so other fields on each SKU do not affect the comparison; a comma goes
     * before each entry once the builder is longer than the opening bracket.
     */
    private static String skus(JsonObject product) {
        StringBuilder text = new StringBuilder("[");
        product.getAsJsonArray("skus").forEach(e -> {
            JsonObject s = e.getAsJsonObject();
            text.append(text.length() > 1 ? "," : "").append("{\"colorName\":\"").append(s.get("colorName").getAsString())
                    .append("\",\"sizeName\":\"").append(s.get("sizeName").getAsString())
                    .append("\",\"stock\":").append(s.get("stock").getAsLong()).append("}");
        });
        return text.append("]").toString();
    }
}
