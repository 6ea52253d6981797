package com.quarotro.wholesale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.base.BaseStartActivity;
import com.quarotro.wholesale.page.guide.GuidePageActivity;
import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.util.CommonDialogUtils;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.cache.CacheManagerShop;
import com.valnono.haide.lib_common.cache.LeCache;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import standin.ShopServer;
import standin.Store;

/** Runs the app against the stand-in back end, and reads what a screen shows. */
public final class Screens {
    private static ShopServer server;

    private Screens() {
    }

    /**
     * Starts the stand-in back end in this process, fresh from its seed, and points the app's host at
     * it through the JVM's proxy setting.
     */
    public static ShopServer startServer() throws IOException, ReflectiveOperationException {
        if (server != null) {
            server.stop();
        }
        // What the app keeps in static fields outlives a test: work a previous test's screens left
        // running in the background (e.g. a printer heartbeat), and Butterknife's guard against a
        // second click, which a test ending right after a click leaves shut.
        Schedulers.shutdown();
        Schedulers.start();
        // What that work had already handed to the main thread, e.g. a tick of MineFragment's heartbeat:
        // sent before this test signs in, it would be refused and put the login-expired dialog over this
        // test's screens.
        Field toMain = AndroidSchedulers.mainThread().getClass().getDeclaredField("handler");
        toMain.setAccessible(true);
        ((Handler) toMain.get(AndroidSchedulers.mainThread())).removeCallbacksAndMessages(null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The time of the last tap (one for every screen) and the dialog slots of CommonDialogUtils: a
        // dialog that one test leaves showing would stop the next test's.
        for (Class<?> base : new Class<?>[]{BaseActivity.class, BaseFragment.class, BaseStartActivity.class}) {
            Field last = base.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        CommonDialogUtils.mTDialog = null;
        CommonDialogUtils.mTDialogs = null;
        CommonDialogUtils.mCirclePop = null;
        // The caches (LeCache keeps one memory cache for every instance): an earlier test's signed-in
        // user, stores and settings would answer for this test's until it has loaded its own.
        for (Class<?> manager : new Class<?>[]{CacheManager.class, CacheManagerShop.class, CacheManagerSetting.class}) {
            Field cache = manager.getDeclaredField("sLeCache");
            cache.setAccessible(true);
            cache.set(null, null);
        }
        Field memory = LeCache.class.getDeclaredField("mLruCache");
        memory.setAccessible(true);
        if (memory.get(null) != null) {
            ((LruCache<?, ?>) memory.get(null)).evictAll();
        }
        server = new ShopServer(Store.load(Path.of("stubs/server/seed"))).start(0);
        useServer(server.port());
        return server;
    }

    public static void useServer(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds (answers
     * from the back end arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) {
        if (!holdsWithin(condition, 60_000)) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Taps the view until the condition holds, as a person taps again when nothing happened: the app
     * drops a tap within a second of its last one (BaseFragment.isFastClick).
     */
    public static void tapUntil(View view, BooleanSupplier condition) {
        for (int tries = 0; tries < 12; tries++) {
            tap(view);
            if (holdsWithin(condition, 5_000)) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    private static boolean holdsWithin(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in through the sign-in screen as a person would (agreement ticked, role chosen, name and
     * password typed, sign-in tapped) and returns the sign-in screen once it has started the main
     * screen. A feature's screen can then be started directly, signed in.
     */
    public static LoginActivity signIn(String name, String password, boolean boss) {
        LoginActivity login = openSignIn();
        ((RadioButton) login.findViewById(boss ? R.id.rb_shoper : R.id.rb_worker)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.check_boxs)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_loginName)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            if (next != null && isGuide(next)) {
                shadowOf(login).getNextStartedActivity(); // the guide an earlier main screen opens a second late
                return false;
            }
            return next != null;
        });
        // The signed-in user is cached in the background, under a key that the shop's other accounts share.
        waitFor(() -> {
            Object info = CacheManager.getCache(login, CacheManager.buildKeyByUser(login, "yidiantong"));
            JsonObject user = info instanceof LoginInfoBean ? server.store.userByToken(((LoginInfoBean) info).getToken()) : null;
            return user != null && name.equals(user.get("userName").getAsString());
        });
        // The shop's settings, which many screens read, are fetched and cached after signing in.
        waitFor(() -> CacheManagerSetting.getCache(login, CacheManagerSetting.buildKeyByUser(login, "yidiantongSetting")) != null);
        return login;
    }

    /**
     * Waits a second as a person would, with the main looper running: the app ignores a tap within a
     * second of the last one (BaseFragment.isFastClick), and Butterknife takes taps again once a task
     * that it posts to the main looper has run.
     */
    public static void pauseBetweenTaps() {
        holdsWithin(() -> false, 1000);
    }

    /** Taps the view after a person's pause. */
    public static void tap(View view) {
        pauseBetweenTaps();
        view.performClick();
    }

    /** Signs in as the seeded boss and opens the main screen. */
    public static MainActivity signInToMain() {
        return follow(signIn("13800000001", "123456", true), MainActivity.class);
    }

    /** The text of the latest toast, or null (the app's toasts show their text in their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.textViewToastText) != null) {
            return ((TextView) toast.getView().findViewById(R.id.textViewToastText)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether any toast shown so far said this: a later toast may already have replaced it. */
    public static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, R.id.textViewToastText);
    }

    /** Starts the app from its launcher and returns the sign-in screen it opens. */
    public static LoginActivity openSignIn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        LoginActivity login = follow(start, LoginActivity.class);
        waitFor(() -> login.findViewById(R.id.btn_login) != null);
        return login;
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && isGuide(next) && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The next activity that the given one started, passing over the guide, which a main screen opens a moment late. */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && isGuide(next)) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    private static boolean isGuide(Intent intent) {
        return intent.getComponent().getClassName().equals(GuidePageActivity.class.getName());
    }

    /** The texts a person sees on the screen, hints of empty fields included, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws frames for a second, so that sliding views (a filter drawer) come to rest. */
    public static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
    }

    /** The text view below this view that shows this text on screen, or null. */
    public static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a dialog to show this word (a button's), and taps it as a person answers the dialog. */
    public static void answer(String word) {
        waitFor(() -> inDialog(word) != null);
        tap(inDialog(word));
    }

    /**
     * The view that shows this word in the latest dialog still up that shows it, or null: a dialog that the
     * screens behind open late (a notice, a loading one) may come after the one a test waits for.
     */
    public static View inDialog(String word) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? shown(dialogs.get(i).getWindow().getDecorView(), word) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The colour at the middle of the picture that the image view of this id, in the row or cell of this view,
     * shows; 0 while it shows none (needs Robolectric's native graphics).
     */
    public static int pictureColour(View view, int image) {
        while (view.findViewById(image) == null) {
            view = (View) view.getParent();
        }
        Drawable picture = ((ImageView) view.findViewById(image)).getDrawable();
        return picture instanceof BitmapDrawable ? middle(((BitmapDrawable) picture).getBitmap()) : 0;
    }

    public static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The colour at the middle of the picture in this file. */
    public static int middle(String file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return middle(BitmapFactory.decodeStream(in));
        }
    }

    /** Draws the activity's window to a PNG file (needs Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
