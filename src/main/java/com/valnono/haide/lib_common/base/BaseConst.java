/*
 * Shared constants: the keys and codes used in result Bundles, and the SharedPreferences keys for
 * login, shop, printing and display settings. As interface fields, all of them are implicitly
 * public static final.
 */
package com.valnono.haide.lib_common.base;

public interface BaseConst {

    /**
     * Bundle key under which a result code is passed, for example to BaseView.onPresenterResult.
     */
    String RESULT_CODE = "RESULT_CODE";
    /**
     * Result codes 500 and 501, paired with the RESULT_CODE key.
     */
    int RESULT_FAIL = 500;
    int RESULT_WATING = 501;
    String RESULT_MSG = "RESULT_MSG";
    String SERVER_URL = "SERVER_URL";

    String SHP_ROOT_USER_INFO = "settingInfo";

    String SHP_IS_PAY = "is_pay";
    String SHP_IS_PAY_DIALOG_SHOW = "is_pay_dialog_show";

    String SHP_AUDIT_STATUS = "audit_status";

    String SHP_KEY_SHOW_INTEREST = "interest";
    String SHP_KEY_SHOW_INTEREST_GUIDE = "interest_guide";
    String SHP_KEY_SHOW_NEWS_HOT_GUIDE = "news_hot_guide";
    String SHP_KEY_SHOW_NEWS_DETIAL_GUIDE = "news_detial_guide";
    String SHP_KEY_SHOW_NEWS_MAIN_GUIDE = "news_main_guide";

    String SHP_KEY_SHOW_GUIDE = "showGuide"; // 操作引导
    String SHP_KEY_DEVICE_ID = "device_id"; // 设备ID

    String SHP_KEY_REFRESH_HOT = "refresh_hot"; //刷新最新资讯数据

    // 用户登录保存用的数据
    String SHP_KEY_USER_LOGIN_NAME = "userLoginName";
    /**
     * CacheManager.saveUserData stores the real password here only when the SHP_KEY_INPUT_PSW flag
     * is true, and an empty string otherwise.
     */
    String SHP_KEY_USER_LOGIN_PWD = "userLoginPwd";
    String SHP_KEY_USER_LOGIN_MOBILE = "userLoginMobile"; // 登录手机号

    String SHP_KEY_USER_LOGIN_SIGN = "userLoginSign";
    /**
     * CacheManager.buildKeyByUser appends this stored merchantId to a base key.
     */
    String SHP_KEY_USER_MERCHANTID = "merchantId";

    String SHP_KEY_IS_BOSS = "is_boss";
    String SHP_KEY_DAY_NIGHT_MODE = "day_night_mode";

    // 店铺设置标签
    String LABEL_TOP_POSITION = "top_position";  //top比率
    String LABEL_LEFT_POSITION = "left_position"; //left比率
    String LABEL_SINGLE_PRINT = "label_single_print"; //单双列打印
    /**
     * Stored as the short tokens "+" and "-" rather than words.
     */
    String LABEL_FONT_SIZE_LARGE = "+";  //小票字体大
    String LABEL_FONT_SIZE_NORMAL = "-";  //小票字体小

    /**
     * Boolean read by saveUserData to decide whether the password is kept.
     */
    String SHP_KEY_INPUT_PSW = "input_psw"; // 输入密码


    String SHP_KEY_USER_OPREN_EYE = "USER_OPEN_EYE"; // 临时保存用户的睁眼闭眼状态
    String SHP_LABEL_DENSITY = "label_density";  //标签打印机浓度
    String SHP_KEY_IS_GP_PRINT = "IS_GP_PRINT";  // 是否是GP打印机


    String SHP_KEY_USER_TOKEN = "login_token"; // token
    String SHP_KEY_UMM_TOKEN = "umm_token";
    String SHP_KEY_RECHARGE_RULE = "member_recharge_rule"; // 充值优惠规则
    String SHP_KEY_STORE_NAME = "store_name"; // 商户名称
    String SHP_KEY_STORE_ADDRESS = "store_address"; // 商户地址
    String SHP_KEY_STORE_TIPS = "store_tips"; // 商户提示信息
    String SHP_KEY_STORE_MOBILE = "store_mobile"; // 商户手机号
    String SHP_KEY_BANK_NUM = "store_bank_num"; // 绑定银行卡号
    String SHP_KEY_ID_CARD = "id_card"; // 身份证号
    String SHP_KEY_ID_NAME = "id_name"; // 真实姓名

    String SHP_KEY_USER_SHOP_LIST = "shop_list"; // 商户列表
    String SHP_KEY_BOSS_LIST = "boss_list"; // 老板列表
    String SHP_KEY_EMP_LIST = "emp_list"; // 员工列表

    String SHP_KEY_UPDATE_FORCE = "update_force"; // 是否强制更新

    String SHP_KEY_RED_AGENT = "red_agent";

    String SHP_KEY_TEXT_SIZE = "text_size";  //字体大小设置
    String SHP_KEY_WX_QR_CODE = "wx_qr_code";  //微信收款码地址
}
