/*
 * Dialog that pages horizontally through a product's photos one at a time, with a trailing empty
 * add cell, and lets the user delete photos, pick new ones from the gallery or camera, and save.
 * The photos arrive through newInstance arguments; onCreate copies them into the adapter list and
 * keeps the argument list as photos, the real pictures. The scroll listener records which photo is
 * showing each time the scroll state changes, and that photo becomes the cover. Saving uploads the
 * local paths, appends the returned URLs after the remote ones and reports the list and cover
 * index to OnPhotoListListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.SelectPicDialogAdapter;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.ViewPagerSnapHelper;
import com.quarotro.wholesale.util.GlideEngine;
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

public class SelectPicDialog extends DialogFragment {
    /**
     * Adapter data: the photos plus one add cell at the end.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private SelectPicDialogAdapter selectPicDialogAdapter;
    /**
     * Page shown first. It is used only for the initial scroll, not to choose the cover.
     */
    private int indexDefault = 0;
    private OnPhotoListListener onPhotoListListener;
    private RxPermissions mRxPermissions;
    /**
     * The real photos, without the add cell; deletions and picker results change this list.
     */
    private List<LocalMedia> photos;

    public void setOnPhotoListListener(OnPhotoListListener onPhotoListListener) {
        this.onPhotoListListener = onPhotoListListener;
    }

    /**
     * The list travels in the fragment arguments under the key photos, so it comes back when the
     * fragment is recreated.
     */
    public static SelectPicDialog newInstance(ArrayList<LocalMedia> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("photos", list);
        SelectPicDialog fragment = new SelectPicDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<LocalMedia> strings = bundle.getParcelableArrayList("photos");
            if (strings != null) {
                list.clear();
                list.addAll(strings);
                // The add cell goes last, after the real photos.
                list.add(getLocalMedia());
                // photos is the list read from the arguments, not the copy in list, so it does not
                // get the add cell.
                this.photos = strings;
            }
        }
    }

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_modify)
    TextView tvModify;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_pic, null);
        ButterKnife.bind(this, view);
        mRxPermissions = new RxPermissions(getActivity());
        return view;
    }

    /**
     * Builds the empty add-cell item; unlike the grid dialog, its path is an empty string rather
     * than null.
     */
    public LocalMedia getLocalMedia() {
        LocalMedia media = new LocalMedia();
        media.setCutPath("");
        media.setPath("");
        media.setCut(false);
        return media;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvImage.setLayoutManager(linearLayoutManager);
        selectPicDialogAdapter = new SelectPicDialogAdapter(R.layout.dialog_select_pic_item, list);
        rvImage.setAdapter(selectPicDialogAdapter);
        // The snap helper makes the horizontal list settle on one item at a time.
        ViewPagerSnapHelper snapHelper = new ViewPagerSnapHelper();
        snapHelper.attachToRecyclerView(rvImage);
        // setIndexDefault must be called before this runs for the initial page to apply.
        rvImage.smoothScrollToPosition(indexDefault);
        rvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // The first visible item is the cover candidate; when it is the add cell, the
                    // cover falls back to the first photo. Example: with three photos and the add
                    // cell showing, 3 >= 3, so firstPosition becomes 0.
                    firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstPosition >= photos.size()) {
                        firstPosition = 0;
                    }
                }
            }
        });
        selectPicDialogAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the last item, the add cell, reacts to a tap.
                if (position == list.size() - 1) {
                    checkPermissions();
                }
            }
        });
        selectPicDialogAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                int id = view.getId();
                // Deletion removes the same position from the adapter and from photos; the two
                // line up because the add cell is last.
                if (id == R.id.iv_del) {
                    selectPicDialogAdapter.removeItem(position);
                    photos.remove(position);
                }
            }
        });
    }

    /**
     * Index in photos of the page chosen as cover; it stays 0 until a scroll state change updates
     * it.
     */
    private int firstPosition;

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

    @OnClick({R.id.tv_back, R.id.tv_modify})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_modify:
                // Saving starts the upload and closes the dialog at once; results come back later
                // through the listener.
                uploadImages();
                dismiss();
                break;
        }
    }

    private void checkPermissions() {
        String[] permission = {WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Asks for storage and camera access together; the gallery opens only when every
        // permission is granted.
        mRxPermissions.request(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Started from this fragment so the picked images return through
                            // onActivityResult; the current photos are preselected.
                            PictureSelector.create(SelectPicDialog.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .maxSelectNum(9)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(true)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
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
     * Splits photos into paths kept as they are (empty or containing "http") and local paths to
     * upload, noting where the cover page falls within its group.
     */
    private void uploadImages() {
        List<String> list = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        int cover = 0;
        boolean coverLocal = false;
        for (int i = 0; i < photos.size(); i++) {
            if (TextUtils.isEmpty(photos.get(i).getPath()) || photos.get(i).getPath().contains("http")) {
                if (i == firstPosition) {
                    cover = list.size();
                }
                list.add(photos.get(i).getPath());
            } else {
                if (i == firstPosition) {
                    cover = paths.size();
                    coverLocal = true;
                }
                paths.add(photos.get(i).getPath());
            }
        }
        // Uploaded URLs are appended after the kept ones, so a local cover is offset by
        // list.size(). Example: photos [local A, remote B, local C] with firstPosition 2 give list
        // [B], paths [A, C] and cover 1, so coverIndex is 1 + 1 = 2, the slot of C's URL after
        // upload.
        final int coverIndex = coverLocal ? list.size() + cover : cover;
        // With nothing local, the result is reported at once and no request is made.
        if (paths.size() == 0) {
            onPhotoListListener.onPhotoListListener(list, coverIndex);
            return;
        }
        // All local files go out in one multipart request under the field upload_file.
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/product/upload", "upload_file", null, paths)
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
                            // An empty body is reported through onError.
                            if (!TextUtils.isEmpty(responseString)) {
                                // The response data is read as the uploaded URLs and appended
                                // after the kept entries.
                                CommonRespBean<List<String>> result = new Gson().fromJson(responseString, CommonRespBean.class);
                                list.addAll(result.getData());
                                onPhotoListListener.onPhotoListListener(list, coverIndex);
                            } else {
                                onPhotoListListener.onError("empty response");
                            }
                        } catch (IOException e) {
                            // A failed body read reaches the listener as an error carrying the
                            // exception message.
                            e.printStackTrace();
                            onPhotoListListener.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Takes effect only if called before onActivityCreated, which does the initial scroll.
     */
    public void setIndexDefault(int indexDefault) {
        this.indexDefault = indexDefault;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // This local list shadows the field of the same name. The picked images replace
                // photos before the add cell is appended, so photos stays free of it, and the list
                // with the add cell becomes the adapter's new data.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                photos.clear();
                photos.addAll(list);
                list.add(getLocalMedia());
                selectPicDialogAdapter.replaceData(list);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }
}
