/*
 * A dialog that gets one image from the gallery or the camera, sends it through the system crop
 * action into a local JPEG, previews the result and uploads it on request. setPhotograph must be
 * called before the dialog is created, because onCreate starts the chosen picker right away.
 * onActivityResult then moves from picking, to cropping, to the preview. The modify button uploads
 * the file at fileName, and the returned URL, or an error, goes back through OnDataCallback.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class UploadCoverDialog extends DialogFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    /**
     * Where the camera writes its photo. It is kept because the camera result carries no image
     * data.
     */
    private Uri photographUri;
    /**
     * Absolute path of the crop output, set in getImageUri. upload does nothing while it is null.
     */
    private String fileName;

    /**
     * Read in onCreate: true opens the camera, false opens the gallery.
     */
    private boolean isPhotograph = false;

    private OnDataCallback onDataCallback;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    public static UploadCoverDialog getInstance() {
        return new UploadCoverDialog();
    }

    public interface OnDataCallback {
        void onSuccess(String url);

        void onError(String errMsg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // The picker is launched during onCreate, so it opens as soon as the dialog fragment is
        // created, before its view exists.
        if (isPhotograph) {
            photographUri = getUriForFile(); // 获得保存图像的uri
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 执行拍照操作的Intent对象
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photographUri); // 设置路径
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, SELECT_PHOTO_CODE);
        }
        // The style is set in onCreate so it applies when the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UploadCoverDialog);
    }

    /**
     * 从相册中选取图片
     */
    public static final int SELECT_PHOTO_CODE = 0;
    /**
     * 拍摄照片请求码
     */
    public static final int CAMERA_REQUEST_CODE = 2;
    /**
     * 剪切照片请求码
     */
    public static final int CROP_PHOTO_CODE = 3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_cover, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.tv_back, R.id.tv_modify})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_modify:
                // The upload runs asynchronously. The dialog is dismissed at once, and the result
                // reaches the caller only through OnDataCallback.
                upload();
                dismiss();
                break;
        }
    }

    public void setPhotograph(boolean photograph) {
        isPhotograph = photograph;
    }

    private void upload() {
        if (fileName == null) return;
        List<String> params = new ArrayList<>();
        params.add(fileName);
        // Sends the cropped file as the multipart field "file" to the web host's /common/upload
        // path, with the threading set by Transformer.switchSchedulers.
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/common/upload", "file", null, params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>(getContext(), getString(R.string.process_update)) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (onDataCallback != null) {
                            onDataCallback.onError(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseBody response) {
                        try {
                            String json = response.string();
                            // Only an IOException from reading the body is caught. It is logged
                            // and reported through onError.
                            CommonRespBean<String> respBean = new Gson().fromJson(json, CommonRespBean.class);
                            // The data field of the parsed response is passed to onSuccess as the
                            // uploaded image's URL.
                            String data = respBean.getData();
                            if (onDataCallback != null) {
                                onDataCallback.onSuccess(data);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (onDataCallback != null) {
                                onDataCallback.onError(e.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * 选择回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as the user cancelling, closes the dialog.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PHOTO_CODE:
                    // The gallery returns the chosen image's URI in the result intent.
                    Uri uri = data.getData();
                    if (uri != null) {
                        // 裁剪图片
                        cropPhoto(uri);
                    } else {
                        dismiss();
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    // 返回数据为空，直接获取图片
                    if (photographUri != null) {
                        cropPhoto(photographUri);
                    } else {
                        dismiss();
                    }
                    break;
                case CROP_PHOTO_CODE:
                    // The crop wrote to the file named by fileName. The preview layout is made
                    // visible only once that path exists.
                    if (fileName != null) {
                        // 显示裁剪的图片
                        Glide.with(this).load(fileName).placeholder(R.mipmap.ic_prod_default)
                                .into(ivPhoto);
                        constraintLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        } else {
            dismiss();
        }
    }

    /**
     * 剪切图片
     */
    private void cropPhoto(Uri uri) {
        // Cropping uses an implicit crop action. The output goes to the file from getImageUri
        // instead of coming back as a bitmap.
        final String CROP_ACTION = "com.android.camera.action.CROP";
        Intent intent = new Intent(CROP_ACTION);
        // Grants the crop activity read access to the source URI, such as the FileProvider URI
        // made for a camera photo.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        // 启用裁剪
        intent.putExtra("crop", "true");
        // 需要时放大图片
        intent.putExtra("scaleUpIfNeeded", true);
        // 图片输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
        // 不通过Intent返回Bitmap对象
        intent.putExtra("return-data", false);
        // 启动裁剪程序
        startActivityForResult(intent, CROP_PHOTO_CODE);
    }

    /**
     * 获取剪切图片后输出的uri
     *
     * @return 返回剪切输出的uri
     */
    private Uri getImageUri() {
        // 创建图片,并且返回Uri
        String folder = "";
        // Uses the app's external Pictures folder when external storage is mounted, and otherwise
        // a Pictures folder under internal files.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            folder = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else { // 应用内部目录
            folder = getActivity().getFilesDir() + File.separator + Environment.DIRECTORY_PICTURES;
        }
        Date currentTime = new Date(System.currentTimeMillis());
        DateFormat currenttime = DateFormat.getDateTimeInstance();
        // The file name comes from the locale's date-time format. Any path separator in that text
        // is replaced with '_', so the name stays a single path component.
        String imageName = currenttime.format(currentTime).replace(File.separatorChar, '_');

        // fileName is reassigned on every crop, so only the latest crop is previewed and uploaded.
        fileName = folder + File.separator + "crop_" + imageName + ".jpg";
        return Uri.fromFile(new File(fileName));
    }

    /**
     * 获取拍照输出的uri
     *
     * @return 返回拍照的uri
     */
    private Uri getUriForFile() {
        String folder = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            folder = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            folder = getActivity().getFilesDir() + File.separator + Environment.DIRECTORY_PICTURES;
        }
        // 创建 “文件” 类变量
        File imageFile = new File(folder, System.currentTimeMillis() + ".jpg");
        // Android 7.0以后对共享文件进行了限制，应用间共享文件必须通过FileProvider的方式进行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared for the app.
            return FileProvider.getUriForFile(getActivity(),
                    getActivity().getApplicationContext().getPackageName() + ".provider", imageFile);
        } else {
            return Uri.fromFile(imageFile);
        }
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this dialog from the app's event bus when its view is torn down.
        EventBusUtil.unregister(this);
    }
}
