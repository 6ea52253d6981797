/*
 * Shows a dialog at the bottom of the screen offering to take a photo, choose one from the album,
 * or cancel. Each photo choice calls the matching callback method, if a callback is set, and every
 * choice then dismisses the dialog.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;

/**
 * desc   :商品图片来源选择（拍照/相册）
 */
public class ProdPhotoDialog extends DialogFragment {
    @BindView(R.id.tv_select_photo)
    TextView tvSelectPhoto;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private OnDataCallback onDataCallback;
    public void setOnDataCallback(OnDataCallback onDataCallback){
        this.onDataCallback = onDataCallback ;
    }

    public ProdPhotoDialog() {
    }

    /**
     * Holds no arguments, so callers attach a callback with setOnDataCallback afterwards.
     */
    public static ProdPhotoDialog getInstance() {
        return new ProdPhotoDialog();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_prod_photo, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The take-photo button has no field, only this click binding.
     */
    @OnClick({R.id.tv_select_photo, R.id.tv_cancel,R.id.tv_photograph})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_photograph:
                // A missing callback is skipped, but the dialog is still dismissed.
                if(onDataCallback != null) onDataCallback.onPhotograph();
                dismiss();
                break;
            case R.id.tv_select_photo:
                //选择相片
                if(onDataCallback != null) onDataCallback.onSelectPhoto();
                dismiss();
                break;
            case R.id.tv_cancel:

                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing and gravity are applied every time the dialog starts, not only once when
        // it is created.
        setWindow();

    }
    private void setWindow() {
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        //设置窗口位移
        lp.y = 40;
        // Makes the window full width and as tall as its content, anchored to the bottom.
        dialogWindow.setLayout(lp.width, lp.height);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    public interface OnDataCallback{
        public void onSelectPhoto();
        public void onPhotograph();
    }


}
