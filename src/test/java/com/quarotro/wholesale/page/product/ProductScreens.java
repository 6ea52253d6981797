package com.quarotro.wholesale.page.product;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Finds and taps what a person sees on the product screens and their bottom sheets. */
final class ProductScreens {
    private ProductScreens() {
    }

    /** The content of a bottom sheet the activity has shown under the given tag, once it is there. */
    static View sheet(FragmentActivity activity, String tag) {
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static boolean showing(FragmentActivity activity, String tag) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet != null && sheet.getDialog() != null && sheet.getDialog().isShowing();
    }

    /** The first visible text view in the tree showing exactly this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to show, then taps it (or the row holding it). */
    static void tap(View root, String text) {
        shows(root, text);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        Screens.waitFor(() -> true);
    }

    /** Long-presses the row holding the text. */
    static void press(View root, String text) {
        shows(root, text);
        View view = find(root, text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        Screens.waitFor(() -> true);
    }

    /** Waits until the text shows in the tree; on a time-out, says what does show. */
    static void shows(View root, String text) {
        try {
            Screens.waitFor(() -> find(root, text) != null);
        } catch (AssertionError e) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        Screens.tap(root.findViewById(id));
        Screens.waitFor(() -> true);
    }

    /** Answers yes to the confirmation the screen has just asked. */
    static void confirm() {
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor(() -> true);
    }

    /** Waits for a toast with this text. */
    static void toast(String text) {
        try {
            Screens.waitFor(() -> text.equals(lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + lastToast());
        }
    }

    /** The text of the last toast: the app's own toast layout, or a plain one. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.textViewToastText);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
