/*
 * Inflates three generated view-binding classes from their layouts under the app theme and checks
 * that each gives a root view. A layout that lacks a view its binding class binds therefore fails
 * the test when it is inflated.
 */
package com.quarotro.wholesale.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated layouts hold every view their binding classes bind: bind() throws on a missing one. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * The Robolectric application is wrapped in AppTheme so that theme attributes the layouts
     * refer to can resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutsHoldTheViewsTheirBindingsNeed() {
        ActivityMemberPointsBinding points = ActivityMemberPointsBinding.inflate(inflater);
        assertNotNull(points.getRoot());
        FragmentMineBinding mine = FragmentMineBinding.inflate(inflater);
        assertNotNull(mine.getRoot());
        DigitalKeyboardBinding keyboard = DigitalKeyboardBinding.inflate(inflater);
        // Binding the keyboard's already inflated root a second time must return that same view,
        // so bind() accepts an existing view tree as well as one that inflate() builds.
        assertSame(keyboard.getRoot(), DigitalKeyboardBinding.bind(keyboard.getRoot()).getRoot());
    }
}
