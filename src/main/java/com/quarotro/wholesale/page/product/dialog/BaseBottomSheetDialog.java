/*
 * Base bottom-sheet dialog fragment that opens fully expanded in a transparent style. Its height
 * is derived from the screen height. In the default mode the height is the screen height minus
 * topOffset; setHalfTopOffset switches it to half or two-thirds of the screen. The sizing runs in
 * onStart, so it is applied each time the dialog starts, and behavior becomes available to
 * subclasses from then on.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quarotro.wholesale.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Null until onStart finds the sheet container.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Pixels taken off the screen height in the default height mode.
     */
    private int topOffset = 300;
    /**
     * Height mode read by getHeight: 2 means half the screen, 3 means two-thirds, and any other
     * value means the screen height minus topOffset.
     */
    private int isHalf = 1;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getContext() == null) {
            // Without a context the superclass builds the dialog, so the transparent style is not
            // applied.
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material library's id for the sheet's FrameLayout.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height is set before the state is expanded, so the sheet expands to this height.
            layoutParams.height = getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Example for a screen 1920 pixels tall: mode 2 gives 960 and mode 3 gives 1280 (multiplying
     * before dividing keeps the integer math exact). The default mode with topOffset 300 gives
     * 1620. If the screen is no taller than topOffset, the full height is used. With no context or
     * window manager, a fixed 1920 is returned.
     */
    private int getHeight() {
        if (getContext() == null) return 1920;
        WindowManager window = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (window != null) {
            window.getDefaultDisplay().getSize(point);
            if (isHalf == 2) {
                return point.y / 2;
            } else if (isHalf == 3) {
                return point.y * 2 / 3;
            }
            if (point.y > getTopOffset())
                return point.y - getTopOffset();
            else return point.y;
        } else {
            return 1920;
        }
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Sets the height mode stored in isHalf, not an offset. It takes effect at the next onStart.
     */
    public void setHalfTopOffset(int top) {
        isHalf = top;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
