/*
 * Tests the home menu editor: the boss ticks one entry on and one off and saves, and the change
 * lands both in the server's user record and on the main screen's menu. tick, shared with other
 * home tests, taps the clickable ancestor of a shown text.
 */
package com.quarotro.wholesale.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SelectMenuFragmentTest {

    static void tick(View root, String name) {
        View item = HomeFragmentTest.text(root, name);
        // The text must be shown, or item is null; the climb ends at the first ancestor with a
        // click listener, the row that toggles.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        Screens.tap(item);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void entriesAddedAndRemovedInTheEditorShowOnHome() throws Exception {
        ShopServer server = Screens.startServer();
        MainActivity main = Screens.signInToMain();
        Screens.waitFor(() -> HomeFragmentTest.text(main.findViewById(R.id.pagemenu), "商品") != null);
        SelectMenuActivity editor = Robolectric.buildActivity(SelectMenuActivity.class, new Intent(main, SelectMenuActivity.class)).setup().get();
        View root = editor.getWindow().getDecorView();
        Screens.waitFor(() -> HomeFragmentTest.text(root, "新手教学") != null);
        int own = Screens.middle("stubs/server/seed/menu/novice_course.png");
        // The editor's entries load their pictures from the server; the test waits until the
        // novice course row shows the colour read from its seeded image.
        Screens.waitFor(() -> Screens.pictureColour(HomeFragmentTest.text(root, "新手教学"), R.id.iv_item_app) == own);
        tick(root, "新手教学");
        // Ticking an entry already on the home menu, as 商品 is, takes it off.
        tick(root, "商品");
        // The title bar's right part saves.
        Screens.tap(((ViewGroup) editor.findViewById(R.id.title_bar)).getChildAt(2));
        Screens.waitFor(editor::isFinishing);

        // The saved list is read from the store row of the user with empId 1; the two assertions
        // check one id gained and one dropped.
        JsonArray saved = server.store.first("users", u -> u.get("empId").getAsInt() == 1).getAsJsonArray("homeMenuIds");
        assertTrue(saved.toString(), saved.toString().contains("109"));
        assertEquals(false, saved.toString().contains("102"));
        // Main stays open behind the editor and updates its menu after the save.
        Screens.waitFor(() -> HomeFragmentTest.text(main.findViewById(R.id.pagemenu), "新手教学") != null);
        assertNull(HomeFragmentTest.text(main.findViewById(R.id.pagemenu), "商品"));
    }
}
