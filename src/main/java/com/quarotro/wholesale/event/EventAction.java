package com.quarotro.wholesale.event;

/**
 * 功能描述:事件动作常量
 */

public class EventAction {

    /**
     * 第三方账户
     */
    public static final String ACTION_INIT_THIRD = "init_third";
    /**
     * 刷新消息中心中的最新一条数据
     */
    public static final String ACTION_REFRESH_MENU = "refresh_menu";
    /**
     * 刷新订货订单首页列表
     */
    public static final String ACTION_REFRESH_PUR_ORDER = "refresh_pur_order";
    /**
     * 刷新销售订单首页列表
     */
    public static final String ACTION_REFRESH_SALE_ORDER = "refresh_sale_order";
    /**
     * 刷新调拨订单首页列表
     */
    public static final String ACTION_REFRESH_TRANS_ORDER = "refresh_transfer_order";
    /**
     * 刷新客户列表
     */
    public static final String ACTION_REFRESH_KH = "refresh_kh";
    /**
     * 刷新商品首页界面列表
     */
    public static final String ACTION_REFRESH_PROD = "refresh_prod";
    /**
     * 刷新引导界面
     */
    public static final String ACTION_REFRESH_GUIDE_PAGE = "refresh_guide_page";
    /**
     * 生命周期状态
     */
    public static final String ACTION_LIFE_STATE = "life_state";
    /**
     * 日/晚 模式切换
     */
    public static final String ACTION_DAY_NIGHT = "day_night";
    /**
     * 扫码标签输出
     */
    public static final String ACTION_SELECT_TAG = "select_tag";

    /**
     * 修改名称
     */
    public static final String ACTION_CHANGE_STOP_NAME = "change_stop_name";

    /**
     * 结算刷新
     */
    public static final String ACTION_REFRESH_CONTION = "refresh_contion";
    /**
     * 结算成功
     */
    public static final String ACTION_CHECKOUT_SUCCESSFUL = "checkout_successful";
    /**
     * 订货单更新
     */
    public static final String ACTION_ORDER_IS_AGAIN = "order_is_again";
    /**
     * 订货单更新
     */
    public static final String ACTION_ORDER_IS_AGAIN_SURE = "order_is_again_sure";
    /**
     * 销货单更新
     */
    public static final String ACTION_SALE_ORDER_IS_AGAIN = "order_sale_is_again";
    /**
     * 销货单更新
     */
    public static final String ACTION_SALE_ORDER_IS_AGAIN_SURE = "order_sake_is_again_sure";
    /**
     * 打印连接
     */
    public static final String ACTION_PRINT_CONNECT = "print_connect";
    /**
     * 商品中心返回
     */
    public static final String ACTION_ACCOUNT_NUM = "account_num";
    /**
     * 销货单再次下单
     */
    public static final String ACTION_SALE_ORDER_AGAIN = "sale_order_again";
    /**
     * 订货单再次下单
     */
    public static final String ACTION_ORDER_AGAIN = "order_again";

    /**
     * 附加数量显示或隐藏
     */
    public static final String ACTION_STOCK_DETIAL_NUM = "stock_detial_num";
    /**
     * 附加数量显示或隐藏
     */
    public static final String ACTION_STOCK_WP_NUM = "stock_wp_num";
    /**
     * 附加数量是否达到
     */
    public static final String ACTION_STOCK_WP_NUM_IS_SHOW = "stock_wp_num_is_show";
    /**
     * 附加数量
     */
    public static final String ACTION_STOCK_ZL_NUM = "stock_zl_num";
    /**
     * 刷新厂家列表
     */
    public static final String ACTION_REFRESH_FACTORY = "refresh_factory";
    /**
     * 刷新调拨单
     */
    public static final String ACTION_REFRESH_TRANSFER = "refresh_transfer";
    /**
     * 刷新设置更多按钮
     */
    public static final String ACTION_REFRESH_SETTINGS = "refresh_settings";
    /**
     * Id选择
     */
    public static final String ACTION_ACCOUNT_FAC_NUM = "account_fac_num";
    /**
     * 库存状态
     */
    public static final String ACTION_SETTING_TYPE = "setting_type";
    /**
     * 刷新来单采购单
     */
    public static final String ACTION_REFRESH_PD_ORDER = "refresh_pd_order";
    /**
     * 刷新采购单通知
     */
    public static final String ACTION_ORDER_NOTICE_PURCHASE = "purchase_order_notice";
    /**
     * 刷新销售单通知
     */
    public static final String ACTION_ORDER_NOTICE_SALE = "sale_order_notice";
}
