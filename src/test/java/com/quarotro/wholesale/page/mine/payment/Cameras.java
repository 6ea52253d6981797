package com.quarotro.wholesale.page.mine.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.Screens;

import org.robolectric.Robolectric;

/**
 * The camera screens that a payment page opens (the OCR camera and the live detection stand-ins), used as a
 * person would: the words read off the card typed, the photo taken or the frame confirmed, and the answer
 * handed back to the page.
 */
public final class Cameras {
    private Cameras() {
    }

    /** On the camera screen the page opened last: types each word into the field whose hint begins with its label, then takes the photo. */
    public static void photograph(Activity page, String... labelsAndWords) {
        Intent[] asked = new Intent[1];
        Screens.waitFor(() -> (asked[0] = next(page)) != null);
        Activity camera = Robolectric.buildActivity(com.baidu.ocr.ui.camera.CameraActivity.class, asked[0]).setup().get();
        for (int i = 0; i < labelsAndWords.length; i += 2) {
            ((EditText) find(camera.getWindow().getDecorView(), labelsAndWords[i])).setText(labelsAndWords[i + 1]);
        }
        answer(page, asked[0], camera, "拍照");
    }

    /** On the live detection screen the page opened last: confirms the frame. */
    public static void confirmFrame(Activity page) {
        Intent[] asked = new Intent[1];
        Screens.waitFor(() -> (asked[0] = next(page)) != null);
        Activity live = Robolectric.buildActivity(com.hisign.ivs.easy.app.LiveDetectActivity.class, asked[0]).setup().get();
        answer(page, asked[0], live, "确认");
    }

    private static Intent next(Activity page) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    private static void answer(Activity page, Intent asked, Activity screen, String button) {
        Screens.tap(find(screen.getWindow().getDecorView(), button));
        shadowOf(page).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The button of that word, or the field whose hint begins with that label. */
    private static View find(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)
                || view instanceof EditText && ((TextView) view).getHint() != null && ((TextView) view).getHint().toString().startsWith(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
