/*
 * Checks the novice course screen end to end: with the server started and the boss signed in, it
 * opens the course activity, waits for the course list to load and expects three courses in it. It
 * then taps the first course's row and expects the play fragment to open showing that course's
 * title.
 */
package com.quarotro.wholesale.page.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.home.HomeFragmentTest;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideListFragmentTest {

    @Test
    public void theNoviceCourseListsTheCoursesAndPlaysOne() throws Exception {
        Screens.startServer();
        MainActivity main = Screens.signInToMain();
        GuideActivity course = Robolectric.buildActivity(GuideActivity.class, new Intent(main, GuideActivity.class)).setup().get();
        // Waits until this title is shown anywhere in the window, which means the list has loaded;
        // counting items earlier could see an empty adapter.
        Screens.waitFor(() -> HomeFragmentTest.text(course.getWindow().getDecorView(), "进货入库") != null);
        RecyclerView list = course.findViewById(R.id.sale_order_list);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = HomeFragmentTest.text(list, "第一次开单");
        // The title is a plain text view, so the climb stops at the nearest ancestor with a click
        // listener, which is the row to tap.
        while (!first.hasOnClickListeners()) {
            first = (View) first.getParent();
        }
        // The row must be at least 44 dp tall; the density turns dp into pixels, e.g. 132 px at
        // density 3.
        assertTrue(first.getHeight() >= 44 * course.getResources().getDisplayMetrics().density);
        Screens.tap(first);
        // The fragment is added after the tap, and its view must exist too before the title can be
        // read.
        Screens.waitFor(() -> course.findFragment(GuidePlayFragment.class) != null && course.findFragment(GuidePlayFragment.class).getView() != null);
        assertEquals("第一次开单", ((TextView) course.findFragment(GuidePlayFragment.class).getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
