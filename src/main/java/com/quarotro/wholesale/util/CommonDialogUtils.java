/*
 * Builds and shows the app's modal dialogs with the TDialog builder, and its anchored popups with
 * EasyPopup. Each instance is kept in one of three static slots. Most show methods check their
 * slot first and return quietly if that slot's dialog or popup is already on screen; otherwise
 * they build a new one from a layout, size, gravity and animation, store it and show it. Bind
 * callbacks fill in text and widen the confirm and cancel buttons through expandTouchArea. Clicks
 * on registered ids go to the caller's OnViewClickListeners with the dialog, so the caller decides
 * when to close it. Dialog dismiss listeners reset their slot to null.
 */
package com.quarotro.wholesale.util;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.zyyoona7.popup.EasyPopup;

public class CommonDialogUtils {

    /**
     * Slot used by most dialog methods and by dismiss(). While it holds a dialog whose Dialog
     * exists and is showing, any other show call that guards on this slot does nothing. Each
     * dialog's dismiss listener sets it back to null.
     */
    public static TDialog mTDialog;
    /**
     * Popup slot used by the showPoup methods and by dismissPoup. No dismiss listener clears it,
     * so the checks on it rely on isShowing rather than on null.
     */
    public static EasyPopup mCirclePop;

    /**
     * Second dialog slot, used by the renewal, purchase, tips, audit and showCommonDialogs
     * methods. A dialog held here can appear while one held in mTDialog is showing. dismiss()
     * never reads this slot, so these dialogs close through the TDialog passed to the click
     * callback or through user input.
     */
    public static TDialog mTDialogs;

    /**
     * 展示活动提示弹框
     */
    public static void showActivityTipsDialog(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // The guard blocks only while the stored fragment's Dialog exists and is showing. If the
        // slot is null, or holds a fragment whose Dialog is not yet created or is no longer
        // showing, a new dialog is built and the old reference is overwritten.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // The width comes from a dimension resource, converted to pixels and truncated by the int
        // cast, and the height wraps the content. A touch outside closes this one. The same layout
        // is used by showCommonDialogTipss, with a fixed size and in the other slot.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_tips_activity)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp250))
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Resets mTDialog so that the next caller guarding on this slot, such as
                    // showSetSellPrice or showCommonDialog, finds it empty and can show its own
                    // dialog.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Runs when the library binds the dialog's view. The layout must hold tv_title
                    // and both beta buttons, each inside a parent View, because expandTouchArea
                    // reads and dereferences the parent of the view it gets.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // The title goes through the holder's setText as given, with no empty
                        // check. The caller-sized showViewDialog variants check for an empty title
                        // instead.
                        viewHolders.setText(R.id.tv_title, title);
                        // The confirm button is widened before the cancel button. The widening is
                        // posted, so it is applied after this bind callback has returned.
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Only the cancel and confirm ids are registered in this method, so this
                    // dialog forwards no title clicks. The dialog is not closed here, so the
                    // caller must dismiss the TDialog it receives. mOnViewClickListener is called
                    // without a null check, so it must be non-null.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialogs) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialogs);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // A key listener that returns false leaves every key, Back included, to the
                    // dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 软件续费弹框信息
     */
    public static void showSoftwareRenewalDialog(FragmentActivity appContext, String remainingTime, long daysDifference, OnViewClickListeners mOnViewClickListener) {
        // Guards on mTDialogs rather than mTDialog, so this dialog can appear over a dialog held
        // in mTDialog. A second call while this slot's dialog is showing does nothing and gives
        // the caller no signal.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // A touch outside does not close it, and the key listener below consumes Back. The only
        // way out is through the two registered views and the caller's handling of their clicks.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_software_renewal)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp295))
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Frees mTDialogs for the next renewal, purchase, tips, audit or
                    // showCommonDialogs call. None of those can show while this dialog is up.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // remainingTime is written to textView40 exactly as passed, with no
                    // formatting. The layout must also hold software_purchase_pay and delect_pic,
                    // each inside a parent, for the touch widening.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        TextView textView40 = viewHolders.getView(R.id.textView40);
                        textView40.setText(remainingTime);
                        expandTouchArea(viewHolders.getView(R.id.software_purchase_pay), 20);
                        expandTouchArea(viewHolders.getView(R.id.delect_pic), 20);
                    }
                })
                .addOnClickListener(R.id.software_purchase_pay, R.id.delect_pic)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Receives clicks from software_purchase_pay and delect_pic only, and the
                    // caller can tell them apart by the clicked view's id. The listener is called
                    // without a null check, so passing null fails on the first tap.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialogs) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialogs);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Returning true consumes every key event, Back included, so no key press
                    // closes or cancels this dialog. Combined with setCancelableOutside(false),
                    // this makes the registered views the only exit.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return true;
                    }
                })
                .create()
                .show();
    }

    /**
     * 软件购买弹框信息
     */
    public static void showSoftwarePurchaseDialog(FragmentActivity appContext, String hotline, long daysPurchaseDifference, OnViewClickListeners mOnViewClickListener) {
        // Shares mTDialogs with the renewal dialog, so only one of the two can be up at a time.
        // Whichever is shown first blocks the other until it is dismissed.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // Uses the same frame as the renewal dialog but its own layout. Outside touches and all
        // keys are ignored, so it can only be left through its registered views.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_software_purchase)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp295))
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialogs so that a later purchase or renewal prompt can pass the
                    // guard.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds the purchase layout. The hotline text and the visibility of the close
                    // control depend on the arguments passed to this method.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // The pay control is widened first. If it shares a parent with delect_pic,
                        // the delegate posted later for delect_pic replaces this one, because a
                        // View keeps one TouchDelegate.
                        expandTouchArea(viewHolders.getView(R.id.software_purchase_pay), 20);
                        TextView textView37 = viewHolders.getView(R.id.textView37);
                        // The hotline is appended to a fixed message. A null hotline becomes the
                        // four letters null through string concatenation.
                        textView37.setText("您的软件为试用版本，请您及时付款如有问题请联系客服：" + hotline);
                        // The close control is hidden once daysPurchaseDifference is zero or
                        // below. With 0 or -2, only software_purchase_pay is offered. With 3, both
                        // controls stay visible.
                        if (daysPurchaseDifference <= 0) {
                            viewHolders.getView(R.id.delect_pic).setVisibility(View.GONE);
                        }
                        expandTouchArea(viewHolders.getView(R.id.delect_pic), 20);
                    }
                })
                .addOnClickListener(R.id.software_purchase_pay, R.id.delect_pic)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Both registered ids stay wired whether or not delect_pic was hidden above.
                    // The caller still receives the TDialog and decides whether to close it.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialogs) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialogs);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Consumes all keys, so Back cannot remove the purchase prompt.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return true;
                    }
                })
                .create()
                .show();
    }

    /**
     * 提示弹框
     */
    public static void showCommonDialogTipss(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Inflates the same layout as showActivityTipsDialog, but in the mTDialogs slot, at a
        // fixed dp285 by dp175 size, and without closing on outside touches. This lets it stack
        // over a dialog held in mTDialog.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // The DialogTest tag is shared by most dialogs in this class. The tag alone therefore does
        // not tell these fragments apart in the fragment manager.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_tips_activity)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialogs. dismiss() would not reach this dialog, so the reset
                    // depends on the dialog actually being dismissed through the library.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Fills the title and widens both buttons. The layout is the activity tips
                    // layout, so it must keep tv_title and both beta button ids.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Unlike showActivityTipsDialog, tv_title is registered here as well. Taps on
                    // the title reach the caller together with the two buttons.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialogs) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialogs);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Returns false, so Back keeps its default dialog behaviour even though
                    // outside touches are ignored.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 提示弹框
     */
    public static void showCommonDialogTips(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Same frame as showCommonDialogTipss, but it inflates dialog_tips. A change to one
        // method's size or cancel rules does not carry over to the other.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // Sharing mTDialogs with the tips, renewal, purchase and audit dialogs means a call made
        // while any of them is showing is silently dropped.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_tips)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Resets mTDialogs so that the next dialog in this slot can pass its guard.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // The title and both buttons must exist in dialog_tips, and each button
                        // must have a parent View for the touch widening.
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Forwards cancel, confirm and title clicks unchecked, so the listener must be
                    // non-null. Closing is left to the caller.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialogs) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialogs);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is not consumed here, so it is handled as the dialog's default.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 修改售价弹框
     */
    public static void showSetSellPrice(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Uses the mTDialog slot. While another mTDialog dialog, such as a notice or a
        // login-expiry prompt, is showing, this call does nothing.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // A dp190 height and the right-side animation style set this dialog apart from the notice
        // dialogs. Outside touches do not close it.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_sell_price)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp295))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp190))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog_right)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog so that dismiss() and later show calls see an empty slot.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Only the title is bound here. Any input in the sell-price layout is read by
                    // the caller from the holder it receives on click.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // The caller gets the TDialog instance the library passes in. That is the
                    // dialog to dismiss, regardless of what mTDialog holds by then.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Consumes Back when the event's repeat count is zero; other keys fall through
                    // to default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Both the press and the release of a single Back tap have repeat count
                        // zero. A normal Back tap is therefore swallowed and does not close the
                        // dialog.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            return true;
                        }
                        return false;
                    }
                })
                .create()
                .show();
    }


    /**
     * 最普通通知消息
     */
    public static void showCommonDialog(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // The single-title notice in mTDialog. If any mTDialog dialog is already showing, the call
        // is dropped.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Closes on an outside touch and uses the right-side animation. showCommonDialogs shows
        // the same layout with the plain animation, in the other slot.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog_right)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog so that a following notice or dismiss() call sees no stale
                    // dialog.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // The title plus button widening; dialog_notice must contain tv_title and both
                    // beta buttons.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Cancel, confirm and title taps all reach the caller, which must not be null.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back follows the default dialog behaviour.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 支付时弹框
     */
    public static void showCommonDialogPay(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Same notice frame as showCommonDialog(title), but with dialog_notice_pay. It does not
        // close on an outside touch or on a normal Back tap, so the caller's click handling is the
        // only way out.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Kept in mTDialog, so dismiss() can still close it from elsewhere while it is showing.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice_pay)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog_right)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog once the pay dialog has gone.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds the title and widens the two buttons of dialog_notice_pay.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // The caller must close the dialog itself from this callback, because nothing
                    // else short of dismiss() will.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Same single-press Back rule as showSetSellPrice. Held-key repeats with a
                    // count above zero are not consumed here.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            return true;
                        }
                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 最普通通知消息
     */
    public static void showCommonDialogs(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Same layout and outside-touch rule as showCommonDialog(title), apart from the animation,
        // but kept in mTDialogs. This notice can show while an mTDialog dialog is up, and
        // dismiss() does not close it.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // A fixed dp285 by dp175 size, converted from dimension resources and truncated to whole
        // pixels.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialogs, which is shared with the tips, renewal, purchase and audit
                    // dialogs.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds the same ids as showCommonDialog, because the layout is the same.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Forwards the three registered ids; the listener must be non-null.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 审核弹框提示
     */
    public static void showCommonDialogAudit(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Audit notice in mTDialogs; an outside touch closes it. A call while another mTDialogs
        // dialog is showing does nothing.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // Uses dialog_audit_notice with the standard dp285 by dp175 frame and the plain animation.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_audit_notice)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialogs so that the audit-success dialog or another notice can
                    // follow.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // The layout must hold tv_title and both beta buttons.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Button and title taps go to the caller unchecked.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is not consumed.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();
    }


    /**
     * 最普通通知消息
     */
    public static void showCommonDialog(FragmentActivity appContext, int layout, int heigh, int width, OnViewClickListeners mOnViewClickListener) {
        // Takes the layout and sizes from the caller and passes the sizes straight to the builder,
        // with no dimension lookup. The height parameter comes before the width: heigh 400 with
        // width 600 leads to setWidth(600) and setHeight(400).
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Shares mTDialog and closes on an outside touch, like showCommonDialog(title).
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layout)
                .setWidth(width)
                .setHeight(heigh)
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog once the caller's layout dialog has gone.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // No title is set, but both beta buttons are still widened. The given layout
                    // must therefore contain both ids, each inside a parent View.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // tv_title remains in the registered ids, so if the given layout has a
                    // tv_title, taps on it are forwarded too.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back keeps its default behaviour.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 审核通过弹框
     */
    public static void showCommonDialogAuditSuccess(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Audit-success dialog in mTDialogs. Unlike the audit notice, it ignores outside touches.
        if (mTDialogs != null
                && mTDialogs.getDialog() != null
                && mTDialogs.getDialog().isShowing()) {
            return;
        }
        // Uses dialog_audit_sueecss with the standard dp285 by dp175 frame.
        mTDialogs = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_audit_sueecss)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialogs so that the slot is free for the next dialog of that group.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialogs = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // The title and buttons bound here must exist in dialog_audit_sueecss.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // The caller decides when to close; the listener is called unchecked.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 登录过期弹框
     */
    public static void showCommonDialogLoginExpire(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // Login-expiry prompt in mTDialog. While another mTDialog dialog is showing it is dropped,
        // so a caller that must show it has to call dismiss() first.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Ignores outside touches. Back is not consumed by its key listener.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice_login_expire)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog so that a repeated expiry prompt can show later.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds the title and widens the two beta buttons of
                    // dialog_notice_login_expire.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Forwards taps to the caller, which is responsible for closing the prompt.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Returns false, so keys get default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }


    /**
     * 通用提示框提交框
     */
    public static void showCommonContentDialog(FragmentActivity appContext, String title, String content, OnViewClickListeners mOnViewClickListener) {
        // Title-plus-content notice in mTDialog that closes on an outside touch.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Standard dp285 by dp175 frame, so long content relies on the layout itself to fit.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice_content)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog after the content dialog closes.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // Fills both tv_title and tv_content, so dialog_notice_content must hold
                        // both ids.
                        viewHolders.setText(R.id.tv_title, title);
                        // tv_content is not in the registered click ids, so taps on the content
                        // text do not reach the caller.
                        viewHolders.setText(R.id.tv_content, content);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Only cancel, confirm and title taps reach the caller, unchecked.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 最普通填写消息
     */
    public static void showViewDialog(FragmentActivity appContext, int layoutRes, String title, OnBindViewListeners onBindViewListeners, OnViewClickListeners mOnViewClickListener) {
        // A fixed dp510 by dp350 frame around a caller layout, in mTDialog, that ignores outside
        // touches. Either listener may be null, because each call to them is null-checked.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Both sizes come from dimension resources, so the frame scales with the density bucket
        // rather than with the caller's layout.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp510))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp350))
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog once the caller's form dialog closes.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds the title and buttons first, then hands the holder to the caller's
                    // hook.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // The title is set before the caller's hook runs, so the hook can
                        // overwrite it. The touch-area changes are posted and so take effect after
                        // the hook returns.
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                        // With a null hook, only the title and the button widening are applied.
                        if (onBindViewListeners != null) {
                            onBindViewListeners.bindView(viewHolders);
                        }
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // A null click listener is tolerated here, unlike the fixed-layout dialogs.
                    // Taps are then simply ignored and the dialog stays open.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * Caller-side click callback used by every dialog method that routes clicks. view is the
     * clicked registered view and tDialog is the dialog it came from, which the caller dismisses
     * when it is done.
     */
    public interface OnViewClickListeners {
        void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog);
    }

    /**
     * Caller hook run inside the dialog's bind step, after this class sets the title, to fill or
     * wire the rest of a caller layout.
     */
    public interface OnBindViewListeners {
        void bindView(BindViewHolder viewHolders);
    }

    /**
     * 通用弹框设置内容添加
     */
    public static void showViewDialog(FragmentActivity appContext, int layoutRes, int width, int heigh, String title, OnBindViewListeners onBindViewListeners, OnViewClickListeners mOnViewClickListener) {
        // Caller-sized dialog in mTDialog with a 0.5 dim that ignores outside touches. The guard
        // and the slot are the same as in the fixed-size form dialog.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // The width and height are used as given, in the order width then height. That differs
        // from the parameter order of showCommonDialog(layout, heigh, width).
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth(width)
                .setHeight(heigh)
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog once this dialog is gone.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds an optional title, widens the buttons, then runs the caller's hook if
                    // one is given.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // TextUtils.isEmpty is true for null and for a zero-length string, so in
                        // either case tv_title keeps the text declared in the layout.
                        if (!TextUtils.isEmpty(title)) {
                            viewHolders.setText(R.id.tv_title, title);
                        }
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                        // The hook runs last, so it sees the title already applied.
                        if (onBindViewListeners != null) {
                            onBindViewListeners.bindView(viewHolders);
                        }
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Forwards taps only when a listener was given.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 通用弹框设置内容添加(设置不同gravity)
     */
    public static void showViewDialogWithGravity(FragmentActivity appContext, int layoutRes,
                                                 int width, int heigh, String title, int gravity,
                                                 OnBindViewListeners onBindViewListeners,
                                                 OnViewClickListeners mOnViewClickListener) {
        // Same as the caller-sized showViewDialog with a title, except the gravity is chosen by
        // the caller. For example, Gravity.BOTTOM places the dialog at the bottom edge instead of
        // the centre.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // The gravity value goes straight to the builder, so combined flags such as BOTTOM with
        // CENTER_HORIZONTAL are passed on unchanged.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth(width)
                .setHeight(heigh)
                .setGravity(gravity)
                .setTag("DialogTest")
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog once the dialog is gone.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // An empty title keeps the layout's own text. The buttons are widened and then
                    // the caller's hook runs.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        if (!TextUtils.isEmpty(title)) {
                            viewHolders.setText(R.id.tv_title, title);
                        }
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                        if (onBindViewListeners != null) {
                            onBindViewListeners.bindView(viewHolders);
                        }
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Taps are forwarded only when a listener was given.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * Bind hook that also receives a TDialog, so the caller can dismiss the dialog from views it
     * wires itself.
     */
    public interface OnBindViewListenerss {
        void bindView(BindViewHolder viewHolders, TDialog tDialog);
    }

    /**
     * 通用弹框设置内容添加
     */
    public static void showViewDialog(FragmentActivity appContext, int layoutRes, int width,
                                      int heigh, OnBindViewListenerss onBindViewListeners,
                                      OnViewClickListeners mOnViewClickListener) {
        // Bare variant with no title, no button widening and no registered click ids. It closes on
        // an outside touch, and the caller's hook has to wire its own views.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // The sizes are used exactly as given, with a 0.5 dim behind the dialog.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth(width)
                .setHeight(heigh)
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog, which is also the value the hook below reads.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Only the caller's hook runs at bind time.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        if (onBindViewListeners != null) {
                            // Reads the static mTDialog when the bind runs instead of a captured
                            // local, so the hook receives whatever the slot holds at that moment.
                            onBindViewListeners.bindView(viewHolders, mTDialog);
                        }
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    // No ids are added with addOnClickListener in this method, unlike the titled
                    // variants. Views the caller wants to react to are wired in the hook.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 通用弹框设置内容添加
     */
    public static void showViewDialogs(FragmentActivity appContext, int width, int layoutRes,
                                       String title, OnBindViewListeners onBindViewListeners,
                                       OnViewClickListeners mOnViewClickListener) {
        // The width comes before the layout in this signature. No height is set, so the builder's
        // default height applies. An outside touch closes the dialog.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Shares mTDialog with the other form dialogs, so only one of them is shown at a time.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth(width)
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog once this dialog closes.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Binds the title, widens the buttons, then calls the caller's hook.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // The title is set unconditionally here, unlike the caller-sized
                        // showViewDialog, which keeps the layout's title when the argument is
                        // empty.
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                        if (onBindViewListeners != null) {
                            onBindViewListeners.bindView(viewHolders);
                        }
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Taps are forwarded only when a listener was given.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is not consumed by this key listener.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 仅有一个按钮弹框
     */
    public static void showOneCommonDialog(FragmentActivity appContext, String title, OnViewClickListeners mOnViewClickListener) {
        // The try covers Resources.NotFoundException only, such as a missing dimension resource
        // read while building. The trace is printed and no dialog is shown, and the slot keeps its
        // earlier value if the lookup fails before the assignment.
        try{
            if (mTDialog != null
                    && mTDialog.getDialog() != null
                    && mTDialog.getDialog().isShowing()) {
                return;
            }
            // A fixed dp285 by dp175 single-button notice in mTDialog that ignores outside
            // touches.
            mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_notice_one)
                    .setWidth((int) appContext.getResources().getDimension(R.dimen.dp285))
                    .setHeight((int) appContext.getResources().getDimension(R.dimen.dp175))
                    .setGravity(Gravity.CENTER)
                    .setTag("DialogTest")
                    .setCancelableOutside(false)
                    .setDialogAnimationRes(R.style.animate_dialog)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        // Clears mTDialog once this dialog is dismissed.
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mTDialog = null;
                        }
                    })
                    .setOnBindViewListener(new OnBindViewListener() {
                        // Bind still widens both beta buttons, so dialog_notice_one must contain
                        // both ids, each inside a parent View.
                        @Override
                        public void bindView(BindViewHolder viewHolders) {
                            viewHolders.setText(R.id.tv_title, title);
                            expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                            expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                        }
                    })
                    .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                    .setOnViewClickListener(new OnViewClickListener() {
                        // The listener is called without a null check, so it must be non-null.
                        @Override
                        public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    })
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            return false;
                        }
                    }).create().show();
            // setCancelable(false) also stops Back from closing the dialog, which the key listener
            // alone does not do. show() commits a fragment transaction, so getDialog() may still
            // be null at this point; setting it on the fragment applies it once the Dialog exists.
            if(mTDialog!=null){
                // setCancelable is called on the slot only after show(), so any other code path
                // that reaches this slot in between still sees the default cancelable state.
                mTDialog.setCancelable(false);
            }
        }catch (Resources.NotFoundException e){
            // The failure is only printed. The caller gets no signal that nothing was shown.
            e.printStackTrace();
        }
    }

    /**
     * 底部弹框
     */
    public static void showShopDialogBottom(FragmentActivity appContext, int layoutRes, int width, int heigh,
                                            OnBindViewListenerss onBindViewListeners) {
        // Bottom-anchored sheet with a 0.5 dim and the caller's width. It closes on an outside
        // touch, and no height is set, so the builder's default applies.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // There is no click routing in this method, so the bind hook must wire every view it
        // needs, using the dialog it receives to close the sheet.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth(width)
                .setGravity(Gravity.BOTTOM)
                .setTag("DialogTest")
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog, which is what the hook receives as its dialog.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // Runs only the caller's hook; no title or button widening is applied to the
                    // sheet.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        // Passes mTDialog as read at bind time, so the hook can dismiss the sheet
                        // from its own click handlers.
                        if (onBindViewListeners != null) {
                            onBindViewListeners.bindView(viewHolders, mTDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }

    /**
     * 通用弹框设置内容添加
     */
    public static void showViewDialog(FragmentActivity appContext, int layoutRes, int width,
                                      int heigh, String title,
                                      OnBindViewListenerss onBindViewListeners,
                                      OnViewClickListeners mOnViewClickListener) {
        // The titled frame combined with a hook that receives the dialog. This overload is chosen
        // over the OnBindViewListeners one by the hook's type, whose bindView takes two parameters
        // instead of one.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            return;
        }
        // Caller-sized with a 0.5 dim, and it ignores outside touches.
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setWidth(width)
                .setHeight(heigh)
                .setGravity(Gravity.CENTER)
                .setTag("DialogTest")
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Clears mTDialog, the same slot the hook reads.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    // The title is set unconditionally and the buttons are widened before the hook
                    // runs.
                    @Override
                    public void bindView(BindViewHolder viewHolders) {
                        viewHolders.setText(R.id.tv_title, title);
                        expandTouchArea(viewHolders.getView(R.id.beta_confirm_button), 20);
                        expandTouchArea(viewHolders.getView(R.id.beta_cancel_button), 20);
                        if (onBindViewListeners != null) {
                            // The hook gets mTDialog as read at bind time, along with the holder.
                            onBindViewListeners.bindView(viewHolders, mTDialog);
                        }
                    }
                })
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button, R.id.tv_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    // Taps are forwarded only when a listener was given.
                    @Override
                    public void onViewClick(BindViewHolder viewHolders, View view, TDialog tDialog) {
                        if (mOnViewClickListener != null) {
                            mOnViewClickListener.onViewClick(viewHolders, view, tDialog);
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Back is left to the dialog's default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return false;
                    }
                })
                .create()
                .show();
    }


    /**
     * 弹框
     */
    public static void showPoupDialog(FragmentActivity appContext, int layoutRes,
                                      OnBindPoupViewListener onBindPoupViewListener,
                                      View view, int vgravity, int hgravity, int offsetX, int offsetY) {
        // Every popup shares mCirclePop. A call while a popup is showing does nothing, so the
        // first popup must be closed, for example through dismissPoup, before another can appear.
        if (mCirclePop != null
                && mCirclePop.isShowing()) {
            return;
        }
        // No size is given here, so EasyPopup's defaults apply. INPUT_METHOD_NOT_NEEDED lets the
        // popup cover a soft keyboard rather than work with it.
        mCirclePop = EasyPopup.create()
                .setContentView(appContext, layoutRes) // 设置布局内容
                .setAnimationStyle(R.style.RightPopAnim) // 设置动画
                .setFocusAndOutsideEnable(true) //设置此参数获得焦点，否则无法点击
                .setBackgroundDimEnable(true) // 设置背景是否昏暗
                .setDimValue(0.4f) //设置昏暗值
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED)
                .apply();
        // vgravity and hgravity place the popup relative to the anchor view, and offsetX and
        // offsetY shift it from there.
        mCirclePop.showAtAnchorView(view, vgravity, hgravity, offsetX, offsetY);
        // The popup is shown before the hook runs, so the hook can look up views in its content. A
        // null hook leaves the content as inflated.
        if (onBindPoupViewListener != null) {
            onBindPoupViewListener.bindView(mCirclePop);
        }
    }

    /**
     * 弹框
     */
    public static void showPoupBottomDialog(FragmentActivity appContext, int heigh, int width,
                                            int layoutRes,
                                            OnBindPoupViewListener onBindPoupViewListener,
                                            View view, int vgravity, int hgravity,
                                            int offsetX, int offsetY) {
        // Same single-popup guard as showPoupDialog; a call while mCirclePop is showing is
        // dropped.
        if (mCirclePop != null
                && mCirclePop.isShowing()) {
            return;
        }
        // Applies the caller's width with the bottom animation. INPUT_METHOD_NEEDED lets an input
        // field inside the popup bring up the soft keyboard while the popup stays up.
        mCirclePop = EasyPopup.create()
                .setContentView(appContext, layoutRes) // 设置布局内容
                .setAnimationStyle(R.style.BottomPopAnim) // 设置动画
                .setFocusAndOutsideEnable(true) //设置此参数获得焦点，否则无法点击
                .setWidth(width)
                .setBackgroundDimEnable(true) // 设置背景是否昏暗
                .setDimValue(0.4f) //设置昏暗值
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .apply();
        // Anchored and offset the same way as the other popup methods, with gravity and offsets
        // used as given.
        mCirclePop.showAtAnchorView(view, vgravity, hgravity, offsetX, offsetY);
        // The hook runs after showing, once the content view has been inflated.
        if (onBindPoupViewListener != null) {
            onBindPoupViewListener.bindView(mCirclePop);
        }
    }

    /**
     * 弹框
     */
    public static void showPoupRightDialog(FragmentActivity appContext, int heigh, int width,
                                           int layoutRes,
                                           OnBindPoupViewListener onBindPoupViewListener,
                                           View view, int vgravity, int hgravity,
                                           int offsetX, int offsetY) {
        // Same guard on mCirclePop, so only one popup is on screen through this path.
        if (mCirclePop != null
                && mCirclePop.isShowing()) {
            return;
        }
        // The only popup method that sets both the width and the height, with the right-side
        // animation and keyboard input allowed.
        mCirclePop = EasyPopup.create()
                .setContentView(appContext, layoutRes) // 设置布局内容
                .setAnimationStyle(R.style.RightPopAnim) // 设置动画
                .setFocusAndOutsideEnable(true) //设置此参数获得焦点，否则无法点击
                .setWidth(width)
                .setHeight(heigh)
                .setBackgroundDimEnable(true) // 设置背景是否昏暗
                .setDimValue(0.4f) //设置昏暗值
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .apply();
        // Placed against the anchor with the caller's gravity and offsets.
        mCirclePop.showAtAnchorView(view, vgravity, hgravity, offsetX, offsetY);
        // A null hook is allowed.
        if (onBindPoupViewListener != null) {
            onBindPoupViewListener.bindView(mCirclePop);
        }
    }

    /**
     * 弹框
     */
    public static void showPoupDialog(FragmentActivity appContext, int layoutRes, int width,
                                      int heigh, OnBindPoupViewListener onBindPoupViewListener,
                                      View view, int vgravity, int hgravity, int offsetX, int offsetY) {
        // This method has no isShowing check. It always builds and shows a new popup and points
        // mCirclePop at it, so dismissPoup afterwards reaches only the newest popup.
        mCirclePop = EasyPopup.create()
                .setContentView(appContext, layoutRes) // 设置布局内容
                .setAnimationStyle(R.style.RightPopAnim) // 设置动画
                .setFocusAndOutsideEnable(true) //设置此参数获得焦点，否则无法点击
                .setBackgroundDimEnable(true) // 设置背景是否昏暗
                .setDimValue(0.4f) //设置昏暗值
                .setWidth(width)
                .setHeight(heigh)
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED)
                .apply();
        // Shown before binding, like the other popup methods.
        mCirclePop.showAtAnchorView(view, vgravity, hgravity, offsetX, offsetY);
        // The hook receives the new popup for view lookups.
        if (onBindPoupViewListener != null) {
            onBindPoupViewListener.bindView(mCirclePop);
        }
    }

    /**
     * Receives the popup after it has been shown, to look up and wire views in its content.
     */
    public interface OnBindPoupViewListener {
        void bindView(EasyPopup easyPopup);
    }

    /**
     * 关闭弹窗
     */
    public static void dismiss() {
        // Closes only the dialog held in mTDialog, and only when its Dialog exists and is showing.
        // Its dismiss listener then clears the slot. Dialogs in mTDialogs and the popup are not
        // touched.
        if (mTDialog != null
                && mTDialog.getDialog() != null
                && mTDialog.getDialog().isShowing()) {
            mTDialog.dismiss();
        }
    }

    /**
     * 关闭弹窗
     */
    public static void dismissPoup() {
        // Closes the popup in mCirclePop when it is showing. The reference stays set afterwards,
        // which the isShowing checks tolerate.
        if (mCirclePop != null
                && mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }

    /**
     * 扩大view点击区域
     *
     * @param view 需要扩大的view
     * @param size 扩大的尺寸（向上、下、左、右扩大）
     */
    public static void expandTouchArea(final View view, final int size) {
        // The view must already have a parent View, because the result of getParent is cast and
        // used straight away. It is called from bind callbacks, where the layout is attached.
        final View parentView = (View) view.getParent();
        // Posting to the parent defers the work until the pending layout has run, so getHitRect
        // reports laid-out bounds rather than an empty rectangle.
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                // getHitRect gives the bounds in the parent's coordinates, which is the space the
                // parent's TouchDelegate works in.
                view.getHitRect(rect);
                // size is in pixels, not dp. A hit rect with left 100, top 200, right 300 and
                // bottom 260, widened with size 20, becomes 80, 180, 320 and 280.
                rect.top -= size;
                rect.bottom += size;
                rect.left -= size;
                rect.right += size;
                // A View keeps a single TouchDelegate. When two views with the same parent are
                // widened, only the view whose post runs last is delegated.
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
