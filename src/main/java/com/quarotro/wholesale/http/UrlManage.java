package com.quarotro.wholesale.http;

/**
 * Description:网络服务接口管理类，包含所有H5地址
 */
public class UrlManage {
    //分享适应地址
    public static final String URL_PRODUCT_DETIAL = "http://app.paysvc.example/test-vh/introduce.html";
    //微信公众号二维码
    public static final String URL_SERVICES_WEIXIN = "http://app.paysvc.example/other/cf.jpg";
    //微众贷
    public static final String URL_LOAN = "https://api.zomift.com/h5/carefreeFinance/index.html?source=YOUR_SOURCE_ID";
    //商务贷H5地址
    public static final String URL_CREDIT_APPLY = "https://interacts.hq.vidata.com.cn/h5/card-platform/index.html?source=YOUR_SOURCE_ID&userid=YOUR_USER_ID";
    //满减链接
    public static final String URL_Full_Reduce = "https://saas.wholesale.example/marketing/#/?token=";
    //提现服务协议
    public static final String URL_USER_ARGUEMENT = "https://saas.wholesale.example/saas/ydt/ydtAgreement.html";
    //零售用户协议
    public static final String URL_USER_PRACY_ARGUEMENT = "https://saas.wholesale.example/saas/ydt/retailAgreement.html";
    //微商城
    public static final String URL_MICRO = "https://saas.wholesale.example/micro-store/index.html#/?token=";
    //支付用户协议
    public static final String URL_PAY_AGREEMENT = "https://saas.wholesale.example//saas/ydt/ydtAgreement.html";
    //拉卡拉用户协议
    public static final String URL_AGENT = "http://saas.wholesale.example/mmv/aliyunNC.html";
    //拉卡拉查询发送验证码
    public static final String URL_AGENT_SLID = "http://192.168.0.146:8080/verify-code/";
}
