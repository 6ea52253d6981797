package com.quarotro.wholesale.page.statistics;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import standin.ShopServer;

/** What the report tests share: orders made today as the sales part keeps them, and finding a shown row. */
public final class Reports {
    private Reports() {
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A paid sale of one SKU made today by an employee of the first store, as the sales part saves it. */
    public static JsonObject saleToday(ShopServer server, int empId, int count, long price, String payType) {
        JsonObject o = JsonParser.parseString("{\"merchantId\": 1, \"memberId\": 0, \"empId\": " + empId
                + ", \"items\": [{\"productId\": 103, \"skuId\": 1031, \"count\": " + count + ", \"price\": " + price + ", \"purchasePrice\": 2000}],"
                + " \"totalAmount\": " + count * price + ", \"payType\": \"" + payType + "\", \"payForms\": [{\"payType\": \"" + payType
                + "\", \"payPrice\": \"" + count * price + "\"}], \"createTime\": \"" + now() + "\", \"status\": 2}").getAsJsonObject();
        o.addProperty("orderNo", "XS" + System.nanoTime());
        return server.store.insert("saleOrders", "orderId", o);
    }

    /** Lets the screens' delayed first queries (200 ms) run. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The tappable row around the shown text. */
    public static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View row = root;
            while (row.getParent() instanceof View && !row.isClickable()) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text shown right after the given label (a figure and the word before it), or null. */
    public static String after(List<String> texts, String label) {
        int at = texts.indexOf(label);
        return at < 0 || at + 1 >= texts.size() ? null : texts.get(at + 1);
    }
}
