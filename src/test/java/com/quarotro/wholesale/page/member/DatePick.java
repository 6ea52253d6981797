/*
 * Sets the latest DateSelectionPopWin to a given day by writing its private position fields
 * through reflection, then taps its confirm button.
 */
package com.quarotro.wholesale.page.member;

import android.widget.PopupWindow;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

/** Picks a day (yyyy-MM-dd) in the date wheel shown last, as scrolling its wheels would, and confirms. */
public final class DatePick {
    private DatePick() {
    }

    public static void choose(String date) {
        Screens.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof DateSelectionPopWin);
        PopupWindow wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Splits yyyy-MM-dd into offsets: the year counts from 1900, and the month and day from
        // zero; for example 2026-04-01 gives yearPos 126, monthPos 3 and dayPos 0. A malformed
        // date throws NumberFormatException or ArrayIndexOutOfBoundsException.
        String[] parts = date.split("-");
        set(wheel, "yearPos", Integer.parseInt(parts[0]) - 1900);
        set(wheel, "monthPos", Integer.parseInt(parts[1]) - 1);
        set(wheel, "dayPos", Integer.parseInt(parts[2]) - 1);
        Screens.tap(wheel.getContentView().findViewById(R.id.btn_confirm));
    }

    private static void set(Object wheel, String field, int value) {
        try {
            Field f = DateSelectionPopWin.class.getDeclaredField(field);
            f.setAccessible(true);
            f.setInt(wheel, value);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test as an AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
