/*
 * Lets the user pick or shoot a purchase-order image, uploads it to an OCR endpoint and opens
 * PurchaseBatchFragment with the returned JSON. A tap on the upload button requests storage and
 * camera permissions, then opens the picture picker. onActivityResult replaces photos with the
 * picked media and calls uploadImages. uploadImages chooses a file path per item, checks the
 * session token, posts the files and parses the response. The presenter and permission helper are
 * created in onCreateView, before initAll runs from onViewCreated.
 */
package com.quarotro.wholesale.page.purchasebatch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.utils.Log;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.yeahka.android.retrofit.http.RetrofitClient;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PurchaseBatchMainFragment extends BaseFragment implements IProdSale.View {

  private IProdSale.Presenter mPresenter;
  private RxPermissions mRxPermissions;
  /**
   * Replaced with each picker result and read by uploadImages straight afterwards.
   */
  private List<LocalMedia> photos = new ArrayList<>();
  private static final String TAG = "PurchaseBatchMainFragment";

  @BindView(R.id.title_bar)
  TitleBar titleBar;

  /**
   * Attaches an empty Bundle so getArguments() returns non-null even without inputs.
   */
  public static PurchaseBatchMainFragment newInstance() {
    Bundle args = new Bundle();
    PurchaseBatchMainFragment fragment = new PurchaseBatchMainFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The caller's bundle is attached as given; a null bundle leaves getArguments() null.
   */
  public static PurchaseBatchMainFragment newInstance(Bundle bundle) {
    PurchaseBatchMainFragment fragment = new PurchaseBatchMainFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setStatusBarDraw(R.drawable.appcenter_top_bac);
    // Built here rather than in onCreate, so both are created again whenever the view is
    // recreated.
    mPresenter = new ProdSalePresenterImpl(this);

    View view = inflater.inflate(R.layout.fragment_purchase_batch_main, container, false);
    ButterKnife.bind(this, view);
    mRxPermissions = new RxPermissions(getActivity());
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

    // Closes the keyboard every time the screen becomes visible, such as on returning from a
    // screen started here.
    hideSoftInput();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void initView() {
    super.initView();
  }

  @Override
  public void initEvent() {
    super.initEvent();
    titleBar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(View view) {
        // With more than one back-stack entry only this fragment is popped; with a count of 1 or 0
        // this is the last screen, so the whole activity is finished.
        if (getActivity() != null) {
          if(getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
          }else{
            getActivity().finish();
          }

        }
      }

      @Override
      public void onRightClick(View view) {

      }

      @Override
      public void onTitleClick(View view) {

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
  }

  @OnClick({
    R.id.tv_up_purorder
  })
  public void onClicks(View view) {
    // Only the upload button is handled; any other id does nothing.
    switch (view.getId()) {
      case R.id.tv_up_purorder:
        checkPermissions();
        break;
    }
  }

  private void checkPermissions(){
    // request emits one Boolean that is true only if both permissions are granted; a denial leaves
    // the picker closed and shows no message.
    mRxPermissions
      .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<Boolean>() {
        @Override
        public void accept(Boolean aBoolean) throws Exception {
          if (aBoolean){
            // Picker settings: at most one image, camera allowed, compression at quality 80 with a
            // minimum size of 100, and the result delivered to onActivityResult under
            // CHOOSE_REQUEST. isReturnEmpty lets the user confirm with nothing selected, which
            // reaches uploadImages with an empty list.
            PictureSelector.create(PurchaseBatchMainFragment.this)
              .openGallery(PictureMimeType.ofImage())
              .loadImageEngine(GlideEngine.createGlideEngine())
              .isWeChatStyle(true)
              .maxSelectNum(1)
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
              .minimumCompressSize(100)
              .forResult(PictureConfig.CHOOSE_REQUEST);
          }
        }
      });
  }

  private void uploadImages() {
    List<String> netUrls = new ArrayList<>();
    List<String> localPaths = new ArrayList<>();
    for (int i = 0; i < photos.size(); i++) {
      LocalMedia localMedia = photos.get(i);
      String imagePath;
      // Path preference per item is the compressed file, then the Android Q copy, then the raw
      // path; for example, an item with no compress path but an Android Q copy uploads that copy.
      if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
        imagePath = localMedia.getCompressPath();
      } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
        imagePath = localMedia.getAndroidQToPath();
      } else {
        imagePath = localMedia.getPath();
      }
      // Empty paths and any path containing "http" are treated as remote; only localPaths are sent
      // to the server.
      if (TextUtils.isEmpty(imagePath) || imagePath.contains("http")) {
        netUrls.add(imagePath);
      } else {
        localPaths.add(imagePath);
      }
    }

    // Nothing local to upload (e.g. the picker returned an empty selection)
    if (localPaths.isEmpty()) {
      return;
    }

    File imageFile = new File(localPaths.get(0));
    Map headers = RetrofitClient.getInstance().getHeaderMaps();
    imageFile.getName();
    Object token = headers.get("token");
    Log.e("uploadPaths", localPaths.get(0));

    // The upload needs the token from the shared Retrofit headers; a missing or empty token stops
    // here with a toast and no request.
    if (token==null|| token.toString().isEmpty()||token==""){
      showCustomToast("用户信息已变更，请重新登录");
      return;
    }

    // Every local path is sent as the multipart field "file" to the host's /ocr/scan endpoint with
    // the token, and a progress message is passed to the observer.
    Observable<ResponseBody> ossBeanObservable = UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/ocr/scan", "file", null, localPaths, token.toString());
    ossBeanObservable.compose(Transformer.switchSchedulers())
      .subscribe(new CommonObserver<ResponseBody>(getContext(), getString(R.string.process_update)) {
        @Override
        protected void onError(String errorMsg) {
          showCustomToast(errorMsg);
        }

        @Override
        protected void onSuccess(ResponseBody resultBean) {
          try {
            // string() reads the body once; an IOException here shows a read-failure toast,
            // separate from the parse-failure one.
            String responseBody = resultBean.string();
            if (!TextUtils.isEmpty(responseBody)) {
              Log.e("responseBody", responseBody);

              Gson gson = new Gson();
              try {
                // A body that fails to parse shows an error toast. An empty body does nothing.
                PurchaseProduct purchaseProduct = gson.fromJson(responseBody,PurchaseProduct.class);
                // Only a non-empty data list opens the result screen, which receives the raw JSON
                // under "ocr_json"; otherwise the server's msg is shown as a toast.
                if(purchaseProduct.getData()!=null&&purchaseProduct.getData().size()>0){
                  Bundle bundle = new Bundle();
                  bundle.putCharSequence("ocr_json",responseBody);
                  start(PurchaseBatchFragment.newInstance(bundle));
                }else{
                  showCustomToast(purchaseProduct.getMsg());
                }
              } catch (Exception e) {
                e.printStackTrace();
                showCustomToast("识别结果解析失败，请重试");
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
            showCustomToast("识别结果读取失败，请重试");
          }

        }
      });
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picker results are ignored, and photos keeps its previous contents.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // 图片、视频、音频选择结果回调
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // The old selection is cleared first, so only the newest pick is uploaded.
          photos.clear();
          photos.addAll(selectList);
          uploadImages();

          break;
      }
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    // Returns false, so this fragment does not consume the back press.
    return false;
  }
}
