/*
 * Builds ESC/POS command sequences with the gprinter EscCommand builder and writes them to the
 * printer connection held by PrinterBlue. It prints two documents: a member recharge slip through
 * sendReceiptWithResponse, and a dispatch bill through sendDispatchBill, whose item table comes
 * from printDispatch. Each entry point first queries printer status, then reads cached printer
 * settings into the static PRINT_WIDTH, PRINT_CHAR_WIDTH, unit and isShow fields, and only then
 * builds text, because the position helpers (printTextPosition, printDottedLine, printTextWidth
 * and the centering helpers) read those statics at call time. Column text is cut to a byte budget
 * by subStr and placed at dot offsets computed from column units of 24 dots. A bad printer status
 * is posted to a main-looper Handler, which shows a custom toast through the Activity and Context
 * stored by sendReceiptWithResponse.
 */
package com.quarotro.wholesale.page.print;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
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
 * 打印小票
 *
 */

public class PrintMemberLable {

    /**
     * Overwritten by both entry points from PRINT_WIDTH after the settings are read, so a value
     * assigned from outside lasts only until the next print call; printTextPosition charges each
     * character not counted by getChineseLength this many dots.
     */
    public static int PRINT_CHAR_WIDTH = 12;//一个字母的占位宽度（58mm纸张为9，80mm纸张为12）
    /**
     * Dots per column unit: printTextPosition(k, "") returns k times this, so column 9 starts at
     * 216 dots and column 8.5 at 204. The right-alignment and centering helpers also charge each
     * counted character this width and reserve three or five multiples of it as a margin.
     */
    public static int PRINT_CHINESE_WIFTH = 24;//一个两字节字符的占位宽度
    /**
     * Converts paper millimetres to dots: sendDispatchBill sets the printing area to PRINT_WIDTH
     * times this, which is 640 dots for 80 mm and 464 for 58 mm. The alignment helpers use the
     * same product as the full line width.
     */
    public static int PRINT_POINT_UNIT = 8;//每毫米的打印点数
    /**
     * Static and shared between calls: a small-ticket setting of "0" sets 58 and "1" sets 80. A
     * missing, empty or other value keeps whatever the previous call left, so the paper size
     * carries over between prints and between both entry points.
     */
    public static int PRINT_WIDTH = 80;//打印纸张类型，当前支持80mm,58mm纸张类型打印
    /**
     * Assigned only by sendReceiptWithResponse and read by showText to build the toast; a toast
     * triggered before any receipt call finds these null, and showText catches the resulting
     * exception.
     */
    private static Context mContexts;
    private static Activity mActivity;

    /**
     * Suffix appended after printed amounts; both entry points reassign it from the currency
     * setting before building text, and printSaleData reads whatever value was stored last.
     */
    private static String unit="";

    static boolean isOnlyReturn;

    // 0日期/时间、1顾客、2手机、3余额、4积分额、5赠送金额、6付款类型
    private static boolean isShow0=true;
    /**
     * Each flag is recomputed on every receipt call from one comma-separated field of the member
     * recharge layout setting: a field containing "-" turns its line off and any other text turns
     * it on. The flags keep their previous values when the setting or the small-ticket section is
     * absent. isShow6 is also read by printSaleData.
     */
    private static boolean isShow1=true;
    private static boolean isShow2=true;
    private static boolean isShow3=true;
    private static boolean isShow4=true;
    private static boolean isShow5=true;
    private static boolean isShow6=true;

    /**
     * Prints a member recharge slip from the values in map and returns true once the command has
     * gone through the write loop. It returns false when the printer reports a status other than 0
     * or 1, when the copies setting is "0" (also the value when no setting is cached), or when map
     * is null. Settings are read into the shared statics before any position is computed.
     */
    public static boolean sendReceiptWithResponse(Context mContext, Activity activity, Map<String,Object> map) throws UnsupportedEncodingException {
        // The printer name from preferences defaults to "Printer"; only a non-empty name enables
        // the status queries, both before building and again before writing.
        String name = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName","Printer");// 从xml文件中获取
        // A failed status is posted as what 1 with the status in arg1, so its toast is shown on
        // the main thread, and the method returns before touching the cache or settings; for
        // example a status of -4 leads to the overheat message. While the printer is not
        // connected, no status is checked and building continues.
        if (PrinterBlue.isTicketConnect() && !name.equals("")){
            try {
                int status = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(),100);
                if (status != 0 && status != 1){
                    android.os.Message message = new android.os.Message();
                    message.what = 1;
                    message.arg1 = status;
                    handler.sendMessage(message);
                    return false;
                }
            } catch (IOException e) {
                // An IOException from the status query is only printed, and the method carries on
                // as if the status had been acceptable.
                e.printStackTrace();
            }
            LogUtils.logD("BaseApplication","");
        }
        // Stored before any later status failure can post a message, so that showText has an
        // Activity and Context to inflate the toast with.
        mContexts = mContext;
        mActivity = activity;

        // Login info comes from the per-user cache; when it is null the menu scan is skipped,
        // otherwise the scan stops at the first menu entry whose id is 2.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext,"yidiantong"));
        if (loginInfo != null) {
            List<LoginMenuBean> menuList = loginInfo.getMenuList();
            for (LoginMenuBean menuBean :menuList){
                if (menuBean.getMenuId()==2){//查看进价
                    menuBean.getPerms().getProductViewCostPrice();
                    break;
                }
            }
        }

        //查询进销存配置表
        String copies = "0";//打印张数(默认不打印)
        // copies keeps "0" unless sales_print_copies is present, and "0" makes the method return
        // false once the settings are read, so with no cached settings nothing is printed. Any
        // exception while reading the settings is caught at the end of this block and leaves the
        // values read so far in place.
        try {
            SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            if (settingEntity!=null) {

                SettingEntity.PrinterSettingBean setting = settingEntity.getPrinter_setting();
                if (setting != null) {

                    SettingEntity.PrinterSettingBean.SalesPrintCopiesBean sales_print_copies = setting.getSales_print_copies();
                    SettingEntity.PrinterSettingBean.ReceiptPrintLayoutBean receipt_print_layout = setting.getReceipt_print_layout();

                    // When present, the currency setting decides the unit suffix. A null value
                    // from getValue throws inside the try and is caught, which skips the settings
                    // read after it, including copies.
                    SettingEntity.PrinterSettingBean.LableLayoutBean hkSymbol = setting.getHk_symbol();
                    if (hkSymbol!=null){
                        String value = hkSymbol.getValue();
                        //根据币种设置单位
                        if (value.equals("0")) {
                            unit = "";
                        } else {
                            unit = "";
                        }
                    }

                    // Whatever string this returns decides printing below: only the exact value
                    // "0" suppresses the slip.
                    if (sales_print_copies!=null){
                        copies = sales_print_copies.getValue();
                    }

                    if (receipt_print_layout!=null){
                        receipt_print_layout.getValue();
                    }

                    try {
                        // Inner try: a null small-ticket section or any parse failure here is
                        // caught locally, so copies and unit already read still apply, while
                        // PRINT_WIDTH and the isShow flags keep their earlier values.
                        SettingEntity.SmallTiketSettingBean smallTicket = settingEntity.getSmall_ticket();//票据打印配置

                        SettingEntity.PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket = smallTicket.getReceipt_print_ticket();

                        SettingEntity.PrinterSettingBean.LableLayoutAttributeBean member_recharge_ticket_layout = smallTicket.getMember_recharge_ticket_layout();
                        //会员充值


                        if (receipt_print_ticket!=null){
                            // Paper size code: "0" selects 58 mm and "1" selects 80 mm;
                            // PRINT_CHAR_WIDTH is derived from it further down, after all settings
                            // are read.
                            String specificationSize = receipt_print_ticket.getValue();
                            if (!TextUtils.isEmpty(specificationSize)){
                                switch (specificationSize){
                                    case "0":
                                        PRINT_WIDTH=58;
                                        break;
                                    case "1":
                                        PRINT_WIDTH=80;
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }
                        // The member layout is parsed only when both the paper-size attribute and
                        // the member layout attribute exist, so a missing paper-size attribute
                        // also leaves the isShow flags unchanged.
                        if (receipt_print_ticket!=null && member_recharge_ticket_layout!=null){
                        String printer_type = member_recharge_ticket_layout.getValue();
                        // The value needs at least seven comma-separated fields; with fewer,
                        // indexing past the end throws and the inner catch stops the parse midway.
                        // For "a,b,-c", isShow0 and isShow1 become true, isShow2 becomes false,
                        // and isShow3 to isShow6 keep their old values.
                        String[] split = printer_type.split(",");
                        if (split!=null){

                        // 0日期/时间、1顾客、2手机、3余额、4积分额、5赠送金额、6付款类型
                        if (split[0].contains("-")){
                            isShow0 = false;
                        }else {
                            isShow0=true;
                        }
                        if (split[1].contains("-")){
                            isShow1 = false;
                        }else {
                            isShow1=true;
                        }
                        if (split[2].contains("-")){
                            isShow2 = false;
                        }else {
                            isShow2=true;
                        }
                        if (split[3].contains("-")){
                            isShow3 = false;
                        }else {
                            isShow3=true;
                        }
                        if (split[4].contains("-")){
                            isShow4 = false;
                        }else {
                            isShow4=true;
                        }
                        if (split[5].contains("-")){
                            isShow5 = false;
                        }else {
                            isShow5=true;
                        }
                        if (split[6].contains("-")){
                            isShow6 = false;
                        }else {
                            isShow6=true;
                        }
                        }

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Checked only after the settings are read, so the status query and the stored context
        // have already taken effect even when nothing is printed.
        if (copies.equals("0")){
            return false;
        }

        if (map==null){
            return false;
        }

        com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext,"store_name");

        //初始化esc命令对象
        EscCommand esc = new EscCommand();
        // The printing area is set from the paper width value itself, before the initialize
        // command; the font, justification, emphasis and character size commands all follow
        // initialization.
        esc.addSetPrintingAreaWidth((short)PRINT_WIDTH);//设置打印区域的宽度
        esc.addInitializePrinter();

        // Derived here rather than where the paper size is read, so it also follows a PRINT_WIDTH
        // left over from an earlier call; it must be set before printTextWidth and
        // printTextWidth58 run.
        if(PRINT_WIDTH ==80){
            PRINT_CHAR_WIDTH =12;
        }else{
            PRINT_CHAR_WIDTH =9;
        }

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addPrintAndFeedLines((byte)1);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        // The title line prints at double width and height; the size is reset to normal right
        // after its line feed, so the body prints at normal size while emphasis stays on.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addTurnDoubleStrikeOnOrOff(EscCommand.ENABLE.ON);
        if (PRINT_WIDTH ==58){
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("");
        }else {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("");
        }
        esc.addPrintAndLineFeed();
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);

        //收银人
        String employeeName= ""+map.get("employeeName");
        // The cashier name is right-aligned by an absolute dot offset: on 80 mm paper, a
        // three-letter name with no characters counted by getChineseLength gives 640 - 3*12 - 72 =
        // 532. The name is built by string concatenation, so a missing value prints as "null".
        esc.addSetAbsolutePrintPosition((short) (PRINT_WIDTH == 80 ? printTextWidth(employeeName) : printTextWidth58(employeeName)));
        esc.addText(employeeName);
        esc.addPrintAndLineFeed();

        // These values are cast to String, so a non-String value in the map throws
        // ClassCastException out of the method, while a null or empty value just omits its line.
        String date = (String)map.get("makeTime");//日期
        if (!TextUtils.isEmpty(date) && isShow0){
            // The date label comes from the app's string resources, and the date line is the only
            // one gated by isShow0.
            esc.addText(mContext.getString(R.string.date) + "" + date);
            esc.addPrintAndLineFeed();
        }
        String customer = (String) map.get("memberName");//顾客名
        if (!TextUtils.isEmpty(customer)&&isShow1){
            esc.addText(""+customer);
            esc.addPrintAndLineFeed();
        }
        // The phone is read from preferences, not from map, and prints only when it is non-empty
        // and isShow2 is on.
        String phone = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "store_mobile");//门店手机
        if (!TextUtils.isEmpty(phone)&&isShow2){
            esc.addText(""+phone);
            esc.addPrintAndLineFeed();
        }
        // From here on each line is gated on the member name, not on its own value: with no
        // memberName none of balance, points, amount, present or pay type print, and with a name
        // present a missing value prints as "null".
        String details = (String) map.get("balance");//余额
        if (!TextUtils.isEmpty(customer)&&isShow3){
            esc.addText(""+details+unit);
            esc.addPrintAndLineFeed();
        }
        String tradePoint = (String) map.get("point");//积分额
        if (!TextUtils.isEmpty(customer)&&isShow4){
            esc.addText(""+tradePoint);
            esc.addPrintAndLineFeed();
        }
        String catNo = (String) map.get("amount");//开单金额
        // The amount line has no isShow flag, so it prints whenever a member name is present.
        if (!TextUtils.isEmpty(customer)){
            esc.addText(""+catNo+unit);
            esc.addPrintAndLineFeed();
        }
        String address = (String) map.get("present");//赠送
        if (!TextUtils.isEmpty(customer)&&isShow5){
            esc.addText(""+address+unit);
            esc.addPrintAndLineFeed();
        }
        // Codes 1, 2, 4, 5 and 7 are replaced by their labels; any other code, including "null"
        // for a missing value, prints unchanged.
        String payType = ""+map.get("payType");//付款
        if (!TextUtils.isEmpty(customer)&&isShow6){
            switch (payType) {
                case "1":
                    payType="";
                    break;
                case "2":
                    payType="";
                    break;
                case "4":
                    payType="";
                    break;
                case "7":
                    payType="";
                    break;
                case "5":
                    payType="";
                    break;
            }
            esc.addText(""+payType);
            esc.addPrintAndLineFeed();
        }

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();


        esc.addCutAndFeedPaper((byte)10);// 发送切纸指令
        esc.addUserCommand(new byte[]{});

        // The loop body runs exactly once. Each pass works on a clone of the command vector, and
        // when a printer name is set the printer status is checked again before writing.
        Vector<Byte> datas = esc.getCommand();// 发送数据
        for (int i=0;i<1;i++){
            Vector<Byte> datas1 = CloneUtils.clone(datas);
            try {
                if (!name.equals("")){
                    int status = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(),100);
                    // A bad status here posts the toast message and skips the write, yet the
                    // method still returns true.
                    if (status != 0 && status != 1){
                        android.os.Message message = new android.os.Message();
                        message.what = 1;
                        message.arg1 = status;
                        handler.sendMessage(message);
                        continue;
                    }
                }
                // An IOException from the write is only printed, and the caller still receives
                // true.
                PrinterBlue.getInstance().getPortManager().writeDataImmediately(datas1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    //配货单列表
    public static boolean sendDispatchBill(FragmentActivity activity, int priceControl, Map<String,Object> map) throws UnsupportedEncodingException {

        // Prints a dispatch bill and returns false only for a bad printer status, a null activity
        // or a null map. Otherwise it returns true, even when the printer has dropped by send time
        // and nothing is written. Unlike the receipt path, status -1 is accepted here and no
        // printer name is consulted.
        if (PrinterBlue.isTicketConnect()){
            try {
                int status = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(),100);
                if (status != 0 && status != 1 && status!=-1){
                    android.os.Message message = new android.os.Message();
                    message.what = 1;
                    message.arg1 = status;
                    handler.sendMessage(message);
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Checked after the status query, so a bad status is still reported when activity is null.
        if (activity==null){
            LogUtils.logD("BaseApplication","");
            return false;
        }

        // Here copies holds the receipt_print_layout value and selects the item-list layout, "0"
        // or "1"; it defaults to "0" when the setting is missing.
        String copies = "0";//打印版本
        try {
            //查询进销存配置表
            SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(activity, CacheManagerSetting.buildKeyByUser(activity, "yidiantongSetting"));
            // Settings are read as in the receipt path, but no copies value gates this bill, so it
            // prints whatever the sales copies setting says.
            if (settingEntity!=null) {
                SettingEntity.PrinterSettingBean setting = settingEntity.getPrinter_setting();
                if (setting != null) {
                    SettingEntity.PrinterSettingBean.LableLayoutBean hkSymbol = setting.getHk_symbol();
                    if (hkSymbol!=null){
                        String value = hkSymbol.getValue();
                        //根据币种设置单位
                        if (value.equals("0")) {
                            unit = "";
                        } else {
                            unit = "";
                        }
                    }
                    SettingEntity.PrinterSettingBean.SalesPrintCopiesBean sales_print_copies = setting.getSales_print_copies();//打印张数

                    SettingEntity.PrinterSettingBean.ReceiptPrintLayoutBean receipt_print_layout = setting.getReceipt_print_layout();//打印版本
                    if (receipt_print_layout!=null){
                        copies = receipt_print_layout.getValue();
                    }

                    //小票打印纸张格式
                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket = settingEntity.getSmall_ticket().getReceipt_print_ticket();
                    // getSmall_ticket() is dereferenced directly, so a missing small-ticket
                    // section throws into the outer catch. The layout value read before it stays
                    // in copies, while PRINT_WIDTH keeps its earlier value.
                    if (receipt_print_ticket!=null){
                        String specificationSize = receipt_print_ticket.getValue();
                        if (!TextUtils.isEmpty(specificationSize)){
                            switch (specificationSize){
                                case "0":
                                    PRINT_WIDTH=58;
                                    break;
                                case "1":
                                    PRINT_WIDTH=80;
                                    break;
                                default:
                                    break;
                            }
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Checked after the settings are read, so PRINT_WIDTH and unit may already have changed
        // when this returns false.
        if (map==null){
            return false;
        }

        if(PRINT_WIDTH ==80){
            PRINT_CHAR_WIDTH =12;
        }else{
            PRINT_CHAR_WIDTH =9;
        }

        //配货类型
        int dispatchType =(Integer) map.get("dispatchType"); //0：普通 | 1：进货 | 2：配货
        // These unboxing casts need the keys present with matching types: a missing dispatchType
        // or tradeStatus throws NullPointerException, and dispatchTotalPrice and dispatchCount
        // must be Long, because an Integer value throws ClassCastException. None of these are
        // caught inside the method.
        int tradeStatus =(Integer) map.get("tradeStatus"); //接收状态
        String dispatchNo = "";// 配货单号
        // Text fields are cast to String; a null or empty value leaves the default, which is "--"
        // for the store, person and time fields and empty for the bill number.
        if (!TextUtils.isEmpty((String)map.get("dispatchOrderNo"))) {
            dispatchNo = (String)map.get("dispatchOrderNo"); //配货单号
        }
        String dispatchStoreName = "--";// 发货门店
        if (!TextUtils.isEmpty((String)map.get("storeName"))) {
            dispatchStoreName = (String) map.get("storeName");
        }
        String receviceStoreName ="--";// 接收门店
        if (!TextUtils.isEmpty((String)map.get("targetStoreName"))) {
            receviceStoreName = (String) map.get("targetStoreName");
        }
        String reviever = "--";// 接收人
        if (!TextUtils.isEmpty((String)map.get("targetEmpName"))) {
            reviever = (String) map.get("targetEmpName");
        }
        String dispatchTime = "--";// 配货时间
        if (!TextUtils.isEmpty((String)map.get("dispatchTime"))) {
            dispatchTime = (String) map.get("dispatchTime");
        }
        String reviceTime = "--";// 接收时间
        if (!TextUtils.isEmpty((String)map.get("receiveTime"))) {
            reviceTime =(String)map.get("receiveTime");
        }
        String extraText = "--";
        if (!TextUtils.isEmpty((String)map.get(""))){
            extraText = (String)map.get("");
        }
        // Unchecked cast; a null or empty list prints no item table, but the header, totals and
        // footer still print.
        List<DispatchDetailBean.DetailForm> detailForms = (List<DispatchDetailBean.DetailForm>) map.get("detailForms");
        long dispatchTotal = (Long)map.get("dispatchTotalPrice"); // 总额
        long dispatchNum = (Long)map.get("dispatchCount"); //总件数

        String receiver ="";//备注
        if (!TextUtils.isEmpty((String)map.get("remark"))){
            receiver  = (String)map.get("remark");
        }
        String sendEmployeeVONameIndex ="";//制单人
        if (!TextUtils.isEmpty((String)map.get("createEmpName"))){
            sendEmployeeVONameIndex = (String)map.get("createEmpName");
        }

        //初始化esc命令对象
        EscCommand esc = new EscCommand();
        // Initialize comes before the area width here, and the width is given in dots: PRINT_WIDTH
        // times 8, so 640 for 80 mm and 464 for 58 mm.
        esc.addInitializePrinter();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置打印字体
        esc.addPrintAndFeedLines((byte)1);
        esc.addSetPrintingAreaWidth((short)(PRINT_WIDTH*8));//设置打印区域宽度
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//打印标题
        // The title depends on dispatchType: 1 and 2 have their own titles, and every other value,
        // including 0, uses the third.
        if (dispatchType==1) {//配货类型
            esc.addText("");
        }else if (dispatchType==2) {//配货类型
            esc.addText("");
        }else {
            esc.addText("");
        }

        esc.addPrintAndLineFeed();
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左
        esc.addText(""+dispatchNo);//配货单号
        esc.addPrintAndLineFeed();

        // Both branches print the sender block, a dotted line, the receiver block and a closing
        // dotted line, in the same order.
        if (dispatchType==2) {
            esc.addText(""+dispatchStoreName);//发货门店
            esc.addPrintAndLineFeed();
            esc.addText(""+extraText);
            esc.addPrintAndLineFeed();
            esc.addText(""+dispatchTime);//配货时间
            esc.addPrintAndLineFeed();
            printDottedLine(esc);
            esc.addText(""+receviceStoreName);//接收门店
            esc.addPrintAndLineFeed();
            if (tradeStatus==2){
                esc.addText(""+reviever);//接收人
                esc.addPrintAndLineFeed();
                esc.addText(""+reviceTime);//接收时间
                esc.addPrintAndLineFeed();
            }else{
                esc.addText(""+reviever);//接收人
                esc.addPrintAndLineFeed();
                esc.addText(""+reviceTime);//接收时间
                esc.addPrintAndLineFeed();
            }
            printDottedLine(esc);
        }else{
            esc.addText(""+dispatchStoreName);//发货门店名称
            esc.addPrintAndLineFeed();
            esc.addText(""+extraText);
            esc.addPrintAndLineFeed();
            esc.addText(""+dispatchTime);//发货时间
            esc.addPrintAndLineFeed();
            printDottedLine(esc);
            esc.addText(""+receviceStoreName);//收货门店名称
            esc.addPrintAndLineFeed();
            if (tradeStatus==2){//接收
                esc.addText(""+reviever);//接收人
                esc.addPrintAndLineFeed();
                esc.addText(""+reviceTime);//收货时间
                esc.addPrintAndLineFeed();
            }else{
                esc.addText(""+reviever);//接收人
                esc.addPrintAndLineFeed();
                esc.addText(""+reviceTime);//收货时间
                esc.addPrintAndLineFeed();
            }
            printDottedLine(esc);
        }
        // Only layout values "0" and "1" print the item table, both through printDispatch; any
        // other value skips it while the totals still print.
        if (detailForms!=null && detailForms.size()>0){//打印货品列表
            if (copies.equals("0")) {//横版
                printDispatch(priceControl, detailForms, esc);//打印货品信息
            }else if (copies.equals("1")){//竖版
                printDispatch(priceControl, detailForms, esc);//打印货品信息
            }
        }
        printDottedLine(esc);
        // priceControl 0 prints the count and the total amount with the unit; any other value
        // prints only the count, matching the masked prices in printDispatch.
        if (priceControl==0) {
            esc.addText("" + dispatchNum + "" + StringUtil.formatAmountFen2Yuan("" + dispatchTotal) + unit);
        }else {
            esc.addText("" + dispatchNum + "");
        }
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        printDottedLine(esc);
        // On 58 mm paper the footer is centred by computed absolute offsets under left
        // justification; on 80 mm the printer's own centre justification is used instead.
        if (PRINT_WIDTH ==58) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            String companyName = "示例商行";
            esc.addSetAbsolutePrintPosition((short) printTextCenter(companyName));
            esc.addText(companyName);
            esc.addPrintAndLineFeed();

            String mobile = "";

                esc.addSetAbsolutePrintPosition((short) printTextCenter(mobile));
                esc.addText(""+ mobile);
                esc.addPrintAndLineFeed();


            String titleText = "全国客服热线电话:000-00000000";
            esc.addSetAbsolutePrintPosition((short) printTextCenterPhone(titleText));
            esc.addText(titleText);
        }else {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("示例商行");
            esc.addPrintAndLineFeed();
            String mobile = "";

                esc.addText(""+ mobile);
                esc.addPrintAndLineFeed();

            esc.addText("全国客服热线电话:000-00000000");
        }

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addCutAndFeedPaper((byte)10);
        esc.addUserCommand(new byte[]{});
        // The command is cloned before sending, and written only when the ticket printer is still
        // connected; an IOException is printed and true is still returned.
        Vector<Byte> datas1 = CloneUtils.clone(esc.getCommand());

        // The connection is checked again just before writing, so a printer that dropped while the
        // command was being built is skipped without any toast.
        if (PrinterBlue.isTicketConnect()){
            try {
                LogUtils.logD("BaseApplication","");
                PrinterBlue.getInstance().getPortManager().writeDataImmediately(datas1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Writes the item table of a dispatch bill: a header row, then for each form a dotted line and
     * "code,name" before its first SKU, then one row per SKU with colour/size, count, unit price
     * and line total. Column starts are multiples of 24-dot units: 9, 15 and 21 (216, 360 and 504
     * dots) on 80 mm, and 7, 11 and 14 (168, 264 and 336 dots) otherwise. A priceControl other
     * than 0 masks both price columns with "***".
     */
    private static void printDispatch(int priceControl, List<DispatchDetailBean.DetailForm> formList, EscCommand esc) throws UnsupportedEncodingException {
        if (PRINT_WIDTH ==80) {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(15, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(21, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (formList!=null && formList.size()>0) {//货品列表不为空
                // A form whose SKU list is empty prints nothing at all, because its header is
                // written inside the SKU loop on the first index.
                for (DispatchDetailBean.DetailForm form : formList) {
                    List<DispatchDetailBean.DetailForm.DispatchSKUDetail> dispatchSKUVOList = form.getDispatchSKUDetailVOS();//sku列表
                    for (int j = 0; j < dispatchSKUVOList.size(); j++) {
                        if (j==0) {
                            String num = form.getProductCode();//货号
                            String name = form.getProductName();//货品名
                            printDottedLine(esc);
                            esc.addText("" + num + "," + name + "");
                            esc.addPrintAndLineFeed();
                        }
                        DispatchDetailBean.DetailForm.DispatchSKUDetail dispatchSKUVO = dispatchSKUVOList.get(j);
                        String color = dispatchSKUVO.getColor();
                        String size = dispatchSKUVO.getSize();
                        // The colour/size cell prints only when both names are non-empty, each cut
                        // to 6 bytes on 80 mm paper.
                        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)){//颜色,尺码属性名称
                            String subStr = subStr(color, 6);
                            String substr = subStr(size, 6);
                            esc.addText(subStr + "/" + substr);
                        }
                        // Building the text by concatenation makes it non-empty even for a null
                        // count, so the count cell and its position are always written.
                        String count = ""+dispatchSKUVO.getCount();//数量
                        if (!TextUtils.isEmpty(count)){
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                            esc.addText(subStr(count,6));
                        }
                        String priceStr = ""+dispatchSKUVO.getPrice();//单价
                        if (!TextUtils.isEmpty(priceStr)){
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(15, ""));
                            if (priceControl==0) {
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + priceStr),8));
                            }else {
                                esc.addText(subStr("***",8));
                            }
                        }

                        // The line total truncates the unit price to a whole number before
                        // DoubleUtil.mul combines it with the count, and the result is cast to
                        // long. For price "1250.7" and count 3, the values passed in are 1250 and
                        // 3. A count that is not a whole number throws NumberFormatException out
                        // of the method.
                        long dispatchPrice = !TextUtils.isEmpty(count)? Long.parseLong(count) :0;//配货数量
                        long dispatchPrices = !TextUtils.isEmpty(priceStr)?(long)Double.parseDouble(priceStr) :0;//配货单价
                        long mulDispatch = (long) DoubleUtil.mul(dispatchPrices, dispatchPrice);

                        esc.addSetAbsolutePrintPosition((short) printTextPosition(21, ""));
                        if (priceControl==0) {
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan(""+mulDispatch),8));
                        }else {
                            esc.addText(subStr("***",8));
                        }
                        esc.addPrintAndLineFeed();
                    }
                }
            }
        } else{
            // The narrow layout uses smaller byte budgets: 4 for colour and size, 5 for count and
            // price, and 6 for the line total.
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(11, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (formList!=null && formList.size()>0) {//货品列表不为空
                for (DispatchDetailBean.DetailForm form : formList) {
                    List<DispatchDetailBean.DetailForm.DispatchSKUDetail> dispatchSKUVOList = form.getDispatchSKUDetailVOS();//sku列表
                    for (int j = 0; j < dispatchSKUVOList.size(); j++) {
                        if (j==0) {
                            String num = form.getProductCode();//货号
                            String name = form.getProductName();//货品名
                            printDottedLine(esc);//打印每款货品前面的虚线
                            esc.addText("" + num + "," + name + "");
                            esc.addPrintAndLineFeed();
                        }
                        DispatchDetailBean.DetailForm.DispatchSKUDetail dispatchSKUVO = dispatchSKUVOList.get(j);
                        String size = dispatchSKUVO.getSize();
                        String color = dispatchSKUVO.getColor();
                        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)){//颜色,尺码属性名称
                            String subStr = subStr(color, 4);
                            String substr = subStr(size, 4);
                            esc.addText(subStr + "/" + substr);
                        }
                        String count = ""+dispatchSKUVO.getCount();//数量
                        if (!TextUtils.isEmpty(count)){
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                            esc.addText(subStr(count,5));
                        }
                        String priceStr = ""+dispatchSKUVO.getPrice();//单价
                        if (!TextUtils.isEmpty(priceStr)){
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(11, ""));
                            if (priceControl==0) {
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + priceStr),5));
                            }else {
                                esc.addText(subStr("***",5));
                            }
                        }

                        long dispatchPrice = !TextUtils.isEmpty(count)? Long.parseLong(count) :0;
                        long dispatchPrices = !TextUtils.isEmpty(priceStr)?(long)Double.parseDouble(priceStr) :0;
                        long mulDispatch = (long) DoubleUtil.mul(dispatchPrices, dispatchPrice);
                        esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
                        if (priceControl==0) {
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan(""+mulDispatch),6));
                        }else {
                            esc.addText(subStr("***",6));
                        }
                        esc.addPrintAndLineFeed();
                    }
                }
            }
        }
    }
    //设置弹窗样式
    public static void showCustomToast(String str) {
        // One exact message text is suppressed and every other string goes to showText; a null str
        // throws NullPointerException here.
        if (str.equals("deviceId参数不能为空"))
            return;
        showText(str);
    }

    /**
     * Inflates the custom toast layout through the stored Activity and shows it centred for the
     * long duration. Any exception, including the one raised when no Activity has been stored yet,
     * is caught and printed rather than thrown to the Handler.
     */
    private static void showText(String str) {
        try {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout,
                    (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));

            TextView text = (TextView) layout.findViewById(R.id.textViewToastText);
            text.setText(str);
            Toast toast = new Toast(mContexts);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打印虚线
    private static void printDottedLine(EscCommand esc){
        //通过虚线隔开小票各个部分
        int num = PRINT_WIDTH ==80?24:16;
        // Prints "- " 24 times on 80 mm paper (48 characters) and 16 times on any other width (32
        // characters), then feeds the line.
        for (int i = 0; i < num; i++) {
            esc.addText("- ");
        }
        esc.addPrintAndLineFeed();
    }
    //靠右打印的起始位置
    private static int printTextWidth(String str){
        // Start dot for right-aligned text: the full width minus the text width minus a margin of
        // three wide characters (72 dots), where counted characters take 24 dots and the others
        // PRINT_CHAR_WIDTH.
        int fontBNum = getChineseLength(str);//到底有几个汉字
        int fontANum = str.length()-fontBNum;
        return PRINT_WIDTH *PRINT_POINT_UNIT -fontBNum * PRINT_CHINESE_WIFTH - PRINT_CHAR_WIDTH *fontANum - PRINT_CHINESE_WIFTH *3;
    }

    //58mm纸张靠右打印的起始位置
    private static int printTextWidth58(String str){
        // Works like printTextWidth, but counted characters take 30 dots; for 58 mm paper and four
        // uncounted characters the start is 464 - 4*9 - 72 = 356.
        int fontBNum = getChineseLength(str);//到底有几个汉字
        int fontANum = str.length()-fontBNum;
        return PRINT_WIDTH *PRINT_POINT_UNIT -fontBNum *30 - PRINT_CHAR_WIDTH *fontANum - PRINT_CHINESE_WIFTH *3;
    }

    //倍宽汉字居中打印的起始位置
    private static int printTextFontA(String str){
        // Centering start for double-width text: counted characters take 48 dots each, and the
        // free space left after the 72-dot margin is halved.
        int fontBNum = getChineseLength(str);//到底有几个汉字
        int fontANum = str.length()-fontBNum;
        return (PRINT_WIDTH *PRINT_POINT_UNIT -fontBNum * PRINT_CHINESE_WIFTH *2 - PRINT_CHAR_WIDTH *fontANum - PRINT_CHINESE_WIFTH *3)/2;
    }
    //居中打印文字
    private static int printTextCenter(String name){
        // Centering start: half of the space left after the text and a 72-dot margin. For 58 mm
        // paper and six uncounted characters, (464 - 54 - 72) / 2 = 169.
        int numChinese = getChineseLength(name);//到底有几个汉字
        int numNum = name.length()-numChinese;
        return (PRINT_WIDTH *PRINT_POINT_UNIT -numChinese * PRINT_CHINESE_WIFTH - PRINT_CHAR_WIDTH *numNum - PRINT_CHINESE_WIFTH *3)/2;
    }

    //居中打印文字
    private static int printTextCenterPhone(String name){
        // Works like printTextCenter with a 120-dot margin instead: for 58 mm paper and twenty
        // uncounted characters, (464 - 180 - 120) / 2 = 82. A long string can give a negative
        // start, which callers cast to short unchanged.
        int numChinese = getChineseLength(name);//到底有几个汉字
        int numNum = name.length()-numChinese;
        return (PRINT_WIDTH *PRINT_POINT_UNIT -numChinese * PRINT_CHINESE_WIFTH - PRINT_CHAR_WIDTH *numNum - PRINT_CHINESE_WIFTH *5)/2;
    }

    /**
     * Tests every one-character substring against the regular expression and returns how many
     * match; the position helpers treat that count as wide glyphs and the rest of the length as
     * narrow ones. An empty string returns 0, and a null string throws.
     */
    public static int getChineseLength(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);
            if (temp.matches("")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the dot offset where str must start so that it ends at column k, a column being 24
     * dots; with an empty string this is just the column start, so k = 11.5 gives 276. For
     * printTextPosition(5, "Red") on 80 mm with no counted characters, 120 - 3*12 = 84, so the
     * name ends at 120 dots. It reads the current PRINT_CHAR_WIDTH, so it must run after that
     * field is updated.
     */
    private static int printTextPosition(double k,String str){
        int i = getChineseLength(str);
        int s = str.length()-i;
        return (int) (k * PRINT_CHINESE_WIFTH - i * PRINT_CHINESE_WIFTH - s * PRINT_CHAR_WIDTH);
    }

    //按字节长度截取字符串
    public static String subStr(String str, int subSLength) throws UnsupportedEncodingException {
        // Cuts str to at most subSLength characters, then drops one character at a time until the
        // encoded byte length fits within subSLength. With an encoding that stores each Chinese
        // character in two bytes, a four-character Chinese name with limit 6 starts whole (8
        // bytes) and ends at three characters (6 bytes). A null input returns an empty string, and
        // an unsupported encoding name throws UnsupportedEncodingException.
        if (str == null) {
            return "";
        } else {
            int tempSubLength = subSLength;
            String subStr = str.substring(0, str.length() < subSLength ? str.length() : subSLength);
            int subStrByetsL = subStr.getBytes("").length;
            while (subStrByetsL > subSLength) {
                int subSLengthTemp = --tempSubLength > str.length() ? str.length() : tempSubLength;
                subStr = str.substring(0, subSLengthTemp);
                subStrByetsL = subStr.getBytes("").length;
            }
            return subStr;
        }
    }


    /**
     * Bound to the main looper, so the toasts run on the UI thread whichever thread posts the
     * message. what 0 shows the text carried in obj. what 1 maps the printer status in arg1: 0
     * returns with no toast, -2 and -4 show the paper and overheat messages, -1, 1 and -3 have
     * their own calls, and any other status shows nothing.
     */
    static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case 0:
                    showCustomToast((String) msg.obj);
                    break;
                case 1:
                    int status = msg.arg1;//打印机状态
                    if (status == -1)
                        showCustomToast("");
                    else {
                        if (status == 1)
                            showCustomToast("");
                        else if (status == 0)
                            return;
                        else if (status == -2)//未安装好打印纸
                            showCustomToast("请安装好打印纸");
                        else if (status == -3)
                            showCustomToast("");
                        else if (status == -4)//打印机过热
                            showCustomToast("打印机过热，请稍后");
                    }
                    break;
            }
        }
    };

    /**
     * Prints the summary lines for a sale or purchase list in three passes over the products that
     * have a non-empty id. Quantity comes from getCount for sale orders and from getStock
     * otherwise; the amount is getDiscountPrice for sale orders and quantity times price
     * otherwise. For one product with SKU counts 3 and -1, the passes give totalCount 3,
     * totalReturnCount -1, saleProduct 1 and returnProduct 1.
     */
    private static void printSaleData(List<ProductInfoListBean> data,EscCommand esc,boolean isSaleOrder,boolean isReturnNoAdjust,String totalReturn,int ifOpenDescountPrice) {
        if (data==null || data.size()==0)
            return;
        long totalCount = 0,totalReturnCount = 0;//总数量,总退货数量
        double totalPrice = 0.0,totalReturnPrice=0.0;//总金额,总退货金额
        int saleProduct = 0,returnProduct = 0;//销售货品款数,退货货品款数
        if (data.size()>0){
            for (ProductInfoListBean product:data ){
                if (!TextUtils.isEmpty(product.getProductId())){
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean stockSku : toPendSkuAttrs) {
                        long stock =0;
                        if (isSaleOrder) {
                            stock = !TextUtils.isEmpty(stockSku.getCount()) ? Long.parseLong(stockSku.getCount()) : 0;
                        }else {
                            stock = !TextUtils.isEmpty(stockSku.getStock()) ? Long.parseLong(stockSku.getStock()) : 0;

                        }
                        double cost =0;
                        cost =!TextUtils.isEmpty(stockSku.getPrice())? Double.parseDouble(stockSku.getPrice()):0;
                        double dbRate = DoubleUtil.div(stockSku.getDiscountRate(),100.0);

                        double paidPrice = DoubleUtil.mul(stockSku.getSkuActualPrice(), 1);
                        double discountPrice = 0;//折后总额
                        if (isSaleOrder){//销售单
                            discountPrice =stockSku.getDiscountPrice();//折后总额
                        }else {
                            discountPrice =DoubleUtil.mul(stock,cost);//折后总额
                        }

                        // Positive quantities go to the sale totals. A zero quantity falls into
                        // the return branch: it leaves totalReturnCount unchanged but adds its
                        // amount to totalReturnPrice.
                        if (stock > 0) {
                            totalCount += stock;
                            totalPrice += discountPrice;
                        } else {
                            totalReturnCount += stock;
                            totalReturnPrice += discountPrice;
                        }
                    }
                }

            }
        }
        //统计销售款数
        if (data.size()>0){
            // Counts the products that have at least one SKU with a quantity of zero or more; the
            // inner loop breaks at the first such SKU, so each product counts once.
            for (ProductInfoListBean product:data ){
                if (!TextUtils.isEmpty(product.getProductId())){
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean stockSku : toPendSkuAttrs) {
                        long stock =0;
                        if (isSaleOrder) {
                            stock = !TextUtils.isEmpty(stockSku.getCount()) ? Long.parseLong(stockSku.getCount()) : 0;
                        }else {
                            stock = !TextUtils.isEmpty(stockSku.getStock()) ? Long.parseLong(stockSku.getStock()) : 0;

                        }
                        if (stock >= 0) {
                            saleProduct++;
                            break;
                        }
                    }
                }

            }
        }
        //统计退货款数
        if (data.size()>0){
            // Counts the products that have at least one negative SKU, again once per product.
            for (ProductInfoListBean product:data ){
                if (!TextUtils.isEmpty(product.getProductId())){
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean stockSku : toPendSkuAttrs) {
                        long stock =0;
                        if (isSaleOrder) {
                            stock = !TextUtils.isEmpty(stockSku.getCount()) ? Long.parseLong(stockSku.getCount()) : 0;
                        }else {
                            stock = !TextUtils.isEmpty(stockSku.getStock()) ? Long.parseLong(stockSku.getStock()) : 0;

                        }

                        if (stock<0){
                            returnProduct++;
                            break;
                        }
                    }
                }

            }
        }
        // With isReturnNoAdjust set, the caller's totalReturn string is printed instead of the
        // computed total, and only for sale orders; a non-sale order then gets just a line feed.
        // Without it, a purchase list with ifOpenDescountPrice other than 0 omits the amount.
        if (!isReturnNoAdjust) {
            if (isSaleOrder) {//收银页
                esc.addText("" + saleProduct + "" + totalCount + "" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);
                esc.addPrintAndLineFeed();
            } else {
                if (ifOpenDescountPrice == 0) {
                    esc.addText("" + saleProduct +
                            "" + totalCount +
                            "" + StringUtil.formatAmountFen2Yuan("" + totalPrice) + unit);
                } else {
                    esc.addText("" + saleProduct +
                            "" + totalCount + "" + unit);//没有查看进价权限时不显示金额
                }
                esc.addPrintAndLineFeed();
            }
        }else {//退货不调整
            if (isSaleOrder) {//收银页
                esc.addText("" + saleProduct +
                        "" + Math.abs(totalCount) +
                        "" + StringUtil.formatAmountFen2Yuan(""+totalReturn) + unit);
            }
            esc.addPrintAndLineFeed();
        }


        // The return line prints only when some negative quantity was summed, and its amount is
        // printed as an absolute value.
        if (totalReturnCount < 0){
            if (totalReturnPrice==0){
                esc.addText("" + returnProduct +
                        "" + Math.abs(totalReturnCount) +
                        "" + StringUtil.formatAmountFen2Yuan("" + totalReturnPrice) + unit);
            }else{
                esc.addText("" + returnProduct +
                        "" + Math.abs(totalReturnCount) +
                        "" + StringUtil.formatAmountFen2Yuan("" + Math.abs(totalReturnPrice)) + unit);
            }

            esc.addPrintAndLineFeed();
        }
        //有退货或非销售单时再打印一行
        if (isShow6 && totalReturnCount < 0 || isShow6 && !isSaleOrder ) {
            // The guard above holds when isShow6 is on and there were returns or the list is not a
            // sale order, because && binds tighter than ||.
            esc.addText("");
            esc.addPrintAndLineFeed();
        }
    }

    //销售或退货单（已启用颜色尺码）
    private  static void printColorSizeSale(List<ProductInfoListBean> data, EscCommand esc) throws UnsupportedEncodingException {
        // Sale table with discount: on 80 mm paper the count, price, discount and total columns
        // start at units 9, 13, 17 and 23. On narrow paper the header uses 6, 8.5, 11.5 and 16,
        // while the count cell starts at 7. Each product with a non-empty id gets a dotted line
        // and "code,name" before its first SKU.
        if (PRINT_WIDTH ==80) {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(13, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (data!=null && data.size()>0) {
                for (ProductInfoListBean product : data) {
                    if (!TextUtils.isEmpty(product.getProductId())){
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                        for (int j = 0; j < toPendSkuAttrs.size(); j++) {
                            if (j == 0) {
                                String num = product.getProductCode();//货号
                                String name = product.getProductName();//货品名
                                printDottedLine(esc);
                                esc.addText("" + num + "," + name + "");
                                esc.addPrintAndLineFeed();
                            }
                            ProductInfoListBean.ToPendSkuAttrsBean productSku = toPendSkuAttrs.get(j);
                            String colour1 = productSku.getColourName();
                            String size1 = productSku.getSizeName();
                            if (!TextUtils.isEmpty(colour1) && !TextUtils.isEmpty(size1)) {
                                String colour = subStr(colour1, 6); //颜色名称
                                String size = subStr(size1, 6); //尺码名称
                                esc.addText(colour + "/" + size);
                            }
                            String count = productSku.getCount();
                            if (!TextUtils.isEmpty(count)) {
                                // Replenish type "1" appends "+" to the count before it is cut, so
                                // "12" prints as "12+" within the same byte budget.
                                String ishand = productSku.getReplenishType();
                                if (!TextUtils.isEmpty(ishand) && ishand.equals("1")) {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                                    esc.addText(subStr(count + "+", 6));
                                } else {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                                    esc.addText(subStr(count, 6));
                                }
                            }
                            String price = productSku.getPrice();
                            double discountRate = productSku.getDiscountRate();
                            if (!TextUtils.isEmpty(price)) {
                                esc.addSetAbsolutePrintPosition((short) printTextPosition(13, ""));
                                esc.addText(StringUtil.formatAmountFen2Yuan("" + price));
                            }
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                            // The discount rate prints as a Java double followed by "%", so a rate
                            // of 85 prints as "85.0%".
                            esc.addText(discountRate + "%");

                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                            // The discounted total comes straight from getDiscountPrice rather
                            // than from count times price, and is cut to 8 bytes.
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + productSku.getDiscountPrice()), 8));

                            esc.addPrintAndLineFeed();
                        }

                    }
                }
            }
        } else {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(6, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(8.5, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(11.5, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(16, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (data!=null && data.size()>0) {
                for (ProductInfoListBean product:data) {
                    if (!TextUtils.isEmpty(product.getProductId())){
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                        for (int j = 0; j < toPendSkuAttrs.size(); j++) {
                            if (j == 0) {
                                String num = product.getProductCode();//货号
                                String name = product.getProductName();//货品名
                                printDottedLine(esc);//打印每款货品前面的虚线
                                esc.addText("" + num + "," + name + "");
                                esc.addPrintAndLineFeed();
                            }
                            ProductInfoListBean.ToPendSkuAttrsBean productSku = toPendSkuAttrs.get(j);
                            String colour1 = productSku.getColourName();
                            String size1 = productSku.getSizeName();
                            if (!TextUtils.isEmpty(colour1) && !TextUtils.isEmpty(size1)) {
                                String colour = subStr(colour1, 4); //颜色名称
                                String size = subStr(size1, 4); //尺码名称
                                esc.addText(colour + "/" + size);
                            }
                            // On narrow paper the numeric cells switch to font B, and font A is
                            // restored after each row's line feed, so the next product's dotted
                            // line and name print in font A.
                            esc.addSelectCharacterFont(EscCommand.FONT.FONTB);
                            String count1 = productSku.getCount();
                            if (!TextUtils.isEmpty(count1)) {
                                String ishand = productSku.getReplenishType();
                                if (!TextUtils.isEmpty(ishand) && ishand.equals("1")) {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                                    esc.addText(subStr(count1 + "+", 5));
                                } else {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                                    esc.addText(subStr(count1, 5));
                                }
                            }
                            String price = productSku.getPrice();
                            double discountRate = productSku.getDiscountRate();
                            if (!TextUtils.isEmpty(price)) {
                                esc.addSetAbsolutePrintPosition((short) printTextPosition(8.5, ""));
                                // On narrow paper the price is cut to 7 bytes, whereas the 80 mm
                                // price cell is not cut.
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 7));
                            }
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(11.5, ""));
                            esc.addText(discountRate + "%");

                            esc.addSetAbsolutePrintPosition((short) printTextPosition(16, ""));
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + productSku.getDiscountPrice()), 8));

                            esc.addPrintAndLineFeed();
                            esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                        }
                    }
                }
            }
        }


    }

    //销售或退货单（不打印折扣）
    private  static void printColorSizeSaleNoDiscout(List<ProductInfoListBean> data, EscCommand esc) throws UnsupportedEncodingException {
        // Same structure as printColorSizeSale without the discount column: on 80 mm paper the
        // columns start at units 9, 14 and 20; on narrow paper the header uses 6, 10 and 14, and
        // the count cell 7.
        if (PRINT_WIDTH ==80) {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (data!=null && data.size()>0) {
                for (ProductInfoListBean product : data) {
                    if (!TextUtils.isEmpty(product.getProductId())){
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                        for (int j = 0; j < toPendSkuAttrs.size(); j++) {
                            if (j == 0) {
                                String num = product.getProductCode();//货号
                                String name = product.getProductName();//货品名
                                printDottedLine(esc);
                                esc.addText("" + num + "," + name + "");
                                esc.addPrintAndLineFeed();
                            }
                            ProductInfoListBean.ToPendSkuAttrsBean productSku = toPendSkuAttrs.get(j);
                            String colour1 = productSku.getColourName();
                            String size1 = productSku.getSizeName();
                            if (!TextUtils.isEmpty(colour1) && !TextUtils.isEmpty(size1)) {
                                String colour = subStr(colour1, 6); //颜色名称
                                String size = subStr(size1, 6); //尺码名称
                                esc.addText(colour + "/" + size);
                            }
                            String count = productSku.getCount();
                            if (!TextUtils.isEmpty(count)) {
                                String ishand = productSku.getReplenishType();
                                if (!TextUtils.isEmpty(ishand) && ishand.equals("1")) {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                                    esc.addText(subStr(count + "+", 6));
                                } else {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                                    esc.addText(subStr(count, 6));
                                }
                            }
                            String price = productSku.getPrice();
                            double discountRate = productSku.getDiscountRate();
                            if (!TextUtils.isEmpty(price)) {
                                esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
                                esc.addText(StringUtil.formatAmountFen2Yuan("" + price));
                            }

                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + productSku.getDiscountPrice()), 8));

                            esc.addPrintAndLineFeed();
                        }

                    }
                }
            }
        } else {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(6, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(10, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (data!=null && data.size()>0) {
                for (ProductInfoListBean product:data) {
                    if (!TextUtils.isEmpty(product.getProductId())){
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                        for (int j = 0; j < toPendSkuAttrs.size(); j++) {
                            if (j == 0) {
                                String num = product.getProductCode();//货号
                                String name = product.getProductName();//货品名
                                printDottedLine(esc);//打印每款货品前面的虚线
                                esc.addText("" + num + "," + name + "");
                                esc.addPrintAndLineFeed();
                            }
                            ProductInfoListBean.ToPendSkuAttrsBean productSku = toPendSkuAttrs.get(j);
                            String colour1 = productSku.getColourName();
                            String size1 = productSku.getSizeName();
                            if (!TextUtils.isEmpty(colour1) && !TextUtils.isEmpty(size1)) {
                                String colour = subStr(colour1, 4); //颜色名称
                                String size = subStr(size1, 4); //尺码名称
                                esc.addText(colour + "/" + size);
                            }
                            String count1 = productSku.getCount();
                            // Font B is selected after the colour/size cell, so only the numeric
                            // cells use it; the row ends by restoring font A.
                            esc.addSelectCharacterFont(EscCommand.FONT.FONTB);
                            if (!TextUtils.isEmpty(count1)) {
                                String ishand = productSku.getReplenishType();
                                if (!TextUtils.isEmpty(ishand) && ishand.equals("1")) {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                                    esc.addText(subStr(count1 + "+", 5));
                                } else {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                                    esc.addText(subStr(count1, 5));
                                }
                            }
                            String price = productSku.getPrice();
                            double discountRate = productSku.getDiscountRate();
                            if (!TextUtils.isEmpty(price)) {
                                esc.addSetAbsolutePrintPosition((short) printTextPosition(10, ""));
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 7));
                            }

                            esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + productSku.getDiscountPrice()), 8));

                            esc.addPrintAndLineFeed();
                            esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                        }
                    }
                }
            }
        }


    }

    //进货单（已启用颜色尺码）
    private  static void printColorSizePurchase(List<ProductInfoListBean> data, EscCommand esc,int ifOpen) throws UnsupportedEncodingException {
        // Purchase table: quantity comes from getStock, and an ifOpen other than 0 replaces both
        // the price and the line total with "***". Column starts match printDispatch: units 9, 15
        // and 21 on 80 mm paper, and 7, 11 and 14 otherwise.
        if (PRINT_WIDTH ==80) {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(15, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(21, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (data!=null && data.size()>0) {
                for (ProductInfoListBean product : data) {
                    if (!TextUtils.isEmpty(product.getProductId())){
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                        for (int j = 0; j < toPendSkuAttrs.size(); j++) {
                            if (j == 0) {
                                String num = product.getProductCode(); //货号
                                String name = product.getProductName(); //货品名
                                printDottedLine(esc); //打印每款货品前面的虚线
                                esc.addText("" + num + "," + name + "");
                                esc.addPrintAndLineFeed();
                            }
                            ProductInfoListBean.ToPendSkuAttrsBean productSku = toPendSkuAttrs.get(j);
                            String colour1 = productSku.getColourName();
                            String size1 = productSku.getSizeName();

                            if (!TextUtils.isEmpty(colour1) && !TextUtils.isEmpty(size1)) {
                                String colour = subStr(colour1, 6); //颜色名称
                                String size = subStr(size1, 6); //尺码名称
                                esc.addText(colour + "/" + size);
                            }
                            String count = productSku.getStock();//库存数量
                            if (!TextUtils.isEmpty(count)) {
                                String ishand = productSku.getReplenishType();
                                if (!TextUtils.isEmpty(ishand) && ishand.equals("1")) {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                                    esc.addText(subStr(count + "+", 6));
                                } else {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(9, ""));
                                    esc.addText(subStr(count, 6));
                                }
                            }
                            String price = productSku.getPrice();//进价
                            if (!TextUtils.isEmpty(price)) {
                                esc.addSetAbsolutePrintPosition((short) printTextPosition(15, ""));
                                if (ifOpen == 0) {
                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 8));
                                } else {
                                    esc.addText(subStr("***", 8));
                                }
                            }
                            // As in printDispatch, the price is truncated to a whole number before
                            // DoubleUtil.mul, and a non-numeric stock throws NumberFormatException
                            // out of the method.
                            long counts = !TextUtils.isEmpty(count) ? Long.parseLong(count) : 0;
                            long prices = !TextUtils.isEmpty(price) ? (long) Double.parseDouble(price) : 0;
                            long mulPurchase = (long) DoubleUtil.mul(prices, counts);
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(21, ""));
                            if (ifOpen == 0) {
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + mulPurchase), 8));
                            } else {
                                esc.addText(subStr("***", 8));
                            }
                            esc.addPrintAndLineFeed();
                        }

                    }
                }
            }
        } else {
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(11, ""));
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (data!=null && data.size()>0) {
                for (ProductInfoListBean product:data) {
                    if (!TextUtils.isEmpty(product.getProductId())){
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = product.getToPendSkuAttrs();
                        for (int j = 0; j < toPendSkuAttrs.size(); j++) {
                            if (j == 0) {
                                String num = product.getProductCode(); //货号
                                String name = product.getProductName(); //货品名
                                printDottedLine(esc);//打印每款货品前面的虚线
                                esc.addText("" + num + "," + name + "");
                                esc.addPrintAndLineFeed();
                            }
                            ProductInfoListBean.ToPendSkuAttrsBean productSku = toPendSkuAttrs.get(j);
                            String colour1 = productSku.getColourName();
                            String size1 = productSku.getSizeName();
                            if (!TextUtils.isEmpty(colour1) && !TextUtils.isEmpty(size1)) {
                                String colour = subStr(colour1, 4); //颜色名称
                                String size = subStr(size1, 4); //尺码名称
                                esc.addText(colour + "/" + size);
                            }
                            String count1 = productSku.getStock();//库存数量
                            if (!TextUtils.isEmpty(count1)) {
                                String ishand = productSku.getReplenishType();
                                if (!TextUtils.isEmpty(ishand) && ishand.equals("1")) {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                                    esc.addText(subStr(count1 + "+", 5));
                                } else {
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(7, ""));
                                    esc.addText(subStr(count1, 5));
                                }
                            }

                            String price = productSku.getPrice();//进价
                            if (!TextUtils.isEmpty(price)) {
                                esc.addSetAbsolutePrintPosition((short) printTextPosition(11, ""));
                                if (ifOpen == 0) {
                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + price), 5));
                                } else {
                                    esc.addText(subStr("***", 5));
                                }
                            }

                            long counts = !TextUtils.isEmpty(count1) ? Long.parseLong(count1) : 0;
                            long prices = !TextUtils.isEmpty(price) ? (long) Double.parseDouble(price) : 0;
                            long mulPurchase = (long) DoubleUtil.mul(prices, counts);
                            esc.addSetAbsolutePrintPosition((short) printTextPosition(14, ""));
                            if (ifOpen == 0) {
                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + mulPurchase), 6));
                            } else {
                                esc.addText(subStr("***", 6));
                            }
                            esc.addPrintAndLineFeed();
                        }
                    }
                }
            }
        }

    }

    /**
     * Prints products as a colour-by-size grid. Each product with a non-empty id is reshaped into
     * one StockAttrBean per colour, holding one AttrItemBean per size filled from the matching
     * SKU. The grid is then printed with sizes as columns, and runs of equal-priced cells in a
     * colour row are merged into one quantity, price and amount entry at columns 17, 20 and 23.
     */
    private static void printColorSizeHor(Context mContext, List<ProductInfoListBean> data, EscCommand esc) throws UnsupportedEncodingException {
        //转成自己项目所需集合
        if (data!=null&& data.size()>0) {//非空判断
            for (ProductInfoListBean priductInfo : data) {
                if (!TextUtils.isEmpty(priductInfo.getProductId())){
                    List<StockAttrBean> mStockAttrs = new ArrayList<>();//横向数据集合
                    List<ProductInfoListBean.AttrBean> colors = priductInfo.getColours();//获取颜色集合
                    List<ProductInfoListBean.AttrBean> sizes = priductInfo.getSizes();//获取尺码集合
                    //如果尺码或者颜色为空，则默认为一条空数据
                    if (colors.size() == 0) {
                        // When the list returned by the getter is empty, a blank colour or size
                        // entry is added to it, so the grid has at least one row and one column.
                        ProductInfoListBean.AttrBean attrNullBean = new ProductInfoListBean.AttrBean();
                        attrNullBean.setAttrName("");
                        attrNullBean.setAttrId("");
                        colors.add(attrNullBean);
                    }
                    if (sizes.size() == 0) {
                        ProductInfoListBean.AttrBean attrNullBean = new ProductInfoListBean.AttrBean();
                        attrNullBean.setAttrName("");
                        attrNullBean.setAttrId("");
                        sizes.add(attrNullBean);
                    }
                    //处理数据成固定格式
                    for (ProductInfoListBean.AttrBean color : colors) {
                        // listRow collects one cell per size for this colour, in the getter's size
                        // order, so column index c means the same size in every colour row.
                        List<AttrItemBean> listRow = new ArrayList<>();
                        StockAttrBean attr = new StockAttrBean();
                        if (TextUtils.isEmpty(color.getAttrId())) {
                            attr.setAttrName("");
                            attr.setSpecsAttrId(0);
                        } else {
                            attr.setAttrName(color.getAttrName());
                            // Non-empty attribute ids are parsed as integers, so a non-numeric id
                            // throws NumberFormatException out of the method.
                            attr.setSpecsAttrId(Integer.parseInt(color.getAttrId()));
                        }

                        for (ProductInfoListBean.AttrBean size : sizes) {
                            AttrItemBean row = new AttrItemBean();
                            if (TextUtils.isEmpty(size.getAttrId())) {
                                row.setAttrName("");
                                attr.setSpecsAttrId(0);
                            } else {
                                row.setAttrName(size.getAttrName());
                                row.setSpecsAttrId(Integer.parseInt(size.getAttrId()));
                            }

                            // Every SKU is checked against each cell; when several SKUs match the
                            // same cell, the last match overwrites the fields set by earlier ones.
                            List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList = priductInfo.getToPendSkuAttrs();
                            for (ProductInfoListBean.ToPendSkuAttrsBean skuAttrBean : skuAttrList) {
                                if (color.getAttrId().equals(skuAttrBean.getColourId())
                                        && size.getAttrId().equals(skuAttrBean.getSizeId()) && !TextUtils.isEmpty(skuAttrBean.getStock())) {
                                    // A matching SKU with zero or positive stock fills stock,
                                    // price and replenish type; a negative stock goes to the back
                                    // fields instead and leaves the cell's stock empty.
                                    if (Long.parseLong(skuAttrBean.getStock()) >= 0) {
                                        row.setStock(skuAttrBean.getStock());
                                        row.setPrice(skuAttrBean.getPrice());
                                        row.setReplenishType(skuAttrBean.getReplenishType());
                                    } else if (Long.parseLong(skuAttrBean.getStock()) < 0) {
                                        row.setBack(skuAttrBean.getStock());
                                        row.setBackPrice(skuAttrBean.getPrice());
                                    }
                                }
                            }
                            listRow.add(row);
                        }
                        attr.setListRow(listRow);
                        mStockAttrs.add(attr);
                    }

                    if (mStockAttrs.size() > 0) {
                        for (int i = 0; i < mStockAttrs.size(); i++) {
                            List<AttrItemBean> listRow = mStockAttrs.get(i).getListRow();
                            int column = listRow.size();
                            // The whole table, every colour row included, is printed while i is 0;
                            // the later values of i print nothing.
                            if (i == 0) {
                                //尺码超过4个时，每4个尺码分一页打印
                                if (column > 4) {
                                    // More than four sizes are printed in pages of four columns:
                                    // ten sizes give 10 / 4 = 2 pages plus one for the remainder,
                                    // 3 in all.
                                    int pages = column / 4;
                                    if (column % 4 > 0)
                                        pages++;
                                    for (int pageIndex = 0; pageIndex < pages; pageIndex++) {
                                        esc.addText("");
                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(5, ""));
                                        esc.addText("");
                                        // The last page holds the remaining columns: for ten
                                        // sizes, the page at index 2 has 10 - 8 = 2.
                                        int columnSize = listRow.size() - pageIndex * 4 < 4 ? listRow.size() - pageIndex * 4 : 4;
                                        for (int columnIndex = 0; columnIndex < columnSize; columnIndex++) {
                                            // Size column c starts at 5.5 + 2.5*(c+1) units, which
                                            // gives 8, 10.5, 13 and 15.5 units, or 192, 252, 312
                                            // and 372 dots.
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                            esc.addText(subStr(listRow.get(columnIndex + pageIndex * 4).getAttrName(), 5));
                                        }
                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                        esc.addText("");
                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                        esc.addText("");
                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                        esc.addText("");
                                        esc.addPrintAndLineFeed();
                                        // The dotted line and "code,name", cut to 16 bytes, print
                                        // only under the first page's header.
                                        if (pageIndex == 0) {
                                            printDottedLine(esc);
                                            String num = priductInfo.getProductCode();//货号
                                            String name = priductInfo.getProductName();//货品名
                                            try {
                                                esc.addText(subStr("" + num + "," + name + "", 16));
                                                esc.addPrintAndLineFeed();
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        for (StockAttrBean attr : mStockAttrs) {
                                            // The running price starts from the first cell on the
                                            // page and checkStock from 0; the cells are then
                                            // scanned left to right, and quantity accumulates
                                            // while the price stays the same.
                                            String checkPrice = attr.getListRow().get(pageIndex * 4).getPrice();//获取当前price
                                            long checkStock = 0;
                                            boolean isSameStock = true;
                                            for (int columnIndex = 0; columnIndex < columnSize; columnIndex++) {
                                                // When the first cell has no price, quantities are
                                                // only summed and nothing is printed for that row.
                                                if (TextUtils.isEmpty(checkPrice)) {//没有price，那么说明是停用组合
                                                    if (isSameStock) {
                                                        checkStock = Long.parseLong(attr.getListRow().get(columnIndex + pageIndex * 4).getStock());
                                                    } else {
                                                        checkStock = checkStock + Long.parseLong(attr.getListRow().get(columnIndex + pageIndex * 4).getStock());
                                                    }

                                                } else {
                                                    int index = columnIndex + pageIndex * 4;
                                                    if (!TextUtils.isEmpty(attr.getListRow().get(index).getStock()) && !TextUtils.isEmpty(attr.getListRow().get(index).getPrice())) {
                                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(5, attr.getAttrName()));
                                                        esc.addText(subStr(attr.getAttrName(), 6));
                                                        // On a price change, the accumulated quantity, the
                                                        // old price and quantity times price are printed,
                                                        // and the current cell then starts a new run. For
                                                        // example, price "1500" with 4 accumulated gives
                                                        // 6000 passed to the formatter.
                                                        if (!checkPrice.equals(attr.getListRow().get(index).getPrice())) {
                                                            //价格不同，先打印之前累计的数量和金额
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                            esc.addText(subStr("" + checkStock, 5));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                            esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + Long.parseLong(checkPrice) * checkStock), 5));
                                                            esc.addPrintAndLineFeed();
                                                            if (!TextUtils.isEmpty(attr.getListRow().get(index).getPrice())) {
                                                                checkPrice = attr.getListRow().get(index).getPrice();
                                                            }
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                            if (!TextUtils.isEmpty(attr.getListRow().get(index).getReplenishType()) && attr.getListRow().get(index).getReplenishType().equals("1")) {
                                                                esc.addText(attr.getListRow().get(index).getStock() + "+");
                                                            } else {
                                                                esc.addText(attr.getListRow().get(index).getStock());
                                                            }
                                                            if (!TextUtils.isEmpty(attr.getListRow().get(index).getStock())) {
                                                                checkStock = Long.parseLong(attr.getListRow().get(index).getStock());
                                                            }
                                                            // Unless this is the page's last column, the new run
                                                            // stays open; at the last column it is printed at
                                                            // once with the colour name.
                                                            if (columnIndex != columnSize - 1) {
                                                                continue;
                                                            }
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(5, attr.getAttrName()));
                                                            esc.addText(subStr(attr.getAttrName(), 6));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                            esc.addText(subStr("" + checkStock, 5));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                            esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + Long.parseLong(checkPrice) * checkStock), 5));
                                                            esc.addPrintAndLineFeed();
                                                        } else {
                                                            if (!checkPrice.equals(listRow.get(index).getPrice()) || !(columnIndex == columnSize - 1 & TextUtils.isEmpty(checkPrice))) {
                                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                                if (!TextUtils.isEmpty(attr.getListRow().get(index).getReplenishType()) && attr.getListRow().get(index).getReplenishType().equals("1")) {
                                                                    esc.addText(attr.getListRow().get(index).getStock() + "+");
                                                                } else {
                                                                    esc.addText(attr.getListRow().get(index).getStock());
                                                                }
                                                                checkStock = Long.parseLong(attr.getListRow().get(index).getStock()) + checkStock;//价格相同则数量合并计算
                                                                // A page with a single column has no later cell to
                                                                // close the run, so the run is printed immediately.
                                                                if (columnSize == 1) {
                                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                                    if (!TextUtils.isEmpty(attr.getListRow().get(index).getReplenishType()) && attr.getListRow().get(index).getReplenishType().equals("1")) {
                                                                        esc.addText(attr.getListRow().get(index).getStock() + "+");
                                                                    } else {
                                                                        esc.addText(attr.getListRow().get(index).getStock());
                                                                    }
                                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                                    esc.addText(subStr("" + checkStock, 5));
                                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                                    esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + Long.parseLong(checkPrice) * checkStock), 5));
                                                                    esc.addPrintAndLineFeed();
                                                                    isSameStock = true;
                                                                    continue;
                                                                }
                                                                isSameStock = false;
                                                                continue;
                                                            }
                                                            checkStock = Long.parseLong(attr.getListRow().get(index).getStock()) + checkStock;
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                            if (!TextUtils.isEmpty(attr.getListRow().get(index).getReplenishType()) && attr.getListRow().get(index).getReplenishType().equals("1")) {
                                                                esc.addText(attr.getListRow().get(index).getStock() + "+");
                                                            } else {
                                                                esc.addText(attr.getListRow().get(index).getStock());
                                                            }
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                            esc.addText(subStr("" + checkStock, 5));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                            esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + checkStock * Long.parseLong(checkPrice)), 5));
                                                            esc.addPrintAndLineFeed();
                                                        }
                                                        isSameStock = true;
                                                    } else {
                                                        //停用组合：没有数量或价格
                                                        if (columnIndex == columnSize - 1 && isSameStock == false) {
                                                            // Cells without stock or price close an open run
                                                            // when they fall on the last column, and a later
                                                            // priced cell becomes the running price.
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                            esc.addText(subStr("" + checkStock, 5));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan(checkPrice), 5));
                                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                            esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + checkStock * Long.parseLong(checkPrice)), 5));
                                                            checkStock = Long.parseLong(attr.getListRow().get(index).getStock());
                                                            isSameStock = true;
                                                        }
                                                        if (!TextUtils.isEmpty(attr.getListRow().get(index).getPrice())) {
                                                            checkPrice = attr.getListRow().get(index).getPrice();
                                                            if (isSameStock)
                                                                checkStock = Long.parseLong(attr.getListRow().get(index).getStock());
                                                            else
                                                                checkStock = Long.parseLong(attr.getListRow().get(index).getStock()) + checkStock;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // With four or fewer sizes, one header lists every size, then
                                    // come the dotted line and name, then each colour row with the
                                    // same run merging, starting from the first cell's price.
                                    esc.addText("");
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(5, ""));
                                    esc.addText("");
                                    for (int columnIndex = 0; columnIndex < listRow.size(); columnIndex++) {
                                        esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                        esc.addText(listRow.get(columnIndex).getAttrName());
                                    }
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                    esc.addText("");
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                    esc.addText("");
                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                    esc.addText("");
                                    //调用 打印换行
                                    esc.addPrintAndLineFeed();

                                    printDottedLine(esc);

                                    String num = priductInfo.getProductCode();//货号
                                    String name = priductInfo.getProductName();//货品名

                                    try {
                                        esc.addText(subStr("" + num + "," + name + "", 16));
                                        esc.addPrintAndLineFeed();
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                    for (StockAttrBean attr : mStockAttrs) {
                                        String checkPrice = attr.getListRow().get(0).getPrice();//获取当前price
                                        long checkStock = 0;
                                        for (int columnIndex = 0; columnIndex < listRow.size(); columnIndex++) {
                                            // The colour name is right-aligned to end at column 5
                                            // (120 dots) and cut to 6 bytes.
                                            esc.addSetAbsolutePrintPosition((short) printTextPosition(5, attr.getAttrName()));
                                            esc.addText(subStr(attr.getAttrName(), 6));
                                            // A price that differs from the running one prints the
                                            // cell, closes the run so far and starts a new run
                                            // from this cell; at the last column the new run is
                                            // printed as well.
                                            if (!checkPrice.equals(attr.getListRow().get(columnIndex).getPrice())) {
                                                //价格不相等则打印以前的累计数量和金额
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                if (!TextUtils.isEmpty(attr.getListRow().get(columnIndex).getReplenishType()) && attr.getListRow().get(columnIndex).getReplenishType().equals("1")) {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock() + "+");
                                                } else {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock());
                                                }
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                esc.addText(subStr("" + checkStock, 5));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + checkStock * Long.parseLong(checkPrice)), 5));
                                                esc.addPrintAndLineFeed();

                                                checkPrice = attr.getListRow().get(columnIndex).getPrice();
                                                checkStock = Long.parseLong(attr.getListRow().get(columnIndex).getStock());
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                if (!TextUtils.isEmpty(attr.getListRow().get(columnIndex).getReplenishType()) && attr.getListRow().get(columnIndex).getReplenishType().equals("1")) {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock() + "+");
                                                } else {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock());
                                                }
                                                if (columnIndex == listRow.size() - 1) {
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(5, attr.getAttrName()));
                                                    esc.addText(subStr(attr.getAttrName(), 6));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                    esc.addText(subStr("" + checkStock, 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                    esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + Long.parseLong(checkPrice) * checkStock), 5));
                                                    esc.addPrintAndLineFeed();
                                                }
                                            } else if (checkPrice.equals(listRow.get(columnIndex).getPrice()) && columnIndex == listRow.size() - 1) {
                                                // At the last column with an unchanged price, the
                                                // cell's quantity is added and the closing run is
                                                // printed.
                                                checkStock = Long.parseLong(attr.getListRow().get(columnIndex).getStock()) + checkStock;//价格相同则数量合并计算
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                if (!TextUtils.isEmpty(attr.getListRow().get(columnIndex).getReplenishType()) && attr.getListRow().get(columnIndex).getReplenishType().equals("1")) {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock() + "+");
                                                } else {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock());
                                                }
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                esc.addText(subStr("" + checkStock, 5));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + Long.parseLong(checkPrice) * checkStock), 5));
                                                esc.addPrintAndLineFeed();
                                            } else {
                                                esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                if (!TextUtils.isEmpty(attr.getListRow().get(columnIndex).getReplenishType()) && attr.getListRow().get(columnIndex).getReplenishType().equals("1")) {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock() + "+");
                                                } else {
                                                    esc.addText(attr.getListRow().get(columnIndex).getStock());
                                                }
                                                // Middle cells with an unchanged price only add
                                                // their quantity; a single-size grid prints its run
                                                // here, since no later cell would close it.
                                                checkStock = Long.parseLong(attr.getListRow().get(columnIndex).getStock()) + checkStock;
                                                if (listRow.size() == 1) {
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(5.5 + 2.5 * (columnIndex + 1), ""));
                                                    if (!TextUtils.isEmpty(attr.getListRow().get(columnIndex).getReplenishType()) && attr.getListRow().get(columnIndex).getReplenishType().equals("1")) {
                                                        esc.addText(attr.getListRow().get(columnIndex).getStock() + "+");
                                                    } else {
                                                        esc.addText(attr.getListRow().get(columnIndex).getStock());
                                                    }
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(17, ""));
                                                    esc.addText(subStr("" + checkStock, 5));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(20, ""));
                                                    esc.addText(StringUtil.formatAmountFen2Yuan(checkPrice));
                                                    esc.addSetAbsolutePrintPosition((short) printTextPosition(23, ""));
                                                    esc.addText(subStr(StringUtil.formatAmountFen2Yuan("" + checkStock * Long.parseLong(checkPrice)), 5));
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
    }


}
