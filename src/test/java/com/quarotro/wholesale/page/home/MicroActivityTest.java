/*
 * Tests the two web-based home entries and the full-reduce page. The first test adds both entries
 * in the menu editor and saves, then opens each from home: the micro store page loads a URL ending
 * in the saved sign-in token, and the full-reduce screen shows its title and closes on back. The
 * second test drives the micro page's WebViewClient directly: a phone link is handed to the system
 * as a view intent, while a web link is left to the web view. findWeb is the depth-first search
 * both tests use to reach the web view.
 */
package com.quarotro.wholesale.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MicroActivityTest {

    /** The micro store and the full-reduce entries open their pages from the home menu. */
    @Test
    public void theMicroStoreAndFullReducePagesOpenFromHome() throws Exception {
        Screens.startServer();
        MainActivity main = Screens.signInToMain();
        // The boss puts both entries on his home menu.
        SelectMenuActivity editor = org.robolectric.Robolectric.buildActivity(SelectMenuActivity.class,
                new android.content.Intent(main, SelectMenuActivity.class)).setup().get();
        // The editor is built as its own activity while main stays open, so the saved entries show
        // on main's menu afterwards.
        androidx.recyclerview.widget.RecyclerView menus = editor.findViewById(com.quarotro.wholesale.R.id.recycler_view_menu);
        Screens.waitFor(() -> menus.getAdapter() != null);
        // Scrolling to the last item lets the recycler view bind the rows at the end of the list,
        // so their texts can be found.
        menus.scrollToPosition(menus.getAdapter().getItemCount() - 1);
        Screens.waitFor(() -> HomeFragmentTest.text(editor.getWindow().getDecorView(), "满减") != null
                && HomeFragmentTest.text(editor.getWindow().getDecorView(), "小微旗舰店") != null);
        SelectMenuFragmentTest.tick(editor.getWindow().getDecorView(), "小微旗舰店");
        SelectMenuFragmentTest.tick(editor.getWindow().getDecorView(), "满减");
        // The title bar's third child saves the choice.
        Screens.tap(((android.view.ViewGroup) editor.findViewById(com.quarotro.wholesale.R.id.title_bar)).getChildAt(2));

        HomeFragmentTest.tapEntry(main, "小微旗舰店");
        MicroActivity micro = Screens.follow(main, MicroActivity.class);
        WebView page = findWeb(micro.getWindow().getDecorView());
        // The page loads after the activity starts, so the test waits for a loaded URL before
        // reading it.
        Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The URL must end with the token that sign-in stored in shared preferences under "token".
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("token=" + SharedPreferencesUtil.getString(main, "token")));

        HomeFragmentTest.tapEntry(main, "满减");
        FullReduceActivity reduce = Screens.follow(main, FullReduceActivity.class);
        // Its title bar names it and its back closes it.
        assertTrue(Screens.texts(reduce).contains("满减活动"));
        Screens.tap(Screens.shown(reduce.findViewById(com.quarotro.wholesale.R.id.title_bar), "返回"));
        assertTrue(reduce.isFinishing());
    }

    /** A phone link goes to the system's dialer; a redirect between pages is left to the page itself. */
    @Test
    public void aPhoneLinkGoesToTheSystemAndARedirectStaysInThePage() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
        // Signed in without opening the main screen; the micro activity is built on its own.
        MicroActivity micro = org.robolectric.Robolectric.buildActivity(MicroActivity.class).setup().get();
        WebView page = findWeb(micro.getWindow().getDecorView());
        Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String loaded = shadowOf(page).getLastLoadedUrl();
        WebViewClient client = shadowOf(page).getWebViewClient();

        // true means the client handled the tel: link itself, by starting a view intent with the
        // link as its data.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:4001234567"));
        android.content.Intent dial = shadowOf(micro).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // false leaves the https link to the web view; the client loads nothing itself, so the
        // last loaded URL is still the first page's.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://shop.example/after-redirect"));
        assertEquals(loaded, shadowOf(page).getLastLoadedUrl());
    }

    static WebView findWeb(android.view.View view) {
        // Depth first, the first web view in child order is returned, or null if the tree holds
        // none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWeb(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
