/*
 * Builds ESC/POS command streams with EscCommand for sale, return and stock-in receipts and for
 * dispatch and transfer slips, then writes them to the Bluetooth ticket printer through
 * PrinterBlue's port manager. sendReceiptWithResponse and sendDispatchBill first read the cached
 * user settings. These overwrite static state: the paper width, the currency suffix and the letter
 * width, plus, for receipts, the show/hide flags and the large-amount font switch. The private
 * table writers, the summary writer and the position helpers then read that shared state, so
 * settings must be loaded before any layout helper runs. Positions are computed in printer
 * position units from the paper width and per-character widths, and text is clipped by GBK byte
 * length. Printer status problems are posted to a main-thread Handler, which shows a custom toast
 * through the context and activity stored by the last receipt call.
 */
package com.quarotro.wholesale.page.print;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.SharedPreferencesUtil;
import com.gprinter.command.EscCommand;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.log.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Every member is static. The width, unit, font and flag values set by one print call stay in
 * effect for the next call of either entry point until a later setting overwrites them.
 */
public class PrintOrderUtils {

    /**
     * Each flag follows one comma-separated segment of the ticket layout attribute setting and is
     * cleared when that segment contains "-". isShow0 gates the member or supplier line, 1 the
     * phone, 2 and 3 the two points lines, 4 the whole-order discount, 5 the deduction, 6 the
     * minus-sign note, 7 the payment breakdown, 8 the balance, 9 the operator, 10 the store phone,
     * 11 the address, 12 the tips, 13 the QR code, 14 the voucher, 15 the footer, 17 the original
     * total and 18 the operating time. isShow16 picks the discount table. isShow14 starts false;
     * the others start true.
     */
    private static boolean isShow1 = true, isShow2 = true,
            isShow3 = true,isShow4 = true,isShow5 = true,isShow6 = true,isShow7 = true,isShow8 = true,isShow9 = true,
            isShow10= true,isShow11 = true,isShow12 = true,isShow13 = true,isShow14 = false,isShow0= true,  isShow15 = true,isShow16 = true,isShow17 = true,isShow18 = true ;


    /**
     * mContexts and mActivity are set only by sendReceiptWithResponse and read only by showText.
     * Until a receipt has been attempted both are null, and the resulting failure inside showText
     * is caught and printed there, so no toast appears.
     */
    private static Context mContexts;
    private static FragmentActivity mActivity;
    /**
     * Paper width value, either 80 or 58, switched by the small-ticket width setting. It is
     * compared against 80 and 58 throughout to pick column sets and wrapping. The helpers multiply
     * it by PRINT_POINT_UNIT to get the full line width in position units, for example 80 * 8 =
     * 640.
     */
    public static int PRINT_WIDTH= 80;
    /**
     * Width of one non-Chinese character in position units. Both entry points reset it to 12 for
     * 80 paper and 9 otherwise before any position is computed, so a value assigned from outside
     * lasts only until the next print.
     */
    public static int PRINT_CHAR_WIDTH = 12;
    /**
     * Width of one Chinese character. It is also the column step in printTextPosition, so column 9
     * lies at 9 * 24 = 216 before the label width is subtracted.
     */
    public static int PRINT_CHINESE_WIFTH = 24;
    /**
     * Multiplier from paper width to the line width used by the right-align and centering helpers:
     * 58 * 8 = 464 and 80 * 8 = 640.
     */
    public static int PRINT_POINT_UNIT = 8;


    /**
     * Suffix appended after every printed amount. Both entry points switch it from the currency
     * symbol setting: value "0" keeps 元 and any other value selects 港元. It keeps its last value
     * when that setting is absent.
     */
    private static String unit="元";


    /**
     * 打印小票
     *
     * @param mContext：上下文
     * @param activity ：视图
     * @param buildMap ：入参
     * @return：返回成功、失败
     */
    public static boolean sendReceiptWithResponse(Context mContext, FragmentActivity activity, Map<String, Object> buildMap, boolean isSale) throws UnsupportedEncodingException {
        // Number of copies, as text, taken from the sales print copies setting. While it stays
        // "0", either because of the setting or because the settings block failed before assigning
        // it, the method returns false without printing.
        String stockNum = "0";

        // The printer name kept in shared preferences decides below whether a status query is made
        // before writing. The two names compared here are written to without one; any other name,
        // including the "Printer" default, is queried.
        SharedPreferences sp = SharedPreferencesUtil.getInstance().getSharedPreferences();
        String printerName = sp.getString("printerName", "Printer");
        // Stored for showText, which the Handler calls when a status message arrives; a later
        // receipt call replaces them.
        mContexts = mContext;
        mActivity = activity;

        // A connected printer that is not one of the two named printers is queried before anything
        // is built. Any status other than 0 or 1 posts message what 1 with the status in arg1 and
        // abandons the print with false. An IOException from the query is only printed, and
        // building continues.
        if (PrinterBlue.isTicketConnect() && !printerName.equals("MHT-P58D") && !printerName.equals("MHT-P18L")) {
            try {
                int status = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(), 100);
                if (status != 0 && status != 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = status;
                    handler.sendMessage(message);
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtils.logD("BaseApplication", "收到消息：-------->  print");
        }
        // Cleared on each call, so a large-font choice from an earlier receipt cannot carry over
        // when this call's settings lack the font-size entry or fail to load.
        largeAmountFontSize = false;
//        ProductViewCostPrice: 0：可见、1：不可见
        int productViewCostPrice = 0;
        // The login cache's menu entry with id 2 supplies productViewCostPrice. Only the first
        // matching menu is read, and without a cache the value stays 0. The value masks amounts
        // only on stock-in receipts; sale receipts print them whatever it holds.
        LoginInfoBean cache1 = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (cache1 != null){
            List<LoginMenuBean> menuList = cache1.getMenuList();
            for (LoginMenuBean menuBean : menuList){
                if (menuBean.getMenuId() == 2){
                    productViewCostPrice = menuBean.getPerms().getProductViewCostPrice();//0：可见、1：不可见
                    break;
                }
            }

        }
        // Layout codes "0" and "1" both lead to the same product table writers below; any other
        // code prints no product table.
        String layout = "0";
        // Any exception while reading settings is printed and swallowed, such as a missing
        // small-ticket block or too few layout segments. Values assigned before the failure stay,
        // and the rest keep whatever earlier calls left.
        try {
            SettingEntity cache = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            if (cache != null) {
                SettingEntity.PrinterSettingBean printer_setting = cache.getPrinter_setting();
                if (printer_setting != null) {
                    SettingEntity.PrinterSettingBean.SalesPrintCopiesBean sales_print_copies = printer_setting.getSales_print_copies();
                    SettingEntity.PrinterSettingBean.ReceiptPrintLayoutBean receipt_print_layout = printer_setting.getReceipt_print_layout();
                    SettingEntity.PrinterSettingBean.LableLayoutBean hk_symbol = printer_setting.getHk_symbol();
                    if (hk_symbol != null){
                        // A currency setting whose value is null throws here and drops into the
                        // catch, skipping every later setting in this block, including the copies
                        // count.
                        if (hk_symbol.getValue().equals("0")){
                            unit= "元";
                        }else {
                            unit= "港元";
                        }
                    }

                    // Without a copies entry the count falls back to "0", which makes the method
                    // return false below.
                    if (sales_print_copies != null) {
                        stockNum = sales_print_copies.getValue();
                    } else {
                        stockNum = "0";
                    }
                    if (receipt_print_layout != null) {
                        layout = receipt_print_layout.getValue();
                    } else {
                        layout = "0";
                    }
                    //设置打印纸宽度
                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket = cache.getSmall_ticket().getReceipt_print_ticket();
                    if (receipt_print_ticket != null){
                        String value = receipt_print_ticket.getValue();
                        if (!TextUtils.isEmpty(value)){
                            // Only the two known codes change the width: "1" selects 80 and "0"
                            // selects 58. Any other non-empty value keeps the width from the
                            // previous call.
                            switch (value) {
                                case "1":
                                    PRINT_WIDTH = 80;
                                    break;
                                case "0":
                                    PRINT_WIDTH = 58;
                                    break;
                            }
                        }
                    }

                    //其他信息
                    SettingEntity.SmallTiketSettingBean small_ticket = cache.getSmall_ticket();
                    // The width entry is fetched again here; the layout flags below are read only
                    // when it exists.
                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket1 = small_ticket.getReceipt_print_ticket();
                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean ticket_layout_attribute = small_ticket.getTicket_layout_attribute();
                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean ticket_font_size = cache.getPrinter_setting().getTicket_font_size();
                    // True only when the font-size entry exists and asks for large ticket fonts.
                    // It makes the summary counts and the paid or refunded amount print at double
                    // size while their labels stay normal.
                    largeAmountFontSize = ticket_font_size != null && ticket_font_size.isLargeTicketFontSize();

                    // The flags are read only when both the width entry and the layout attribute
                    // entry exist; otherwise every flag keeps its earlier value.
                    if (receipt_print_ticket1 != null && ticket_layout_attribute != null){
                        String value1 = ticket_layout_attribute.getValue();
                        // Segments are read by position, so the attribute string needs at least 14
                        // comma-separated parts. With "a,b-,c", isShow0 stays on, isShow1 turns
                        // off and isShow2 stays on. Reading split[3] then throws into the outer
                        // catch, and isShow3 onward keep their previous values.
                        String[] split = value1.split(",");
                        if (split != null){
                            isShow0 = !split[0].contains("-");
                            isShow1 = !split[1].contains("-");
                            isShow2 = !split[2].contains("-");
                            isShow3 = !split[3].contains("-");
                            isShow4 = !split[4].contains("-");
                            isShow5 = !split[5].contains("-");
                            isShow6 = !split[6].contains("-");
                            isShow7 = !split[7].contains("-");
                            isShow8 = !split[8].contains("-");
                            isShow9 = !split[9].contains("-");
                            isShow10 = !split[10].contains("-");
                            isShow11 = !split[11].contains("-");
                            isShow12 = !split[12].contains("-");
                            isShow13 = !split[13].contains("-");
                            // Indexes 14 to 17 are each read only when the list is long enough;
                            // otherwise the flag keeps its earlier value.
                            if (split.length > 14){isShow14 = !split[14].contains("-");}
                            if (split.length > 15){isShow15 = !split[15].contains("-");}
                            if (split.length > 16){isShow16 = !split[16].contains("-");}
                            if (split.length > 17){isShow17 = !split[17].contains("-");}
                            // isShow18 is taken from segment 8, the same segment as isShow8, so
                            // the operating-time line and the available-balance line share one
                            // switch.
                            isShow18 = !split[8].contains("-");
                        }
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked before the order data, so a zero-copy setting returns false even when buildMap
        // is valid.
        if (stockNum.equals("0")) return false;

        if (buildMap == null) return false;
        // The header store name comes from the lib_common shared preferences, not from buildMap.
        String storeName = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "store_name");
        // The print area width gets the raw paper width here, before the printer is initialised.
        // sendDispatchBill initialises first and passes the width multiplied by 8.
        EscCommand esc = new EscCommand();
        esc.addSetPrintingAreaWidth((short) PRINT_WIDTH);
        //初始化
        esc.addInitializePrinter();
        // Must be set before the first position helper below runs, because printTextPosition and
        // the right-align helpers read it.
        if (PRINT_WIDTH ==80){
            PRINT_CHAR_WIDTH = 12;
        }else {
            PRINT_CHAR_WIDTH = 9;
        }

        //设置打印居左
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addPrintAndFeedLines((byte) 1);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);


        //设置加粗
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);

        //设置大小
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // Both paper widths take the same path for the store name: centred, emphasised and
        // double-struck, at double width and height.
        esc.addTurnDoubleStrikeOnOrOff(EscCommand.ENABLE.ON);
        if (PRINT_WIDTH ==58){
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText(storeName + "\n");
        }else {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText(storeName + "\n");
        }

        //设置打印左对齐
        esc.addPrintAndLineFeed();
        // Back to single size and left alignment, so the order lines that follow use the normal
        // columns.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        //设置加粗
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        // Reset on each call. A non-Boolean value under "isOnlyReturn" throws a ClassCastException
        // that leaves this method, because no catch surrounds this part.
        isOnlyReturn = false;
        if (buildMap.containsKey("isOnlyReturn")){
            isOnlyReturn = (boolean) buildMap.get("isOnlyReturn");
        }
        //订单号
        String saleOrderNo = (String) buildMap.get("salesOrderNo");
        // The order number is added without a line feed. The title below is then placed on the
        // same printed line, at an absolute position near the right edge.
        if (!TextUtils.isEmpty(saleOrderNo)) {
            esc.addText("订单：" + saleOrderNo);
        }

        // On sale receipts the title is the return slip when isOnlyReturn is true, the
        // sale-with-returns title when "hasReturn" is true, and the plain sale title otherwise.
        // Stock-in receipts always use their own title.
        if (isSale) {
            String presentOrder = "销售单";
            if (buildMap.containsKey("isOnlyReturn")) {
                isOnlyReturn = (boolean) buildMap.get("isOnlyReturn");
                if (isOnlyReturn) {
                    presentOrder = "退货单";
                } else {
                    if (buildMap.containsKey("hasReturn")) {
                        boolean hasReturn = (boolean) buildMap.get("hasReturn");
                        if (hasReturn) {
                            presentOrder = "销售单(含退货)";
                        } else {
                            presentOrder = "销售单";
                        }
                    }
                }
            } else {
                presentOrder = "销售单";
            }
            // Right-aligned start for the title. On 80 paper a three-character title starts at 640
            // - 3*24 - 72 = 496. On 58 paper printTextWidth58 charges 30 per Chinese character,
            // giving 464 - 90 - 72 = 302.
            int layoutLen = PRINT_WIDTH ==80?printTextWidth(presentOrder):printTextWidth58(presentOrder);
            esc.addSetAbsolutePrintPosition((short) layoutLen);
            esc.addText(presentOrder);
            // The feed ends the shared order-number and title line.
            esc.addPrintAndLineFeed();
        } else {

            int layoutLen = PRINT_WIDTH ==80?printTextWidth("入库单"):printTextWidth58("入库单");
            esc.addSetAbsolutePrintPosition((short) layoutLen);
            esc.addText("入库单");
            esc.addPrintAndLineFeed();
        }

        // The date line prints only when "saleDate" is present and non-empty.
        String saleDate = (String) buildMap.get("saleDate");
        if (!TextUtils.isEmpty(saleDate)) {
            esc.addText("日期：" + saleDate);
            esc.addPrintAndLineFeed();
        }
        Map<String, Object> voucherMap = null;

        BasicFormEntity basicForm = null;
        // basicForm stays null when "saleData" or its "basicForm" entry is missing. The customer
        // lines, totals, payment balance and second remark below all depend on it.
        if (buildMap != null && buildMap.containsKey("saleData")) {
            voucherMap = (Map<String, Object>) buildMap.get("saleData");
            if (voucherMap != null && voucherMap.containsKey("basicForm")) {
                basicForm = (BasicFormEntity) voucherMap.get("basicForm");
                if (basicForm != null) {
                    String memberName = basicForm.getCustomerName();


                    // Named sale customers get the name, the masked mobile and, unless the order
                    // is a pure return, the two points lines. Walk-in sales print only the walk-in
                    // label. Stock-in receipts print the supplier, or the fallback supplier label
                    // when the name is empty.
                    if (isSale) {
                        if (!TextUtils.isEmpty(memberName)) {

                            if (isShow0){
                                esc.addText("会员："+(TextUtils.isEmpty(memberName) ? "散客" : memberName));
                                esc.addPrintAndLineFeed();
                            }

                            if (isShow1){
                                // The mobile is printed through StringUtil.mobileSecretFormat, or
                                // as "--" when it is empty.
                                esc.addText("手机：" + (TextUtils.isEmpty(basicForm.getMemberMobile()) ? "--" : StringUtil.mobileSecretFormat(basicForm.getMemberMobile())));
                                esc.addPrintAndLineFeed();
                            }


                            if (!isOnlyReturn) {
                                if (isShow2){
                                    // Points are printed as the form returns them, with no
                                    // formatting.
                                    esc.addText("可用积分：" + basicForm.getResidePoint());
                                    esc.addPrintAndLineFeed();
                                }

                                if (isShow3){
                                    esc.addText("本次积分：" + basicForm.getPointCurrent());
                                    esc.addPrintAndLineFeed();
                                }

                            }
                        } else {
                            // With no customer name, isShow0 alone decides whether the walk-in
                            // label prints; the phone and points lines are skipped entirely.
                            if (isShow0){
                                esc.addText("会员：散客");
                                esc.addPrintAndLineFeed();
                            }

                        }
                    } else {
                        if (isShow0){
                            esc.addText("供货商：" + (TextUtils.isEmpty(memberName) ? "零散供货商" : memberName));
                            esc.addPrintAndLineFeed();
                        }

                    }
                }
            }
        }
        // "prodData" feeds three things: the count of products with a product id, the original
        // total summed from SKU price times count, and the product table and summary below.
        List<ProductInfoListBean> prodList = (List<ProductInfoListBean>) buildMap.get("prodData");
        //商品数量
        int salesProductCount = 0;
        // 原总价
        double originalPrice = 0;
        if (prodList != null) {
            for (ProductInfoListBean infoListBean : prodList) {
                // Rows without a product id are not counted, and the table and summary writers
                // skip them as well. If every row lacks an id, neither a product table nor a
                // summary is printed.
                if (!TextUtils.isEmpty(infoListBean.getProductId())) {
                    salesProductCount++;
                }
                List<ProductInfoListBean.ToPendSkuAttrsBean> list = infoListBean.getToPendSkuAttrs();
                // SKUs with an empty count are skipped; the others must have numeric price and
                // count strings here. Negative counts
                // (returns) lower the original total. Example: price 12000 with counts 2 and -1
                // sums to 24000 - 12000 = 12000.
                for (ProductInfoListBean.ToPendSkuAttrsBean bean : list) {
                    if (TextUtils.isEmpty(bean.getCount())) continue;
                    originalPrice += DoubleUtil.mul(Double.parseDouble(bean.getPrice()),Double.parseDouble(bean.getCount()));
                }
            }
        }
        // The table needs at least one product with an id. For both layout codes, sale receipts
        // use printColorSizeSale when isShow16 is set and printColorSizeSaleNoDiscout otherwise.
        // Stock-in receipts use printColorSizePurchase with the cost-visibility value.
        if (prodList != null && salesProductCount > 0) {
            printDottedLine(esc);
            if (layout.equals("0")) {
                if (isSale) {
                    if (isShow16){
                        printColorSizeSale(prodList, esc);
                    }else {
                        printColorSizeSaleNoDiscout(prodList, esc);
                    }

                } else {
                    printColorSizePurchase(prodList, esc,productViewCostPrice);
                }
            } else if (layout.equals("1")) {
                if (isSale) {
                    if (isShow16){
                        printColorSizeSale(prodList, esc);
                    }else {
                        printColorSizeSaleNoDiscout(prodList, esc);
                    }
                } else {
                    printColorSizePurchase(prodList, esc,productViewCostPrice);


                }
            }
        }
        // This separator prints even when there is no product table, closing the header block.
        printDottedLine(esc);

        // basicForm is dereferenced here, so a receipt with products needs saleData.basicForm. An
        // empty actual price is passed on as "0".
        if (salesProductCount > 0) {
            String actualPrice = basicForm.getActualPrice();
            actualPrice = !TextUtils.isEmpty(actualPrice) ? actualPrice : "0";
            printSaleData(prodList, esc, isSale, isOnlyReturn, actualPrice,productViewCostPrice);
        }

        // 折扣 和 抵扣
        if (buildMap.containsKey("discountRate") && isSale) {
            double discountRate = (int) buildMap.get("discountRate");
            long deductPrice = 0;
            if (buildMap.containsKey("deductPrice")) {
                // "deductPrice" and "cardVoucherPrice" must hold Long values when present. Absent
                // keys leave 0, which prints nothing.
                deductPrice = (long) buildMap.get("deductPrice");
            }

            if (isShow17){
                // The original total from the SKU loop prints only when it is positive, so a
                // receipt whose returns outweigh its sales skips this line.
                if (originalPrice > 0) {
                    esc.addText("原总价:" + StringUtil.formatAmountFen2Yuan("" + originalPrice) + unit);
                    esc.addPrintAndLineFeed();
                }
            }

            if (isShow4){
                // The rate is divided by 100 and printed as a double with a percent sign, so 9500
                // becomes "95.0%". A rate of 0 or less prints no line.
                if (discountRate > 0) {
                    discountRate = DoubleUtil.div(discountRate, 100);
                    esc.addText("整单折扣:"+discountRate+"%");
                    esc.addPrintAndLineFeed();
                }
            }
            // Math.abs is applied to the deduction, although only positive values reach this
            // point.
            if (deductPrice > 0 && isShow5) {
                esc.addText("抵扣金额:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(deductPrice)) + unit);
                esc.addPrintAndLineFeed();
            }
            long cardVoucherPrice = 0;
            if (buildMap.containsKey("cardVoucherPrice")) {
                cardVoucherPrice = (long) buildMap.get("cardVoucherPrice");
            }
            // isShow14 starts false and is switched only by a layout attribute with at least 15
            // segments, so this line stays off until such a setting has been read.
            if (cardVoucherPrice > 0 && isShow14) {
                esc.addText("卡券金额:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(cardVoucherPrice)) + unit);
                esc.addPrintAndLineFeed();
            }

            // A missing key gives null and no line. Any non-zero value prints, including a
            // negative one; the value must be a Long.
            Long promotionalOffer = (Long) buildMap.get("promotionalOffer");
            if (promotionalOffer != null && promotionalOffer != 0) {
                esc.addText("满减优惠:" + StringUtil.formatAmountFen2Yuan("" + promotionalOffer) + unit);
                esc.addPrintAndLineFeed();
            }
        }

        // Totals block: the payable, paid and change lines, each skipped when its field is empty.
        if (basicForm != null) {
            String actualPrice = basicForm.getActualPrice();
            String shouldPrice = basicForm.getShouldPrice();
            String balancePrice = basicForm.getBalancePrice();
            // The fed line separates the totals from the summary. Sale receipts label the amount
            // as money due back for pure returns and as receivable otherwise. Stock-in receipts
            // label it as payable and print "***" in place of the amount when cost prices are
            // hidden.
            if (!TextUtils.isEmpty(shouldPrice)) {
                esc.addPrintAndFeedLines((byte) 1);
                if (isSale) {
                    if (isOnlyReturn) {
                        esc.addText("应退:" + StringUtil.formatAmountFen2Yuan(shouldPrice) + unit);
                    } else {
                        esc.addText("应收:" + StringUtil.formatAmountFen2Yuan(shouldPrice) + unit);
                    }
                } else {
                    if (productViewCostPrice == 0){
                        esc.addText("应付:" + StringUtil.formatAmountFen2Yuan(shouldPrice) + unit);
                    }else {
                        esc.addText("应付:" + "***"  + unit);
                    }

                }
                esc.addPrintAndLineFeed();
            }
            // With large amount fonts, the label and unit print at normal size and only the amount
            // at double size. Each amount is followed by a return to single size, so later lines
            // are unaffected.
            if (!TextUtils.isEmpty(actualPrice)) {
                if (isSale) {
                    if (isOnlyReturn) {
                        if (largeAmountFontSize) {
                            esc.addText("实退：");
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            esc.addText(StringUtil.formatAmountFen2Yuan(actualPrice));
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            esc.addText(unit);
                        } else {
                            esc.addText("实退：" + StringUtil.formatAmountFen2Yuan(actualPrice) + unit);
                        }
                    } else {
                        if (largeAmountFontSize) {
                            esc.addText("实收：");
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            esc.addText(StringUtil.formatAmountFen2Yuan(actualPrice));
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            esc.addText(unit);
                        } else {
                            esc.addText("实收：" + StringUtil.formatAmountFen2Yuan(actualPrice) + unit);
                        }
                    }
                } else {
                    // Stock-in receipts print the paid amount only when the payable amount is also
                    // present; the line feed below runs either way.
                    if (!TextUtils.isEmpty(shouldPrice)) {
                        if (productViewCostPrice == 0){

                            esc.addText("实付:" + StringUtil.formatAmountFen2Yuan(actualPrice) + unit);
                        }else {
                            esc.addText("实付:" + "***"  + unit);
                        }

                    }
                }
                esc.addPrintAndLineFeed();
            }
            // The change amount must parse as a long, or a NumberFormatException leaves the
            // method. Zero or negative change prints nothing.
            if (!TextUtils.isEmpty(balancePrice) && Long.parseLong(balancePrice) > 0) {
                esc.addText("找回:" + StringUtil.formatAmountFen2Yuan(balancePrice) + unit);
                esc.addPrintAndLineFeed();
            }
        }
        // Payment forms are folded into one line. Each known pay type adds ",label:amount" plus
        // the currency suffix, unknown types add nothing, and the leading comma is stripped later.
        // Types "1" then "4" build ",现:A元,微:B元", which prints as "(现:A元,微:B元)" with A and B the
        // formatted amounts.
        if (buildMap.containsKey("payForms")) {
            List<PayAddFormEntity> payForms = (List<PayAddFormEntity>) buildMap.get("payForms");
            if (payForms != null && payForms.size() > 0) {
                String payFormStr = "";
                for (PayAddFormEntity payaddFormEntity : payForms) {

                    String payType = payaddFormEntity.getPayType();
                    String payPrice;
                    // Amounts are masked only on stock-in receipts with hidden cost prices; sale
                    // receipts always show them.
                    if (productViewCostPrice == 0){
                        payPrice =StringUtil.formatAmountFen2Yuan(payaddFormEntity.getPayPrice());
                    }else {
                        if (!isSale){
                            payPrice = "***";
                        }else {
                            payPrice =StringUtil.formatAmountFen2Yuan(payaddFormEntity.getPayPrice());
                        }
                    }

                    // Each label is a single character, and the order on paper follows the order
                    // of the payForms list, not the pay type codes.
                    switch (payType) {
                        case "1":
                            payFormStr = payFormStr + ",现:" + payPrice + unit;
                            break;
                        case "3":
                            payFormStr = payFormStr + ",汇:" + payPrice + unit;
                            break;
                        case "7":
                            payFormStr = payFormStr + ",扫:" + payPrice + unit;
                            break;
                        case "2":
                            payFormStr = payFormStr + ",刷:" + payPrice + unit;
                            break;
                        case "4":
                            payFormStr = payFormStr + ",微:" + payPrice + unit;
                            break;
                        case "5":
                            payFormStr = payFormStr + ",支:" + payPrice + unit;
                            break;
                        case "6":
                            payFormStr = payFormStr + ",余:" + payPrice + unit;
                            break;
                    }
                }

                // basicForm is dereferenced here as well. The available balance prints before the
                // payment line, and only for named customers on sale receipts that are not pure
                // returns.
                if (!TextUtils.isEmpty(basicForm.getCustomerName()) && isSale) {
                    if (!isOnlyReturn){
                        if (isShow8){
                            esc.addText("可用余额:" + StringUtil.formatAmountFen2Yuan("" + basicForm.getResideAmount()) + unit);
                            esc.addPrintAndLineFeed();
                        }

                    }
                }

                if (!TextUtils.isEmpty(payFormStr)) {
                    // Every entry added above begins with a comma, so removing the first character
                    // leaves the entries separated by single commas.
                    if (payFormStr.startsWith(",")) {
                        payFormStr = payFormStr.substring(1, payFormStr.length());
                    }

                    if (isShow7){
                        esc.addText("(" + payFormStr + ")");
                        esc.addPrintAndLineFeed();
                    }

                }
            }
        }
        // Separator between the totals and the notes, staff and store details.
        printDottedLine(esc);

        // The map's "remark" and the form's remark are independent; when both are set, two remark
        // lines print one after the other.
        String buildRemark = (String) buildMap.get("remark");
        if (!TextUtils.isEmpty(buildRemark)) {
            esc.addText("备注：" + buildRemark);
            esc.addPrintAndLineFeed();
        }
        if (basicForm != null) {
            String remark = basicForm.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                esc.addText("备注：" + remark);
                esc.addPrintAndLineFeed();
            }
        }

        String staffName = (String) buildMap.get("staffName");
        if (!TextUtils.isEmpty(staffName) && isShow9) {
            // The operator line needs both a non-empty "staffName" and isShow9.
            esc.addText("操作人：" + staffName);
            esc.addPrintAndLineFeed();
        }

        String operatingTime = (String) buildMap.get("createTime");
        if (!TextUtils.isEmpty(operatingTime) && isShow18) {
            esc.addText("操作时间：" + operatingTime);
            esc.addPrintAndLineFeed();
        }


        // Store phone, address, tips and QR code content come from the lib_common shared
        // preferences, not from buildMap.
        String mobile = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "store_mobile");
        if (!TextUtils.isEmpty(mobile) && isShow10) {
            esc.addText("联系电话：" + mobile);
            esc.addPrintAndLineFeed();
        }

        String address = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "store_address");
        if (!TextUtils.isEmpty(address) && isShow11) {
            // Only 58 paper wraps the address; on 80 paper it is sent as one text and the printer
            // handles overflow.
            if (PRINT_WIDTH ==58){
                String name = "联系地址：" + address;
                int len = name.length();
                // a is the number of 16-character chunks, rounded up, counted in characters rather
                // than printed width. A 35-character line gives 3 chunks: 0-16, 16-32 and 32-35.
                // Exactly 32 characters gives 2 chunks, and 16 or fewer print in one piece.
                int a = len % 16 == 0 ? (len / 16) : (len / 16 + 1);
                if (a == 1) {
                    esc.addText(name);
                    esc.addPrintAndLineFeed();
                } else {
                    for (int i = 0; i < a; i++) {
                        if (i == a - 1) {
                            esc.addText(name.substring(i * 16, len));
                            esc.addPrintAndLineFeed();
                        } else {
                            esc.addText(name.substring(i * 16, (i + 1) * 16));
                            esc.addPrintAndLineFeed();
                        }
                    }
                }
            }else {
                esc.addText("联系地址：" + address);
                esc.addPrintAndLineFeed();
            }
        }

        String tips = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "store_tips");
        // When the tips preference is empty, a built-in reminder prints instead, so with isShow12
        // on a tips line always appears. On 58 paper it is wrapped in 16-character chunks like the
        // address.
        if (isShow12){
            if (TextUtils.isEmpty(tips)) {
                tips = "*钱款、件数请当面点清，离店概不负责";
            }
            if (PRINT_WIDTH ==58){
                String name = tips;
                int len = name.length();
                int a = len % 16 == 0 ? (len / 16) : (len / 16 + 1);
                if (a == 1) {
                    esc.addText(name);
                    esc.addPrintAndLineFeed();
                } else {
                    for (int i = 0; i < a; i++) {
                        if (i == a - 1) {
                            esc.addText(name.substring(i * 16, len));
                            esc.addPrintAndLineFeed();
                        } else {
                            esc.addText(name.substring(i * 16, (i + 1) * 16));
                            esc.addPrintAndLineFeed();
                        }
                    }
                }
            }else {
                esc.addText(tips);
                esc.addPrintAndLineFeed();
            }
        }

        // The QR code prints only when isShow13 is on and a code string is stored. It is centred
        // and given module size 7, the stored string becomes its data, and a caption line follows.
        if (isShow13){
            String wxQrCode = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "wx_qr_code");

            if (!TextUtils.isEmpty(wxQrCode)) {
                //设置打印居中
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                if (!TextUtils.isEmpty(wxQrCode)) {

                    esc.addPrintAndLineFeed();
                    //设置二维码大小点数
                    esc.addSelectSizeOfModuleForQRCode((byte) 7);
                    //设置二维码内容
                    esc.addStoreQRCodeData(wxQrCode);
                    //打印二维码
                    esc.addPrintQRCode();
                    esc.addPrintAndLineFeed();
                    esc.addText("店铺二维码");// 打印一行
                    esc.addPrintAndLineFeed();
                }

            }
        }


        // Footer of three fixed lines. On 80 paper the printer's own centring is used. On 58 paper
        // the justification is set to left and each line is placed at a computed start; for
        // example, a 10-letter string starts at (464 - 10*9 - 72) / 2 = 151.
        if (isShow15){
            esc.addPrintAndLineFeed();

            esc.addPrintAndLineFeed();
            if (PRINT_WIDTH ==58){
                String netName = "Example Co., Ltd.";
                // 打印居左
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                int netNameStartNum = printTextCenter(netName);
                esc.addSetAbsolutePrintPosition((short) netNameStartNum);
                esc.addText(netName);
                esc.addPrintAndLineFeed();

                String nameClothesP = "Example POS";
                int nameClothesPstartNum = printTextCenter(nameClothesP);
                esc.addSetAbsolutePrintPosition((short) nameClothesPstartNum);
                esc.addText(nameClothesP);
                esc.addPrintAndLineFeed();

                String phone = "全国客服热线电话:000-00000000";
                // The last footer line uses the wider five-character margin of
                // printTextCenterPhone, and it gets no feed of its own; the feeds below follow it.
                int phoneStartNUm = printTextCenterPhone(phone);
                esc.addSetAbsolutePrintPosition((short) phoneStartNUm);
                esc.addText(phone);
            }else {
                // 打印居中
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addText("Example Co., Ltd.");
                esc.addPrintAndLineFeed();
                esc.addText("Example POS");
                esc.addPrintAndLineFeed();
                esc.addText("全国客服热线电话:000-00000000");
            }

        }
        // Four feeds, then a cut with feed amount 10, then a raw user command, all appended to the
        // same buffer after the footer.
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        //设置打印机走纸
        esc.addCutAndFeedPaper((byte) 10);
        esc.addUserCommand(new byte[]{0x1D, 0x72, 0x01});
        // The full command buffer is built once and reused for every copy.
        Vector<Byte> datas = esc.getCommand();

        //按打印份数循环打印
        int num = Integer.parseInt(stockNum);
        if (!isSale) {
            num = 1;
        }
        // Each copy writes its own clone, so datas itself is never handed to the port and stays
        // intact for the next copy.
        for (int i = 0; i < num; i++) {
            Vector<Byte> clone = CloneUtils.clone(datas);

            try {
                // The two named printers are written to without a status query. For other printers
                // the status is queried before each copy. A status other than 0 or 1 posts to the
                // Handler and skips that copy, but later copies are still attempted.
                if (printerName.equals("MHT-P58D")||printerName.equals("MHT-P18L")){
                    PrinterBlue.getInstance(); // 获取打印命令控制实例
                    PrinterBlue.getPortManager().writeDataImmediately(clone);

                }else {
                    int status1 = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(), 100);
                    if (status1 != 0 && status1 != 1) {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = status1;
                        handler.sendMessage(message);
                    } else {
                        PrinterBlue.getInstance(); // 获取打印命令控制实例
                        PrinterBlue.getPortManager().writeDataImmediately(clone);

                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // True whenever at least one copy was requested, even if copies were skipped for status or
        // failed with an IOException.
        return num > 0;
    }


    /**
     * 打印配货单
     *
     * @param buildMap ：入参
     * @return：返回成功、失败
     */
    public static boolean sendDispatchBill(FragmentActivity activity, int viewthestockadjustment, Map<String, Object> buildMap) throws UnsupportedEncodingException {
        // Starts at -1 and stays -1 when the status query throws. The check below accepts -1, so a
        // failed query does not stop the slip; only a connected printer is queried at all.
        int status = -1;
        if (PrinterBlue.isTicketConnect()) {
            try {
                status = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(), 100);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Unlike the receipt check, -1 is accepted here along with 0 and 1. Other codes post
            // to the Handler and return false.
            if (status != 0 && status != 1 && status != -1) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = status;
                handler.sendMessage(message);
                return false;
            }
        }

        // A null activity is rejected after the status check and before the settings are read,
        // because the settings cache key is built through it.
        if (activity == null) {
            LogUtils.logD("BaseApplication", "收到消息：-------->  activity");
            return false;
        }

        String layout = "0";
        try {
            // Only the currency suffix, layout code and paper width are taken from the settings
            // here. The receipt show/hide flags, copies count and font-size choice play no part in
            // this slip.
            SettingEntity cache = (SettingEntity) CacheManagerSetting.getCache(activity, CacheManagerSetting.buildKeyByUser(activity, "yidiantongSetting"));
            if (cache != null) {
                SettingEntity.PrinterSettingBean printer_setting = cache.getPrinter_setting();
                if (printer_setting != null) {
                    SettingEntity.PrinterSettingBean.LableLayoutBean hk_symbol = printer_setting.getHk_symbol();
                    if (hk_symbol != null){
                        if (hk_symbol.getValue().equals("0")){
                            unit = "元";
                        }else {
                            unit = "港元";
                        }
                    }
                    printer_setting.getSales_print_copies();

                    SettingEntity.PrinterSettingBean.ReceiptPrintLayoutBean receipt_print_layout = printer_setting.getReceipt_print_layout();
                    if (receipt_print_layout != null) {
                        layout = receipt_print_layout.getValue();
                    } else {
                        layout = "0";
                    }

                    //设置打印纸宽度
                    SettingEntity.SmallTiketSettingBean small_ticket = cache.getSmall_ticket();
                    // A missing small-ticket block throws here into the catch, leaving the paper
                    // width from the previous call.
                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket = small_ticket.getReceipt_print_ticket();
                    if (receipt_print_ticket != null){
                        String value = receipt_print_ticket.getValue();
                        if (!TextUtils.isEmpty(value)){
                            switch (value) {
                                case "1":
                                    PRINT_WIDTH = 80;
                                    break;
                                case "0":
                                    PRINT_WIDTH = 58;
                                    break;
                            }
                        }
                    }

                } else {
                    layout = "0";
                }
            } else {
                layout = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (buildMap == null) {
            return false;
        }

        // Set before printDispatch and the footer helpers compute positions.
        if (PRINT_WIDTH ==80){
            PRINT_CHAR_WIDTH = 12;
        }else {
            PRINT_CHAR_WIDTH = 9;
        }

        // "dispatchType" and "tradeStatus" must be present as Integer values. A missing key fails
        // on unboxing with a NullPointerException that leaves the method.
        int dispatchType = (int) buildMap.get("dispatchType");
        int state = (int) buildMap.get("tradeStatus");
        String dispatchOrderNo = "";
        // Each optional text falls back to "--" when it is missing or empty, except the order
        // number, which falls back to an empty string.
        if (!TextUtils.isEmpty((String) buildMap.get("dispatchOrderNo"))) {
            dispatchOrderNo = (String) buildMap.get("dispatchOrderNo");
        }
        String storeName = "--";
        if (!TextUtils.isEmpty((String) buildMap.get("storeName"))) {
            storeName = (String) buildMap.get("storeName");
        }
        String toStoreName = "--";
        if (!TextUtils.isEmpty((String) buildMap.get("targetStoreName"))) {
            toStoreName = (String) buildMap.get("targetStoreName");
        }
        String toName = "--";
        if (!TextUtils.isEmpty((String) buildMap.get("targetEmpName"))) {
            toName = (String) buildMap.get("targetEmpName");
        }
        String dispatchTime = "--";
        if (!TextUtils.isEmpty((String) buildMap.get("dispatchTime"))) {
            dispatchTime = (String) buildMap.get("dispatchTime");
        }
        String toTime = "--";
        if (!TextUtils.isEmpty((String) buildMap.get("receiveTime"))) {
            toTime = (String) buildMap.get("receiveTime");
        }
        String name = "--";
        if (!TextUtils.isEmpty((String) buildMap.get("empName"))) {
            name = (String) buildMap.get("empName");
        }
        List<DispatchDetailBean.DetailForm> list = (List<DispatchDetailBean.DetailForm>) buildMap.get("detailForms");
        // "dispatchTotalPrice" must be a Long. "dispatchCount" may be any type whose text form
        // parses as a long, so both 12 and "12" work.
        long totalPrice = (long) buildMap.get("dispatchTotalPrice");
        long totalNum = Long.parseLong("" + buildMap.get("dispatchCount"));
        if (!TextUtils.isEmpty((String) buildMap.get("remark"))) {
            String remark = (String) buildMap.get("remark");
        }
        if (!TextUtils.isEmpty((String) buildMap.get("createEmpName"))) {
            String createEmpName = (String) buildMap.get("createEmpName");
        }
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addPrintAndFeedLines((byte) 1);
        // Here the printer is initialised first, and the area width is PRINT_WIDTH * 8, for
        // example 640 on 80 paper.
        esc.addSetPrintingAreaWidth((short) (PRINT_WIDTH*8));
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addTurnDoubleStrikeOnOrOff(EscCommand.ENABLE.ON);
        // Type 1 prints the distribution title, type 2 the transfer title, and any other type the
        // combined title.
        if (dispatchType == 1) {
            esc.addText("配货单" + "\n");
        } else if (dispatchType == 2) {
            esc.addText("调货单" + "\n");
        } else {
            esc.addText("调配货" + "\n");
        }
        esc.addPrintAndLineFeed();
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        //订单号
        esc.addText("单号：" + dispatchOrderNo);
        esc.addPrintAndLineFeed();
        // Type 2 lists the requesting store, person and time first, and the sending store second.
        // Every other type lists the sending store first and the receiving store second.
        if (dispatchType == 2) {
            //调货进行调货操作
            esc.addText("申请店：" + storeName);
            esc.addPrintAndLineFeed();
            esc.addText("申请人：" + name);
            esc.addPrintAndLineFeed();
            esc.addText("申请时间：" + dispatchTime);
            esc.addPrintAndLineFeed();//打印虚线
            printDottedLine(esc);
            esc.addText("调出店：" + toStoreName);
            esc.addPrintAndLineFeed();
            // Trade status 2 relabels the second party's person and time as the rejecting person
            // and rejection time.
            if (state == 2) {
                esc.addText("拒绝人：" + toName);
                esc.addPrintAndLineFeed();
                esc.addText("拒绝时间：" + toTime);
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("调出人：" + toName);
                esc.addPrintAndLineFeed();
                esc.addText("调出时间：" + toTime);
                esc.addPrintAndLineFeed();
            }
            printDottedLine(esc);
        } else {
            //配货进行配货操作
            esc.addText("配出店：" + storeName);
            esc.addPrintAndLineFeed();
            esc.addText("配出人：" + name);
            esc.addPrintAndLineFeed();
            esc.addText("配出时间：" + dispatchTime);
            esc.addPrintAndLineFeed();//打印虚线
            printDottedLine(esc);
            esc.addText("接收店：" + toStoreName);
            esc.addPrintAndLineFeed();
            if (state == 2) {
                esc.addText("拒绝人：" + toName);
                esc.addPrintAndLineFeed();
                esc.addText("拒绝时间：" + toTime);
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("接收人：" + toName);
                esc.addPrintAndLineFeed();
                esc.addText("接收时间：" + toTime);
                esc.addPrintAndLineFeed();
            }
            printDottedLine(esc);
        }
        // Only layout codes "0" and "1" print the detail table, and both use printDispatch. An
        // empty or missing detail list skips it.
        if (list != null && list.size() > 0) {
            switch (layout) {
                case "0":
                case "1":
                    printDispatch(viewthestockadjustment, list, esc);
                    break;
            }
        }
        printDottedLine(esc);

        // 0 shows the total amount. Any other value prints "***" in its place and omits the unit,
        // while the piece count is always shown.
        if (viewthestockadjustment == 0) {

            esc.addText("合计：" + totalNum + "件，" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);
        } else {
            esc.addText("合计：" + totalNum + "件，" + "***");
        }
        esc.addPrintAndLineFeed();

        esc.addPrintAndLineFeed();

        printDottedLine(esc);

        // Footer placement is the same as on receipts, but here it is unconditional because no
        // isShow15 flag applies.
        if (PRINT_WIDTH ==58){
            String netName = "Example Co., Ltd.";
            // 打印居左
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            int netNameStartNum = printTextCenter(netName);
            esc.addSetAbsolutePrintPosition((short) netNameStartNum);
            esc.addText(netName);
            esc.addPrintAndLineFeed();

            String nameClothesP = "Example POS";

            int nameClothesPstartNum = printTextCenter(nameClothesP);
            esc.addSetAbsolutePrintPosition((short) nameClothesPstartNum);
            esc.addText(nameClothesP);
            esc.addPrintAndLineFeed();
            String phone = "全国客服热线电话:000-00000000";
            int phoneStartNUm = printTextCenterPhone(phone);
            esc.addSetAbsolutePrintPosition((short) phoneStartNUm);
            esc.addText(phone);
        }else {
            // 打印居中
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("Example Co., Ltd.");
            esc.addPrintAndLineFeed();
            esc.addText("Example POS");
            esc.addPrintAndLineFeed();
            esc.addText("全国客服热线电话:000-00000000");
        }

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        //设置打印机走纸
        esc.addCutAndFeedPaper((byte) 10);
        // Only one copy is printed, cloned before writing. Nothing is written when the printer is
        // not connected, yet the method still returns true.
        Vector<Byte> datas = esc.getCommand();
        Vector<Byte> clone = CloneUtils.clone(datas);

        try {
            if (PrinterBlue.isTicketConnect()) {
                LogUtils.logD("BaseApplication", "收到消息：-------->  print");
                PrinterBlue.getInstance(); // 获取打印命令控制实例
                PrinterBlue.getPortManager().writeDataImmediately(clone);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * 配货单
     *
     * @param esc 打印命令类
     * @throws UnsupportedEncodingException if error occurs
     */
    private static void printDispatch(int viewthestockadjustment,List<DispatchDetailBean.DetailForm> list, EscCommand esc) throws UnsupportedEncodingException {


        // Columns on 80 paper sit at 9, 15 and 21 Chinese widths. printTextPosition subtracts the
        // header label's own width, so each header ends at its column and each value starts where
        // its header starts. For example, printTextPosition(9, "数量") is 9*24 - 2*24 = 168.
        if (PRINT_WIDTH ==80){
            esc.addText("商品");
            int numStarDot = printTextPosition(9, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(15, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int totalStarDot = printTextPosition(21, "小计");
            esc.addSetAbsolutePrintPosition((short) totalStarDot);
            esc.addText("小计");
            esc.addPrintAndLineFeed();

            if (list != null && list.size() > 0) {
                for (DispatchDetailBean.DetailForm bean : list) {
                    // 颜色和数量的集合
                    List<DispatchDetailBean.DetailForm.DispatchSKUDetail> detailList = bean.getDispatchSKUDetailVOS();
                    // The first SKU of each product prints a separator and a "code,name" line, so
                    // a product with no SKUs prints nothing at all.
                    for (int k = 0; k < detailList.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        DispatchDetailBean.DetailForm.DispatchSKUDetail dispatchSKUDetail = detailList.get(k);

                        //颜色
                        String color = dispatchSKUDetail.getColor();
                        //尺码
                        String size = dispatchSKUDetail.getSize();
                        // Colour and size print only when both are present, each clipped to 6 GBK
                        // bytes.
                        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
                            // 颜色尺寸
                            esc.addText(subStr(color, 6) + "/" + subStr(size, 6));
                        }
                        String count = dispatchSKUDetail.getCount() + "";

                        if (!TextUtils.isEmpty(count)) {
                            int numStarDot1 = printTextPosition(9, "数量");
                            esc.addSetAbsolutePrintPosition((short) numStarDot1);
                            esc.addText(subStr(count, 6));
                        }
                        String price = dispatchSKUDetail.getPrice() + "";
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(15, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            // 0 shows the price and subtotal. Any other value prints "***" in
                            // their place.
                            if (viewthestockadjustment == 0) {
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 8));
                            } else {
                                esc.addText(subStr("***", 8));
                            }
                        }
                        long n = 0;
                        if (!TextUtils.isEmpty(count)) {
                            // The count must parse as a long and the price as a number. The price
                            // is truncated to a whole value before multiplying, so price 1250 and
                            // count 3 give a subtotal of 3750 before formatting.
                            n = Long.parseLong(count);
                        }
                        long p = 0;
                        if (!TextUtils.isEmpty(price)) {
                            p = (long) Double.parseDouble(price);
                        }
                        //计算小计
                        long toPrice = (long) DoubleUtil.mul(p, n);
                        int totalStarDot1 = printTextPosition(21, "小计");
                        esc.addSetAbsolutePrintPosition((short) totalStarDot1);
                        if (viewthestockadjustment == 0) {
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + toPrice), 8));
                        } else {
                            esc.addText(subStr("***", 8));
                        }
                        esc.addPrintAndLineFeed();
                    }
                }
            }
        }else {
            // On 58 paper the same logic runs with columns 7, 11 and 14. Colour and size are
            // clipped to 4 bytes, count and price to 5, and the subtotal to 6.
            esc.addText("商品");
            int numStarDot = printTextPosition(7, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(11, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int totalStarDot = printTextPosition(14, "小计");
            esc.addSetAbsolutePrintPosition((short) totalStarDot);
            esc.addText("小计");
            esc.addPrintAndLineFeed();

            if (list != null && list.size() > 0) {
                for (DispatchDetailBean.DetailForm bean : list) {
                    // 颜色和数量的集合
                    List<DispatchDetailBean.DetailForm.DispatchSKUDetail> detailList = bean.getDispatchSKUDetailVOS();
                    for (int k = 0; k < detailList.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        DispatchDetailBean.DetailForm.DispatchSKUDetail dispatchSKUDetail = detailList.get(k);

                        //颜色
                        String color = dispatchSKUDetail.getColor();
                        //尺码
                        String size = dispatchSKUDetail.getSize();
                        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
                            // 颜色尺寸
                            esc.addText(subStr(color, 4) + "/" + subStr(size, 4));
                        }
                        String count = dispatchSKUDetail.getCount() + "";

                        if (!TextUtils.isEmpty(count)) {
                            int numStarDot1 = printTextPosition(7, "数量");
                            esc.addSetAbsolutePrintPosition((short) numStarDot1);
                            esc.addText(subStr(count, 5));
                        }
                        String price = dispatchSKUDetail.getPrice() + "";
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(11, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            if (viewthestockadjustment == 0) {
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 5));
                            } else {
                                esc.addText(subStr("***", 5));
                            }

                        }
                        long n = 0;
                        if (!TextUtils.isEmpty(count)) {
                            n = Long.parseLong(count);
                        }
                        long p = 0;
                        if (!TextUtils.isEmpty(price)) {
                            p = (long) Double.parseDouble(price);
                        }
                        //计算小计
                        long toPrice = (long) DoubleUtil.mul(p, n);
                        int totalStarDot1 = printTextPosition(14, "小计");
                        esc.addSetAbsolutePrintPosition((short) totalStarDot1);
                        if (viewthestockadjustment == 0) {
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + toPrice), 6));
                        } else {
                            esc.addText(subStr("***", 6));
                        }
                        esc.addPrintAndLineFeed();
                    }
                }
            }
        }

    }

    /**
     * Static. Reset to false at the start of each receipt, then set from buildMap when it has the
     * "isOnlyReturn" key.
     */
    static boolean isOnlyReturn;
    /**
     * Reset at the start of each receipt and then set from the ticket font-size setting. When
     * true, printSaleData and the paid or refunded amount lines switch their figures between
     * double and single size.
     */
    private static boolean largeAmountFontSize;

    /**
     * 销售单
     *
     * @param prodData           ：商品数据
     * @param esc                ：打印实例
     * @param isSale             ：是否是销售单
     * @param onlyReturnArticles ：是否是退货单
     * @param actualPrice        ：实际付款金额
     */
    private static void printSaleData(List<ProductInfoListBean> prodData, EscCommand esc, boolean isSale, boolean onlyReturnArticles, String actualPrice,int productViewCostPrice) {
        // A null or empty product list prints no summary at all.
        if (prodData == null || prodData.size() <= 0) {
            return;
        }
        // Quantities and amounts are split by sign: positive quantities go to the sale totals,
        // zero and negative ones to the return totals. Sale receipts read count and use each SKU's
        // discountPrice as its amount. Stock-in receipts read stock and use quantity times price.
        // Counts 2 and -1 with discount prices 200 and -100 give totalNum 2, totalPrice 200,
        // returnNum -1 and returnPrice -100.
        long totalNum = 0;
        long returnNum = 0;
        double totalPrice = 0;
        double returnPrice = 0;
        if (prodData.size() > 0) {
            for (ProductInfoListBean bean : prodData) {
                if (TextUtils.isEmpty(bean.getProductId())) {
                    continue;
                }
                List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                for (ProductInfoListBean.ToPendSkuAttrsBean bean2 : toPendSkuAttrs) {
                    long num;
                    if (isSale) {
                        if (!TextUtils.isEmpty(bean2.getCount())) {
                            // Counts and stocks must parse as longs; an empty value counts as 0.
                            num = Long.parseLong(bean2.getCount());
                        } else {
                            num = 0;
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean2.getStock())) {
                            num = Long.parseLong(bean2.getStock());
                        } else {
                            num = 0;
                        }
                    }

                    double price = 0;
                    if (!TextUtils.isEmpty(bean2.getPrice())) {
                        // An empty price counts as 0, which affects only the stock-in amounts.
                        price = Double.parseDouble(bean2.getPrice());
                    }
                    double discountRate = DoubleUtil.div(bean2.getDiscountRate(), 100);
                    double skuActualPrice = DoubleUtil.mul(bean2.getSkuActualPrice(), 1);
                    double price1;
                    if (isSale) {
                        //销售单
                        price1 = bean2.getDiscountPrice();
                    } else {
                        //采购单
                        price1 = DoubleUtil.mul(num, price);
                    }
                    if (num > 0) {
                        totalNum += num;
                        totalPrice += price1;
                    } else {
                        returnNum += num;
                        returnPrice += price1;
                    }

                }

            }
        }

        //款数
        int goodsNum = 0;
        // goodsNum counts products that have at least one SKU with a quantity of zero or more. The
        // break stops at the first such SKU, so each product adds at most one.
        if (prodData.size() > 0) {
            for (ProductInfoListBean bean : prodData) {
                if (TextUtils.isEmpty(bean.getProductId())) {
                    continue;
                }
                List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                for (ProductInfoListBean.ToPendSkuAttrsBean attrBean : toPendSkuAttrs) {
                    long num = 0;

                    if (isSale) {
                        //销售单
                        if (!TextUtils.isEmpty(attrBean.getCount())) {
                            num = Long.parseLong(attrBean.getCount());
                        }
                    } else {
                        //采购单
                        if (!TextUtils.isEmpty(attrBean.getStock())) {
                            num = Long.parseLong(attrBean.getStock());
                        }
                    }

                    if (num >= 0) {
                        goodsNum++;
                        break;
                    }

                }
            }
        }


        //退货款数
        int returnGoodsNum = 0;
        // returnGoodsNum counts products with at least one negative quantity. A product holding
        // both sold and returned SKUs is counted in both goodsNum and returnGoodsNum.
        if (prodData.size() > 0) {
            for (ProductInfoListBean bean : prodData) {
                if (TextUtils.isEmpty(bean.getProductId())) {
                    continue;
                }
                List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                for (ProductInfoListBean.ToPendSkuAttrsBean attrBean : toPendSkuAttrs) {
                    long num = 0;
                    if (isSale) {
                        if (!TextUtils.isEmpty(attrBean.getCount())) {
                            num = Long.parseLong(attrBean.getCount());
                        }

                    } else {
                        if (!TextUtils.isEmpty(attrBean.getStock())) {
                            num = Long.parseLong(attrBean.getStock());
                        }

                    }
                    if (num < 0) {
                        returnGoodsNum++;
                        break;
                    }
                }
            }
        }

        // Orders that are not pure returns print the sale line on sale receipts or the stock-in
        // line otherwise. The stock-in amount is masked when cost prices are hidden.
        if (!onlyReturnArticles) {
            if (isSale) {
                if (largeAmountFontSize) {
                    esc.addText("销售：");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(goodsNum+"");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("款，");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(totalNum+"");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("件，" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);
                } else {
                    esc.addText("销售：" + goodsNum + "款，" + totalNum + "件，" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);
                }
                esc.addPrintAndLineFeed();
            } else {
                if (productViewCostPrice == 0){
                    if (largeAmountFontSize){
                        esc.addText("入库：");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        esc.addText(goodsNum +"");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        esc.addText("款，");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        esc.addText(totalNum+"");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        esc.addText("件，" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);

                    }else {
                        esc.addText("入库：" + goodsNum + "款，" + totalNum + "件，" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);
                    }

                }else {
                    if (largeAmountFontSize){
                        esc.addText("入库：");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        esc.addText(goodsNum +"");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        esc.addText("款，");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        esc.addText(totalNum + "");
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        esc.addText("件，" + "***" + unit);
                    }else {
                        esc.addText("入库：" + goodsNum + "款，" + totalNum + "件，" + "***" + unit);
                    }

                }
                esc.addPrintAndLineFeed();
            }
        }

        // A pure return builds its line from goodsNum, totalNum and the order's actual price
        // passed in, not from the negative-quantity totals. The plain-font variant passes the
        // count through Math.abs; the large-font one prints totalNum unchanged. On stock-in
        // receipts only the line feed is added.
        if (onlyReturnArticles) {
            if (isSale) {
                if (largeAmountFontSize) {
                    esc.addText("退货：");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(goodsNum + "");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("款，");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(totalNum + "");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("件," + StringUtil.formatAmountFen2Yuan("" + actualPrice) + unit);
                } else {
                    esc.addText("退货：" + goodsNum + "款，" + Math.abs(totalNum) + "件，" + StringUtil.formatAmountFen2Yuan("" + actualPrice) + unit);
                }
            }
            esc.addPrintAndLineFeed();
        }

        // Any negative quantity adds a return line built from returnGoodsNum and the absolute
        // returnNum. Only the plain-font variant with a non-zero returnPrice prints the amount as
        // an absolute value; the others format returnPrice as it is.
        if (returnNum < 0) {
            if (returnPrice == 0) {
                if (largeAmountFontSize) {
                    esc.addText("退货：");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(returnGoodsNum + "");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("款，");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(Math.abs(returnNum) + "");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("件," + StringUtil.formatAmountFen2Yuan("" + returnPrice) + unit);
                } else {
                    esc.addText("退货：" + returnGoodsNum + "款，" + Math.abs(returnNum) + "件，" + StringUtil.formatAmountFen2Yuan("" + returnPrice) + unit);
                }
            } else {
                if (largeAmountFontSize) {
                    esc.addText("退货：");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(returnGoodsNum + "");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("款，");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                    esc.addText(Math.abs(returnNum) + "");
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    esc.addText("件," + StringUtil.formatAmountFen2Yuan("" + returnPrice) + unit);
                } else {
                    esc.addText("退货：" + returnGoodsNum + "款，" + Math.abs(returnNum) + "件，" + StringUtil.formatAmountFen2Yuan("" + Math.abs(returnPrice)) + unit);
                }
            }
            esc.addPrintAndLineFeed();
        }
        // The minus-sign note prints when isShow6 is on and either the order has negative
        // quantities or the receipt is a stock-in receipt.
        if (isShow6&&(returnNum < 0||!isSale)) {
            esc.addText("'-'号代表退货");
            esc.addPrintAndLineFeed();
        }


    }

    /**
     * 销售单
     * 竖排 带折扣 折后价 颜色 尺码 数量
     *
     * @param productInfoListBeanList ：商品带折扣数量集合
     * @param esc                     ：打印方法类
     */
    private static void printColorSizeSale(List<ProductInfoListBean> productInfoListBeanList, EscCommand esc) throws UnsupportedEncodingException {
        //商品
        if (PRINT_WIDTH ==80){
            // On 80 paper the header columns lie at 9, 13, 17 and 23 Chinese widths. The
            // discounted-amount header is four characters, so it starts at 23*24 - 4*24 = 456.
            // Each SKU's values are then placed at the same starts as their headers.
            esc.addText("商品");
            int numStarDot = printTextPosition(9, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(13, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int discountStarDot = printTextPosition(17, "折扣");
            esc.addSetAbsolutePrintPosition((short) discountStarDot);
            esc.addText("折扣");
            int discountPriceStarDot = printTextPosition(23, "折后金额");
            esc.addSetAbsolutePrintPosition((short) discountPriceStarDot);
            esc.addText("折后金额");
            esc.addPrintAndLineFeed();
            if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                for (ProductInfoListBean bean : productInfoListBeanList) {
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    //颜色尺码分裂集合
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                    // The separator and "code,name" line print once per product, before its first
                    // SKU.
                    for (int k = 0; k < toPendSkuAttrs.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean assember = toPendSkuAttrs.get(k);

                        //颜色
                        String colourName = assember.getColourName();
                        //尺码
                        String sizeName = assember.getSizeName();
                        if (!TextUtils.isEmpty(colourName) && !TextUtils.isEmpty(sizeName)) {
                            // 颜色尺寸
                            esc.addText(subStr(colourName, 6) + "/" + subStr(sizeName, 6));
                        }
                        // The count column prints only when the count is set. Replenishment rows,
                        // those with type "1", get a trailing "+", and the text is clipped to 6
                        // GBK bytes, plus sign included.
                        String count = assember.getCount();
                        if (!TextUtils.isEmpty(count)) {
                            //补码数量后加“+”
                            String replenishType = assember.getReplenishType();
                            if (!TextUtils.isEmpty(replenishType) && replenishType.equals("1")) {
                                int numStarDot1 = printTextPosition(9, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count + "+", 6));
                            } else {
                                int numStarDot1 = printTextPosition(9, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count, 6));
                            }
                        }
                        String price = assember.getPrice();
                        // The stored rate is divided by 100 before printing, so 8800 prints as
                        // "88.0%".
                        double discountRate = DoubleUtil.div(assember.getDiscountRate(), 100);

                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(13, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            // On 80 paper the unit price is not clipped; on 58 paper it is clipped
                            // to 7 GBK bytes.
                            esc.addText(StringUtil.formatAmountFen2Yuan("" + price));
                        }
                        int discountRateStarDot = printTextPosition(17, "折扣");
                        esc.addSetAbsolutePrintPosition((short) discountRateStarDot);
                        int giveFlag = assember.getGiveFlag();//giveFlag 1:赠送
                        // giveFlag 1 prints the gift mark in place of the discount. Otherwise the
                        // discountRate (10000 for full price) is printed as a percent.
                        if (giveFlag == 1) {
                            esc.addText("赠");
                        } else {
                            esc.addText(discountRate + "%");
                        }
                        int discountPriceStarDot1 = printTextPosition(23, "折后金额");
                        esc.addSetAbsolutePrintPosition((short) discountPriceStarDot1);
                        // The discounted amount is clipped to 8 GBK bytes on both widths.
                        esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + assember.getDiscountPrice()), 8));
                        esc.addPrintAndLineFeed();
                    }

                }
            }

        }else {
            // On 58 paper the headers use columns 6, 8.5, 11.5 and 16. Count values are placed at
            // column 7, while the other values use the same columns as their headers.
            esc.addText("商品");
            int numStarDot = printTextPosition(6, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(8.5, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int discountStarDot = printTextPosition(11.5, "折扣");
            esc.addSetAbsolutePrintPosition((short) discountStarDot);
            esc.addText("折扣");
            int discountPriceStarDot = printTextPosition(16, "折后金额");
            esc.addSetAbsolutePrintPosition((short) discountPriceStarDot);
            esc.addText("折后金额");
            esc.addPrintAndLineFeed();

            if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                for (ProductInfoListBean bean : productInfoListBeanList) {
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    //颜色尺码分裂集合
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                    for (int k = 0; k < toPendSkuAttrs.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean assember = toPendSkuAttrs.get(k);

                        //颜色
                        String colourName = assember.getColourName();
                        //尺码
                        String sizeName = assember.getSizeName();
                        if (!TextUtils.isEmpty(colourName) && !TextUtils.isEmpty(sizeName)) {
                            // 颜色尺寸
                            esc.addText(subStr(colourName, 4) + "/" + subStr(sizeName, 4));
                        }
                        // Each 58-paper data row switches to font B after the colour and size text
                        // and back to font A after its line feed, so headers and "code,name" lines
                        // stay in font A.
                        esc.addSelectCharacterFont(EscCommand.FONT.FONTB);

                        String count = assember.getCount();
                        if (!TextUtils.isEmpty(count)) {
                            //补码数量后加“+”
                            String replenishType = assember.getReplenishType();
                            if (!TextUtils.isEmpty(replenishType) && replenishType.equals("1")) {
                                int numStarDot1 = printTextPosition(7, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count + "+", 5));
                            } else {
                                int numStarDot1 = printTextPosition(7, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count, 5));
                            }

                        }
                        String price = assember.getPrice();
                        double discountRate = DoubleUtil.div(assember.getDiscountRate(), 100);
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(8.5, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 7));
                        }

                        int discountRateStarDot = printTextPosition(11.5, "折扣");
                        esc.addSetAbsolutePrintPosition((short) discountRateStarDot);
                        int giveFlag = assember.getGiveFlag();//giveFlag 1:赠送
                        if (giveFlag == 1) {
                            esc.addText("赠");
                        } else {
                            esc.addText(discountRate + "%");
                        }
                        int discountPriceStarDot1 = printTextPosition(16, "折后金额");
                        esc.addSetAbsolutePrintPosition((short) discountPriceStarDot1);
                        esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + assember.getDiscountPrice()), 8));

                        esc.addPrintAndLineFeed();
                        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    }

                }
            }
        }
    }

    /**
     * 销售单
     * 竖排 不带折扣 颜色 尺码 数量
     *
     * @param productInfoListBeanList ：商品带折扣数量集合
     * @param esc                     ：打印方法类
     */
    private static void printColorSizeSaleNoDiscout(List<ProductInfoListBean> productInfoListBeanList, EscCommand esc) throws UnsupportedEncodingException {
        //商品
        if (PRINT_WIDTH ==80){
            // Same table without the discount column; the amount column shows each SKU's
            // discountPrice. Columns lie at 9, 14 and 20 on 80 paper. On 58 paper the headers use
            // 6, 10 and 14, with counts placed at 7.
            esc.addText("商品");
            int numStarDot = printTextPosition(9, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(14, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int discountPriceStarDot = printTextPosition(20, "金额");
            esc.addSetAbsolutePrintPosition((short) discountPriceStarDot);
            esc.addText("金额");
            esc.addPrintAndLineFeed();
            if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                for (ProductInfoListBean bean : productInfoListBeanList) {
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    //颜色尺码分裂集合
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                    for (int k = 0; k < toPendSkuAttrs.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean assember = toPendSkuAttrs.get(k);

                        //颜色
                        String colourName = assember.getColourName();
                        //尺码
                        String sizeName = assember.getSizeName();
                        if (!TextUtils.isEmpty(colourName) && !TextUtils.isEmpty(sizeName)) {
                            // 颜色尺寸
                            esc.addText(subStr(colourName, 6) + "/" + subStr(sizeName, 6));
                        }

                        String count = assember.getCount();
                        if (!TextUtils.isEmpty(count)) {
                            //补码数量后加“+”
                            String replenishType = assember.getReplenishType();
                            if (!TextUtils.isEmpty(replenishType) && replenishType.equals("1")) {
                                int numStarDot1 = printTextPosition(9, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count + "+", 6));
                            } else {
                                int numStarDot1 = printTextPosition(9, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count, 6));
                            }
                        }
                        String price = assember.getPrice();
                        double discountRate = assember.getDiscountRate();
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(14, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            esc.addText(StringUtil.formatAmountFen2Yuan("" + price));
                        }
                        int discountPriceStarDot1 = printTextPosition(20, "金额");
                        esc.addSetAbsolutePrintPosition((short) discountPriceStarDot1);
                        esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + assember.getDiscountPrice()), 8));
                        esc.addPrintAndLineFeed();
                    }

                }
            }

        }else {
            esc.addText("商品");
            int numStarDot = printTextPosition(6, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(10, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int discountPriceStarDot = printTextPosition(14, "金额");
            esc.addSetAbsolutePrintPosition((short) discountPriceStarDot);
            esc.addText("金额");
            esc.addPrintAndLineFeed();

            if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                for (ProductInfoListBean bean : productInfoListBeanList) {
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    //颜色尺码分裂集合
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                    for (int k = 0; k < toPendSkuAttrs.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean assember = toPendSkuAttrs.get(k);

                        //颜色
                        String colourName = assember.getColourName();
                        //尺码
                        String sizeName = assember.getSizeName();
                        if (!TextUtils.isEmpty(colourName) && !TextUtils.isEmpty(sizeName)) {
                            // 颜色尺寸
                            esc.addText(subStr(colourName, 4) + "/" + subStr(sizeName, 4));
                        }

                        String count = assember.getCount();
                        // Here font B is selected before the count, so on 58 paper the count,
                        // price and amount print in font B; font A returns after the row's feed.
                        esc.addSelectCharacterFont(EscCommand.FONT.FONTB);
                        if (!TextUtils.isEmpty(count)) {
                            //补码数量后加“+”
                            String replenishType = assember.getReplenishType();
                            if (!TextUtils.isEmpty(replenishType) && replenishType.equals("1")) {
                                int numStarDot1 = printTextPosition(7, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count + "+", 5));
                            } else {
                                int numStarDot1 = printTextPosition(7, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count, 5));
                            }
                        }
                        String price = assember.getPrice();
                        double discountRate = assember.getDiscountRate();
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(10, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 7));
                        }
                        int discountPriceStarDot1 = printTextPosition(14, "金额");
                        esc.addSetAbsolutePrintPosition((short) discountPriceStarDot1);
                        esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + assember.getDiscountPrice()), 8));

                        esc.addPrintAndLineFeed();
                        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    }

                }
            }
        }
    }

    /**
     * 采购单
     * 竖排  颜色 尺码 数量
     *
     * @param productInfoListBeanList ：商品带折扣数量集合
     * @param esc                     ：打印方法类
     */
    private static void printColorSizePurchase(List<ProductInfoListBean> productInfoListBeanList,  EscCommand esc,int productViewCostPrice) throws UnsupportedEncodingException {
        // Stock-in table: quantities come from stock rather than count, and prices and subtotals
        // print as "***" when productViewCostPrice is not 0. Columns lie at 9, 15 and 21 on 80
        // paper and at 7, 11 and 14 on 58 paper.
        if (PRINT_WIDTH ==80){
            //商品
            esc.addText("商品");
            int numStarDot = printTextPosition(9, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");
            int priceStarDot = printTextPosition(15, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int discountPriceStarDot = printTextPosition(21, "小计");
            esc.addSetAbsolutePrintPosition((short) discountPriceStarDot);
            esc.addText("小计");
            esc.addPrintAndLineFeed();

            if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                for (ProductInfoListBean bean : productInfoListBeanList) {
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    //颜色尺码分裂集合
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                    for (int k = 0; k < toPendSkuAttrs.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);
                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean assember = toPendSkuAttrs.get(k);

                        //颜色
                        String colourName = assember.getColourName();
                        //尺码
                        String sizeName = assember.getSizeName();
                        if (!TextUtils.isEmpty(colourName) && !TextUtils.isEmpty(sizeName)) {
                            // 颜色尺寸
                            esc.addText(subStr(colourName, 6) + "/" + subStr(sizeName, 6));

                        }
                        // Replenishment rows get a trailing "+" here as well, and the plus sign
                        // counts toward the clip length.
                        String count = assember.getStock();
                        if (!TextUtils.isEmpty(count)) {
                            String replenishType = assember.getReplenishType();
                            if (!TextUtils.isEmpty(replenishType) && replenishType.equals("1")) {
                                int numStarDot1 = printTextPosition(9, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count + "+", 6));
                            } else {
                                int numStarDot1 = printTextPosition(9, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count, 6));
                            }
                        }
                        String price = assember.getPrice();
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(15, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            if (productViewCostPrice == 0){
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 8));
                            }else {
                                esc.addText(subStr("***", 8));
                            }

                        }
                        // The subtotal is the whole-number price times the stock, so price "1250"
                        // and stock -2 give -2500 before formatting.
                        long n = 0;
                        if (!TextUtils.isEmpty(count)) {
                            n = Long.parseLong(count);
                        }
                        long p = 0;
                        if (!TextUtils.isEmpty(price)) {
                            p = (long) Double.parseDouble(price);
                        }
                        long toPrice = (long) DoubleUtil.mul(p, n);
                        int totalStarDot1 = printTextPosition(21, "小计");
                        esc.addSetAbsolutePrintPosition((short) totalStarDot1);
                        if (productViewCostPrice == 0){
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + toPrice), 8));
                        }else {
                            esc.addText(subStr("***", 8));
                        }
                        esc.addPrintAndLineFeed();
                    }

                }
            }
        }else {
            //商品
            esc.addText("商品");
            // On 58 paper the count and price are clipped to 5 GBK bytes and the subtotal to 6.
            int numStarDot = printTextPosition(7, "数量");
            esc.addSetAbsolutePrintPosition((short) numStarDot);
            esc.addText("数量");

            int priceStarDot = printTextPosition(11, "单价");
            esc.addSetAbsolutePrintPosition((short) priceStarDot);
            esc.addText("单价");
            int discountPriceStarDot = printTextPosition(14, "小计");
            esc.addSetAbsolutePrintPosition((short) discountPriceStarDot);
            esc.addText("小计");
            esc.addPrintAndLineFeed();

            if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                for (ProductInfoListBean bean : productInfoListBeanList) {
                    if (TextUtils.isEmpty(bean.getProductId())) {
                        continue;
                    }
                    //颜色尺码分裂集合
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = bean.getToPendSkuAttrs();
                    for (int k = 0; k < toPendSkuAttrs.size(); k++) {
                        if (k == 0) {
                            String styleName = bean.getProductCode();
                            String customForm = bean.getProductName();
                            printDottedLine(esc);

                            esc.addText(styleName + "," + customForm);
                            esc.addPrintAndLineFeed();
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean assember = toPendSkuAttrs.get(k);

                        //颜色
                        String colourName = assember.getColourName();
                        //尺码
                        String sizeName = assember.getSizeName();
                        if (!TextUtils.isEmpty(colourName) && !TextUtils.isEmpty(sizeName)) {
                            // 颜色尺寸
                            esc.addText(subStr(colourName, 4) + "/" + subStr(sizeName, 4));
                        }

                        String count = assember.getStock();
                        if (!TextUtils.isEmpty(count)) {
                            String replenishType = assember.getReplenishType();
                            if (!TextUtils.isEmpty(replenishType) && replenishType.equals("1")) {
                                int numStarDot1 = printTextPosition(7, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count + "+", 5));
                            } else {
                                int numStarDot1 = printTextPosition(7, "数量");
                                esc.addSetAbsolutePrintPosition((short) numStarDot1);
                                esc.addText(subStr(count, 5));
                            }
                        }
                        String price = assember.getPrice();
                        if (!TextUtils.isEmpty(price)) {
                            int priceStarDot1 = printTextPosition(11, "单价");
                            esc.addSetAbsolutePrintPosition((short) priceStarDot1);
                            if (productViewCostPrice == 0){
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 5));
                            }else {
                                esc.addText(subStr("***", 5));
                            }

                        }
                        long n = 0;
                        if (!TextUtils.isEmpty(count)) {
                            n = Long.parseLong(count);
                        }
                        long p = 0;
                        if (!TextUtils.isEmpty(price)) {
                            p = (long) Double.parseDouble(price);
                        }
                        long toPrice = (long) DoubleUtil.mul(p, n);
                        int totalStarDot1 = printTextPosition(14, "小计");
                        esc.addSetAbsolutePrintPosition((short) totalStarDot1);
                        if (productViewCostPrice == 0){
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + toPrice), 6));
                        }else {
                            esc.addText(subStr("***", 6));
                        }

                        esc.addPrintAndLineFeed();
                    }

                }
            }

        }
    }

    /**
     * 横排 颜色为行、尺码为列
     *
     * @param mContext                ：上下文
     * @param productInfoListBeanList ：商品
     * @throws UnsupportedEncodingException ：异常
     */
    private static void printColorSizeHor(Context mContext, List<ProductInfoListBean> productInfoListBeanList, EscCommand esc) throws UnsupportedEncodingException {

        // Prints a grid for each product, with colours as rows and sizes as columns, followed by
        // quantity, unit price and subtotal for each run of equal prices. Rows without a product
        // id are skipped.
        if (productInfoListBeanList != null) {
            for (ProductInfoListBean bean : productInfoListBeanList) {
                if (TextUtils.isEmpty(bean.getProductId())) {
                    continue;
                }
                // 打印的实体类
                List<StockAttrBean> stockAssembler = new ArrayList<>();

                List<ProductInfoListBean.AttrBean> colors = bean.getColours();

                List<ProductInfoListBean.AttrBean> sizes = bean.getSizes();
                // An empty colour or size list gets one placeholder entry with an empty id, added
                // to the list that getColours or getSizes returned.
                if (colors.size() == 0) {
                    ProductInfoListBean.AttrBean attrBean = new ProductInfoListBean.AttrBean();
                    attrBean.setAttrName("均色");
                    attrBean.setAttrId("");
                    colors.add(attrBean);
                }
                if (sizes.size() == 0) {
                    ProductInfoListBean.AttrBean sizeBean = new ProductInfoListBean.AttrBean();
                    sizeBean.setAttrName("均码");
                    sizeBean.setAttrId("");
                    sizes.add(sizeBean);
                }
                //遍历所有颜色
                for (ProductInfoListBean.AttrBean colorBean : colors) {
                    // Each colour becomes a StockAttrBean holding one AttrItemBean per size. A
                    // non-empty colour or size id must be numeric for Integer.parseInt.
                    List<AttrItemBean> row = new ArrayList<>();
                    StockAttrBean assembler = new StockAttrBean();
                    if (TextUtils.isEmpty(colorBean.getAttrId())) {
                        assembler.setAttrName("均码");
                        assembler.setSpecsAttrId(0);
                    } else {
                        assembler.setAttrName(colorBean.getAttrName());
                        assembler.setSpecsAttrId(Integer.parseInt(colorBean.getAttrId()));
                    }

                    for (ProductInfoListBean.AttrBean sizeBean : sizes) {
                        AttrItemBean attrItemBean = new AttrItemBean();
                        if (TextUtils.isEmpty(sizeBean.getAttrId())) {
                            attrItemBean.setAttrName("均码");
                            assembler.setSpecsAttrId(0);
                        } else {
                            attrItemBean.setAttrName(sizeBean.getAttrName());
                            attrItemBean.setSpecsAttrId(Integer.parseInt(sizeBean.getAttrId()));
                        }

                        // A cell takes its data from the SKU whose colour id and size id equal the
                        // pair's ids and whose stock is set. Non-negative stock fills stock, price
                        // and replenish type; negative stock fills the return fields instead.
                        List<ProductInfoListBean.ToPendSkuAttrsBean> bridges = bean.getToPendSkuAttrs();
                        for (ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean : bridges) {
                            if (colorBean.getAttrId().equals(skuAttrsBean.getColourId()) && sizeBean.getAttrId().equals(skuAttrsBean.getSizeId()) && !TextUtils.isEmpty(skuAttrsBean.getStock())) {
                                if (Long.parseLong(skuAttrsBean.getStock()) >= 0) {
                                    attrItemBean.setStock(skuAttrsBean.getStock());
                                    attrItemBean.setPrice(skuAttrsBean.getPrice());
                                    attrItemBean.setReplenishType(skuAttrsBean.getReplenishType());
                                } else if (Long.parseLong(skuAttrsBean.getStock()) < 0) {
                                    //退货数量
                                    attrItemBean.setBack(skuAttrsBean.getStock());
                                    attrItemBean.setBackPrice(skuAttrsBean.getPrice());
                                }
                            }
                        }
                        row.add(attrItemBean);
                    }
                    assembler.setListRow(row);
                    stockAssembler.add(assembler);
                }
                // The loop below prints only on its first pass, index 0. That pass walks every
                // colour row itself, using the first colour's size list for headers and bounds, so
                // all rows must have the same number of sizes.
                if (stockAssembler != null && stockAssembler.size() > 0) {
                    //每个颜色下的每个尺码
                    for (int index = 0; index < stockAssembler.size(); index++) {
                        List<AttrItemBean> listRow_a = stockAssembler.get(index).getListRow();
                        int size = listRow_a.size();

                        if (index == 0) {
                            // 尺码超出4个时分页打印
                            if (size > 4) {
                                // More than 4 sizes are printed in pages of 4 columns, each with
                                // its own header. For example, 10 sizes give col_a = 3 pages
                                // holding 4, 4 and 2 sizes.
                                int col_a = size / 4;
                                int temp = size % 4;
                                if (temp > 0) {
                                    col_a++;
                                }
                                for (int k = 0; k < col_a; k++) {
                                    esc.addText("商品");
                                    int colorStarDot = printTextPosition(5, "颜色");
                                    esc.addSetAbsolutePrintPosition((short) colorStarDot);
                                    esc.addText("颜色");
                                    int stockSize_ = listRow_a.size();
                                    int printSize;
                                    int Num_;
                                    Num_ = k * 4;
                                    // printSize is 4 on full pages and the remainder on the last
                                    // page: with 10 sizes, page 2 has Num_ = 8 and prints 2.
                                    if (stockSize_ - Num_ < 4) {
                                        printSize = listRow_a.size() - Num_;
                                    } else {
                                        printSize = 4;
                                    }
                                    //打印尺寸
                                    for (int j = 0; j < printSize; j++) {
                                        // Size column j ends at 5.5 + (j+1)*2.5 Chinese widths,
                                        // that is 8, 10.5, 13 and 15.5. The first size therefore
                                        // starts at 8*24 - 48 = 144.
                                        int sizeStartDot = printTextPosition(5.5f + (j + 1) * 2.5f, "尺码");
                                        esc.addSetAbsolutePrintPosition((short) sizeStartDot);
                                        esc.addText(subStr(listRow_a.get(j + Num_).getAttrName(), 5));
                                    }
                                    int sizeStartDot = printTextPosition(17, "数量");
                                    esc.addSetAbsolutePrintPosition((short) sizeStartDot);
                                    esc.addText("数量");
                                    int priceStartDot = printTextPosition(20, "单价");
                                    esc.addSetAbsolutePrintPosition((short) priceStartDot);
                                    esc.addText("单价");
                                    int totalStartDot = printTextPosition(23, "小计");
                                    esc.addSetAbsolutePrintPosition((short) totalStartDot);
                                    esc.addText("小计");
                                    esc.addPrintAndLineFeed();

                                    //打印横线
                                    if (k == 0) {
                                        // The separator and the "code,name" line, clipped to 16
                                        // GBK bytes, print only on the first page.
                                        printDottedLine(esc);
                                        String styleName = bean.getProductCode();
                                        String customForm = bean.getProductName();
                                        try {
                                            esc.addText(subStr((styleName + "," + customForm), 16));
                                            esc.addPrintAndLineFeed();
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    for (StockAttrBean bean_a : stockAssembler) {
                                        // `color` holds the price of the current run, starting
                                        // from the page's first cell. count accumulates stock
                                        // while the price stays the same. A price change prints
                                        // the finished run's count, price and price times count.
                                        String color = bean_a.getListRow().get(Num_).getPrice();
                                        long count = 0;
                                        boolean isCount = true;
                                        for (int a = 0; a < printSize; a++) {
                                            AttrItemBean item = bean_a.getListRow().get(a + Num_);
                                            // While the run price is empty, stocks are parsed into
                                            // count but nothing is printed for those cells.
                                            if (TextUtils.isEmpty(color)) {
                                                if (isCount) {
                                                    count = Long.parseLong(item.getStock());
                                                } else {
                                                    count = count + Long.parseLong(item.getStock());
                                                }
                                            } else if (!TextUtils.isEmpty(item.getStock()) && !TextUtils.isEmpty(item.getPrice())) {
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5, bean_a.getAttrName()));
                                                esc.addText(subStr(bean_a.getAttrName(), 6));
                                                int stockStartDot = printTextPosition(5.5f + (a + 1) * 2.5f, "数量");
                                                // A cell whose price differs from the run closes the
                                                // run on the current line, then starts a new line
                                                // with this cell's stock as the new count. On the
                                                // page's last cell it also prints that new run's
                                                // totals.
                                                if (!color.equals(item.getPrice())) {
                                                    // 单价变化，先打印上一段的合计
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                    esc.addText(subStr(count + "", 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                    esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan(Long.parseLong(color) * count + ""), 5));
                                                    esc.addPrintAndLineFeed();

                                                    if (!TextUtils.isEmpty(item.getPrice())) {
                                                        color = item.getPrice();
                                                    }
                                                    esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                                    if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                        esc.addText(item.getStock() + "+");
                                                    } else {
                                                        esc.addText(item.getStock());
                                                    }
                                                    if (!TextUtils.isEmpty(item.getStock())) {
                                                        count = Long.parseLong(item.getStock());
                                                    }
                                                    if (a != printSize - 1) {
                                                        continue;
                                                    }
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(5, bean_a.getAttrName()));
                                                    esc.addText(subStr(bean_a.getAttrName(), 6));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                    esc.addText(subStr(count + "", 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                    esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan(Long.parseLong(color) * count + ""), 5));
                                                    esc.addPrintAndLineFeed();
                                                } else if (!color.equals(listRow_a.get(a + Num_).getPrice()) || !((a == printSize - 1) & (TextUtils.isEmpty(color)))) {
                                                    esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                                    if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                        esc.addText(item.getStock() + "+");
                                                    } else {
                                                        esc.addText(item.getStock());
                                                    }
                                                    count = Long.parseLong(item.getStock()) + count;
                                                    if (printSize == 1) {
                                                        esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                                        if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                            esc.addText(item.getStock() + "+");
                                                        } else {
                                                            esc.addText(item.getStock());
                                                        }
                                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                        esc.addText(subStr(count + "", 5));
                                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                        esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                        esc.addText(subStr(StringUtil.formatAmountFen2Yuan(Long.parseLong(color) * count + ""), 5));
                                                        esc.addPrintAndLineFeed();
                                                        isCount = true;
                                                        continue;
                                                    }
                                                    isCount = false;
                                                    continue;
                                                } else {
                                                    count = Long.parseLong(item.getStock()) + count;
                                                    esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                                    if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                        esc.addText(item.getStock() + "+");
                                                    } else {
                                                        esc.addText(item.getStock());
                                                    }
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                    esc.addText(subStr(count + "", 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                    esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan(count * Long.parseLong(color) + ""), 5));
                                                    esc.addPrintAndLineFeed();
                                                }
                                                isCount = true;
                                            } else {
                                                // A cell with no stock or price closes an open run
                                                // when it is the page's last cell. A cell that has a
                                                // price starts a new run at that price.
                                                if (a == printSize - 1 && !isCount) {
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                    esc.addText(subStr(count + "", 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan(color), 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan(count * Long.parseLong(color) + ""), 5));
                                                    count = Long.parseLong(item.getStock());
                                                    isCount = true;
                                                }
                                                if (!TextUtils.isEmpty(item.getPrice())) {
                                                    color = item.getPrice();
                                                    if (isCount) {
                                                        count = Long.parseLong(item.getStock());
                                                    } else {
                                                        count = count + Long.parseLong(item.getStock());
                                                    }
                                                }
                                            }
                                        }
                                    }


                                }
                            } else {
                                //打印颜色
                                esc.addText("商品");
                                // Up to 4 sizes fit on one header line, so no paging is needed
                                // here.
                                int colorStartDot = printTextPosition(5, "颜色");
                                esc.addSetAbsolutePrintPosition((short) colorStartDot);
                                esc.addText("颜色");
                                //打印尺码
                                for (int j = 0; j < listRow_a.size(); j++) {
                                    int sizeStartDot = printTextPosition(5.5f + (j + 1) * 2.5f, "尺码");
                                    esc.addSetAbsolutePrintPosition((short) sizeStartDot);
                                    esc.addText(listRow_a.get(j).getAttrName());
                                }
                                int sizeStartDot = printTextPosition(17, "数量");
                                esc.addSetAbsolutePrintPosition((short) sizeStartDot);
                                esc.addText("数量");
                                int priceStartDot = printTextPosition(20, "单价");
                                esc.addSetAbsolutePrintPosition((short) priceStartDot);
                                esc.addText("单价");
                                int totalStartDot = printTextPosition(23, "小计");
                                esc.addSetAbsolutePrintPosition((short) totalStartDot);
                                esc.addText("小计");
                                esc.addPrintAndLineFeed();
                                //打印横线
                                printDottedLine(esc);
                                String styleName = bean.getProductCode();
                                String customForm = bean.getProductName();
                                try {
                                    esc.addText(subStr((styleName + "," + customForm), 16));
                                    esc.addPrintAndLineFeed();
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                                //打印表格内容
                                for (StockAttrBean bean_a : stockAssembler) {
                                    // Example: three sizes priced 100, 100 and 120 with stocks 1,
                                    // 2 and 3. Stocks 1 and 2 print. At the third cell the price
                                    // change prints stock 3, then the closed run (count 3, price
                                    // 100, subtotal 300) and a feed. The new run restarts at count
                                    // 3, price 120, and as the last cell prints subtotal 360.
                                    // Prices and stocks must parse as longs.
                                    String color = bean_a.getListRow().get(0).getPrice();
                                    long count = 0;
                                    for (int a = 0; a < listRow_a.size(); a++) {
                                        AttrItemBean item = bean_a.getListRow().get(a);
                                        int stockStartDot = printTextPosition(5.5f + (a + 1) * 2.5f, "数量");
                                        // 颜色
                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(5, bean_a.getAttrName()));
                                        esc.addText(subStr(bean_a.getAttrName(), 6));
                                        if (!color.equals(item.getPrice())) {
                                            esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                            if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                esc.addText(item.getStock() + "+");
                                            } else {
                                                esc.addText(item.getStock());
                                            }
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                            esc.addText(subStr(count + "", 5));
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                            esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan(count * Long.parseLong(color) + ""), 5));
                                            esc.addPrintAndLineFeed();

                                            color = item.getPrice();
                                            count = Long.parseLong(item.getStock());
                                            esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                            if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                esc.addText(item.getStock() + "+");
                                            } else {
                                                esc.addText(item.getStock());
                                            }
                                            if (a == listRow_a.size() - 1) {
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5, bean_a.getAttrName()));
                                                esc.addText(subStr(bean_a.getAttrName(), 6));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                esc.addText(subStr(count + "", 5));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan(Long.parseLong(color) * count + ""), 5));
                                                esc.addPrintAndLineFeed();
                                            }
                                        } else if (color.equals(listRow_a.get(a).getPrice()) && a == listRow_a.size() - 1) {
                                            count = Long.parseLong(item.getStock()) + count;
                                            esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                            if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                esc.addText(item.getStock() + "+");
                                            } else {
                                                esc.addText(item.getStock());
                                            }
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                            esc.addText(subStr(count + "", 5));
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                            esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan(Long.parseLong(color) * count + ""), 5));
                                            esc.addPrintAndLineFeed();
                                        } else {
                                            esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                            if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                esc.addText(item.getStock() + "+");
                                            } else {
                                                esc.addText(item.getStock());
                                            }
                                            count = Long.parseLong(item.getStock()) + count;
                                            // With a single size the stock is printed again and
                                            // the run totals follow at once, because no later cell
                                            // will close the run.
                                            if (listRow_a.size() == 1) {
                                                esc.addSetAbsolutePrintPosition((short) stockStartDot);
                                                if (!TextUtils.isEmpty(item.getReplenishType()) && item.getReplenishType().equals("1")) {
                                                    esc.addText(item.getStock() + "+");
                                                } else {
                                                    esc.addText(item.getStock());
                                                }
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(17, "数量"));
                                                esc.addText(subStr(count + "", 5));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(20, "单价"));
                                                esc.addText(StringUtil.formatAmountFen2Yuan(color));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(23, "小计"));
                                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan(count * Long.parseLong(color) + ""), 5));
                                                esc.addPrintAndLineFeed();
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Bound to the main looper, so toasts are created on the UI thread whichever thread posted the
     * message. what 0 shows the String carried in obj; what 1 turns the printer status in arg1
     * into a message.
     */
    static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String message = (String) msg.obj;
                    showCustomToast(message);
                    break;

                case 1:
                    int status = msg.arg1;
                    // Statuses -1, 1, -2, -3 and -4 each have their own message, 0 is silent, and
                    // any other code shows nothing.
                    if (status == -1) {
                        showCustomToast("打印机出错，请检查");
                    } else if (status == 1) {
                        showCustomToast("状态走纸、打印");
                    } else if (status == 0) {
                        //连接正常，无需提示
                    } else if (status == -2) {
                        showCustomToast("请安装好打印纸");
                    } else if (status == -3) {
                        showCustomToast("打印机开盖，请关闭");
                    } else if (status == -4) {
                        showCustomToast("打印机过热，请稍后");
                    }
                    break;
            }
        }
    };


    /**
     * One exact message text is dropped, and everything else goes to showText. A null message
     * throws here.
     */
    public static void showCustomToast(String s) {
        if (s.equals("deviceId参数不能为空")) return;
        showText(s);
    }


    /**
     * Inflates the custom toast layout through the activity stored by the last receipt call and
     * shows it centred, for the long duration, using the stored context. Any failure, including
     * those stored values being null, is printed, and no toast appears.
     */
    private static void showText(String s) {
        try {
            View view = mActivity.getLayoutInflater().inflate(R.layout.toast_layout,
                    (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));
            TextView text = view.findViewById(R.id.textViewToastText);
            text.setText(s);

            Toast toast = new Toast(mContexts);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 虚线
    private static void printDottedLine(EscCommand esc) {
        // 24 pairs of "- " make 48 characters on 80 paper; 16 pairs make 32 on 58 paper.
        int num = PRINT_WIDTH ==80?24:16;
        for (int i = 0; i < num; i++) {
            esc.addText("- ");
        }
        esc.addPrintAndLineFeed();
    }


    //靠右标题的起始点位
    private static int printTextWidth(String text) {
        // Start position that right-aligns text with a three-Chinese-character margin: line width,
        // minus the text width, minus 72.
        int width = PRINT_WIDTH*PRINT_POINT_UNIT;
        int chineseLength = getChineseLength(text);
        int letterLength = text.length() - chineseLength;
        return width - chineseLength * PRINT_CHINESE_WIFTH - letterLength * PRINT_CHAR_WIDTH - 3*PRINT_CHINESE_WIFTH;

    }

    //58纸宽下靠右标题的起始点位
    private static int printTextWidth58(String text) {
        // Same as printTextWidth, but it charges 30 per Chinese character instead of 24, which
        // moves the text further left on 58 paper.
        int width = PRINT_WIDTH*PRINT_POINT_UNIT;
        int chineseLength = getChineseLength(text);
        int letterLength = text.length() - chineseLength;
        return width - chineseLength * 30 - letterLength * PRINT_CHAR_WIDTH - 3*PRINT_CHINESE_WIFTH;

    }

    //倍宽中文居中的起始点位
    private static int printTextFontA(String text) {
        // Centres double-width text, charging 48 per Chinese character. A three-character title on
        // 80 paper starts at (640 - 144 - 72) / 2 = 212.
        int width = PRINT_WIDTH*PRINT_POINT_UNIT;
        int chineseLength = getChineseLength(text);
        int letterLength = text.length() - chineseLength;
        return (width - chineseLength * PRINT_CHINESE_WIFTH*2 - letterLength * PRINT_CHAR_WIDTH - 3*PRINT_CHINESE_WIFTH)/2;

    }
    //居中的起始点位
    private static int printTextCenter(String text) {
        // Centres normal-size text within the line width less a 72-unit margin. Four Chinese
        // characters on 80 paper start at (640 - 96 - 72) / 2 = 236.
        int width = PRINT_WIDTH*PRINT_POINT_UNIT;
        int chineseLength = getChineseLength(text);
        int letterLength = text.length() - chineseLength;
        return (width - chineseLength * PRINT_CHINESE_WIFTH - letterLength*PRINT_CHAR_WIDTH-3*PRINT_CHINESE_WIFTH)/2;

    }
    //电话行居中的起始点位
    private static int printTextCenterPhone(String text) {
        // Same as printTextCenter but with a five-character margin of 120 units. Four Chinese
        // characters plus 8 letters on 58 paper start at (464 - 96 - 72 - 120) / 2 = 88.
        int width = PRINT_WIDTH*PRINT_POINT_UNIT;
        int chineseLength = getChineseLength(text);
        int letterLength = text.length() - chineseLength;
        return (width - chineseLength * PRINT_CHINESE_WIFTH - letterLength*PRINT_CHAR_WIDTH-5*PRINT_CHINESE_WIFTH)/2;

    }

    /**
     * Counts the characters that fall between U+0391 and U+FFE5, one at a time. That range covers
     * Greek and Cyrillic letters, CJK text and full-width forms alike, and the helpers charge each
     * counted character the Chinese width. "A数量1" gives 2, and an empty string gives 0.
     */
    public static int getChineseLength(String value) {
        int valueLength = 0;
        String chinese = "[\u0391-\uffe5]";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    //按列位置计算文本起始点位
    private static int printTextPosition(double position, String text) {
        // Returns the start that makes text end at column position, measured in Chinese widths:
        // position * 24 minus the text's width. The result is truncated to int, so for a
        // two-character label column 8.5 gives 8.5*24 - 48 = 156.
        int chineseLength = getChineseLength(text);
        int letterLength = text.length() - chineseLength;
        return (int) (position * PRINT_CHINESE_WIFTH - chineseLength *PRINT_CHINESE_WIFTH - letterLength * PRINT_CHAR_WIDTH);
    }

    /**
     * Clips text to at most count GBK bytes, where Chinese characters take two bytes and ASCII
     * letters one. It first takes up to count characters, then shortens one character at a time
     * until the byte length fits. "红色加长" with count 6 starts at 8 bytes and ends as "红色加". Null
     * gives "".
     */
    public static String subStr(String text, int count) throws UnsupportedEncodingException {
        if (text == null) return "";
        String str = text.substring(0, text.length() < count ? text.length() : count);
        int length = str.getBytes("GBK").length;
        int end = count;
        while (length > count) {
            end--;
            // When end is still past the text length, substring stops at the text end. The loop
            // can therefore repeat with an unchanged string until end drops below the length.
            str = text.substring(0, end > text.length() ? text.length() : end);
            length = str.getBytes("GBK").length;
        }
        return str;
    }


}
