/*
 * Shows a customer-service QR image that the user can save to the photo gallery. When the view is
 * created, a background thread downloads a fixed image into the volatile bitmap field. Tapping the
 * add row writes that bitmap as a JPEG into the DCIM Camera folder, adds it to the media store and
 * asks the media scanner to index the file. The title bar's left button pops this fragment when
 * the back stack holds more than one entry, and otherwise finishes the activity. A static field
 * keeps the last file that was written successfully, and all instances share it.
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WxServiceFragment extends BasePayFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * 创建实例
     */
    public static WxServiceFragment newInstance() {
        // An empty bundle still makes getArguments non-null, so initView reads the "data" flag's
        // default of true.
        Bundle args = new Bundle();
        WxServiceFragment fragment = new WxServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建实例
     * @param args
     * @return
     */
    public static WxServiceFragment newInstance(Bundle args) {
        WxServiceFragment fragment = new WxServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;

    /**
     * Written by the download thread and read on the main thread when the add row is tapped. It is
     * null until decoding finishes, and decodeStream also yields null for data it cannot decode.
     */
    volatile Bitmap  bitmap;
    /**
     * Static, so it is shared by every instance and outlives the fragment that wrote it.
     */
    private static File mPhotoFile;
    String qrCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_wechat_service, container, false);
        // llRoot and titleBar are only filled in here, so code that touches them must run after
        // onCreateView.
        unbinder = ButterKnife.bind(this, view);
        setStatusBar();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
        qrCode = "http://images.example/qr/service_qr.png";
        // The download starts on every view creation, so coming back to this screen fetches the
        // image again.
        if (!TextUtils.isEmpty(qrCode)){
            returnBitMap(qrCode);
        }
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

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
         boolean isWhite = true;
        if (bundle != null) {
            // The flag is true unless the caller put an explicit false under "data"; only false
            // skips fitting the system windows.
            isWhite = bundle.getBoolean("data",true);
        }
        if(isWhite){
            llRoot.setFitsSystemWindows(true);
            requireActivity().getWindow().getDecorView().setFitsSystemWindows(true);
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // With more than one entry there is a fragment below this one to return to; with
                // one or none, the whole activity is closed.
                if(getActivity().getSupportFragmentManager().getBackStackEntryCount()>1){
                    pop();
                }else {
                    getActivity().finish();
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

    @Override
    public void initData() {
        super.initData();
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


    @OnClick({R.id.ll_add})
    public void onClicks(View v) {
        int id = v.getId();
        //要执行的方法
        if(id == R.id.ll_add){saveBmp2Gallery(mContext,bitmap,"wechat_service");}
    }


    /**
     * The bitmap is saved twice: first as a file under DCIM/Camera, then as a media-store entry
     * through the content resolver. The method reports success if either copy was written.
     */
    public  void  saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        String fileName;
        File file = null;
        // The directory resolves to the external storage root plus DCIM/Camera/. The file name is
        // picName plus ".jpg", so each save overwrites the previous "wechat_service.jpg".
        String dirPath = Environment.getExternalStorageDirectory()+File.separator+ Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator;
        String picPath = null;
        // No picture before the download finishes; opening the file would empty it.
        if (bmp == null) {
            showCustomToast("图片保存失败！");
            return;
        }

        //系统相册目录
        fileName= dirPath;
        FileOutputStream fos=null;
        // Set only when compress reports success. It decides whether the file is recorded and
        // whether a null media-store insert still counts as a save.
        boolean saved = false;
        try {
            file = new File(fileName, picName + ".jpg");
            picPath = file.toString();
            fos = new FileOutputStream(picPath);
            // JPEG quality is on a 0–100 scale, so 90 keeps most detail with some compression.
            saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch ( Exception e) {
            e.printStackTrace();
        }finally {
            if (fos != null)
                try {
                    fos.close();
                    // The file is recorded only after the stream closes without an exception and
                    // compress succeeded.
                    if (saved) setPhotoFile(file);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
        }
        try {
            // 其次把文件插入到系统图库
            // Saved when the file or the media store copy was written.
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(),bmp, picPath, null) == null && !saved) {
                showCustomToast("图片保存失败！");
                return;
            }
            // 通知图库更新
            Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(intent);
            showCustomToast("图片保存成功，请在相册中查看！");
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("图片保存失败！");
        }

    }

    /**
     * Static setter for the shared last-saved file. It is called only after a successful write.
     */
    public static void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }


    /**
     * Starts the download on a new thread and returns immediately with whatever the bitmap field
     * holds at that moment. The decoded image reaches callers only through the field, once the
     * thread stores it.
     */
    public  Bitmap  returnBitMap(final String url){

        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl=null;
                try {
                    myFileUrl=new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn=null;
                InputStream is=null;
                try {
                    conn=(HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is=conn.getInputStream();
                      // The assignment goes to the volatile field, so the main thread sees the
                      // finished bitmap as soon as it is set.
                      bitmap= BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed and the connection released in finally, so a failed
                    // read still frees both.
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

        return  bitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
