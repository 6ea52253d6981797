package com.quarotro.wholesale.page.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Taps a row of a list on the screen, or of the drop-down window shown last, by a text it shows. */
public final class Pick {
    private Pick() {
    }

    /** Waits until a toast (the app's own toast view, or a plain one) has shown the text. */
    public static void toast(String text) {
        Screens.waitFor(() -> ShadowToast.showedCustomToast(text, R.id.textViewToastText) || ShadowToast.showedToast(text));
    }

    /** Lets an answer that changes nothing on screen arrive (half a second of the main looper). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps a button that ignores taps coming less than a second after the last one. */
    public static void tap(View button) {
        click(button);
    }

    /**
     * Taps a view after running what is due on the main looper: a bound click listener takes no
     * tap until the looper has run the re-enabling its last tap posted.
     */
    public static void click(View view) {
        Screens.waitFor(() -> true);
        Screens.tap(view);
    }

    /** Waits for the row showing the text in the latest drop-down window and taps it. */
    public static void fromWindow(String text) {
        View[] row = new View[1];
        Screens.waitFor(() -> (row[0] = row(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text)) != null);
        Screens.tap(row[0]);
    }

    /** Taps the view showing the text in the latest drop-down window (a plain menu of buttons). */
    public static void fromWindowButton(String text) {
        View[] found = new View[1];
        Screens.waitFor(() -> (found[0] = find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text)) != null);
        Screens.tap(found[0]);
    }

    /** Scrolls the list down until a row shows the text, and returns that row. */
    public static View scrollTo(RecyclerView list, String text) {
        View[] found = new View[1];
        Screens.waitFor(() -> {
            if ((found[0] = row(list, text)) == null) {
                list.scrollBy(0, 200);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row (a child of a list) holding a text view that shows the text, or null. */
    public static View row(View root, String text) {
        View found = find(root, text);
        while (found != null && !(found.getParent() instanceof RecyclerView)) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
