/*
 * Collects what a merchant supplies to open scan-code payment into one RegisterPayment object:
 * legal person ID data, a settlement bank card, store details and three store photos. It then
 * either saves that object as a draft or submits it for audit. Camera results return through
 * onActivityResult, where OCR fills ID and card fields and uploadImage writes the returned fileId
 * and URL into the form. Text watchers and pickers write straight into the same object, and every
 * change sets dataChange so that leaving the page offers to save a draft. Submitting runs
 * verifyParams, then the inherited face check, and only that check's success callback sends the
 * audit request.
 */
package com.quarotro.wholesale.page.mine.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.quarotro.wholesale.R
import com.quarotro.wholesale.application.BaseApplication
import com.quarotro.wholesale.bean.RegisterPayment
import com.quarotro.wholesale.config.EWebViewBackTarget
import com.quarotro.wholesale.databinding.FragmentRegisterPaymentAllBinding
import com.quarotro.wholesale.http.CommonObserver
import com.quarotro.wholesale.http.ServerHost
import com.quarotro.wholesale.http.WholeSaleServiceApi
import com.quarotro.wholesale.page.login.LoginActivity
import com.quarotro.wholesale.page.mine.payment.passive.AreaPickDialogV1
import com.quarotro.wholesale.util.CommonDialogUtils
import com.quarotro.wholesale.util.FullScreenUtil
import com.quarotro.wholesale.util.StringUtils
import com.quarotro.wholesale.widget.SimpleTextWatcher
import com.quarotro.wholesale.widget.date.DateSelectionPopWin
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.valnono.haide.lib_common.base.ActivityContainer
import com.valnono.haide.lib_common.bean.CommonRespBean
import com.valnono.haide.lib_common.util.StringUtil
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform
import com.valnono.haide.lib_common.widget.dialog.DialogUtil
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener
import com.yeahka.android.retrofit.RxHttpUtils
import com.yeahka.android.retrofit.interceptor.Transformer
import com.yeahka.android.retrofit.upload.UploadRetrofit

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Relies on BasePayFragment for imgeType, openCamera, getFilePath, statrtFaceIdenti and
 * showCustomToast. Every image button sets imgeType before calling openCamera, so the later camera
 * result knows which file it reads and which form field it fills.
 */
class OpenPaymentV1Fragment : BasePayFragment() {

    /**
     * Mirrors the agreement checkbox. verifyParams goes no further while it is false, and initData
     * copies it back onto the checkbox.
     */
    private var agree: Boolean = false
    /**
     * Inflated once on first use, so onCreateView and every listener share one binding for the
     * fragment's lifetime.
     */
    private val viewBinding by lazy { FragmentRegisterPaymentAllBinding.inflate(layoutInflater) }
    /**
     * Set by every edit, picker choice, OCR fill and displayed image, and cleared only when a
     * draft save succeeds. While it is true, back navigation asks whether to save a draft instead
     * of popping.
     */
    private var dataChange = false // 判断数据有没改变

    /**
     * Created once and reused, so every opening of the area picker goes through the same dialog
     * instance.
     */
    private val areaDialog: AreaPickDialogV1 by lazy {
        AreaPickDialogV1()
    }
    /**
     * Today's date as eight digits in yyyyMMdd form. It is computed on first access and then
     * fixed, so it does not roll over if the page stays open past midnight. It only serves as the
     * fallback date the ID validity pickers open on.
     */
    private val thisTime by lazy {
        val date = Date(System.currentTimeMillis())
        SimpleDateFormat("yyyyMMdd").format(date)
    }
    /**
     * The single form object. Watchers, pickers, OCR and upload callbacks write into its
     * legalPersonForm, baseInfoForm and accountInfoForm parts, and both the draft and the audit
     * request serialize all of it with Gson.
     */
    val registerPayment by lazy { RegisterPayment() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBar()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAll()
    }

    companion object {
        private const val TAG = "OpenPaymentV1Fragment"

        /**
         * 获得一个实例
         */
        @JvmStatic
        fun newInstance(): OpenPaymentV1Fragment {
            // Carries no arguments; the fragment builds all of its state itself.
            val args = Bundle()
            val fragment = OpenPaymentV1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        // Pads the whole root by the reported safe top inset, so the title bar sits below the
        // unsafe area at the top of the screen.
        FullScreenUtil.instance.getSafeTopArea(requireActivity(), viewBinding.titleBar) {
            Log.d("屏幕顶部安全距离", "$it")
            viewBinding.root.setPadding(0, it, 0, 0)
        }
    }

    override fun initData() {
        super.initData()
        viewBinding.cbAgree.isChecked = agree
        //设置收款费率样式
        val cost = SpannableString("收款费率0.38%，行业统一收取。添加客服咨询>")
        // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take on the colour, but not text
        // inserted at index 17.
        cost.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.them_6f7df9)),
            17,
            24,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBinding.tvServiceTips.text = cost
        // 照片提示文字
        val picTips = SpannableString("上传摊位照片（照片清晰，不可截图，否则会审核失败）")
        picTips.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_ff0d0d)),
            6,
            25,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBinding.storeInfoView.tvStorePictureTips.text = picTips

    }

    override fun initEvent() {
        super.initEvent()
        // The back arrow goes through onBackPressedSupport, so it shows the same unsaved-changes
        // prompt as the system back key.
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                onBackPressedSupport()
            }

            override fun onRightClick(v: View) {
            }

            override fun onTitleClick(v: View) {
            }
        })
        // Both ID buttons open the camera, and the photo comes back through onActivityResult.
        // There the contentType extra chooses front-side or back-side OCR.
        viewBinding.userInfoView.let { userInfo ->
            userInfo.imIdCard.setOnClickListener {
                this.imgeType = ImgeType.Id_Front
                this.openCamera()
            }
            userInfo.imIdCardBack.setOnClickListener {
                this.imgeType = ImgeType.Id_Back
                this.openCamera()
            }
            // Name and ID number edits go into legalPersonForm as they are typed. Front-side OCR
            // later overwrites both the fields and the form values.
            userInfo.eoName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    markDataBeChange()
                    registerPayment.legalPersonForm.legalName = s
                }
            })
            userInfo.eoIDCard.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    markDataBeChange()
                    registerPayment.legalPersonForm.idCardNo = s
                }
            })
            userInfo.tvStartDate.setOnClickListener {

                // The callback refuses a start date later than the stored end date. The picker
                // delivers dashed dates, and the two dashes are stripped so that the comparison
                // and the stored value are both plain yyyyMMdd.
                DateSelectionPopWin.Builder(
                    mContext
                ) { _, _, _, dateDesc ->
                    try {
                        if (StringUtil.stringToLong(dateDesc.replace("-", ""), "yyyyMMdd") > StringUtil.stringToLong(
                                registerPayment.legalPersonForm.idCardEnd,
                                "yyyyMMdd"
                            )
                        ) {
                            showCustomToast("开始日期不能晚于截止日期")
                            return@Builder
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    registerPayment.legalPersonForm.idCardStart = dateDesc.replace("-", "")
                    notifyStartDate(registerPayment.legalPersonForm.idCardStart)
                }.dateChose(
                    StringUtils.getNotNullValue(
                        registerPayment.legalPersonForm.idCardStart,
                        thisTime
                    )
                )
                    .maxYear(Calendar.getInstance().get(Calendar.YEAR) + 100)
                    .setDateFormat("yyyyMMdd")
                    .build()
                    .showPopWin(requireActivity())

            }
            // Mirrors the start picker. An end date earlier than the stored start is refused with
            // a toast, a ParseException skips the check, and an accepted date is stored without
            // dashes and shown through notifyEndDate.
            userInfo.tvEndDate.setOnClickListener {
                DateSelectionPopWin.Builder(
                    mContext
                ) { _, _, _, dateDesc ->
                    try {
                        if (StringUtil.stringToLong(dateDesc.replace("-", ""), "yyyyMMdd") < StringUtil.stringToLong(
                                registerPayment.legalPersonForm.idCardStart,
                                "yyyyMMdd"
                            )
                        ) {
                            showCustomToast("截止日期不能早于开始日期")
                            return@Builder
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    registerPayment.legalPersonForm.idCardEnd = dateDesc.replace("-", "")
                    notifyEndDate(registerPayment.legalPersonForm.idCardEnd)
                }.dateChose(
                    StringUtils.getNotNullValue(
                        registerPayment.legalPersonForm.idCardEnd,
                        thisTime
                    )
                )
                    .maxYear(Calendar.getInstance().get(Calendar.YEAR) + 100)
                    .setDateFormat("yyyyMMdd")
                    .build()
                    .showPopWin(requireActivity())
            }
        }

        // Store name, short name and address go straight into baseInfoForm. verifyStoreParams
        // later requires all three to be non-empty.
        viewBinding.storeInfoView.let { storeInfo ->
            storeInfo.eoStoreName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    registerPayment.baseInfoForm.merchantName = s
                    markDataBeChange()
                }
            })
            storeInfo.eoStoreHint.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    registerPayment.baseInfoForm.merchantShortName = s
                    markDataBeChange()
                }
            })
            storeInfo.eoAddress.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    registerPayment.baseInfoForm.address = s
                    markDataBeChange()
                }
            })
            // The dialog receives the currently stored province, city and area codes. Its callback
            // stores all three codes and names and shows the names joined with no separator:
            // province P, city C and area A display as PCA.
            storeInfo.coCity.setOnClickListener {
                // 地理位置

                areaDialog.showPickWindow(
                    requireActivity(),
                    viewBinding.bottomSpace,
                    registerPayment.baseInfoForm.provinceCode,
                    registerPayment.baseInfoForm.cityCode,
                    registerPayment.baseInfoForm.areaCode
                ) { provinceCodes, cityCodes, areaCodes, provinces, city, areas ->
                    registerPayment.baseInfoForm.provinceCode = provinceCodes
                    registerPayment.baseInfoForm.province = provinces
                    registerPayment.baseInfoForm.cityCode = cityCodes
                    registerPayment.baseInfoForm.city = city
                    registerPayment.baseInfoForm.areaCode = areaCodes
                    registerPayment.baseInfoForm.area = areas
                    viewBinding.storeInfoView.coCity.setValue(provinces + city + areas)
                    markDataBeChange()
                }
            }
            // The three store photos share one camera flow. imgeType tells the "general" branch of
            // onActivityResult whether the upload lands in doorPic, insidePic or cashierDeskPic.
            storeInfo.ivStoreHeader.setOnClickListener {
                this.imgeType = ImgeType.STORE_HEAD
                this.openCamera()
            }
            storeInfo.ivStorePlace.setOnClickListener {
                this.imgeType = ImgeType.STORE_IN
                this.openCamera()
            }
            storeInfo.ivCashier.setOnClickListener {
                this.imgeType = ImgeType.STORE_SY
                this.openCamera()
            }
        }

        // The card photo goes through bank card OCR, which fills the card number and bank name.
        // The holder field is written only by its own text watcher here.
        viewBinding.blankInfoView.let { blankInfo ->
            blankInfo.imBlankCard.setOnClickListener {
                this.imgeType = ImgeType.Card_Front
                this.openCamera()
            }
            blankInfo.eoBlankUserName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    markDataBeChange()
                    registerPayment.accountInfoForm.holder = s
                }
            })
            blankInfo.eoBlankName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    markDataBeChange()
                    registerPayment.accountInfoForm.bankName = s
                }
            })
            blankInfo.eoBlankNo.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: String) {
                    markDataBeChange()
                    registerPayment.accountInfoForm.bankCardNo = s
                }
            })
        }

        // 添加客服咨询
        viewBinding.tvServiceTips.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("data", true)
            start(WxServiceFragment.newInstance(bundle))
        }

        viewBinding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            agree = isChecked
        }
        viewBinding.tvSaveDraft.setOnClickListener {
            saveDataAsDraft()
        }
        // Confirm does not submit directly. verifyParams must pass, then statrtFaceIdenti runs the
        // inherited face check, and the audit request is sent from onLiveCheckSuccessCallBack.
        viewBinding.tvConfirm.setOnClickListener {
            if (!verifyParams()) {
                return@setOnClickListener
            }
            statrtFaceIdenti()
        }
        // Opens the agreement page inside CommonWebViewFragment. The back target and the two
        // trailing flags are interpreted by that fragment.
        viewBinding.tvAgreement.setOnClickListener {
            start(
                CommonWebViewFragment.newInstance(
                    "https://portal.example//saas/app/agreement.html",
                    "衣点通用户开通扫码支付协议",
                    EWebViewBackTarget.arguement,
                    true,
                    true
                )
            )
        }
    }

    private fun markDataBeChange() {
        dataChange = true
    }

    /**
     * Fill-in hook used after front-side OCR. It marks the form changed and pushes the value into
     * the field through setValue.
     */
    fun notifyIdCardNum(idCardNum: String) {
        markDataBeChange()
        viewBinding.userInfoView.eoIDCard.setValue(idCardNum)
    }

    fun notifyIdCardName(idCardName: String) {
        markDataBeChange()
        viewBinding.userInfoView.eoName.setValue(idCardName)
    }

    /**
     * A null or empty date shows the hint text in the hint colour; any other value shows the
     * yyyyMMdd string in the normal text colour. Back-side OCR calls this too, so an empty
     * recognised date resets the field to its hint.
     */
    fun notifyStartDate(startDate: String?) {
        markDataBeChange()
        if (TextUtils.isEmpty(startDate)) {
            viewBinding.userInfoView.tvStartDate.text = "请选择开始日期"
            viewBinding.userInfoView.tvStartDate.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.textColorHint
                )
            )
        } else {
            viewBinding.userInfoView.tvStartDate.text = startDate
            viewBinding.userInfoView.tvStartDate.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.textColor
                )
            )
        }
    }

    /**
     * Follows the same null-or-empty rule as notifyStartDate, applied to the end-date field.
     */
    fun notifyEndDate(endDate: String?) {
        markDataBeChange()
        if (TextUtils.isEmpty(endDate)) {
            viewBinding.userInfoView.tvEndDate.text = "请选择结束日期"
            viewBinding.userInfoView.tvEndDate.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.textColorHint
                )
            )
        } else {
            viewBinding.userInfoView.tvEndDate.text = endDate
            viewBinding.userInfoView.tvEndDate.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.textColor
                )
            )
        }
    }

    /**
     * An empty path returns early without marking the form changed. Otherwise Picasso loads the
     * URL with NO_CACHE so the image is not taken from the memory cache, shows the disabled
     * background on error, and rounds the corners.
     */
    fun showImg(path: String?, view: ImageView) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        markDataBeChange()
        Picasso.with(mContext)
            .load(path)
            .error(R.drawable.bg_radius_4_disable)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .transform(PicassoRoundTransform(mContext))
            .into(view)
    }

    /**
     * The card number and bank name appear in the fields at once, with spaces removed from the
     * number, so "1234 5678" becomes "12345678". The form values, including the front photo, are
     * written only after the upload succeeds. A failed upload therefore leaves bankCardFrontPic
     * empty, and verifyBlankParams rejects the submission.
     */
    private fun notifyBlankCard(result: BankCardResult, url: String) {
        val bankNo = StringUtils.getNotNullValueWithEmpty(result.bankCardNumber.trim().replace(" ", ""))
        val bankCardName = StringUtils.getNotNullValueWithEmpty(result.bankName)
        viewBinding.blankInfoView.eoBlankNo.setValue(bankNo)
        viewBinding.blankInfoView.eoBlankName.setValue(bankCardName)
        uploadImage(url) { blankFileId, imgUrl ->
            registerPayment.accountInfoForm.apply {
                bankCardFrontPic = blankFileId
                bankCardFrontPicUrl = imgUrl
                bankCardNo = bankNo
                bankName = bankCardName
            }
            showImg(imgUrl, this@OpenPaymentV1Fragment.viewBinding.blankInfoView.imBlankCard)
        }
    }

    /**
     * 识别证件自动填写相关字段
     */
    private fun recIDCard(idCardSide: String, filePath: String, imageView: ImageView) {


        // Builds the OCR request from the captured file. idCardSide must be "front" or "back",
        // because the result handler acts only on those two values. Quality 20 on the 0–100
        // compression scale keeps the image sent for recognition small.
        val param = IDCardParams()
        val file = File(filePath)
        param.imageFile = file
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.setDetectDirection(true)
        // 设置图像压缩质量0-100
        param.imageQuality = 20
        // The result may be null, so every field is read through safe calls and passed to
        // getNotNullValueWithEmpty. Fields that were not recognised leave empty form values, and
        // verifyUserParams then rejects them with a retake prompt.
        OCR.getInstance(mContext).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {

                // On the front side, the name and number are shown on screen immediately. The
                // photo fileId, URL, name and number enter legalPersonForm only once the upload
                // succeeds.
                if (idCardSide == "front") {
                    val code = StringUtils.getNotNullValueWithEmpty(result?.idNumber?.toString())
                    val name = StringUtils.getNotNullValueWithEmpty(result?.name?.toString())
                    notifyIdCardName(name)
                    notifyIdCardNum(code)
                    uploadImage(filePath) { fileId, url ->
                        val legal = registerPayment.legalPersonForm
                        legal.idcardFrontPic = fileId
                        legal.idcardFrontPicUrl = url
                        legal.legalName = name
                        legal.idCardNo = code
                        showImg(url, imageView)
                    }
                } else if (idCardSide == "back") {
                    val startDate =
                        StringUtils.getNotNullValueWithEmpty(result?.signDate?.toString())
                    val endDate =
                        StringUtils.getNotNullValueWithEmpty(result?.expiryDate?.toString())
                    uploadImage(filePath) { fileId, url ->
                        val legal = registerPayment.legalPersonForm
                        legal.idCardStart = startDate
                        legal.idCardEnd = endDate
                        legal.idcardBackPic = fileId
                        legal.idcardBackPicUrl = url
                        notifyStartDate(startDate)
                        notifyEndDate(endDate)
                        showImg(url, imageView)
                    }
                }
            }

            // On OCR failure the code only shows a toast. Nothing is uploaded, and the form keeps
            // its previous image and values.
            override fun onError(error: OCRError) {
                showCustomToast(getString(R.string.identity_card_recognition_failed))
            }
        })

    }

    /**
     * Sends the audit request straight away, without re-running verifyParams.
     */
    override fun startSubmitAudit() {
        submitAuditInfo()
    }

    /**
     * The failure toast is posted through runOnUiThread. onResult calls notifyBlankCard directly,
     * and that method touches views.
     */
    private fun recBlankCard(url: String) {
        RecognizeService.recBankCard(
            mContext,
            url,
            object : RecognizeService.recBankCardListener {
                override fun onResult(result: BankCardResult) {
                    notifyBlankCard(result, url)
                }

                override fun onFail(result: String) {
                    requireActivity().runOnUiThread {
                        showCustomToast("银行卡识别失败，请重试")
                    }
                }

            })
    }

    //验证基本参数的正确性
    private fun verifyParams(): Boolean {
        // Checks run in a fixed order (agreement, legal person, bank card, store) and stop at the
        // first failure, so the user sees one toast at a time. formatDate runs whenever the store
        // check is reached, whether that check passes or fails, so it changes registerPayment
        // before the result is returned.
        if (!this.agree) {
            this.showCustomToast("请阅读并勾选同意${getString(R.string.activate_scan_code_payment_agreement)}")
            return false
        }
        if (!this.verifyUserParams()) return false
        if (!this.verifyBlankParams()) return false
        return this.verifyStoreParams().also {
            registerPayment.formatDate()
        }
    }

    /**
     * The store name, short name, all three area codes, address and the three photo fileIds must
     * be non-empty. A missing province, city or area code shares one toast.
     */
    private fun verifyStoreParams(): Boolean {
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.merchantName)) {
            showCustomToast("请输入商户名称")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.merchantShortName)) {
            showCustomToast("请输入商户简称")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.provinceCode) || StringUtils.isNullOrEmpty(
                registerPayment.baseInfoForm.cityCode
            ) || StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.areaCode)
        ) {
            showCustomToast("请选择省市区")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.address)) {
            showCustomToast("请输入详细地址")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.doorPic)) {
            showCustomToast("请上传门头照")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.insidePic)) {
            showCustomToast("请上传场景照")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.baseInfoForm.cashierDeskPic)) {
            showCustomToast("请上传收银台")
            return false
        }
        return true
    }

    /**
     * Checks the uploaded photo fileIds first, then the OCR-filled number, dates and name. The
     * messages for the last four ask for a retake, although the name and number can also be typed
     * by hand.
     */
    private fun verifyUserParams(): Boolean {
        if (StringUtils.isNullOrEmpty(registerPayment.legalPersonForm.idcardFrontPic)) {
            showCustomToast("请上传身份证正面照")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.legalPersonForm.idcardBackPic)) {
            showCustomToast("请上传身份证反面照")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.legalPersonForm.idCardNo)) {
            showCustomToast("身份证号识别有误，请重新拍摄")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.legalPersonForm.idCardStart)) {
            showCustomToast("身份证有效期开始日期识别有误，请重新拍摄")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.legalPersonForm.idCardEnd)) {
            showCustomToast("身份证有效期结束日期识别有误，请重新拍摄")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.legalPersonForm.legalName)) {
            showCustomToast("身份证姓名识别有误，请重新拍摄")
            return false
        }
        return true
    }

    /**
     * Requires only the card photo fileId, the card number and the holder; bankName is not
     * checked.
     */
    private fun verifyBlankParams(): Boolean {
        if (StringUtils.isNullOrEmpty(registerPayment.accountInfoForm.bankCardFrontPic)) {
            showCustomToast("请上传银行卡正面照")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.accountInfoForm.bankCardNo)) {
            showCustomToast("请输入银行卡卡号")
            return false
        }
        if (StringUtils.isNullOrEmpty(registerPayment.accountInfoForm.holder)) {
            showCustomToast("请输入银行卡开户名")
            return false
        }
        return true
    }


    /**
     * 保存数据
     */
    @SuppressLint("CheckResult")
    private fun saveDataAsDraft(isExit: Boolean = false) {
        // Drafts skip verifyParams, so an incomplete form is sent as it stands. The whole
        // registerPayment is serialized and posted as a UTF-8 JSON body.
        val json = Gson().toJson(registerPayment)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        RxHttpUtils.createApi(WholeSaleServiceApi::class.java)
            .submitAdjustAraft(requestBody)
            .compose(Transformer.switchSchedulers<CommonRespBean<Any>>())
            .subscribe(object :
                CommonObserver<CommonRespBean<Any>>(
                    mContext,
                    BaseApplication.getInstance()
                        .getString(R.string.process_submitting), true, true
                ) {
                override fun onError(errorMsg: String?) {
                    showCustomToast(errorMsg)
                }

                override fun onSuccess(commonRespBean: CommonRespBean<Any>) {
                    // On success dataChange is cleared. With isExit, onBackPressedSupport then
                    // takes the plain pop branch. An error response leaves the page and dataChange
                    // as they were: an expired login opens the re-login dialog, and anything else
                    // shows errorInfo.
                    if (commonRespBean.isSucceed) {
                        showCustomToast("提交成功")
                        dataChange = false
                        if (isExit) onBackPressedSupport()
                    } else {
                        if (commonRespBean.isExpire) {
                            showExpireDialog()
                        } else {
                            showCustomToast(commonRespBean.errorInfo)
                        }
                    }
                }
            })
    }

    /**
     * 提交审核
     */
    @SuppressLint("CheckResult")
    private fun submitAuditInfo() {
        // Serializes the same form as the draft but posts it to the audit endpoint. Here the
        // observer is built on the application instance rather than mContext. Success opens the
        // success dialog, which closes the host activity.
        val json = Gson().toJson(registerPayment)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        RxHttpUtils.createApi(WholeSaleServiceApi::class.java)
            .submitAuditInfo(requestBody)
            .compose(Transformer.switchSchedulers<CommonRespBean<Any>>())
            .subscribe(object :
                CommonObserver<CommonRespBean<Any>>(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.process_submitting), true, true
                ) {
                override fun onError(errorMsg: String?) {
                    showCustomToast(errorMsg)
                }

                override fun onSuccess(commonRespBean: CommonRespBean<Any>) {
                    if (commonRespBean.isSucceed) {
                        showSubmitSuccessDialog()
                    } else {
                        if (commonRespBean.isExpire) {
                            showExpireDialog()
                        } else {
                            showCustomToast(commonRespBean.errorInfo)
                        }
                    }
                }
            })
    }

    /**
     * 上传图片
     */
    private fun uploadImage(path: String, success: (String, String) -> Unit) {
        // Wraps the single path in a list because the upload helper takes several files. The
        // multipart part is named "file".
        val paths = ArrayList<String>()
        paths.add(path)
        val params = HashMap<String, String>()
        params["file"] = path
        UploadRetrofit.uploadImgsWithParams(
            ServerHost.WEB_HOST.host + "/payCommon/upload",
            "file", null, paths
        )
            .compose(Transformer.switchSchedulers<ResponseBody>())
            .subscribe(object : CommonObserver<ResponseBody>(
                mContext,
                getString(R.string.process_loading)
            ) {
                override fun onError(errorMsg: String) {
                    showCustomToast(errorMsg)
                }

                override fun onSuccess(responseBody: ResponseBody) {
                    try {
                        // The body is read as a string and parsed by hand into a response whose
                        // data is a string map. The callback receives its "fileId" and "imgURL"
                        // entries. An empty body does nothing at all, with no toast and no
                        // callback, and an IOException while reading is only printed.
                        val jsonString = responseBody.string()
                        if (!TextUtils.isEmpty(jsonString)) {
                            val type =
                                object :
                                    TypeToken<CommonRespBean<LinkedTreeMap<String, String>>>() {}.type
                            val common =
                                Gson().fromJson<CommonRespBean<LinkedTreeMap<String, String>>>(
                                    jsonString,
                                    type
                                )
                            if (common.isSucceed) {
                                val fileId =
                                    StringUtils.getNotNullValueWithEmpty(common.data["fileId"])
                                val url =
                                    StringUtils.getNotNullValueWithEmpty(common.data["imgURL"])
                                Log.d(TAG, "onSuccess: $fileId - $url")
                                success(fileId, url)
                            } else {
                                // A failed response shows msg and skips the success callback, so
                                // the caller never records the image.
                                showCustomToast(common.msg)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * REQUEST_CODE_CAMERA carries a contentType extra that chooses the handler. The file to use
     * comes from imgeType, which the click handlers set just before openCamera. Any other code,
     * result or contentType is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // contentType is read before the request code is checked. When data is null it stays null,
        // and nothing is handled.
        val contentType = data?.getStringExtra("contentType")
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (contentType != null) {
                        when (contentType) {
                            "IDCardFront" -> { //身份证正面
                                // The file path comes from imgeType, not from contentType.
                                // Whichever click handler last set imgeType decides which captured
                                // file is read, so the two must agree.
                                val filePath = getFilePath(imgeType)
                                recIDCard(
                                    "front",
                                    filePath,
                                    viewBinding.userInfoView.imIdCard
                                )
                            }
                            "IDCardBack" -> { //身份证反面
                                val filePath = getFilePath(imgeType)
                                recIDCard(
                                    "back",
                                    filePath,
                                    viewBinding.userInfoView.imIdCardBack
                                )
                            }
                            "bankCard" -> { //银行卡
                                val filePath = getFilePath(imgeType)
                                recBlankCard(filePath)
                            }

                            "general" -> { // 通用
                                // For "general" captures only the three store types are handled.
                                // Any other imgeType is ignored without a message.
                                when (imgeType) {
                                    ImgeType.STORE_HEAD -> {
                                        val filePath = getFilePath(imgeType)
                                        // Each store photo upload stores both the fileId, which
                                        // verifyStoreParams checks, and the URL. It then shows the
                                        // image, which also marks the form changed.
                                        uploadImage(filePath) { fileId, url ->
                                            registerPayment.baseInfoForm.let {
                                                it.doorPic = fileId
                                                it.doorPicUrl = url
                                            }
                                            showImg(url, viewBinding.storeInfoView.ivStoreHeader)
                                        }
                                    }

                                    ImgeType.STORE_IN -> {
                                        val filePath = getFilePath(imgeType)
                                        uploadImage(filePath) { fileId, url ->
                                            registerPayment.baseInfoForm.let {
                                                it.insidePic = fileId
                                                it.insidePicUrl = url
                                            }
                                            showImg(url, viewBinding.storeInfoView.ivStorePlace)
                                        }
                                    }

                                    ImgeType.STORE_SY -> {
                                        val filePath = getFilePath(imgeType)
                                        uploadImage(filePath) { fileId, url ->
                                            registerPayment.baseInfoForm.let {
                                                it.cashierDeskPic = fileId
                                                it.cashierDeskPicUrl = url
                                            }
                                            showImg(url, viewBinding.storeInfoView.ivCashier)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true on both branches, so the back event is always consumed. Unsaved changes open
     * the save-draft prompt; otherwise the fragment pops.
     */
    override fun onBackPressedSupport(): Boolean {
        if (dataChange) {
            onBackDialog()
            return true
        } else {
            pop()
            return true
        }
    }

    private fun onBackDialog() {
        // Confirm saves the draft with isExit set, so the page closes only after the save
        // succeeds. Cancel pops at once and leaves the changes unsaved.
        DialogUtil.showTwoBtnMsgDialog(context, "提示", "是否保存为草稿", "确定", "取消",
            { _, _ ->
                saveDataAsDraft(true)
            }, { _, _ ->
                pop()
            });

    }

    /**
     * 登录过期弹框
     */
    fun showExpireDialog() {
        // Confirm starts LoginActivity before finishing all tracked activities, then dismisses the
        // dialog. Cancel only dismisses.
        CommonDialogUtils.showCommonDialogLoginExpire(
            requireActivity(),
            resources.getString(R.string.login_again)
        ) { holder, v, dialog ->
            when (v!!.id) {
                R.id.beta_cancel_button -> dialog.dismiss()
                R.id.beta_confirm_button -> {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                    ActivityContainer.finishAllActivity()
                    dialog.dismiss()
                }
                else -> {}
            }
        }
    }

    fun showSubmitSuccessDialog() {
        CommonDialogUtils.showCommonDialogAuditSuccess(
            activity, "您的资料提交日起需要2个工作日，请关注审核状态"
        ) { holder, v, dialog ->
            when (v!!.id) {
                R.id.beta_cancel_button -> dialog.dismiss()
                R.id.beta_confirm_button -> {
                    dialog.dismiss()
                }
                else -> {}
            }
            // Runs after every click the dialog reports, whichever button was pressed, so the host
            // activity closes once the user responds.
            requireActivity().finish()
        }
    }

    override fun onLiveCheckSuccessCallBack() {
        // Starts the audit submission once the inherited face check reports success.
        startSubmitAudit()
    }
}
