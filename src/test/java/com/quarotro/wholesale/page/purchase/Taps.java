package com.quarotro.wholesale.page.purchase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import java.time.Duration;

import standin.ShopServer;

/** Taps rows by the text they show, reads the app's own toasts, and reads a SKU's stock on the stand-in. */
public final class Taps {
    private Taps() {
    }

    /** Waits for a shown row with the given text under root, and taps it (the nearest clickable view). */
    public static void click(View root, String text) {
        Screens.waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        Screens.waitFor(() -> true);
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the Linen Shirt twice on the purchase screen's product picker and brings the cart back. */
    public static void pickTwoShirts(Activity purchase) {
        Screens.tap(purchase.findViewById(R.id.iv_add_prod));
        Screens.waitFor(() -> purchase.findViewById(R.id.edt_prod_search) != null);
        ((EditText) purchase.findViewById(R.id.edt_prod_search)).setText("LS9101");
        later();
        View root = purchase.getWindow().getDecorView();
        click(root, "LS9101,Linen Shirt");
        click(root, "LS9101,Linen Shirt");
        Screens.tap(root.findViewById(R.id.tv_next_step));
        Screens.waitFor(() -> Screens.texts(purchase).contains("选择商品(2)"));
    }

    /** Lets a second pass (debounced searches, guards against double taps). */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.pauseBetweenTaps();
    }

    public static long stock(ShopServer server, String skuId) {
        for (JsonObject p : server.store.table("products")) {
            for (JsonElement s : p.getAsJsonArray("skus")) {
                if (skuId.equals(s.getAsJsonObject().get("skuId").getAsString())) {
                    return s.getAsJsonObject().get("stock").getAsLong();
                }
            }
        }
        throw new AssertionError("no sku " + skuId);
    }
}
