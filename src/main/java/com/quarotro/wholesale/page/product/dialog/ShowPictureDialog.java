/*
 * A bottom-sheet dialog that shows one image from a URL and offers a single modify action. The
 * caller creates it with getInstance, sets the URL with setImgUrl and optionally sets a callback,
 * then shows it. The image is loaded once the host activity is created. Tapping the modify text
 * fires the callback, if one is set, and then closes the sheet.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;

public class ShowPictureDialog extends BaseBottomSheetDialog {

    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * Must be set before onActivityCreated runs, because the image is loaded only at that point.
     */
    private String imgUrl;

    private OnDataCallback onDataCallback;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    public static ShowPictureDialog getInstance() {
        return new ShowPictureDialog();
    }

    public interface OnDataCallback {
        void OnDataCallback();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so attributes that depend on a parent layout are not applied
        // to the root view.
        View view = inflater.inflate(R.layout.dialog_show_picture, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The placeholder is shown until Glide finishes loading imgUrl into ivPhoto.
        Glide.with(this).load(imgUrl)
                .placeholder(R.mipmap.ic_prod_photo)
                .into(ivPhoto);
    }

    @OnClick(R.id.tv_modify)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // The callback is optional; the sheet is dismissed whether or not one was set.
                if (onDataCallback != null) {
                    onDataCallback.OnDataCallback();
                }
                dismiss();
                break;
        }
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this dialog from the app's event bus when its view is torn down.
        EventBusUtil.unregister(this);
    }
}
