/*
 * Signs in against a fresh ShopServer and opens AdviserActivity from the main screen. It then
 * waits until the page shows both the adviser's name line and the WeChat line for the shop.
 */
package com.quarotro.wholesale.page.adviser;

import android.content.Intent;

import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.home.HomeFragmentTest;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdviserFragmentTest {

    @Test
    public void theAdviserPageShowsTheShopsAdviser() throws Exception {
        Screens.startServer();
        MainActivity main = Screens.signInToMain();
        // The explicit intent uses the signed-in MainActivity as its context, in the way the app
        // itself would start the page.
        AdviserActivity adviser = Robolectric.buildActivity(AdviserActivity.class, new Intent(main, AdviserActivity.class)).setup().get();
        // Both texts are polled through waitFor over the whole decor view rather than read once
        // right after setup().
        Screens.waitFor(() -> HomeFragmentTest.text(adviser.getWindow().getDecorView(), "客服经理：Adviser Chen") != null
                && HomeFragmentTest.text(adviser.getWindow().getDecorView(), "微信：shop_adviser") != null);
    }
}
