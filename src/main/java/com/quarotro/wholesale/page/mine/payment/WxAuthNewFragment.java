/*
 * Fetches the merchant's WeChat authorisation data through the pay presenter, draws its text as a
 * QR code on the page and lets the user save that image to the gallery. initData sends the
 * request, and onPresenterResult turns a successful answer into the bitmap that the next-step
 * click needs; until then that click only warns. Failed answers show the message the presenter
 * sent, if any. The title bar's back button pops this page, or finishes the activity when it is
 * the root.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quarotro.wholesale.bean.WxAuthorizationBean;
import com.quarotro.wholesale.databinding.FragmentPayWxAuthNewBinding;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * description：微信授权页面（新）: shows the WeChat authorisation QR code of the merchant, which the
 * user scans in WeChat; "next step" saves the code to the gallery.
 */
public class WxAuthNewFragment extends BasePayFragment {

    /**
     * Side of the square code in pixels; the bitmap holds 480 × 480 = 230,400 pixels at 4 bytes
     * each, about 900 KB.
     */
    private static final int QR_SIZE = 480;

    /**
     * Set in onCreateView and used by the listeners and result handling afterwards.
     */
    private FragmentPayWxAuthNewBinding viewBinding;

    /**
     * Null until the authorisation answer carries a code.
     */
    private Bitmap bitmap;

    public static WxAuthNewFragment newInstance() {
        Bundle args = new Bundle();
        WxAuthNewFragment fragment = new WxAuthNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentPayWxAuthNewBinding.inflate(inflater, container, false);
        setStatusBar();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    // The root page closes the activity; any other page returns to the one below.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        viewBinding.tvWechatTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick reports as a quick repeat is dropped, so a double tap
                // opens one tutorial page.
                if (isFastClick()) return;
                start(WechatTutorialFragment.newInstance());
            }
        });
        viewBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (bitmap == null) {
                    showCustomToast("授权二维码未生成，请稍后再试");
                    return;
                }
                // Each save inserts a new gallery entry titled wxMerchantRegister, so repeated
                // taps leave duplicate images.
                saveBmp2Gallery(mContext, bitmap, "wxMerchantRegister");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Answers under request 252.
        mPayPresenter.wxAuthorization(mContext);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 means success; any other code only shows the bundle's msg when it has
        // one.
        if (resultCode == 0) {
            // Only request 252 carrying the bean under the presenter's key is handled; answers to
            // other requests are ignored here.
            if (requestCode == 252 && bundle != null && bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                WxAuthorizationBean objData = (WxAuthorizationBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                // A null bean or empty code text leaves bitmap and the image as they were, so next
                // step keeps warning.
                if (objData != null && !TextUtils.isEmpty(objData.getQrcodeData())) {
                    bitmap = createQrCode(objData.getQrcodeData());
                    viewBinding.ivQrcode.setImageBitmap(bitmap);
                }
            }
        } else if (bundle != null && bundle.containsKey("msg")) {
            showCustomToast(bundle.getString("msg"));
        }
    }

    /**
     * A black-on-white QR code of the text, or null when it cannot be encoded.
     */
    private Bitmap createQrCode(String text) {
        try {
            // The matrix is asked for at exactly 480 × 480, so each cell maps to one pixel in the
            // loop below.
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major order: cell (x, y) lands at index y * 480 + x, for example (10, 2)
                    // at 970.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        try {
            // insertImage returns the new image's content URI as a string, or null when the insert
            // fails.
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, picName, null);
            if (url != null) {
                // Lets gallery apps see the new image.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                showCustomToast("图片保存成功，请在相册中查看！");
            } else {
                showCustomToast("图片保存失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("图片保存失败！");
        }
    }
}
