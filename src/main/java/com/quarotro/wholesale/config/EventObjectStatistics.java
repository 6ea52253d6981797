/*
 * Defines the string keys for statistics events raised by user actions in each area of the app:
 * startup and login, settlement, receivables, payables, customers, manufacturers, goods, reports
 * and stock. Each key is a public static final String, and callers receive its value rather than
 * its field name. Renaming a field therefore affects only source code, while editing a value
 * creates a different key. Section banners group keys by screen, and each trailing comment gives
 * the button or page the key stands for.
 */
package com.quarotro.wholesale.config;

/**
 * 根据用户相关的行为记录的统计事件key。
 */

public class EventObjectStatistics {
	//------------------------- App 启动及注册、登陆 -------------------------//
	public static final String APP_download = "APP_download";// APP启动->APP下载
	/**
	 * The field name ends in pager, but the value ends in page, so look this event up by its
	 * value.
	 */
	public static final String APP_register_pager = "APP_register_page";// APP注册页面  注册页面展示
	/**
	 * This key is separate from the page-shown key above, so page views and completed
	 * registrations stay under different keys.
	 */
	public static final String APP_register = "APP_register";// APP注册页面->注册成功
	public static final String APP_logon = "APP_logon";// APP登录页面->登录成功
    //------------------------- App 货款 -------------------------//
	public static final String btn_pay_census = "btn_pay_census";// 1.点击货款汇总按钮
	public static final String btn_pay_type_add = "btn_pay_type_add";// 2.点击新建货款类型按钮
	public static final String btn_pay_details_search = "btn_pay_details_search";// 3.点击货款明细货款查询按钮
	public static final String btn_pay_total_search = "btn_pay_total_search";// 4.点击货款汇总货款查询按钮
	public static final String btn_pay_add_save = "btn_pay_add_save";// 5.点击新建结算货款保存按钮
	/**
	 * Keys in this section mix the btn_ and bth_ prefixes. The prefix is part of the value, so it
	 * has to be kept exactly as written.
	 */
	public static final String bth_sum_clean = "bth_sum_clean";// 6.点击汇总清账按钮
	public static final String bth_batch_clearing = "bth_batch_clearing";// 7.点击批量清账按钮
	//------------------------- App 应收 -------------------------//
	public static final String btn_retreat_page = "btn_retreat_page";// 1.点击应收款落地页中退款按钮点击量
	public static final String btn_retreat_money = "btn_retreat_money";// 2.点击应收款落地中退键按钮点击量
	public static final String btn_retreat_receipts_page = "btn_retreat_receipts_page";// 3.点击应收款落地页的退单按钮点击量
	public static final String btn_retreat_receipts_details = "btn_retreat_receipts_details";// 4.点击退款退单列表中退单详情按钮点击量
	public static final String btn_retreat_receipts_search = "btn_retreat_receipts_search";// 5.点击退款退单列表中退单查询按钮点击量
	public static final String btn_sell_page = "btn_sell_page";// 6.点击应收款落地页中销售按钮点击量
	public static final String btn_sell_collect = "btn_sell_collect";// 7.点击应收款落地页中的代收款按钮点击量
	public static final String btn_sell_receipts_page = "btn_sell_receipts_page";// 8.点击应收款落地页中的销货单按钮点击量
	public static final String btn_sell_census = "btn_sell_census";// 9.点击应收款汇总按钮点击量
	public static final String btn_sell_receipts_details = "btn_sell_receipts_details";// 10.点击销货单列表中销货单详情按钮点击量
	public static final String btn_sell_receipts_search = "btn_sell_receipts_search";// 11.点击销货单列表中销货单查询按钮点击量
	public static final String btn_sell_register = "btn_sell_register";// 12.点击销售页面中登记商品按钮点击量
	public static final String btn_sell_goods_add = "btn_sell_goods_add";// 13.点击销售页面中加入商品按钮点击量
	/**
	 * The value keeps the capitals in Special_Charges. A key that differs only in case would be a
	 * different Java string.
	 */
	public static final String btn_sell_Special_Charges = "btn_sell_Special_Charges";// 14.点击销售页面中专项费用按钮点击量
	public static final String btn_sell_img = "btn_sell_img";// 15.点击销售页面中上传图片按钮点击量
	public static final String btn_sell_settle_accounts = "btn_sell_settle_accounts";// 16.点击销售页面中结算按钮点击量
	public static final String btn_sell_page_customer_add = "btn_sell_page_customer_add";// 17.点击销售页面中加入客户按钮点击量
	public static final String btn_customer_add_save = "btn_customer_add_save";// 18.点击新建客户结算货款保存按钮点击量
	/**
	 * This key uses the bth_ prefix while its neighbours use btn_, and the value must stay exactly
	 * as written.
	 */
	public static final String bth_check_add_save = "bth_check_add_save";// 19.点击销售页面中加入点货按钮点击量
	public static final String bth_check_select_goods = "bth_check_select_goods";// 20.点击点货页的选择货目按钮点击量
	public static final String bth_check_import_goods = "bth_check_import_goods";// 21.点击点货页的导入货目按钮点击量
	public static final String bth_check_page = "bth_check_page";// 22.点击销货单列表中点货单出库按钮点击量
	public static final String btn_check_handle = "btn_check_handle";// 23.点击销货单详情中点货单批量页客户处理按钮点击量
	public static final String btn_check_receipts_page = "btn_check_receipts_page";// 24.点击应收款落地页的点货单按钮点击量
	public static final String btn_check_receipts_details = "btn_check_receipts_details";// 25.点击点货单列表中点货单详情按钮点击量
	public static final String btn_check_receipts_search = "btn_check_receipts_search";// 26.点击点货单列表中点货单查询按钮点击量
	/**
	 * The value ends in leading-out with a hyphen, while the field uses an underscore because a
	 * hyphen cannot appear in a Java identifier. Search for the hyphenated form when matching this
	 * event.
	 */
	public static final String btn_check_receipts_leading_out = "btn_check_receipts_leading-out";// 27.点击点货单列表中点货单导出按钮点击量
	public static final String btn_active_openpay = "btn_active_openpay";// 28.点击销售页面"开通拉卡拉支付按钮”点击
	/**
	 * This key is separate from the receipts export key above and covers export from the check
	 * page. Its value also contains a hyphen.
	 */
	public static final String btn_check_leading_out = "btn_check_leading-out";// 点货导出
	public static final String btn_no_check_goods_page = "btn_no_check_goods_page";// 未点货商品页面
	public static final String btn_no_check_goods_search = "btn_no_check_goods_search";// 未点货商品查询
	/**
	 * This value differs from btn_sales_detailed_search in the reports section, so searches from
	 * the sales page and from reports stay apart.
	 */
	public static final String btn_sell_detailed_search = "btn_sell_detailed_search";// 销售明细查询
	public static final String btn_sell_shopcart_delete = "btn_sell_shopcart_delete";// 销售购物车删除
	//------------------------- App 应付 -------------------------//
	public static final String btn_supplier_add = "btn_supplier_add";// 1.点击应付款添加厂商按钮点击量
	public static final String btn_supplier_page = "btn_supplier_page";// 2.点击进货页中厂商按钮点击量
	public static final String btn_balance_payments = "btn_balance_payments";// 3.点击应付款中的清账按钮点击量
	//------------------------- App 客户 -------------------------//
	public static final String btn_customer_search = "btn_customer_search";// 2.点击客户汇总页中查询按钮点击量
	public static final String btn_customer_page_add = "btn_customer_page_add";// 3.点击客户落地页的新建按钮点击量
	public static final String btn_customer_arrears_list_search = "btn_customer_arrears_list_search";// 4.点击客户落地页中客户欠款余额列表查询
	public static final String btn_customer_arrears_chart_search = "btn_customer_arrears_chart_search";// 5.点击客户落地页中客户欠款余额图表查询
	//------------------------- App 厂商 -------------------------//
	public static final String btn_factory_search = "btn_factory_search";// 2.点击厂商汇总页中查询按钮点击量
	public static final String btn_factory_page_add = "btn_factory_page_add";// 3.点击厂商落地页的新建按钮点击量
	public static final String btn_factory_funds_account_details = "btn_factory_funds_account_details";// 4.点击厂商落地页的厂商资金账户按钮点击量
	public static final String btn_factory_funds_account_search = "btn_factory_funds_account_search";// 5.审核厂商资金账户中查询按钮点击量
	public static final String btn_factory_add_save = "btn_factory_add_save";// 6.点击厂商落地页的添加客户保存按钮点击量
	//------------------------- App 商品 -------------------------//
	public static final String btn_goods_search = "btn_goods_search";// 1.点击商品列表页中的搜索货目按钮点击量
	public static final String btn_goods_page_add = "btn_goods_page_add";// 2.点击商品落地页中新建按钮点击量
	public static final String btn_goods_list_search = "btn_goods_list_search";// 3.点击商品列表查询按钮点击量
	public static final String btn_goods_chart_search = "btn_goods_chart_search";// 4.点击商品图表查询按钮点击量
	public static final String btn_goods_purchase_page = "btn_goods_purchase_page";// 5.点击商品登记页面的商品采购单按钮点击量
	public static final String btn_goods_batch_down = "btn_goods_batch_down";// 6.点击批量下架按钮点击量
	public static final String btn_goods_batch_delete = "btn_goods_batch_delete";// 7.点击批量删除按钮点击量
	public static final String btn_goods_batch_warning = "btn_goods_batch_warning";// 8.点击批量预警按钮点击量
	public static final String btn_goods_batch_up = "btn_goods_batch_up";// 9.点击批量上架按钮点击量
	public static final String btn_goods_batch_adjust = "btn_goods_batch_adjust";// 10.点击批量调价按钮点击量
	public static final String btn_goods_details = "btn_goods_details";// 11.点击商品详情按钮点击量
	public static final String btn_goods_page = "btn_goods_page";// 12.点击商品弹窗的商品按钮点击量
	public static final String btn_goods_add_save = "btn_goods_add_save";// 13.点击商品落地页中新建保存按钮点击量
	public static final String btn_goods_purchase_accounts = "btn_goods_purchase_accounts";// 14.点击商品采购单列表中商品入账按钮点击量
	/**
	 * The five purchase-order keys share the btn_purchase_storage_ prefix, so filtering on that
	 * prefix collects those events together.
	 */
	public static final String btn_purchase_storage_page = "btn_purchase_storage_page";// 15.点击商品商品采购单落地页中商品采购单按钮点击量
	public static final String btn_purchase_storage_census = "btn_purchase_storage_census";// 16.点击商品商品采购单列表中查询按钮点击量
	public static final String btn_purchase_storage_receipts_details = "btn_purchase_storage_receipts_details";// 17.点击商品商品采购单列表中详情按钮点击量
	public static final String btn_purchase_storage_cancel = "btn_purchase_storage_cancel";// 18.点击商品商品采购单列表中作废按钮点击量
	public static final String btn_purchase_storage_printing = "btn_purchase_storage_printing";// 19.点击商品商品采购单列表中单据打印按钮点击量
	/**
	 * Item-code and goods-code keys come in page and printing pairs, which separates opening a
	 * code view from printing it.
	 */
	public static final String btn_itemcode_page = "btn_itemcode_page";// 20.点击商品详情中项目编号按钮点击量
	public static final String btn_itemcode_printing = "btn_itemcode_printing";// 21.点击商品详情中项目编号打印按钮点击量
	public static final String btn_goodscode_page = "btn_goodscode_page";// 22.点击商品详情中商品编号按钮点击量
	public static final String btn_goodscode_printing = "btn_goodscode_printing";// 23.点击商品详情中商品编号打印按钮点击量
    /**
     * This key sits with the goods keys, although its comment points to a staff-commission summary
     * reached from the More menu.
     */
    public static final String btn_staff_commission_census = "btn_staff_commission_census";//24.更多->员工提成汇总
	//------------------------- App 报表 -------------------------//
	public static final String btn_summarize_census = "btn_summarize_census";// 1.点击报表的汇总按钮点击量
	public static final String btn_sales_detailed_search = "btn_sales_detailed_search";// 2.点击报表汇总折线图的销售明细查询按钮点击量
	public static final String btn_everyday_list_search = "btn_everyday_list_search";// 3.点击报表每日进销存列表查询按钮点击量
	public static final String btn_everyday_chart_search = "btn_everyday_chart_search";// 4.点击报表每日进销存图表查询按钮点击量
	public static final String btn_staff_list = "btn_staff_list";// 5.点击报表员工销售列表按钮点击量
	public static final String btn_staff_sell_list_search = "btn_staff_sell_list_search";// 6.点击报表员工销售列表查询按钮点击量
	public static final String btn_staff_sell_chart_search = "btn_staff_sell_chart_search";// 7.点击报表员工销售图表查询按钮点击量
	public static final String btn_profit_list_search = "btn_profit_list_search";// 8.点击利润情况查询按钮点击量
	public static final String btn_profit_chart_search = "btn_profit_chart_search";// 9.点击利润图表查询按钮点击量
	public static final String btn_profit_details = "btn_profit_details";// 10.点击利润明细按钮点击量
	//------------------------- App 库存 -------------------------//
	public static final String bth_stock_details = "bth_stock_details";// 3.点击库存落地页中的库存详情按钮点击量
	public static final String btn_commission_set = "btn_commission_set";// 4.点击设置提成标准按钮点击量
	public static final String btn_achievement_set = "btn_achievement_set";// 5.点击设置提成业绩按钮点击量
	public static final String btn_achievement_census = "btn_achievement_census";// 6.点击设置提成业绩汇总按钮点击量
	public static final String btn_deposit_census = "btn_deposit_census";// 7.点击进货汇总入账按钮点击量
	public static final String btn_profit_loss_search = "btn_profit_loss_search";// 8.点击盈亏汇总查询按钮点击量
	public static final String btn_profit_loss_detailed = "btn_profit_loss_detailed";// 9.点击盈亏汇总库存明细按钮点击量
	public static final String btn_shop_manage_page = "btn_shop_manage_page";// 10.点击商店管理落地页中商店汇总按钮点击量
	/**
	 * The value keeps the capitals in Global_Settings, matching the exact string used when the
	 * event is recorded.
	 */
	public static final String btn_Global_Settings = "btn_Global_Settings";// 11.点击商店落地页中全局设置按钮点击量
	public static final String btn_user_page = "btn_user_page";// 12.点击商店落地页中用户管理按钮点击量
	public static final String btn_user_deposit = "btn_user_deposit";// 13.点击用户管理中保证金管理按钮点击量
	public static final String btn_user_add = "btn_user_add";// 14.点击添加用户点击量
	public static final String btn_staff_add = "btn_staff_add";// 15.点击添加员工点击量
	public static final String btn_user_details = "btn_user_details";// 16.点击用户管理中用户详情按钮点击量
	/**
	 * bth_stock_detailed_update, bth_stock_detailed and bth_stock_details are three different
	 * values. Use the exact one for the button, since these near-identical names record separate
	 * events.
	 */
	public static final String bth_stock_detailed_update = "bth_stock_detailed_update";// 18.点击库存详情页面新建按钮点击量
	public static final String bth_stock_page = "bth_stock_page";// 19.点击库存的库存列表按钮点击量
	public static final String bth_stock_search = "bth_stock_search";// 20.点击库存列表中的搜索货目按钮点击量
	public static final String bth_stock_detailed = "bth_stock_detailed";// 21.点击库存详情按钮点击量
	/**
	 * This key uses the bth_ prefix, like the stock list keys just above it.
	 */
	public static final String bth_warning_list = "bth_warning_list";//预警列表查询
}
