/*
 * Follows the help flow across four screens: from the home screen's more link to the question
 * categories, a search that narrows them, a category's question list and finally an answer page in
 * a web view. tap waits for a text to show in an activity's window and taps its nearest clickable
 * ancestor. The answer's URL is then fetched with java.net.URL to check the page content the
 * server sends.
 */
package com.quarotro.wholesale.page.home.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.home.HomeFragmentTest;
import com.quarotro.wholesale.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoreQuestionsActivityTest {

    static void tap(Activity activity, String text) {
        // Waits first, since each screen fills its list after it opens, then climbs from the text
        // to the view with a click listener.
        Screens.waitFor(() -> HomeFragmentTest.text(activity.getWindow().getDecorView(), text) != null);
        View item = HomeFragmentTest.text(activity.getWindow().getDecorView(), text);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        Screens.tap(item);
    }

    @Test
    public void helpQuestionsAreSearchedAndAnAnswerOpens() throws Exception {
        Screens.startServer();
        MainActivity main = Screens.signInToMain();
        Screens.tap(main.findViewById(R.id.tv_more));
        MoreQuestionsActivity more = Screens.follow(main, MoreQuestionsActivity.class);
        // A category the search should hide is waited for first, so its later absence proves
        // filtering and not a list still loading.
        Screens.waitFor(() -> HomeFragmentTest.text(more.getWindow().getDecorView(), "会员管理") != null);

        ((EditText) more.findViewById(R.id.prod_edit)).setText("蓝牙");
        // Advances the main looper by half a second so work delayed after the typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.waitFor(() -> HomeFragmentTest.text(more.getWindow().getDecorView(), "会员管理") == null);
        // The printer category stays after the search and opens a question list titled with its
        // name.
        tap(more, "打印机连接");

        SearchQuestionsActivity questions = Screens.follow(more, SearchQuestionsActivity.class);
        assertEquals("打印机连接", ((TextView) questions.findViewById(R.id.tv_name)).getText().toString());
        tap(questions, "蓝牙打印机连不上怎么办？");

        ProblemSolvingActivity answer = Screens.follow(questions, ProblemSolvingActivity.class);
        assertEquals("蓝牙打印机连不上怎么办？", ((TextView) answer.findViewById(R.id.tv_name)).getText().toString());
        // The web view's last loaded URL carries the question's id.
        String url = shadowOf((WebView) answer.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/system/faq/question/answer?id=41"));
        // The web view sends no token: the page is open.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("打开手机蓝牙，在打印设置里搜索打印机并配对。"));
        }
    }
}
