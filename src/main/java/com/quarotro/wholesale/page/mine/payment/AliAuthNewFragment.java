/*
 * Shows a fixed QR-code image on a payment-authorization page and lets the user save it to the
 * gallery. initData starts a background download of the image into the volatile bitmap field.
 * Separately, it has Picasso display the same URL with rounded corners. The next-step click saves
 * that bitmap once the download has filled it; until then it starts another download and asks the
 * user to retry. Saving writes a JPEG under DCIM/Camera, inserts a copy into the media store,
 * requests a media scan and records the written file in a static field shared by every instance.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.WxAuthorizationBean;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * description：支付宝授权页面（新）
 */
public class AliAuthNewFragment extends BasePayFragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Kept so onDestroyView can release the views ButterKnife bound in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Empty until initData assigns the URL; both the download and the save path check for
     * emptiness first, so an empty value turns them off.
     */
    String qrCode = "";
    /**
     * Volatile because the download thread writes it while click handling on the main thread reads
     * it.
     */
    volatile Bitmap bitmap;
    private int stage = 0;


    public static AliAuthNewFragment newInstance() {
        Bundle args = new Bundle();
        AliAuthNewFragment fragment = new AliAuthNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AliAuthNewFragment newInstance(Bundle args) {
        AliAuthNewFragment fragment = new AliAuthNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_ali_auth_new, container, false);
        // Binding must happen before initAll runs in onViewCreated, since initEvent uses titleBar.
        unbinder = ButterKnife.bind(this, view);
        setStatusBar();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();

    }

    /**
     * 初始化事件
     */
    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {

                    // Pops only when another fragment remains below this one; with one entry or
                    // none, leaving means finishing the whole activity.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        qrCode = "http://images.example/saas-test/0da525d5-e27e-11ed-bfc9-00163e1470b7.jpeg";
        if (!TextUtils.isEmpty(qrCode)) {
            // Starts the background download; the return value is ignored because the new bitmap
            // is not ready at this point.
            returnBitMap(qrCode);
            // Display uses Picasso's own request, independent of the bitmap field; NO_CACHE keeps
            // the image out of the memory cache, and the default picture appears if loading fails.
            Picasso.with(mContext)
                    .load(qrCode)
                    .error(R.mipmap.ic_cloth_default_car)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(new PicassoRoundTransform(mContext))
                    .into(ivQrcode);
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.tv_wechat_tutorial, R.id.tv_next_step})
    public void onClicks(View v) {
        // Drops repeated taps that arrive too quickly, so one tap does not start two saves or two
        // fragments.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_wechat_tutorial:
                start(AliTutorialFragment.newInstance());
                break;
            case R.id.tv_next_step:
                if (!TextUtils.isEmpty(qrCode)) {
                    // Example: a tap before the first download finishes sees null, starts another
                    // download, gets the still-null field back and shows the retry toast; a later
                    // tap, after the thread has decoded the image, finds the field set and saves.
                    if (bitmap == null) {
                        // Non-null here only if a download finished before this call read the
                        // field.
                        if (returnBitMap(qrCode) != null) {
                            saveBmp2Gallery(mContext, bitmap, "aliMerchantRegister");
                        } else {
                            showCustomToast("图片加载中，请稍后重试！");
                        }
                    } else {
                        saveBmp2Gallery(mContext, bitmap, "aliMerchantRegister");
                    }
                }
                break;
        }
    }

    /**
     * Returns the field's value at call time without waiting; the thread started here writes its
     * result into bitmap later.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // BitmapFactory.decodeStream yields null for data it cannot decode, so the
                    // field can be set back to null.
                    bitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
        return bitmap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * fragment 返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            // Only requests with code 252 and a WxAuthorizationBean under KEY_DISPOSABLE reach
            // initAuthorizationList; any other successful result is ignored.
            if (requestCode == 252) {
                if (bundle != null) {
                    if (bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        WxAuthorizationBean objData = (WxAuthorizationBean) bundle
                                .getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (objData != null) {
                            initAuthorizationList(objData);
                        }

                    }
                }
            }

        } else {
            // A non-zero result code shows the presenter's "msg" text when one is supplied.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }

    }


    private void initAuthorizationList(WxAuthorizationBean authorizationListBean) {

    }


    /**
     * description：保存二维码到本地
     * <p/>
     */

    public void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        // Saves bmp as picName.jpg and announces the result with a toast; a fixed name means each
        // save overwrites the previous file.
        FileOutputStream fos = null;
        File file = null;
        String imageFileStr = null;
        // Builds <external storage>/DCIM/Camera/ as the target folder.
        String path = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

        try {
            file = new File(path, picName + ".jpg");
            imageFileStr = file.toString();
            fos = new FileOutputStream(imageFileStr);
            // JPEG at quality 90 out of 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            AliAuthNewFragment.setPhotoFile(file);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            // Runs after success and after failure: whenever the stream was opened it closes it
            // and records the file, even if compress threw.
            try {
                if (null != fos) {
                    fos.close();
                    AliAuthNewFragment.setPhotoFile(file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // insertImage adds a separate copy to the media store, with the file path as its
            // title. The image is saved when the file or that copy was written.
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, imageFileStr, null) == null && fos == null) {
                showCustomToast("图片保存失败！");
                return;
            }
            // Asks the media scanner to index the file so it appears in the gallery.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            showCustomToast("图片保存成功，请在相册中查看！");
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("图片保存失败！");
        }

    }

    /**
     * Static, so the last saved file is shared by every instance and outlives the fragment.
     */
    private static File mPhotoFile;

    public static void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
