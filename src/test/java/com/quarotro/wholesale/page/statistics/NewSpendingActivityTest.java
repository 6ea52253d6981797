/*
 * Robolectric tests of the new-spending screen, run on a screen 1000dp tall. categoryDialog signs
 * in, builds the screen, taps 添加 and waits for the category dialog to list 水电. withAWaterLine
 * builds on that by picking 水电 and confirming, which leaves one expense line on the screen. The
 * tests fill and save that line, add and delete categories in the dialog, or type an amount that
 * starts with a point. They check toasts, the screen's texts and the server's expenditures and
 * expendTypes tables.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NewSpendingActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void aSpendingOfAChosenCategoryIsSaved() {
        NewSpendingActivity screen = withAWaterLine();
        // The first child of the line list is the 水电 line that withAWaterLine added.
        View line = ((RecyclerView) screen.findViewById(R.id.rv_expenditure)).getChildAt(0);
        EditText amount = line.findViewById(R.id.et_amount_money);
        amount.requestFocus();
        amount.setText("35.5");
        // a remark is text, points and all
        Screens.tap(line.findViewById(R.id.tv_remark));
        ((EditText) line.findViewById(R.id.et_remarks)).setText("电费3.5元已付");
        // This runs the main looper's pending work, so the typed amount and remark are taken in
        // before the save tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(screen.findViewById(R.id.iv_title_complete));
        Screens.waitFor(() -> "数据同步成功".equals(Screens.toast()));

        // The newest expense is the last row, and 35.5 is stored in cents as 3550.
        List<JsonObject> spent = server.store.table("expenditures");
        JsonObject saved = spent.get(spent.size() - 1);
        assertEquals(3550, saved.get("totalAmount").getAsLong());
        assertEquals("水电", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("expendAttrName").getAsString());
        // The remark is kept exactly as typed, digits and points included.
        assertEquals("电费3.5元已付", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("remark").getAsString());
    }

    @Test
    public void aNewCategoryIsAddedOnceAndNothingIsSavedWithoutALine() {
        DialogFragment dialog = categoryDialog();
        NewSpendingActivity screen = (NewSpendingActivity) dialog.requireActivity();
        ((EditText) dialog.getDialog().findViewById(R.id.et_category)).setText("快递");
        Screens.tap(Reports.row(dialog.getDialog().getWindow().getDecorView(), "添加"));
        Screens.waitFor(() -> Reports.row(dialog.getDialog().getWindow().getDecorView(), "快递") != null);
        // Exactly one expendTypes row exists for 快递, so the add was not doubled.
        assertEquals(1, server.store.find("expendTypes", t -> "快递".equals(t.get("attrName").getAsString())).size());
        ((EditText) dialog.getDialog().findViewById(R.id.et_category)).setText("快递");
        Screens.tap(Reports.row(dialog.getDialog().getWindow().getDecorView(), "添加"));
        // A second add of the same name is refused. The toast text ends in a closing quote mark
        // and is matched as shown.
        assertEquals("类别名称已存在”", Screens.toast());
        dialog.dismiss();
        // The dismissal is processed by idling the main looper before the screen is used again.
        shadowOf(Looper.getMainLooper()).idle();

        // The count is taken before the tap, so an unchanged size shows the empty save stored
        // nothing.
        int before = server.store.table("expenditures").size();
        Screens.tap(screen.findViewById(R.id.iv_title_complete));
        assertEquals("请先录入支出信息", Screens.toast());
        assertEquals(before, server.store.table("expenditures").size());
    }

    @Test
    public void aChosenCategoryThatIsDeletedIsNoLongerChosen() {
        DialogFragment dialog = categoryDialog();
        NewSpendingActivity screen = (NewSpendingActivity) dialog.requireActivity();
        // 水电 is chosen first, so the deletion below removes the chosen category.
        Screens.tap(Reports.row(dialog.getDialog().getWindow().getDecorView(), "水电"));

        // Long-press the chosen 水电 and confirm its deletion.
        Screens.pauseBetweenTaps();
        // The long-press opens deleteDialog as a child of the category dialog; its view must exist
        // before its confirm button can be tapped.
        Reports.row(dialog.getDialog().getWindow().getDecorView(), "水电").performLongClick();
        Screens.waitFor(() -> dialog.getChildFragmentManager().findFragmentByTag("deleteDialog") != null);
        DialogFragment delete = (DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("deleteDialog");
        Screens.waitFor(() -> delete.getView() != null);
        Screens.tap(delete.getView().findViewById(R.id.beta_confirm_button));
        Screens.waitFor(() -> Reports.row(dialog.getDialog().getWindow().getDecorView(), "水电") == null);

        // 工资, which took its place, is not chosen in its stead.
        Screens.tap(Reports.row(dialog.getDialog().getWindow().getDecorView(), "确定"));
        // Confirming with nothing chosen is refused, and no 工资 line reaches the screen.
        assertEquals("请先选择类别", Screens.toast());
        assertFalse(Screens.texts(screen).contains("工资"));
    }

    @Test
    public void anAmountBegunWithAPointIsCounted() {
        NewSpendingActivity screen = withAWaterLine();
        EditText amount = ((RecyclerView) screen.findViewById(R.id.rv_expenditure)).getChildAt(0).findViewById(R.id.et_amount_money);
        amount.requestFocus();
        // Typing "." and then "5" makes the total read 0.5, with a 0 before the point.
        amount.setText(".");
        amount.append("5");
        assertEquals("0.5", ((TextView) screen.findViewById(R.id.tv_total)).getText().toString());
    }

    /** Signed in, the new-spending screen with one line of 水电 added. */
    private static NewSpendingActivity withAWaterLine() {
        DialogFragment dialog = categoryDialog();
        NewSpendingActivity screen = (NewSpendingActivity) dialog.requireActivity();
        Screens.tap(Reports.row(dialog.getDialog().getWindow().getDecorView(), "水电"));
        Screens.tap(Reports.row(dialog.getDialog().getWindow().getDecorView(), "确定"));
        // This waits for 水电 to show on the screen itself, after the dialog has closed.
        Screens.waitFor(() -> Screens.texts(screen).contains("水电"));
        return screen;
    }

    /** Signs in, opens a new spending and taps 添加; returns the category dialog once its list has come. */
    private static DialogFragment categoryDialog() {
        Screens.signIn("13800000001", "123456", true);
        NewSpendingActivity screen = Robolectric.buildActivity(NewSpendingActivity.class).setup().get();
        Screens.tap(Screens.shown(screen.getWindow().getDecorView(), "添加"));
        // The category dialog is looked up under the tag expenditureCategoryDialog.
        return categories(screen, "expenditureCategoryDialog", "水电");
    }

    /** The category dialog once its list, holding the named category, has come. */
    static DialogFragment categories(NewSpendingActivity screen, String tag, String shown) {
        // A one-element array is used because the lambda cannot assign a local; it carries the
        // dialog found on the last poll out.
        DialogFragment[] dialog = new DialogFragment[1];
        Screens.waitFor(() -> {
            dialog[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            // All three must hold: the fragment is added, its Dialog exists, and the named row is
            // rendered in that dialog's window.
            return dialog[0] != null && dialog[0].getDialog() != null
                    && Reports.row(dialog[0].getDialog().getWindow().getDecorView(), shown) != null;
        });
        return dialog[0];
    }
}
