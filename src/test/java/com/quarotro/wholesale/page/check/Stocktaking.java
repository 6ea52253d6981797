package com.quarotro.wholesale.page.check;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.robolectric.Robolectric;

import java.time.Duration;

import standin.ShopServer;

/** Steps the stocktaking tests share: a count saved on the stocktaking screen, the title bar's right button, a confirmation. */
final class Stocktaking {
    private Stocktaking() {
    }

    /** Signs in as the boss, scans one Stock Tee Red M (stock 10) on the stocktaking screen and saves the count. */
    static CheckStockActivity countOneRedM(ShopServer server) {
        CheckStockActivity check = scanOneRedM();
        Screens.tap(check.findViewById(R.id.tv_save));
        Screens.waitFor(() -> !server.store.table("stockChecks").isEmpty() && "单据保存成功，已生成未处理盘点单据".equals(Screens.toast()));
        return check;
    }

    /** Signs in as the boss and scans one Stock Tee Red M (stock 10) on the stocktaking screen. */
    static CheckStockActivity scanOneRedM() {
        Screens.signIn("13800000001", "123456", true);
        CheckStockActivity check = Robolectric.buildActivity(CheckStockActivity.class).setup().get();
        Screens.waitFor(() -> check.findViewById(R.id.iv_scan_prod) != null);
        Screens.tap(check.findViewById(R.id.iv_scan_prod));
        Intent scan = shadowOf(check).getNextStartedActivityForResult().intent;
        shadowOf(check).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6909201000011"));
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Screens.texts(check).contains("ST-9201,Stock Tee");
        });
        return check;
    }

    /** Taps the right-hand part of the title bar on top (TitleBar: back, title, right). */
    static void tapTitleRight(Activity activity) {
        View[] bars = new View[1];
        find(activity.getWindow().getDecorView(), bars);
        Screens.tap(((ViewGroup) bars[0]).getChildAt(2));
        Screens.waitFor(() -> true);
    }

    private static void find(View view, View[] last) {
        if (view.getId() == R.id.title_bar && view.isShown()) {
            last[0] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), last);
            }
        }
    }

    /** Waits for a shown text and taps the row holding it (its nearest clickable parent). */
    static void tap(Activity activity, String text) {
        Screens.waitFor(() -> Screens.texts(activity).contains(text));
        View view = Screens.shown(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        Screens.waitFor(() -> true);
    }

    /** Confirms the dialog that is showing, by its word. */
    static void confirm() {
        Screens.answer("确定");
        Screens.waitFor(() -> true);
    }

    /** A SKU row of the stand-in's products table. */
    static JsonObject sku(ShopServer server, long skuId) {
        for (JsonObject p : server.store.table("products")) {
            for (JsonElement s : p.getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("skuId").getAsLong() == skuId) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
