/*
 * Base fragment for payment screens: it creates a PayPresenterImpl in onCreate, sends every server
 * request through it, and handles the replies in onPresenterResult by request code. Subclasses set
 * the public fields (order ids, authCode, imgeType, receiveOrderNo) before they call the matching
 * method. Status polling works through a countdown timer from initTrol, whose callbacks call
 * receiveQueryStatus, and the isQuery flag keeps more than one query from going out. The face
 * liveness flow launches LiveDetectActivity, gets its result back in onActivityResult, passes it
 * through the handler to livingBodyCheck, and on a passing OcrInfoBean (request 237) submits the
 * audit.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.OcrInfoBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.hisign.ivs.easy.app.LiveDetectActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class BasePayFragment extends BaseFragment implements IPayView.View{

    /**
     * Stays null until onCreate runs, so the null checks in startSubmitAudit and
     * onLiveCheckSuccessCallBack guard calls made before then.
     */
    public IPayView.Presenter mPayPresenter;

    public ProgressDownCountTimer progressDownCountTimer;

    /**
     * Picks the camera mode and output file in openCamera, so it must be set before that call.
     */
    public ImgeType imgeType;

    public String salesOrderId;

    public String salesOrderNo;

    public boolean isComplent = false;

    public boolean isAudit = false;

    public String authCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPayPresenter = new PayPresenterImpl(this);

    }


    public void getBasePayInfo(){
        // The stored default is also 3, so both a missing audit_status and a stored 3 load the
        // submitted draft info; any other value loads the registered detail.
        if (SharedPreferencesUtil.getInt(BaseApplication.getInstance(),"audit_status",3)==3){
            getBasePayInfoFromAraft();
        }else {
            getBasePayInfoFromDetail();
        }
    }

    public void getBasePayInfoFromDetail(){
        mPayPresenter.payRegisterDetial(BaseApplication.getInstance());
    }

    public void getBasePayInfoFromAraft(){
        mPayPresenter.getSubmitAuditAraftInfo(BaseApplication.getInstance());
    }

    public void initTrol(){
        // Passes 30000 and 300 with a listener whose ticks and start both trigger a status query;
        // the timer must be built here before any subclass can start it.
        progressDownCountTimer=new ProgressDownCountTimer(mContext, 30000L, 300L, new ProgressDownCountTimer.DownCountListener() {
            @Override
            public void onFinish() {
                // Shows a payment-failure toast once the countdown finishes.
                showCustomToast("支付失败");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                receiveQueryStatus();
            }

            @Override
            public void onStart() {
                // Clears the in-flight flag so the query made right at start is not blocked by one
                // from an earlier run.
                isQuery=false;
                receiveQueryStatus();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void paySave(){
        Map<String,Object> map=new HashMap<>();
        map.put("salesOrderId",salesOrderId);
        map.put("salesOrderNo",salesOrderNo);

        // authCode is sent only when non-empty; the order id and number are put in even when null,
        // which HashMap accepts.
        if (!TextUtils.isEmpty(authCode)){
            map.put("authCode",authCode);
        }
        mPayPresenter.salesPay(mContext,map);
    }

    public String receiveOrderNo;
    public boolean isQuery=false;

    /**
     * Nothing is sent unless receiveOrderNo is non-empty and isQuery is false.
     */
    private void receiveQueryStatus(){
        if (!TextUtils.isEmpty(receiveOrderNo)&&!isQuery){
            // Set before the request goes out, so later ticks send nothing until isQuery goes back
            // to false; here only onStart clears it.
            isQuery=true;
            Map<String,Object> map=new HashMap<>();
            map.put("orderNo",receiveOrderNo);
            mPayPresenter.receiveQueryStatus(mContext,map);
        }
    }

    public static final int PIC_WIDTH = 160;
    public static final int PIC_HEIGH = 110;
    public static final int REQUEST_CODE_CAMERA = 99;
    public static final int START_LIVE_DETECT=98;

    public static final int PIC_WIDTH_STORE = 80;
    public static final int PIC_HEIGH_STORE = 55;

    // 银行卡
    public static final int PIC_WIDTH_BANK = 175;
    public static final int PIC_HEIGH_BANK = 100;

    public void openCamera(){

        // A null imgeType throws NullPointerException at this switch, and a type not listed below
        // starts no activity.
        switch (imgeType){
            case Id_Front:
                Intent Id_Front = new Intent(getActivity(), CameraActivity.class);
                Id_Front.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getFilePath(imgeType));
                Id_Front.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(Id_Front, REQUEST_CODE_CAMERA);
                break;
            case Id_Back:
                Intent Id_Back = new Intent(getActivity(), CameraActivity.class);
                Id_Back.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getFilePath(imgeType));
                Id_Back.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(Id_Back, REQUEST_CODE_CAMERA);
                break;
            // Unlike the other cases, this one passes the literal "IDCardHand" as the content
            // type, not a CameraActivity constant.
            case Id_Hand:
                Intent intent_hand = new Intent(getActivity(), CameraActivity.class);
                intent_hand.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getFilePath(imgeType));
                intent_hand.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        "IDCardHand");
                startActivityForResult(intent_hand, REQUEST_CODE_CAMERA);
                break;
            case Card_Front:
                Intent card_Front = new Intent(getActivity(), CameraActivity.class);
                card_Front.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getFilePath(imgeType));
                card_Front.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(card_Front, REQUEST_CODE_CAMERA);
                break;
            // All three store photo types share the general content type and differ only in the
            // output file chosen by getFilePath.
            case STORE_HEAD:
            case STORE_IN:
            case STORE_SY:
                Intent intent_id = new Intent(getActivity(), CameraActivity.class);
                intent_id.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getFilePath(imgeType));
                intent_id.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent_id, REQUEST_CODE_CAMERA);
                break;
        }

    }

    /**
     * Each ImgeType maps to one file name under the app's internal files directory, so the same
     * type always gives the same path.
     */
    public static File getSaveFile(Context context, ImgeType imgeType) {
        return new File(context.getFilesDir(), imgeType.getFileName());
    }

    public String getFilePath(ImgeType imgeType){
        return getSaveFile(mContext,imgeType).getAbsolutePath().toString();
    }

    /**
     * Uploads the single file at path as the multipart part "file" to the web host's
     * /payCommon/upload endpoint.
     */
    public void uploadImage(String path, final UploadImageListener uploadImageListener){
        List<String> imgs=new ArrayList<>();
        imgs.add(path);
        Map<String,String> map=new HashMap<>();
        map.put("file",path);
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost()+"/payCommon/upload",
                "file", null, imgs)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<ResponseBody>(mContext,
                    getString(R.string.process_update)) {
                @Override
                protected void onError(String errorMsg) {
                // Upload errors end with a toast, and the listener is not called.
                showCustomToast(errorMsg);
            }

            @Override
            protected void onSuccess(ResponseBody entity) {
                // A null listener is allowed; the raw response body is then not passed on.
                if (uploadImageListener!=null){
                    uploadImageListener.onSuccess(entity);
                }
            }
        });

    }

    protected void startSubmitAudit(){
        if (mPayPresenter!=null){
            mPayPresenter.submitAudit(mContext);
        }
    }

    /**
     * Called after the liveness result passes, and it submits the audit just as startSubmitAudit
     * does.
     */
    protected void onLiveCheckSuccessCallBack(){
        if (mPayPresenter!=null){
            mPayPresenter.submitAudit(mContext);
        }
    }

    public boolean payAuth=false;
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle msg) {
        super.onPresenterResult(requestCode, resultCode, msg);
        // Only resultCode 0 counts as success; request 237 carries an OcrInfoBean and request 253
        // carries a boolean, both under KEY_DISPOSABLE.
        if (resultCode==0){
            switch (requestCode){
                case 237:
                    if (msg!=null&&msg.containsKey(PayPresenterImpl.KEY_DISPOSABLE)){
                        OcrInfoBean ocrInfoBean=(OcrInfoBean) msg.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (ocrInfoBean!=null){
                            // A passing check submits the audit; a failing one shows a dialog that
                            // can restart face detection.
                            if (ocrInfoBean.isPass()){
                                onLiveCheckSuccessCallBack();
                            } else {
                                showOcrFailDialog(ocrInfoBean.getMsg());
                            }
                        }
                    }
                    break;
                case 253:
                    if (msg!=null&&msg.containsKey(PayPresenterImpl.KEY_DISPOSABLE)){
                        // If the key is missing, payAuth keeps its previous value.
                        payAuth= msg.getBoolean(PayPresenterImpl.KEY_DISPOSABLE);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode!=174
                &&resultCode!=-88
                &&requestCode!=239){
            if (msg!=null&&msg.containsKey("msg")){
                showCustomToast(msg.getString("msg"));
            }
        }
    }

    public void showOcrFailDialog(String mesg){

        CommonDialogUtils.showCommonDialogAudit(getActivity(), mesg, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {

                switch (view.getId()) {
                    // Confirm starts face detection again without dismissing the dialog; only
                    // cancel dismisses it.
                    case R.id.beta_confirm_button:
                        statrtFaceIdenti();

                        break;

                    case R.id.beta_cancel_button:
                        tDialog.dismiss();

                        break;

                    default:
                        break;
                }

            }
        });
    }

    public void statrtFaceIdenti() {

        // This value equals EASY_REQUEST_CODE, which is why onActivityResult picks up the liveness
        // result.
        int LIVE_ACTIVITY_REQUEST_CODE = 1;
        Intent intent = new Intent(getActivity(), LiveDetectActivity.class);
        JSONObject extJsonObject=new JSONObject();
        Bundle bundle = new Bundle();

        //设置活体检测动作
        bundle.putString("actions", "1279");
        //设置活体检测动作数量
        bundle.putString("actionsNum","3");
        // extJsonObject is empty, so bizData is sent as "{}".
        bundle.putString("bizData", extJsonObject.toJSONString());
        intent.putExtra("liveness", bundle);
        startActivityForResult(intent, LIVE_ACTIVITY_REQUEST_CODE);

    }


    public interface UploadImageListener{
        void onSuccess(ResponseBody responseBody);
    }



    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and
     * messages are handled there.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only messages posted from onActivityResult are expected here, since msg.obj is cast
            // straight to a Bundle.
            Bundle result = (Bundle) msg.obj;
            int errorCode = result.getInt("errorCode");
            String errorMessage = result.getString("errorMessage");
            if (errorCode == 0) {
                //成功
                String signImage = result.getString("signImage");
                String idName = SharedPreferencesUtil.getString(mContext, "id_name");
                String idCard = SharedPreferencesUtil.getString(mContext, "id_card");

                // A success with the signed image missing, or with no id name or id card stored in
                // SharedPreferences, does nothing and shows no message.
                if (!TextUtils.isEmpty(signImage) && !TextUtils.isEmpty(idName) && !TextUtils.isEmpty(idCard)) {
                    //调用活体接口
                    mPayPresenter.livingBodyCheck(mContext,BuildConfig.VERSION_NAME,mContext.getPackageName(),idName,idCard,signImage);
                }
            } else {
                //错误
                showCustomToast(errorMessage);
            }
        }
    };
    public static final int EASY_REQUEST_CODE = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled here, and super is not called, so a result for
        // REQUEST_CODE_CAMERA (99) is not acted on in this method.
        if (requestCode == EASY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                //成功后返回结果 result
                Bundle result = data.getBundleExtra("result");
                // Results without the "result" bundle, or with a non-OK result code, are dropped
                // silently.
                if (result != null) {

                    int errorCode = result.getInt("errorCode");
                    String errorMessage = result.getString("errorMessage");
                    Log.e("onActivityResult","errorCode"+errorCode);
                    Log.e("onActivityResult","errorMessage"+errorMessage);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = result;
                    // The bundle goes through the handler, and its errorCode then decides between
                    // the living body check and a toast.
                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Maps a capture status code to its display text; unknown codes come back unchanged, for
     * example "BLUR" returns "BLUR", and a null status throws NullPointerException at the first
     * equals.
     */
    private String parseCaptureStatus(String status) {
        if (status.equals("NONE")) {
            return "无人脸";
        } else if (status.equals("GOOD")) {
            return "活体";
        } else if (status.equals("NON_LIVE")) {
            return "非活体";
        } else if (status.equals("NEAR")) {
            return "人脸过近";
        } else if (status.equals("FAR")) {
            return "人脸过远";
        } else if (status.equals("TILTED")) {
            return "人脸姿态不正";
        } else if (status.equals("SIDE")) {
            return "人脸位置靠近边缘";
        } else if (status.equals("MOVING")) {
            return "人脸运动模糊";
        } else if (status.equals("NO_MOUTH")) {
            return "嘴巴遮挡";
        } else if (status.equals("NO_EYE")) {
            return "眼睛遮挡";
        } else {
            return status.equals("NO_NOSE") ? "鼻子遮挡" : status;
        }
    }

    public void showOcrSuccessDialog(String mesg){

    }

    /**
     * Shows only msg as a toast.
     */
    public void setFail(String errorCode,String msg){

        showCustomToast(msg);
    }

}
