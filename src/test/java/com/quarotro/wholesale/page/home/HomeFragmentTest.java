/*
 * Tests the home screen and provides two view helpers that other screen tests share. text searches
 * a view tree depth first for a shown text view with exactly the given text, and tapEntry uses it
 * to find a home menu entry and tap its clickable ancestor. The tests seed the server's store,
 * sign in, and check the home figures, the entry pictures and where entries lead, for a boss and
 * for a clerk with fewer permissions.
 */
package com.quarotro.wholesale.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.mine.MyAccountActivity;
import com.quarotro.wholesale.page.product.ProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Started afresh before each test, so each test seeds its own store rows before signing in.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    /** The shown view with this text, in the given view's tree. */
    public static TextView text(View view, String text) {
        // Only a shown view matches, and its text must equal the string exactly; hidden views and
        // partial matches are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Children are searched in order and the first match wins, so with duplicate texts the
        // earliest one in the tree is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in the tree matches; callers that climb from the result need a match
        // first.
        return null;
    }

    /** Taps the home menu entry with this name, a second after the last tap (the app drops quicker ones). */
    public static void tapEntry(Activity main, String name) throws InterruptedException {
        // Waits for the menu to bind the entry, since the menu fills in after the screen opens.
        Screens.waitFor(() -> text(main.findViewById(R.id.pagemenu), name) != null);
        View entry = text(main.findViewById(R.id.pagemenu), name);
        // The entry's label has no click listener of its own; the nearest ancestor that has one is
        // the entry.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        Screens.tap(entry);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsTheShopsMenuAndTodaysSalesAndAnEntryOpensItsScreen() throws Exception {
        JsonObject sale = new JsonObject();
        sale.addProperty("merchantId", 1);
        // Dated today so the sale counts in today's figures.
        sale.addProperty("createTime", LocalDate.now() + " 09:30:00");
        sale.addProperty("status", 2);
        // Amounts are in cents: 25000 shows as 250.00, and the one item of 3 at 5000 comes to
        // 15000, leaving 10000, shown as profit 100.00.
        sale.addProperty("totalAmount", 25000);
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("count", 3);
        item.addProperty("purchasePrice", 5000);
        items.add(item);
        sale.add("items", items);
        // The sale goes straight into the server's table before sign-in, so the home screen's
        // first load sees it.
        server.store.table("saleOrders").add(sale);

        MainActivity main = Screens.signInToMain();
        // The price changing to 250.00 shows the sales have loaded; the other figures are then
        // read without waiting.
        Screens.waitFor(() -> "250.00".equals(((TextView) main.findViewById(R.id.tv_actual_price)).getText().toString()));
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_actual_count)).getText().toString());
        assertEquals("100.00", ((TextView) main.findViewById(R.id.tv_profit_margin)).getText().toString());
        assertEquals("Boss Li(老板)", ((TextView) main.findViewById(R.id.tv_home_info)).getText().toString());
        assertEquals("Main Street Store", ((TextView) main.findViewById(R.id.tv_home_storeName)).getText().toString());
        // Each entry shows its own picture, as the back end serves it.
        int own = Screens.middle("stubs/server/seed/menu/upload_product.png");
        // own is read from the seeded image file by Screens.middle; the entry's image view must
        // come to show that colour once its picture loads.
        Screens.waitFor(() -> Screens.pictureColour(text(main.findViewById(R.id.pagemenu), "商品"), R.id.entrance_image) == own);

        tapEntry(main, "商品");
        // The tap starts the product screen; the started intent is checked rather than a built
        // activity.
        Intent next = Screens.nextStarted(main);
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        // The account entry is found by its text within the parent of its icon.
        Screens.tap(Screens.shown((View) main.findViewById(R.id.iv_my_account).getParent(), "我的账户"));
        assertEquals(MyAccountActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aClerkIsRefusedWhatHisPermissionsForbid() throws Exception {
        // Signs in as a clerk and follows the main activity that sign-in starts.
        MainActivity main = Screens.follow(Screens.signIn("13800000002", "654321", false), MainActivity.class);
        Screens.waitFor(() -> "Clerk Wang(营业员)".equals(((TextView) main.findViewById(R.id.tv_home_info)).getText().toString()));
        // The price text fills in once the sales have loaded; only then is the masked profit worth
        // checking.
        Screens.waitFor(() -> ((TextView) main.findViewById(R.id.tv_actual_price)).getText().length() > 0);
        // He may not see the profit.
        assertEquals("******", ((TextView) main.findViewById(R.id.tv_profit_margin)).getText().toString());

        tapEntry(main, "进货");
        assertEquals("您没有入库权限，请联系店长添加", Screens.toast());
        // Besides the toast, the refused entry starts no activity.
        assertNull(Screens.nextStarted(main));
    }
}
