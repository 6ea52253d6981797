package com.quarotro.wholesale.page.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.main.MainActivity;
import com.valnono.haide.lib_common.cache.CacheManagerShop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.ShopServer;

/** Steps the transfer tests share. */
final class Transfers {
    private Transfers() {
    }

    /** Signs in to the main screen (which keeps the chain's stores for the store pickers) and opens 配货 (1) or 调货 (2). */
    static TransMainActivity open(String name, String password, int dispatchType) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens an earlier step started (the scanner) are not the sign-in's
        }
        MainActivity main = Screens.follow(Screens.signIn(name, password, true), MainActivity.class);
        Screens.waitFor(() -> CacheManagerShop.getCache(main, CacheManagerShop.buildKeyByUser(main, "yidiantongShop")) != null);
        TransMainActivity trans = Robolectric.buildActivity(TransMainActivity.class,
                new Intent().putExtra("dispatchType", dispatchType)).setup().get();
        // until the signed-in clerk has loaded, 配货 only asks for one (未获取到员工数据)
        Screens.waitFor(() -> trans.findViewById(R.id.tv_storer_name) != null
                && ((TextView) trans.findViewById(R.id.tv_storer_name)).length() > 0);
        return trans;
    }

    /** Scans a code on the transfer screen as many times as asked. */
    static void scan(TransMainActivity trans, String code, int times) {
        for (int i = 0; i < times; i++) {
            Screens.tap(trans.findViewById(R.id.iv_scan_prod));
            Intent scan = shadowOf(trans).getNextStartedActivityForResult().intent;
            shadowOf(trans).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", code));
            String total = "总计:" + (i + 1) + "件";
            Screens.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return Screens.texts(trans).contains(total);
            });
        }
    }

    /** The boss sends one Stock Tee Red M from the Main Street Store to the Trial Store (an unverified 配货 order). */
    static void distributeOneRedM(ShopServer server) {
        TransMainActivity trans = open("13800000001", "123456", 1);
        scan(trans, "6909201000011", 1);
        Screens.tap(trans.findViewById(R.id.tv_pay));
        Screens.waitFor(() -> !server.store.table("dispatchOrders").isEmpty());
    }

    /** Waits for a shown text and returns the row holding it (its nearest clickable parent). */
    static View button(Activity activity, String text) {
        Screens.waitFor(() -> Screens.shown(activity.getWindow().getDecorView(), text) != null);
        View view = Screens.shown(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the right-hand part of the title bar on top (TitleBar: back, title, right). */
    static void tapTitleRight(Activity activity) {
        View[] bars = new View[1];
        titleBar(activity.getWindow().getDecorView(), bars);
        Screens.tap(((ViewGroup) bars[0]).getChildAt(2));
        Screens.waitFor(() -> true);
    }

    private static void titleBar(View view, View[] last) {
        if (view.getId() == R.id.title_bar && view.isShown()) {
            last[0] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titleBar(((ViewGroup) view).getChildAt(i), last);
            }
        }
    }

    /** Taps the button until its confirmation dialog shows, and confirms it. */
    static void confirm(View button) {
        ShadowDialog.reset();
        Screens.tapUntil(button, () -> Screens.inDialog("确定") != null);
        Screens.answer("确定");
        Screens.waitFor(() -> true);
    }

    /** A SKU's stock at a store on the stand-in (sku.stock at the product's home store, storeStock elsewhere). */
    static long stock(ShopServer server, long skuId, String merchantId) {
        for (JsonObject p : server.store.table("products")) {
            for (JsonElement e : p.getAsJsonArray("skus")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("skuId").getAsLong() == skuId) {
                    if (p.get("merchantId").getAsString().equals(merchantId)) {
                        return s.get("stock").getAsLong();
                    }
                    return s.has("storeStock") && s.getAsJsonObject("storeStock").has(merchantId)
                            ? s.getAsJsonObject("storeStock").get(merchantId).getAsLong() : 0;
                }
            }
        }
        return -1;
    }
}
