/*
 * Walks the first-run guide: a second after sign-in, the main screen starts the guide activity,
 * whose pager holds eight pages. Tapping each page's bottom part moves to the next page, and the
 * tap on the last page closes the guide. A second test builds the guide on its own and closes it
 * with the close word on its first page.
 */
package com.quarotro.wholesale.page.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {

    @Test
    public void theFirstRunGuidePagesThroughAndCloses() throws Exception {
        Screens.startServer();
        MainActivity main = Screens.signInToMain();
        // A second after the main screen opens, the first run shows the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GuidePageActivity guide = Screens.follow(main, GuidePageActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Pages 0 to 6 each advance by one; the test takes the fragment at list index page as the
        // page on screen.
        for (int page = 0; page < 7; page++) {
            int next = page + 1;
            androidx.fragment.app.Fragment shown = guide.getSupportFragmentManager().getFragments().get(page);
            Screens.tap(shown.getView().findViewById(R.id.fl_bottom));
            Screens.waitFor(() -> pager.getCurrentItem() == next);
        }
        // The bottom part of the eighth page, index 7, finishes the activity instead of moving on.
        Screens.tap(guide.getSupportFragmentManager().getFragments().get(7).getView().findViewById(R.id.fl_bottom));
        assertTrue(guide.isFinishing());
        assertEquals(8, pager.getAdapter().getCount());
    }

    @Test
    public void theGuideIsClosedByItsWord() {
        // No server or sign-in is used here; the guide is built directly.
        GuidePageActivity guide = org.robolectric.Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        Screens.tap(Screens.shown(guide.getSupportFragmentManager().getFragments().get(0).getView(), "关闭"));
        assertTrue(guide.isFinishing());
    }
}
