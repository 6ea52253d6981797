package com.quarotro.wholesale.page.mine.payment;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.Screens;

import org.robolectric.RuntimeEnvironment;

/** Picks in the province/city/district pickers of the payment pages, as a person taps their rows. */
public final class Areas {
    private Areas() {
    }

    /** Taps, in the picker shown last, the row of each name in turn (a province, its city, its district). */
    public static void pick(String... names) {
        for (String name : names) {
            View[] row = new View[1];
            Screens.waitFor(() -> (row[0] = row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name)) != null);
            Screens.tap(row[0]);
        }
    }

    private static View row(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.getParent() instanceof RecyclerView ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
