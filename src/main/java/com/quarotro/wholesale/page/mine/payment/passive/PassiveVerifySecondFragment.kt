/*
 * Drives a two-tab screen that first collects ID card photos and then settlement bank, contact and
 * store details. Tapping a photo slot records that slot in imgeType and opens the camera.
 * onActivityResult then shows the picture and runs ID card sides through Baidu OCR to prefill
 * name, number and validity dates. It also uploads each image and stores the returned server path
 * and URL in the activity-scoped PassiveVerifyViewModel. The confirm button moves from the ID tab
 * to the bank tab; on the bank tab it checks the fields in a fixed order before starting
 * PassivePayInfoFragment.
 */
package com.quarotro.wholesale.page.mine.payment.passive

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.quarotro.wholesale.R
import com.quarotro.wholesale.databinding.FragmentPassiveVerifySecondBinding
import com.quarotro.wholesale.http.CommonObserver
import com.quarotro.wholesale.http.ServerHost
import com.quarotro.wholesale.page.mine.payment.BasePayFragment
import com.quarotro.wholesale.page.mine.payment.ImgeType
import com.quarotro.wholesale.util.StringUtils
import com.quarotro.wholesale.widget.OnRadioGroupChildCheckedCallBack
import com.quarotro.wholesale.widget.date.DateSelectionPopWin
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.valnono.haide.lib_common.bean.CommonRespBean
import com.valnono.haide.lib_common.util.StringUtil
import com.valnono.haide.lib_common.util.ValidationUtils
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform
import com.valnono.haide.lib_common.widget.camera.utils.ImageUtils
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener
import com.yeahka.android.retrofit.interceptor.Transformer
import com.yeahka.android.retrofit.upload.UploadRetrofit
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody

class PassiveVerifySecondFragment : BasePayFragment() {

    /**
     * Scoped to the host activity rather than to this fragment, so any fragment of that activity
     * that fetches PassiveVerifyViewModel the same way shares this instance and its data.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PassiveVerifyViewModel::class.java)
    }
    /**
     * Inflated once, on first access, with the fragment's own layoutInflater; onCreateView returns
     * this root and ignores the inflater and container it is given.
     */
    private val viewBinding by lazy { FragmentPassiveVerifySecondBinding.inflate(layoutInflater) }
    /**
     * Created on the first city picker click and reused for every later pick.
     */
    private val areaDialog by lazy { AreaPickDialogV1() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    /**
     * Setup runs only after the view exists, since the init steps touch viewBinding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAll()
    }

    override fun initView() {
        super.initView()
        // Hides the recognised ID card fields until an ID photo result or a switch to the ID tab
        // shows them.
        showIDCardMsg(false)
    }

    override fun initData() {
        super.initData()
        // Gives the bank, ID card and store sections the same rounded white background drawable.
        viewBinding.viewBankInfo.clBankInfo.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_radius_4_white)
        viewBinding.viewIdCardMsg.clIdCardInfo.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_radius_4_white)
        viewBinding.viewDoorstepPhoto.clStoreInfo.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_radius_4_white)
    }

    /**
     * Opens a date picker preset to dateValue, allowing years up to 100 past the current one, and
     * hands only the formatted date text to callBack; the separate year, month and day values are
     * dropped.
     */
    private fun showChoseDayDialog(dateValue: String?, callBack: (date: String) -> Unit) {
        val mDateSelectionPopWin = DateSelectionPopWin.Builder(mContext,
            { year, month, day, dateDesc ->
                callBack.invoke(dateDesc)
            }
        )
            .dateChose(dateValue)
            .maxYear(Calendar.getInstance().get(Calendar.YEAR) + 100)
            .setDateFormat("yyyyMMdd")
            .build()
        mDateSelectionPopWin.showPopWin(requireActivity())
    }

    /**
     * Loads a remote image with rounded corners, falling back to drawable id on error; an empty
     * path leaves the view as it was.
     */
    private fun showImg(imgPath: String, imageView: ImageView, @DrawableRes id: Int) {
        if (TextUtils.isEmpty(imgPath)) {
            return
        }

        // NO_CACHE makes Picasso skip its memory cache lookup, so a replaced image is fetched
        // again instead of an earlier bitmap being reused.
        Picasso.with(mContext).load(imgPath).error(id)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .transform(PicassoRoundTransform(mContext)).into(imageView)
    }

    //显示身份证信息
    private fun showIDCardMsg(b: Boolean) {
        viewBinding.viewIdCardMsg.clIdCardInfo.visibility = if (b) View.VISIBLE else View.GONE
    }

    //显示身份证正面信息
    private fun showIDFontMsg(name: String, idCardNumber: String) {
        viewBinding.viewIdCardMsg.etName.setText(name)
        viewBinding.viewIdCardMsg.etIdCardNo.setText(idCardNumber)
    }

    //显示身份证有效期信息
    private fun showIDBackMsg(start: String?, end: String?) {
        viewBinding.viewIdCardMsg.tvStartDate.text = start
        viewBinding.viewIdCardMsg.tvEndDate.text = end
    }

    override fun initEvent() {
        super.initEvent()
        // Back on the bank tab returns to the ID tab; only on the ID tab does it pop this
        // fragment.
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                if (viewBinding.rbBankCard.isChecked) {
                    viewBinding.rgIndex.check(R.id.rb_id_card)
                } else {
                    pop()
                }
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }

        })

        viewBinding.viewIdCardMsg.tvStartDate.setOnClickListener {
            // The bean is read before the dialog opens, and its idCardEnd is used both for the
            // range check and for redisplay.
            val value = viewModel.infoBean
            showChoseDayDialog(value.idCardStart) {
                if (!StringUtils.isNullOrEmpty(value.idCardEnd)) {
                    // Dashes are stripped from both dates before parsing as yyyyMMdd, so dashed
                    // and plain forms compare alike. For example, start 20300101 against end
                    // 20250101 is later, so the toast shows and nothing is stored. An equal date
                    // passes because the test is strictly greater, and with no end stored any
                    // start is accepted.
                    if (StringUtil.stringToLong(
                            it.replace("-", ""),
                            "yyyyMMdd"
                        ) > StringUtil.stringToLong(
                            value.idCardEnd!!.replace("-", ""),
                            "yyyyMMdd"
                        )
                    ) {
                        showCustomToast("\u5f00\u59cb\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u622a\u6b62\u65e5\u671f")
                        return@showChoseDayDialog
                    }
                }
                //存入数据
                viewModel.setIDCardStartDate(it)
                showIDBackMsg(it, value.idCardEnd)
            }
        }
        viewBinding.viewIdCardMsg.tvEndDate.setOnClickListener {
            val value = viewModel.infoBean
            showChoseDayDialog(value.idCardEnd) {
                if (!StringUtils.isNullOrEmpty(value.idCardStart)) {
                    // Mirrors the start check: an end strictly earlier than the stored start, such
                    // as 20200101 against 20250101, is rejected without storing. With no start
                    // stored, any end is accepted.
                    if (StringUtil.stringToLong(
                            it.replace("-", ""),
                            "yyyyMMdd"
                        ) < StringUtil.stringToLong(
                            value.idCardStart!!.replace("-", ""),
                            "yyyyMMdd"
                        )
                    ) {
                        showCustomToast("\u622a\u81f3\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65e5\u671f")
                        return@showChoseDayDialog
                    }
                }

                //存入数据
                viewModel.setIDCardEndDate(it)
                showIDBackMsg(value.idCardStart, it)
            }
        }

        // Confirm works in two stages. On either tab the three ID photos are required first unless
        // beImproved() is true. On the ID tab a passing click only switches to the bank tab; only
        // a click on the bank tab can start PassivePayInfoFragment.
        viewBinding.tvConfirm.setOnClickListener {
            //有信息则不验证
            if (!viewModel.beImproved()) {
                if (viewModel.idCardFontPathEmpty()) {
                    showCustomToast(getString(R.string.please_upload_a_photo_of_the_front_of_your_id_card))
                    return@setOnClickListener
                }

                if (viewModel.idCardBackPathEmpty()) {
                    showCustomToast(getString(R.string.please_upload_a_photo_of_the_back_of_your_id_card))
                    return@setOnClickListener
                }

                if (viewModel.idCardOnHandPathEmpty()) {
                    showCustomToast(getString(R.string.please_upload_a_photo_of_holding_your_id_card))
                    return@setOnClickListener
                }
            }


            if (viewBinding.rbBankCard.isChecked) {
                //有信息则不验证
                if (!viewModel.beImproved()) {
                    // Checks stop at the first failure with its toast. Each value is written to
                    // the view model only after its own check passes, so a failed click leaves
                    // later fields as they were.
                    if (viewModel.storeHeardEmpty()) {
                        showCustomToast(getString(R.string.please_upload_the_front_door_photo))
                        return@setOnClickListener
                    }

                    if (viewModel.storeIndoorEmpty()) {
                        showCustomToast(getString(R.string.please_upload_scene_photos))
                        return@setOnClickListener
                    }

                    // 检验银行卡账号
                    val bankNo = viewBinding.viewBankInfo.etBankNo.text.toString()
                    if (StringUtils.isNullOrEmpty(bankNo)) {
                        showCustomToast(getString(R.string.please_enter_the_settlement_card_number))
                        return@setOnClickListener
                    }
                    viewModel.setBankCardNumber(bankNo)

                    // 检验手机号
                    if (!ValidationUtils.phoneValidate(viewBinding.viewBankInfo.etPhone.text.toString())) {
                        showCustomToast(getString(R.string.phone_number_error))
                        return@setOnClickListener
                    }
                    viewModel.setPhone(viewBinding.viewBankInfo.etPhone.text.toString())

                    // 检验邮箱
                    if (!ValidationUtils.emailValidate(viewBinding.viewBankInfo.etEmail.text.toString())) {
                        showCustomToast(getString(R.string.email_error))
                        return@setOnClickListener
                    }
                    viewModel.setEmail(viewBinding.viewBankInfo.etEmail.text.toString())

                    //省市区及详细地址
                    if (StringUtils.isNullOrEmpty(viewModel.getCityDataName())) {
                        showCustomToast(getString(R.string.please_select_a_province_city_or_district))
                        return@setOnClickListener
                    }
                    val address = viewBinding.viewDoorstepPhoto.etAddress.text.toString()
                    if (StringUtils.isNullOrEmpty(address)) {
                        showCustomToast(getString(R.string.please_enter_detailed_address))
                        return@setOnClickListener
                    }
                    viewModel.setAddress(address)

                    //地址位置信息
                    if (viewModel.locationDataEmpty()) {
                        showCustomToast(getString(R.string.the_positioning_signal_is_weak_please_try_again))
                        return@setOnClickListener
                    }
                }

                // Reached when beImproved() is true or every check above has passed.
                start(PassivePayInfoFragment.newInstance())
            } else {
                // Checking the bank button changes the group's selection, which the rgIndex
                // listener below turns into the store and bank layout.
                viewBinding.rbBankCard.isChecked = true
            }

        }

        viewBinding.rgIndex.setOnCheckedChangeListener(object :
            OnRadioGroupChildCheckedCallBack(viewBinding.rgIndex) {
            // Any id other than rb_id_card is treated as the bank tab. The selected tab gets white
            // text and the other the theme colour. The ID tab shows the photo and recognised-field
            // sections and hides groupStore; the bank tab does the reverse.
            override fun onCheckedCallBack(radioGroup: RadioGroup, viewID: Int) {
                when (viewID) {
                    R.id.rb_id_card -> {
                        viewBinding.rbIdCard.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        viewBinding.rbBankCard.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.them_6f7df9
                            )
                        )

                        viewBinding.viewIdCardTake.clIdCardTake.visibility = View.VISIBLE
                        viewBinding.viewIdCardMsg.clIdCardInfo.visibility = View.VISIBLE
                        viewBinding.groupStore.visibility = View.GONE
                    }

                    else -> {
                        viewBinding.rbBankCard.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        viewBinding.rbIdCard.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.them_6f7df9
                            )
                        )

                        viewBinding.viewIdCardTake.clIdCardTake.visibility = View.GONE
                        viewBinding.viewIdCardMsg.clIdCardInfo.visibility = View.GONE
                        viewBinding.groupStore.visibility = View.VISIBLE
                    }
                }
            }
        })

        //正面拍照
        viewBinding.viewIdCardTake.ivIdCardFront.setOnClickListener {
            // imgeType is the only record of which slot was tapped; onActivityResult reads it to
            // pick the file path and, for general results, the target slot.
            imgeType = ImgeType.Id_Front
            openCamera()
        }

        //反面拍照
        viewBinding.viewIdCardTake.ivIdCardOpposite.setOnClickListener {
            imgeType = ImgeType.Id_Back
            openCamera()
        }

        //手持拍照
        viewBinding.viewIdCardTake.ivHandingIdCard.setOnClickListener {
            imgeType = ImgeType.Id_Hand
            openCamera()
        }

        //室内照片
        viewBinding.viewDoorstepPhoto.ivScenePhotos.setOnClickListener {
            imgeType = ImgeType.STORE_IN
            openCamera()
        }

        //门头照
        viewBinding.viewDoorstepPhoto.ivDoorstepPhoto.setOnClickListener {
            imgeType = ImgeType.STORE_HEAD
            openCamera()
        }

        //选择省/市/区
        viewBinding.viewDoorstepPhoto.cbHomeCity.setOnClickListener {
            //多级调用
            val cityData = viewModel.getCityDataCode()
            areaDialog.showPickWindow(
                requireActivity(),
                viewBinding.spaceBottom, cityData.first,
                cityData.second, cityData.third
            ) { provinceCodes, cityCodes, areaCodes, provinces, city, areas ->

                viewModel.setCityData(
                    provinceCodes, provinces,
                    cityCodes, city,
                    areaCodes, areas
                )

                viewBinding.viewDoorstepPhoto.cbHomeCity.text = provinces + city + areas
            }
        }


    }

    /**
     * Shows the local photo at once, then asks Baidu OCR to read one card side. "front" fills name
     * and number, and "back" fills issue and expiry dates. Both write to the view model and to the
     * form, turning null fields into empty strings. Any other side string is ignored in the
     * result. This runs alongside the upload, so the image view is redrawn again when the upload
     * finishes.
     */
    private fun recIDCard(idCardSide: String, path: String, imageView: ImageView) {
        Picasso.with(mContext).load("file://$path").error(R.mipmap.ic_id_card_front)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .transform(PicassoRoundTransform(mContext)).into(imageView)

        val param = IDCardParams()
        param.imageFile = File(path) // 设置身份证照片文件
        param.idCardSide = idCardSide// 设置检测身份证正反面
        param.detectDirection = true // 设置是否检测身份证朝向
        param.imageQuality = 20 // 设置身份证照片的质量评分阈值
        OCR.getInstance(mContext).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                if (idCardSide == "front") {
                    val idCard = StringUtils.getNotNullValueWithEmpty(result?.idNumber?.toString())
                    val name = StringUtils.getNotNullValueWithEmpty(result?.name?.toString())
                    // 存储到ViewModel中
                    viewModel.setIDCardNumber(idCard)
                    viewModel.setIDCardName(name)

                    showIDFontMsg(name, idCard)
                } else if (idCardSide == "back") {
                    // Dates are kept as OCR returns them; the date pickers strip dashes before
                    // comparing, so a dashed form still parses there.
                    val startDate = StringUtils.getNotNullValueWithEmpty(result?.signDate?.toString())
                    val endDate = StringUtils.getNotNullValueWithEmpty(result?.expiryDate?.toString())

                    // 存储到ViewModel中
                    viewModel.setIDCardValidityPeriod(startDate, endDate)

                    showIDBackMsg(startDate, endDate)
                }
            }

            override fun onError(error: OCRError) {
                // A recognition failure only shows a toast; the fields and view model keep their
                // earlier values.
                showCustomToast(getString(R.string.identity_card_recognition_failed))
            }
        })
    }

    private fun upLoadImage(path: String, callback: (upLoadPath: String, url: String) -> Unit) {
        // Decodes the file and saves it back as JPEG over the same path, then uploads it. If the
        // save reports failure, nothing is uploaded and callback never runs.
        val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it) }
        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
            uploadImageV2(path, callback)
        }
    }

    //上传图片
    private fun uploadImageV2(uploadPaths: String,//上传的文件
                              success: (filePath: String, imgURL: String) -> Unit) {// 文件地址,图片地址
        // Exactly one file path is sent, under the multipart part name "file".
        val files = ArrayList<String>()
        files.add(uploadPaths)
        val params: MutableMap<String, String> = HashMap()
        params["file"] = uploadPaths

        val url = ServerHost.WEB_HOST.host + "/upay/upload"
        UploadRetrofit.uploadImgsWithParams(url, "file", null, files)
            .compose(Transformer.switchSchedulers()).subscribe(
                object :
                    CommonObserver<ResponseBody>(
                        mContext,
                        getString(R.string.process_update)
                    ) {

                    @Throws(Exception::class)
                    override fun onSuccess(responseBody: ResponseBody) {
                        // An empty body ends here silently. Otherwise the JSON is read as a
                        // response bean whose data is a string map.
                        val result = responseBody.string()
                        if (!TextUtils.isEmpty(result)) {

                            val type = object : TypeToken<CommonRespBean<LinkedTreeMap<String, String>>>() {}.type
                            val bean = Gson().fromJson<CommonRespBean<LinkedTreeMap<String, String>>>(result, type)
                            if (bean.isSucceed) {
                                val data = bean.data
                                val filePath = data!!["filePath"]
                                val imgURL = data["imgURL"]
                                // Both filePath and imgURL must be non-empty before success runs;
                                // otherwise a toast shows and the caller's slot stays unset.
                                if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(imgURL)) {
                                    showCustomToast("\u6570\u636e\u5f02\u5e38")
                                } else {
                                    success.invoke(filePath!!, imgURL!!)
                                }
                            } else {
                                // A bean that did not succeed shows its own msg and does not
                                // invoke success.
                                showCustomToast(bean.msg)
                            }
                        }
                    }

                    override fun onError(msg: String) {
                        // Request errors only show the message; the caller's callback is not
                        // invoked.
                        showCustomToast(msg)
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val contentType = data?.getStringExtra("contentType")
        // REQUEST_CODE_CAMERA is the camera request. contentType from the result decides which slot
        // is filled, and a cancelled result or a missing contentType does nothing.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK && contentType != null) {
                // For "general" results the slot comes from imgeType, so only the two store slots
                // respond and other types are ignored. The ID results name their slot in
                // contentType, though the file path still comes from imgeType. Any other
                // contentType does nothing.
                when (contentType) {
                    "general" -> when (imgeType) {
                        ImgeType.STORE_HEAD -> {
                            val path = getFilePath(imgeType)
                            // The view model keeps both the server file path and the image URL;
                            // the view shows the URL.
                            upLoadImage(path) { upLoadPath, url ->
                                viewModel.setStoreHeader(upLoadPath, url)
                                showImg(
                                    url, viewBinding.viewDoorstepPhoto.ivDoorstepPhoto,
                                    R.mipmap.pic_add_pic
                                )
                            }
                        }

                        ImgeType.STORE_IN -> {
                            val path = getFilePath(imgeType)
                            upLoadImage(path) { upLoadPath, url ->
                                viewModel.setStoreInDoor(upLoadPath, url)
                                showImg(
                                    url, viewBinding.viewDoorstepPhoto.ivScenePhotos,
                                    R.mipmap.pic_add_pic
                                )
                            }
                        }

                        else -> {
                        }
                    }

                    "IDCardFront" -> {
                        val path = getFilePath(imgeType)
                        // Recognition and upload start together; the local preview from recIDCard
                        // is later replaced by the uploaded URL image.
                        showIDCardMsg(true)
                        recIDCard("front", path, viewBinding.viewIdCardTake.ivIdCardFront)
                        upLoadImage(path) { upLoadPath, url ->
                            viewModel.setIDCardPros(upLoadPath, url)
                            showImg(
                                url, viewBinding.viewIdCardTake.ivIdCardFront,
                                R.mipmap.ic_id_card_front
                            )
                        }
                    }

                    "IDCardBack" -> {
                        val path = getFilePath(imgeType)
                        showIDCardMsg(true)
                        recIDCard("back", path, viewBinding.viewIdCardTake.ivIdCardOpposite)
                        upLoadImage(path) { upLoadPath, url ->
                            viewModel.setIDCardCons(upLoadPath, url)
                            showImg(
                                url, viewBinding.viewIdCardTake.ivIdCardOpposite,
                                R.mipmap.ic_id_card_opposite
                            )
                        }
                    }

                    "IDCardHand" -> {
                        val path = getFilePath(imgeType)
                        // The hand-held photo is previewed locally like the ID sides but is not
                        // sent to OCR.
                        Picasso.with(mContext).load("file://$path")
                            .error(R.mipmap.ic_handing_an_id_card)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(PicassoRoundTransform(mContext))
                            .into(viewBinding.viewIdCardTake.ivHandingIdCard)
                        upLoadImage(path) { upLoadPath, url ->
                            viewModel.setIDCardOnHand(upLoadPath, url)
                            showImg(
                                url, viewBinding.viewIdCardTake.ivHandingIdCard,
                                R.mipmap.ic_handing_an_id_card
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PassiveVerifySecondFragment {
            // Arguments are an empty Bundle; the fragment reads no arguments in this file.
            val args = Bundle()
            val fragment = PassiveVerifySecondFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
