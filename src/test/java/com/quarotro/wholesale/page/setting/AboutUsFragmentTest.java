/*
 * Robolectric test of the about-us screen. Before each test the server is started and the boss
 * account 13800000001 signs in; then the screen is built and its texts are checked for the
 * server's hotline and a version line.
 */
package com.quarotro.wholesale.page.setting;

import static org.junit.Assert.assertTrue;

import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.AboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void aboutUsShowsTheVersionAndTheHotline() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The service hotline comes from the server's service notice.
        Screens.waitFor(() -> Screens.texts(about).contains("4000000000"));
        // This is checked only after the hotline wait, so the page has loaded. Any text starting
        // with "版本:" passes, whatever version follows it.
        assertTrue(Screens.texts(about).stream().anyMatch(t -> t.startsWith("版本:")));
    }
}
