package com.quarotro.wholesale.page.product;

import static com.quarotro.wholesale.page.product.ProductScreens.click;
import static com.quarotro.wholesale.page.product.ProductScreens.press;
import static com.quarotro.wholesale.page.product.ProductScreens.sheet;
import static com.quarotro.wholesale.page.product.ProductScreens.tap;
import static com.quarotro.wholesale.page.product.ProductScreens.toast;
import static com.quarotro.wholesale.page.product.ProductScreens.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ShopServer;

/** Categories (and the other basic attributes), units, and colours/sizes, from the product form. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class CommodityAttrsDialogTest {
    private ShopServer server;
    private AddProductActivity add;
    private View form;

    @Before
    public void openTheForm() throws Exception {
        // The server is started before sign-in because sign-in and every later screen talk to it.
        server = Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        add = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        // Every lookup searches from the decor view, so controls anywhere in the window can be
        // found by id.
        form = add.getWindow().getDecorView();
    }

    @Test
    public void aNewCategoryIsOfferedByTheFormAndCanBeDeletedAgain() {
        click(form, R.id.category_view);
        View categories = sheet(add, "categoryDialog");
        ProductScreens.shows(categories, "T恤");
        type(categories, R.id.et_add_attr, "风衣");
        click(categories, R.id.tv_add_attr);
        toast("新增成功");
        // store.first gives null when no row matches, so non-null here means the new category
        // reached the server and not only the list.
        assertNotNull(server.store.first("attrs", a -> "风衣".equals(a.get("attrName").getAsString())));
        click(categories, R.id.tv_confirm);

        // The sheet is opened again to check that the new category is offered on a fresh load, and
        // that choosing it and confirming writes it into the form.
        click(form, R.id.category_view);
        View again = sheet(add, "categoryDialog");
        tap(again, "风衣");
        click(again, R.id.tv_confirm);
        assertTrue(Screens.texts(add).contains("风衣"));

        click(form, R.id.category_view);
        View third = sheet(add, "categoryDialog");
        // A long press only asks for confirmation, and ProductScreens.confirm answers it; the
        // delete should reach the server only after that answer.
        press(third, "风衣");
        ProductScreens.confirm();
        toast("删除成功");
        assertNull(server.store.first("attrs", a -> "风衣".equals(a.get("attrName").getAsString())));
        assertFalse(Screens.texts(add).contains("风衣"));
    }

    @Test
    public void aCategoryProductsUseIsNotDeleted() {
        click(form, R.id.category_view);
        View categories = sheet(add, "categoryDialog");
        press(categories, "T恤");
        ProductScreens.confirm();
        toast("该属性已被商品使用，不能删除");
        assertNotNull(server.store.first("attrs", a -> "T恤".equals(a.get("attrName").getAsString())));
    }

    @Test
    public void aNewUnitIsChosenAndAUsedOneIsNotDeleted() {
        click(form, R.id.unit_view);
        View units = sheet(add, "unitDialog");
        ProductScreens.shows(units, "件");
        type(units, R.id.et_add_attr, "箱");
        click(units, R.id.tv_add_attr);
        toast("新增成功");
        // The new unit is picked before the refused delete, so the last check shows the pick still
        // holds after the refusal.
        tap(units, "箱");
        press(units, "件");
        ProductScreens.confirm();
        toast("该单位已被商品使用，不能删除");
        click(units, R.id.tv_confirm);
        assertTrue(Screens.texts(add).contains("箱"));
        assertNotNull(server.store.first("units", u -> "箱".equals(u.get("unitName").getAsString())));
    }

    @Test
    public void aNewColourIsAddedToTheShopsOwnAndDeletedAgain() {
        click(form, R.id.color_view);
        View colours = sheet(add, "productColorDialog");
        ProductScreens.shows(colours, "卡其色");
        type(colours, R.id.et_add_attr, "米白");
        click(colours, R.id.tv_add_attr);
        // The test expects colours to report success with a different toast text from the one
        // categories and units use.
        toast("数据同步成功");
        assertNotNull(server.store.first("specsAttrs", s -> "米白".equals(s.get("attrName").getAsString())));
        press(colours, "米白");
        ProductScreens.confirm();
        // No toast is awaited for this delete, so the test waits for the colour's text to leave
        // the sheet before checking the store.
        Screens.waitFor(() -> ProductScreens.find(colours, "米白") == null);
        assertNull(server.store.first("specsAttrs", s -> "米白".equals(s.get("attrName").getAsString())));
    }

    @Test
    public void aLongPressOnAGroupsTitleDoesNothingOnceAColourHasStock() {
        click(form, R.id.color_view);
        View colours = sheet(add, "productColorDialog");
        tap(colours, "红色");
        click(colours, R.id.tv_confirm);
        click(form, R.id.select_stock);
        View stock = sheet(add, "productStockDialog");
        // The plus button is looked up inside the parent of the size's text, which is the row for
        // that size, not the first plus button in the sheet.
        click((View) ProductScreens.find(stock, "均码").getParent(), R.id.iv_add);
        click(stock, R.id.tv_confirm);
        click(form, R.id.color_view);
        View again = sheet(add, "productColorDialog");
        // Once a chosen colour has stock in the form, a long press on the group title must leave
        // the sheet as it was; 红色 still showing is the check.
        press(again, "常用");
        ProductScreens.shows(again, "红色");
    }
}
