/*
 * Bottom-sheet dialog that shows up to nine product photos in a three-column grid. The user can
 * add photos from the gallery or camera, remove them and tick one as the cover; saving uploads the
 * local ones and reports the final URL list and cover index. setPhotos must run before the view is
 * created: it fills the adapter list with the photos plus a trailing empty add cell when there are
 * fewer than nine, and records whether the grid is full. Grid taps, removals and picker results
 * update both photos, the real pictures, and the adapter list. On save, uploadImages splits paths
 * into remote and local, uploads the local ones and passes the merged list to OnPhotoListListener.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.UploadProductAdapter;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 选择多图片dialog
 */
public class SelectMultiplePicturesDialog extends BaseBottomSheetDialog {

    private UploadProductAdapter uploadProductAdapter;
    private OnPhotoListListener onPhotoListListener;
    /**
     * Position of the cover photo: in the grid it indexes the adapter list, and uploadImages then
     * reuses it as the index into the list it reports.
     */
    private int indexDefault = 0;
    /**
     * The real photos, without the add cell. setPhotos makes this the caller's own list, so
     * removals and picker results also change the caller's list.
     */
    private List<LocalMedia> photos = new ArrayList<>();
    /**
     * Adapter data: the photos followed by one empty add cell, unless nine photos are present.
     */
    private List<LocalMedia> uploadProductList = new ArrayList<>();
    /**
     * Whether the grid already holds nine photos; setPhotos computes it and onActivityCreated
     * hands it to the adapter.
     */
    private boolean isMax = false;
    private RxPermissions mRxPermissions;

    public void setOnPhotoListListener(OnPhotoListListener onPhotoListListener) {
        this.onPhotoListListener = onPhotoListListener;
    }

    public SelectMultiplePicturesDialog() {
    }

    public static SelectMultiplePicturesDialog getInstance() {
        return new SelectMultiplePicturesDialog();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_multiple_pictures, null);
        ButterKnife.bind(this, view);
        mRxPermissions = new RxPermissions(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built on uploadProductList, so setPhotos must already have filled it when
        // this runs.
        uploadProductAdapter = new UploadProductAdapter(R.layout.item_upload_product, uploadProductList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(uploadProductAdapter);
        uploadProductAdapter.setMax(isMax);
        uploadProductAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            // The cell after the last photo is the add cell: it
                                                            // asks for permissions and opens the gallery; any
                                                            // other cell opens the preview.
                                                            if (position == photos.size()) {
                                                                checkPermissions();
                                                            } else {
                                                                showImage();
                                                            }

                                                        }
                                                    }
        );
        uploadProductAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_item_sign_out) {
                    // With nine photos the grid has no add cell, so removing one appends a fresh
                    // add cell and clears the full flag; with fewer, the add cell is already last.
                    if (photos.size() == 9) {
                        uploadProductAdapter.removeItem(position);
                        photos.remove(position);
                        uploadProductAdapter.addNewItem(getLocalMedia());
                        uploadProductAdapter.setMax(false);
                    } else {
                        uploadProductAdapter.removeItem(position);
                        photos.remove(position);
                    }
                    // If the removed item was the cover, the cover mark moves to the first item,
                    // provided the list is not empty.
                    if (indexDefault == position) {
                        if (uploadProductList.size() > 0) {
                            indexDefault = 0;
                            uploadProductList.get(indexDefault).setChecked(true);
                            uploadProductAdapter.notifyItemChanged(indexDefault);
                        }
                    }
                } else if (id == R.id.rl_cover) {
                    // Ticking a cover clears the mark on every other item, so at most one item is
                    // checked; then the whole grid is redrawn and the new position is remembered.
                    int i = 0;
                    for (LocalMedia item : uploadProductList) {
                        //设置默认图片
                        if (i == position) {
                            item.setChecked(true);
                        } else {
                            item.setChecked(false);
                        }
                        i++;
                    }
                    uploadProductAdapter.notifyDataSetChanged();
                    indexDefault = position;
                }
            }
        });
    }

    public interface OnPhotoListListener {
        /**
         * 设置图片操作
         *
         * @param list         集合
         * @param defaultIndex 默认图片所在的角标
         */
        void onPhotoListListener(List<String> list, int defaultIndex);

        /**
         * 操作失败
         *
         * @param msg 错误信息
         */
        void onError(String msg);
    }

    @OnClick({R.id.tv_preservation})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_preservation:
                // Saving starts the upload and closes the dialog at once; results arrive later
                // through the listener.
                uploadImages();
                dismiss();
        }
    }

    /**
     * Call this before the dialog's view is created. Example: five photos give a six-item adapter
     * list with the add cell last and isMax false; nine photos give nine items and isMax true.
     */
    public void setPhotos(List<LocalMedia> photos) {
        this.photos = photos;
        uploadProductList.clear();
        uploadProductList.addAll(photos);
        if (uploadProductList.size() < 9) {
            uploadProductList.add(getLocalMedia());
            isMax = false;
        } else {
            isMax = true;
        }
    }

    /**
     * Opens a full-screen preview of the real photos only, so the add cell never shows in it.
     */
    private void showImage() {
        PictureSelector.create(this)
                .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(getContext()))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, photos);
    }

    /**
     * Builds the reported list from photos. Each picture's path comes from the compressed file,
     * else the Android Q copy, else the original. Paths that are empty or contain "http" are kept
     * as they are in list; the rest go into paths for upload, and the returned URLs are appended
     * after the kept entries.
     */
    private void uploadImages() {
        List<String> list = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        boolean coverIsLocal = false;
        for (int i = 0; i < photos.size(); i++) {
            String path = null;
            LocalMedia media = photos.get(i);
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                path = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();
            }
            if (TextUtils.isEmpty(path) || path.contains("http")) {
                list.add(path);
            } else {
                paths.add(path);
            }
            // The cover index is the position of the checked photo in the result list; if none is
            // checked, the previous indexDefault stays.
            if (media.isChecked()) {
                coverIsLocal = !(TextUtils.isEmpty(path) || path.contains("http"));
                indexDefault = coverIsLocal ? paths.size() - 1 : list.size() - 1;
            }
        }
        // Uploaded URLs land after the kept entries, so a local cover's index is shifted by their
        // count. Example: photos [remote A, local B ticked, remote C] give list [A, C] and paths
        // [B]; indexDefault is 0 above and becomes 0 + 2 = 2, the slot B's URL takes once
        // appended.
        if (coverIsLocal) {
            indexDefault += list.size();
        }
        // With nothing local to upload, the result is reported at once and no request is made.
        if (paths.size() == 0) {
            onPhotoListListener.onPhotoListListener(list, indexDefault);
            return;
        }
        // Every local path is posted in one multipart request under the field name files.
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/common/uploadPics", "files", null, paths)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>(getContext(), getString(R.string.process_update)) {
                    @Override
                    protected void onError(String errorMsg) {
                        onPhotoListListener.onError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        try {
                            String responseString = responseBody.string();
                            // An empty response body is reported through onError.
                            if (!TextUtils.isEmpty(responseString)) {
                                // The response is parsed as a CommonRespBean whose data is read as
                                // the list of uploaded image URLs, appended after the kept entries
                                // in the order the response gives them.
                                CommonRespBean<List<String>> result = new Gson().fromJson(responseString, CommonRespBean.class);
                                list.addAll(result.getData());
                                onPhotoListListener.onPhotoListListener(list, indexDefault);
                            } else {
                                onPhotoListListener.onError("empty response");
                            }
                        } catch (IOException e) {
                            // A failed body read is reported through onError with the exception
                            // message.
                            e.printStackTrace();
                            onPhotoListListener.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks for storage and camera access together; RxPermissions emits true only when every
     * requested permission is granted, and nothing happens on refusal.
     */
    private void checkPermissions() {
        String[] permission = {WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        mRxPermissions.request(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The picker is started from this fragment, so its result comes back
                            // to onActivityResult with CHOOSE_REQUEST. The current photos are
                            // preselected, at most nine can be picked, and the images are
                            // compressed at quality 80.
                            PictureSelector.create(SelectMultiplePicturesDialog.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .maxSelectNum(9)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(true)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isOriginalImageControl(false)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .compress(true)
                                    .compressQuality(80)
                                    .synOrAsy(true)
                                    .minimumCompressSize(100)//小质量即不以明显变化
                                    .selectionMedia(photos)// 是否传入已选图片
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }

                    }

                });

    }

    /**
     * Builds the empty add-cell item: null path, empty cut path, not cropped.
     */
    private LocalMedia getLocalMedia() {
        LocalMedia media = new LocalMedia();
        media.setCutPath("");
        media.setPath(null);
        media.setCut(false);
        return media;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the photos and the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // photos is filled from the result before the add cell is appended to list, so
                // photos keeps only real pictures.
                photos.clear();
                photos.addAll(list);
                // Same rule as setPhotos: below nine the add cell is appended and the grid is
                // marked not full.
                if (list.size() < 9) {
                    list.add(getLocalMedia());
                    uploadProductAdapter.setMax(false);
                } else {
                    uploadProductAdapter.setMax(true);
                }
                //检查是否有默认图片
                boolean isDefault = false;
                for (LocalMedia media : list) {
                    if (media.isChecked()) {
                        isDefault = true;
                    }
                }
                // With no ticked item, the first entry becomes the cover. When the picker returns
                // nothing, the list holds only the add cell, and that cell gets the mark.
                if (!isDefault) {
                    list.get(0).setChecked(true);
                }
                uploadProductAdapter.replaceData(list);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }
}
