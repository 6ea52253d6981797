/*
 * Turns product records into label print jobs and sends the bytes through PrinterBlue while it
 * reports a connection. sendLabel reads the cached printer settings to choose a label size, the
 * ordered list of item keys to print and the items that use a large font, then passes everything
 * to createLabelV2. createLabelV2 draws each record into one bitmap through LabelProvide and wraps
 * it in a LabelCommand job. The other senders (sendLabel6040, sendLabel4030, sendLabel4060,
 * sendLabelSmall and sendLabelLarge) place each item as printer text at coordinates built from the
 * shared static row cursor yPoint and column xPoint, and they use handleTscText and calcWarpLength
 * to split long values over two rows. A printer status that blocks printing goes to a main-thread
 * Handler, which shows a custom toast through the activity that sendLabel stored.
 */
package com.quarotro.wholesale.page.print;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.page.print.provide.LabelProvide;
import com.welnero.library.draw.BitmapOption;
import com.gprinter.command.LabelCommand;
import com.tencent.mm.opensdk.utils.Log;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.CodeUtils;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * All members are static, and the label size, row offset, compact-row flag, text cursor, toast
 * context and provider fields are shared by every call. A sender therefore reads whatever the
 * previous call left in them; until sendLabel picks a layout, the size stays at the 40 by 60
 * defaults.
 */
public class PrintBarCodeUtils {

    /**
     * Half-width step in printer dots. A text row's x is xPoint times 12, and 12 is also the
     * fallback x when centred text is wider than the label.
     */
    private static final int PRINT_CHAR_WIDTH = 12;
    /**
     * Height of one text row and the width counted for each wide character in printTextPosition;
     * row y values are built from multiples of 24.
     */
    private static final int PRINT_CHINESE_WIFTH = 24;
    /**
     * Fixed offset of 6 dots, used for the code row's top margin in sendLabel6040 and as an extra
     * downward shift in sendLabel4030.
     */
    private static final int PRINT_CHAR_HEIGH_SMALL_30 = 6;
    /**
     * Extra y offset added to text rows. sendLabel sets it for each layout (12 for 40x30 and
     * 30x20, 0 for the others), and sendLabel4030 and sendLabel4060 overwrite it with 6 or 12, so
     * sendLabel6040 and sendLabelLarge use whichever value was stored last.
     */
    private static int PRINT_CHAR_WIDTH_SMALL = 12;
    /**
     * Compact-row mode, set by sendLabel4030, sendLabel4060 and sendLabelSmall from the number of
     * enabled items; it tightens row spacing in those methods and stays set after they return.
     */
    private static boolean smallLine = false;
    /**
     * Currency prefix for the price rows, chosen in sendLabel from the hk_symbol setting and kept
     * between calls when that setting is absent.
     */
    private static String unit = "￥";
    /**
     * Column index of the text cursor; each sender resets it for every record, and text is drawn
     * at xPoint * PRINT_CHAR_WIDTH.
     */
    private static int xPoint;
    /**
     * Row index of the text cursor; reset for every record and advanced by one for each row drawn,
     * including rows drawn inside handleTscText.
     */
    private static int yPoint;
    /**
     * Stored by sendLabel and read later by showText to build the toast; if sendLabel has not run,
     * showText fails inside its try block and shows nothing.
     */
    private static Context mContext;
    private static FragmentActivity mActivity;
    /**
     * Label height and width as passed to addSize. The bitmap path multiplies each by 8 to get its
     * pixel size, so 40 by 60 gives 320 by 480.
     */
    private static int ptintHeigh = 60;
    private static int ptintWidth = 40;
    /**
     * Provider for the label being drawn in createLabelV2; a new instance replaces it for each
     * record, so its contents never carry over between labels.
     */
    private static LabelProvide labelProvide;

    /**
     * Checks the printer status, loads the layout settings, derives line spacing and per-item font
     * size, then prints listData through createLabelV2. isBarcode chooses between getBarcode and
     * getBarcodeSingle for the code row. The method returns without printing when the printer
     * reports a blocking status or when no attribute list can be read for the chosen layout.
     */
    public static void sendLabel(Context context, FragmentActivity activity, List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode) {
        // Stored first so the Handler's toast can use them even when this call stops at the status
        // check below.
        mContext = context;
        mActivity = activity;
        // The status is checked only while connected. An IOException from the query is printed and
        // printing goes on as if the status were fine.
        if (PrinterBlue.isBarConnect()) {
            try {
                int status = PrinterBlue.getPrinterState(PrinterBlue.getPortManager().getCommand(), 100L);
                // Codes 0, 1 and -1 let printing continue. Any other code is posted as what 1 with
                // the code in arg1 so the handler can show its message, and nothing prints.
                if (status != 0 && status != 1 && status != -1) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = status;
                    handler.sendMessage(msg);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // These keep their defaults if the cache read throws; a null lableValueAttribute then ends
        // the call at the check further down.
        String storeName = "";
        String[] lableValueAttribute = null;
        SettingEntity.PrinterSettingBean printer_setting = null;
        try {
            // Reads the cached settings object under a per-user key. If nothing is cached,
            // mSettingBean is null and the call ends without printing.
            SettingEntity mSettingBean = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));

            storeName = SharedPreferencesUtil.getString(mContext, "store_name");//获取到的店铺名称

            if (mSettingBean != null) {
                printer_setting = mSettingBean.getPrinter_setting();

                if (printer_setting != null) {
                    // 价格单位：0 为人民币，其余为港币
                    SettingEntity.PrinterSettingBean.LableLayoutBean hk_symbol = printer_setting.getHk_symbol();
                    // When hk_symbol is missing, unit keeps the value from the previous call,
                    // which starts as the yuan sign.
                    if (hk_symbol != null) {
                        if (hk_symbol.getValue().equals("0")) {
                            unit = "￥";
                        } else {
                            unit = "HK$";
                        }
                    }

                    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean layoutAttribute = null;
                    SettingEntity.PrinterSettingBean.LableLayoutBean lable_layout = mSettingBean.getPrinter_setting().getLable_layout();
                    if (lable_layout != null) {
                        String value = lable_layout.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            // Each layout code sets the label size, the text row offset and the
                            // attribute list to read. An unknown code leaves layoutAttribute null,
                            // so the call returns without printing, and the size fields keep their
                            // previous values.
                            switch (value) {
                                case "0":
                                    ptintWidth = 40;
                                    ptintHeigh = 30;
                                    PRINT_CHAR_WIDTH_SMALL = 12;
                                    layoutAttribute = mSettingBean.getPrinter_setting().getLabel_layout_attribute_4030();
                                    break;
                                case "1":
                                    ptintWidth = 40;
                                    ptintHeigh = 60;
                                    PRINT_CHAR_WIDTH_SMALL = 0;
                                    layoutAttribute = mSettingBean.getPrinter_setting().getLabel_layout_attribute_4060();
                                    break;
                                case "2":
                                    ptintWidth = 40;
                                    ptintHeigh = 80;
                                    PRINT_CHAR_WIDTH_SMALL = 0;
                                    layoutAttribute = mSettingBean.getPrinter_setting().getLabel_layout_attribute_4080();
                                    break;
                                case "3":
                                    ptintWidth = 30;
                                    ptintHeigh = 20;
                                    PRINT_CHAR_WIDTH_SMALL = 12;
                                    layoutAttribute = mSettingBean.getPrinter_setting().getLabel_layout_attribute_3020();
                                    break;
                                case "4":
                                    ptintWidth = 60;
                                    ptintHeigh = 40;
                                    PRINT_CHAR_WIDTH_SMALL = 0;
                                    layoutAttribute = mSettingBean.getPrinter_setting().getLabel_layout_attribute_6040();
                                    break;
                            }
                        }
                    }
                    // The attribute value is a comma list of item keys in print order, and a key
                    // that carries "-" is disabled. For example "0,-1,2,12" prints the store name,
                    // the name and the code row, and skips item 1.
                    if (layoutAttribute != null) {
                        lableValueAttribute = layoutAttribute.getValue().split(",");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Past this check printer_setting is known to be non-null, because lableValueAttribute is
        // assigned only inside that branch; the size lookups below depend on this.
        if (lableValueAttribute == null) {
            return;
        }

        // Each label size picks its own large-font list and spacing. The two smallest sizes use
        // fixed values of 5 and 3, and the others use getPrintLineSpacing, which drops to 10 once
        // more than seven items are enabled: 40x60 with nine enabled items gets 10, and with five
        // it gets 20.
        int perLineSpace = 6;
        SettingEntity.PrinterSettingBean.LableLayoutAttributeBean size_value_4030 = null;
        if (ptintHeigh == 30 && ptintWidth == 40) {
            size_value_4030 = printer_setting.getSize_value_4030();
            perLineSpace = 5;
        } else if (ptintHeigh == 60 && ptintWidth == 40) {
            size_value_4030 = printer_setting.getSize_value_4060();
            perLineSpace = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 20);
        } else if (ptintHeigh == 80 && ptintWidth == 40) {
            size_value_4030 = printer_setting.getSize_value_4080();
            perLineSpace = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 30);
        } else if (ptintHeigh == 20 && ptintWidth == 30) {
            size_value_4030 = printer_setting.getSize_value_3020();
            perLineSpace = 3;
        } else if (ptintHeigh == 40 && ptintWidth == 60) {
            size_value_4030 = printer_setting.getSize_value_6040();
            perLineSpace = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 20);
        }

        BitmapOption bitmapOption = new BitmapOption(ptintWidth * 8, 0, 0, 20, 0, true, ptintHeigh * 8, 0, false, Bitmap.Config.ARGB_8888);
        Map<String, String> map_size = new HashMap<>();
        // Maps each item key, with "-" removed, to "+key" when the size list names it as key or
        // +key, and to "-key" otherwise. For example, attributes "0,-1,12" with size value "0,+12"
        // give 0→+0, 1→-1 and 12→+12. Without a size setting the map stays empty.
        if (size_value_4030 != null && lableValueAttribute.length > 0) {
            String value = size_value_4030.getValue();
            List<String> list4040 = Arrays.asList(value.split(","));
            for (int i = 0, length = lableValueAttribute.length; i < length; i++) {
                // The key is stored with "-" removed, while getFontSize is looked up only with
                // enabled keys, which never contain "-". The two therefore match.
                String attr = lableValueAttribute[i].replaceAll("-", "");
                if (list4040.contains(attr) || list4040.contains("+" + attr)) {
                    map_size.put(attr, "+" + attr);
                } else {
                    map_size.put(attr, "-" + attr);
                }
            }
        }
        // The label size, row offset and unit stay in the static fields for later calls, including
        // the older senders.
        createLabelV2(listData, isBarcode, storeName, lableValueAttribute, map_size, bitmapOption, perLineSpace);
    }

    /**
     * Draws each record into one bitmap with LabelProvide, in the order given by attr, and sends
     * each bitmap as its own LabelCommand job. This path does not filter on isCheck or on the
     * print count, so every record in listData is rendered.
     */
    private static void createLabelV2(List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode, String storeName, String[] attr, Map<String, String> map_size, BitmapOption bitmapOption, int perLineSpace) {
        SharedPreferences preferences = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences();
        // The print offsets are stored as strings and an empty one counts as 0. A non-numeric
        // value throws NumberFormatException out of this method before anything prints.
        String leftPosition = preferences.getString("left_position", "0");
        String topPosition = preferences.getString("top_position", "0");
        // 设置标签浓度
        int label_density = preferences.getInt("label_density", 1);

        int left_position = TextUtils.isEmpty(leftPosition) ? 0 : Integer.parseInt(leftPosition);
        int top_position = TextUtils.isEmpty(topPosition) ? 0 : Integer.parseInt(topPosition);
        // A stored density from 1 to 15 maps to the matching enum, and any other value keeps
        // DNESITY1.
        LabelCommand.DENSITY density = LabelCommand.DENSITY.DNESITY1;
        switch (label_density) {
            case 1:
                density = LabelCommand.DENSITY.DNESITY1;
                break;
            case 2:
                density = LabelCommand.DENSITY.DNESITY2;
                break;
            case 3:
                density = LabelCommand.DENSITY.DNESITY3;
                break;
            case 4:
                density = LabelCommand.DENSITY.DNESITY4;
                break;
            case 5:
                density = LabelCommand.DENSITY.DNESITY5;
                break;
            case 6:
                density = LabelCommand.DENSITY.DNESITY6;
                break;
            case 7:
                density = LabelCommand.DENSITY.DNESITY7;
                break;
            case 8:
                density = LabelCommand.DENSITY.DNESITY8;
                break;
            case 9:
                density = LabelCommand.DENSITY.DNESITY9;
                break;
            case 10:
                density = LabelCommand.DENSITY.DNESITY10;
                break;
            case 11:
                density = LabelCommand.DENSITY.DNESITY11;
                break;
            case 12:
                density = LabelCommand.DENSITY.DNESITY12;
                break;
            case 13:
                density = LabelCommand.DENSITY.DNESITY13;
                break;
            case 14:
                density = LabelCommand.DENSITY.DNESITY14;
                break;
            case 15:
                density = LabelCommand.DENSITY.DNESITY15;
                break;
        }

        // The label lets the code case skip straight to the next record from inside the nested
        // loop and switch.
        records:
        for (BarCodeSkuEntity.RecordsBean bean : listData) {
            // 创建标签的provider
            labelProvide = new LabelProvide(bitmapOption, perLineSpace);

            // Keys that contain "-" are disabled and skipped. Keys not named in the switch, such
            // as "22" or "77", fall through and draw nothing.
            for (String s : attr) {
                if (!s.contains("-")) {
                    // Large font is 40 and normal is 24, as decided by the size map built in
                    // sendLabel.
                    float fontSize = getFontSize(s, map_size);
                    String lableName;
                    switch (s) {
                        case "0": //店铺名称
                            // Only the store name is centred; every other text row is aligned to
                            // the start edge by the provider.
                            labelProvide.addCenterText(storeName, fontSize);
                            break;
                        case "1"://款号
                        case "2": //名称
                        case "3": //颜色
                        case "4": //码数
                        case "5": //零售价
                        case "6": //折后价
                        case "7": //成分
                        case "8": //执行标准
                        case "9": //安全类别
                        case "10": //质量等级
                        case "11": //洗涤方式
                        case "13": //商品品牌
                        case "14": //特价
                        case "15": //会员价
                        case "16": //场地
                        case "17": //经销商
                            // getLabelNameV2 returns "" for empty text fields, so those rows are
                            // left out and the rows below move up. Price keys and keys 16 and 17
                            // always return text, so they always get a row.
                            lableName = getLabelNameV2(s, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                // Inside a switch nested in the for loop, continue moves on to the
                                // next attribute, not to the next record.
                                continue;
                            }
                            labelProvide.addStartText(lableName, fontSize);
                            break;
                        case "12": //打印条码、吊牌码
                            String barCodeValue = "";
                            // The two checks exclude each other: isBarcode true reads the product
                            // barcode and false reads getBarcodeSingle.
                            if (isBarcode && !TextUtils.isEmpty(bean.getBarcode())) {
                                barCodeValue = bean.getBarcode();
                            }
                            if (!isBarcode && !TextUtils.isEmpty(bean.getBarcodeSingle())) {
                                barCodeValue = bean.getBarcodeSingle();
                            }
                            if (TextUtils.isEmpty(barCodeValue)) {
                                // An empty code value skips this record only, so the later
                                // records in listData still print.
                                continue records;
                            }
                            // 添加条形码
                            Bitmap bitmap = CodeUtils.createBarcodeV2(barCodeValue, (int) labelProvide.getBarCodeWidth(barCodeValue.length()), (int) labelProvide.getBarCodeHeight());
                            // The provider sizes the code image from the value length and its own
                            // code height. A null image skips both the image and the text printed
                            // under it, and the image is recycled as soon as both are added.
                            if (bitmap != null) {
                                labelProvide.addBitmap(bitmap);
                                labelProvide.addStartText(barCodeValue, fontSize);
                                bitmap.recycle();
                            }
                            break;
                    }
                }
            }
            // A null result from the provider returns from the method, so every remaining record
            // goes unprinted.
            Bitmap build = labelProvide.build();
            if (build == null) {
                return;
            }
            // This is the same command preamble the other senders use: size, gap 2, forward
            // direction, status reply, origin, tear and clear of the image buffer, then speed.
            // Drawing commands must come after the clear. Density and the print count follow the
            // bitmap here.
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(ptintWidth, ptintHeigh);
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            tsc.addCls();
            tsc.addSpeed(LabelCommand.SPEED.SPEED12);
            // The stored offsets shift the whole label image, and the bitmap's own width is passed
            // as its width.
            tsc.addBitmap(left_position, top_position, build.getWidth(), build);
            tsc.addDensity(density);// 设置打印浓度
            // getPrintNum is parsed without a check on this path, so an empty or non-numeric count
            // throws NumberFormatException and ends the batch.
            tsc.addPrint(Integer.parseInt(bean.getPrintNum()));
            Vector<Byte> data = tsc.getCommand();
            // The label bitmap is recycled once the command bytes have been taken; nothing reads
            // it after this line.
            build.recycle();
            // Without a connection the job is built and then dropped. An IOException on write is
            // printed and the loop moves on to the next record.
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance(); //发送打印数据
                    PrinterBlue.getPortManager().writeDataImmediately(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns 40 for items the size map marks with "+", and 24 for items marked "-", items missing
     * from the map, and a null or empty map.
     */
    private static float getFontSize(String s, Map<String, String> map_size) {
        float fontSize = 24;
        if (map_size != null && !map_size.isEmpty()) {
            String value = map_size.get(s);
            if (!TextUtils.isEmpty(value)) {
                if (!value.contains("-")) {
                    fontSize = 40;
                }
            }
        }
        return fontSize;
    }

    /**
     * Prints the 60x40 layout as printer text rows starting at x 48 (xPoint 4 times 12). A record
     * is printed only if isCheck is set, its print count is positive and its code of the chosen
     * kind is non-empty. A record whose enabled items all come out empty is skipped.
     */
    public static void sendLabel6040(List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode, String storeName, String[] lableValueAttribute) {
        for (BarCodeSkuEntity.RecordsBean bean : listData) {
            // Reset for each record because the fields are shared and the previous record left
            // them advanced.
            yPoint = 1;
            xPoint = 4;
            try {
                // A non-numeric print count is handled like zero: the record is skipped.
                if (!bean.isCheck()) { //标签未被选中
                    continue;
                }
                int printNum = Integer.parseInt(bean.getPrintNum()); //打印数量
                if (printNum <= 0) {
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            // This filter guarantees a non-empty code value, so the empty check in the code row
            // below never fires for records that reach it.
            if (isBarcode) {
                if (TextUtils.isEmpty(bean.getBarcode())) { //若选择条码打印，且商品条码为空
                    continue;
                }
            } else {
                if (TextUtils.isEmpty(bean.getBarcodeSingle())) { //若选择吊牌码打印，且商品吊牌码为空
                    continue;
                }
            }
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(ptintWidth, ptintHeigh);
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            tsc.addCls();
            tsc.addSpeed(LabelCommand.SPEED.SPEED12);
            // 是否有打印项
            boolean flag = false;
            // When the IS_GP_PRINT preference is set, the lightest density, 1, is used; otherwise
            // density 10 is used.
            boolean is_gp_print = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getBoolean("IS_GP_PRINT", false);
            if (is_gp_print) {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY1);
            } else {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY10);// 设置打印浓度
            }
            for (int i = 0; i < lableValueAttribute.length; i++) {
                String s = lableValueAttribute[i];
                // An enabled key sets flag after it is drawn, unless its case skips with continue,
                // which goes straight to the next attribute and leaves flag unchanged.
                if (!s.contains("-")) {
                    String lableName;
                    switch (s) {
                        case "0": //店铺名称
                            // The store name is centred by printTextPosition and drawn at a fixed
                            // y of 24; when it is wider than the label, x falls back to 12.
                            int textPosition0 = printTextPosition(storeName);
                            if (textPosition0 <= 0) {
                                textPosition0 = PRINT_CHAR_WIDTH;
                            }
                            tsc.addText(textPosition0, PRINT_CHINESE_WIFTH, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, storeName);
                            yPoint += 1;
                            break;
                        case "1": //款号
                            lableName = getLableName("1", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                // A row's y is yPoint*24 + (yPoint-1)*12 + PRINT_CHAR_WIDTH_SMALL,
                                // so rows sit 36 dots apart. With the offset of 0 that sendLabel
                                // sets for this size, yPoint 2 gives 48 + 12 = 60 and yPoint 3
                                // gives 96.
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "2": //名称
                            lableName = getLableName("2", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "3": //颜色
                        case "4": //码数
                        case "14": //特价
                        case "15": //会员价
                            lableName = getLableName(s, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "5": //零售价
                            lableName = getLableName("5", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "6": //折后价
                            lableName = getLableName("6", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "7": //成分
                            lableName = getLableName("7", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                                // getComponent() is non-empty here, because getLableName returned
                                // text for key "7". The second line prints the rest of the
                                // component after the first row, and only when there are more
                                // than 7 characters.
                                if (bean.getComponent().length() > 7) {//符合条件才往下打印一行
                                    // The second component row uses the same row formula one step
                                    // lower and prints whatever getLableName returns for key "77".
                                    start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                    tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getLableName("77", bean));
                                    yPoint += 1;
                                }
                            }
                            break;
                        case "8": //执行标准
                            lableName = getLableName("8", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "9": //安全类别
                            lableName = getLableName("9", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "10": //质量等级
                        case "11": //洗涤方式
                        case "13": //商品品牌
                            lableName = getLableName(s, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "16": //场地
                            lableName = getLableName("16", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "17": //经销商
                            lableName = getLableName("17", bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(lableName)) {
                                int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                                yPoint += 1;
                            }
                            break;
                        case "12": //打印条码、吊牌码
                            String barCodeValue = "";
                            if (isBarcode && !TextUtils.isEmpty(bean.getBarcode())) {
                                barCodeValue = bean.getBarcode();
                            }
                            if (!isBarcode && !TextUtils.isEmpty(bean.getBarcodeSingle())) {
                                barCodeValue = bean.getBarcodeSingle();
                            }
                            // Returning here would end the whole method, but the filter above
                            // already guarantees a value for the chosen code kind.
                            if (TextUtils.isEmpty(barCodeValue)) {
                                return;
                            }

                            // The code row starts 6 dots below the next row position. For example,
                            // yPoint 4 gives 96 + 36 + 6 = 138.
                            int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_HEIGH_SMALL_30;
                            if (isBarcldeSelf(barCodeValue)) {
                                try {
                                    // Codes that isBarcldeSelf flags are drawn as an 885 by 270
                                    // image passed with width 295, and the value is printed as
                                    // text 100 dots lower at the row's x.
                                    tsc.addBitmap(xPoint * PRINT_CHAR_WIDTH, start, 295, CodeUtils.createBarcode(barCodeValue, 885, 270));
                                    int position = printTextPosition(barCodeValue);
                                    if (position <= 0) {
                                        position = PRINT_CHAR_WIDTH;
                                    }
                                    start = start + 100;
                                    tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barCodeValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failure while creating or adding the image returns from
                                    // the method, so neither this record nor any later record is
                                    // sent.
                                    return;
                                }
                            } else {
                                // Other codes use the printer's own CODE128 command, 80 dots high
                                // with human-readable text.
                                tsc.add1DBarcode(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barCodeValue);
                            }
                            break;
                        default:
                            continue;
                    }
                    // flag is reached only after a case has drawn something and ended with break.
                    flag = true;
                }
            }
            // A label with nothing drawn on it is not sent, so no blank labels are fed.
            if (!flag) {
                continue;
            }
            // Parsing cannot fail here, because the same value was parsed successfully in the
            // filter at the top of the loop.
            tsc.addPrint(Integer.parseInt(bean.getPrintNum()));
            Vector<Byte> data = tsc.getCommand();
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance(); //发送打印数据
                    PrinterBlue.getPortManager().writeDataImmediately(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //4030
    public static void sendLabel4030(List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode, String storeName, String[] lableValueAttribute) {
        // Prints the 40x30 layout as text rows at x 12. First it counts the enabled items: exactly
        // six switches to compact rows with an offset of 6, and any other count uses an offset of
        // 12. These static values stay set after the call.
        int attLength = 0;
        // 统计需要打印的项数
        for (int i = 0; i < lableValueAttribute.length; i++) {
            String s = lableValueAttribute[i];
            if (!s.contains("-")) {
                attLength += 1;
            }
        }
        if (attLength == 6) {
            smallLine = true;
            PRINT_CHAR_WIDTH_SMALL = 6;
        } else {
            smallLine = false;
            PRINT_CHAR_WIDTH_SMALL = 12;
        }

        for (BarCodeSkuEntity.RecordsBean bean : listData) {
            // With the cursor at 0 and no store name, the first text row lands at y 6 in either
            // mode, because the formula gives 0 and each row adds 6 when drawn.
            yPoint = 0;  //控制印刷的点距 (yPoint-1) * PRINT_CHAR_WIDTH + yPoint * PRINT_CHINESE_WIFTH
            xPoint = 1;  //控制印刷开始横坐标

            // Records are filtered the same way as in the other senders: the record must be
            // checked, have a positive numeric count and have a non-empty code of the chosen kind.
            try {

                if (!bean.isCheck()) { //判断标签是否被代表，根据页面勾选情况判断
                    continue;
                }
                int printNum = Integer.parseInt(bean.getPrintNum());
                if (printNum <= 0) { //根据打印数量判断，小于0直接跳过
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }

            if (isBarcode) {
                if (TextUtils.isEmpty(bean.getBarcode())) {// 打印条形码
                    continue;
                }
            } else {
                if (TextUtils.isEmpty(bean.getBarcodeSingle())) { // 打印吊牌码
                    continue;
                }
            }
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(ptintWidth, ptintHeigh);
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            tsc.addCls();
            tsc.addSpeed(LabelCommand.SPEED.SPEED12);

            boolean is_gp_print = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getBoolean("IS_GP_PRINT", false);
            if (is_gp_print) {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY1);
            } else {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY10);// 设置打印浓度
            }
            boolean flag = false;
            for (int i = 0; i < lableValueAttribute.length; i++) {
                String s = lableValueAttribute[i];
                if (!s.contains("-")) { //未被“-”开始的文案，一行的文案左右依次打印
                    String lableName;
                    switch (s) {
                        case "0": //店铺名称
                            int count0 = 1;
                            int empLength = 0;
                            int positionY = yPoint + count0;
                            int textPosition0 = printTextPosition(storeName);
                            if (textPosition0 <= 0) {
                                textPosition0 = PRINT_CHAR_WIDTH;
                            }
                            // The store name is centred and drawn at y 6 in compact mode and y 12
                            // otherwise. An empty text follows at y 18, and the cursor moves down
                            // one row.
                            tsc.addText(textPosition0, PRINT_CHAR_HEIGH_SMALL_30 + (smallLine ? empLength : PRINT_CHAR_HEIGH_SMALL_30), LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, storeName);
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, PRINT_CHAR_WIDTH + PRINT_CHAR_HEIGH_SMALL_30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                            yPoint = positionY;
                            break;
                        case "1": //款号
                        case "2": //名称
                        case "3": //颜色
                        case "4": //码数
                        case "5": //零售价
                        case "6": //折后价
                        case "7": //成分
                        case "8": //执行标准
                        case "9": //安全类别
                        case "10": //质量等级
                        case "11": //洗涤方式
                        case "13": //商品品牌
                        case "14": //特价
                        case "15": //会员价
                        case "16": //场地
                        case "17": //经销商
                            lableName = getLableName(s, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            int count1 = 1;
                            int start = 0;
                            int start1 = 0;
                            if (smallLine) {
                                // Compact rows are 30 dots apart (24 + 6) and normal rows 36 (24 +
                                // 12), and each row is drawn 6 lower than its computed start.
                                // After a store name, yPoint 1 gives 24 + 0 + 6 + 6 = 36 in
                                // compact mode and 24 + 0 + 12 + 6 = 42 otherwise, and yPoint 2
                                // gives 66 or 78.
                                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_HEIGH_SMALL_30) + PRINT_CHAR_WIDTH_SMALL;
                                start1 = start + PRINT_CHAR_WIDTH;
                            } else {
                                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                start1 = start + PRINT_CHAR_WIDTH;
                            }
                            // The second addText draws an empty string 12 dots below the row and
                            // does not move the cursor.
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start + PRINT_CHAR_HEIGH_SMALL_30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start1 + PRINT_CHAR_HEIGH_SMALL_30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                            yPoint += count1;
                            break;
                        case "12": //打印条码、吊牌码
                            String barCodeValue = "";
                            if (isBarcode && !TextUtils.isEmpty(bean.getBarcode())) {
                                barCodeValue = bean.getBarcode();
                            }
                            if (!isBarcode && !TextUtils.isEmpty(bean.getBarcodeSingle())) {
                                barCodeValue = bean.getBarcodeSingle();
                            }
                            if (TextUtils.isEmpty(barCodeValue)) {
                                return;
                            }
                            // The code starts at the next row position plus the row offset plus 6,
                            // using the same compact or normal spacing as the text rows.
                            int start2 = 0;
                            if (smallLine) {
                                start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_HEIGH_SMALL_30) + PRINT_CHAR_WIDTH_SMALL + PRINT_CHAR_HEIGH_SMALL_30;
                            } else {
                                start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL + PRINT_CHAR_HEIGH_SMALL_30;
                            }

                            try {
                                if (isBarcldeSelf(barCodeValue)) {
                                    // Codes on the image path are drawn as an 885 by 150 image at
                                    // x 1, with the value centred 52 dots below; all other codes
                                    // use CODE128, 50 dots high.
                                    tsc.addBitmap(1, start2, 295, CodeUtils.createBarcode(barCodeValue, 885, 150));

                                    int textXPosition = printTextPosition(barCodeValue);
                                    if (textXPosition <= 0) {
                                        textXPosition = PRINT_CHAR_WIDTH;
                                    }
                                    tsc.addText(textXPosition, start2 + 52, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barCodeValue);
                                } else {
                                    tsc.add1DBarcode(xPoint * PRINT_CHAR_WIDTH, start2, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barCodeValue);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // As in sendLabel6040, an exception here ends the whole method,
                                // including all later records.
                                return;
                            }
                            break;
                        default:
                            continue;
                    }
                    flag = true;
                }
            }
            if (!flag) {
                continue;
            }
            tsc.addPrint(Integer.parseInt(bean.getPrintNum()));
            Vector<Byte> data = tsc.getCommand();
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance(); //发送打印数据
                    PrinterBlue.getPortManager().writeDataImmediately(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //40 60
    public static void sendLabel4060(List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode, String storeName, String[] lableValueAttribute) {
        // Prints the 40x60 layout as text rows at x 12. Captioned fields such as component and
        // dealer are wrapped through handleTscText. Ten or more enabled items switch to compact
        // rows with an offset of 6, which overwrites the offset sendLabel chose for this size.
        int attLength = 0;
        for (int i = 0; i < lableValueAttribute.length; i++) {
            String s = lableValueAttribute[i];
            if (!s.contains("-")) {
                attLength += 1;
            }
        }
        if (attLength >= 10) {
            smallLine = true;
            PRINT_CHAR_WIDTH_SMALL = 6;
        } else {
            smallLine = false;
            PRINT_CHAR_WIDTH_SMALL = 12;
        }

        for (BarCodeSkuEntity.RecordsBean bean : listData) {
            // The cursor starts at row 1, so a store name moves the first text row to yPoint 2.
            yPoint = 1;
            xPoint = 1;
            try {
                if (!bean.isCheck()) { //标签未被选中
                    continue;
                }
                int printNum = Integer.parseInt(bean.getPrintNum());
                if (printNum <= 0) {
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode) {
                if (TextUtils.isEmpty(bean.getBarcode())) { //若选择条码打印，且商品条码为空
                    continue;
                }
            } else {
                if (TextUtils.isEmpty(bean.getBarcodeSingle())) { //若选择吊牌码打印，且商品吊牌码为空
                    continue;
                }
            }
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(ptintWidth, ptintHeigh);
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            tsc.addCls();
            tsc.addSpeed(LabelCommand.SPEED.SPEED12);
            boolean is_gp_print = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getBoolean("IS_GP_PRINT", false);
            if (is_gp_print) {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY1);
            } else {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY10);// 设置打印浓度
            }

            boolean flag = false;
            // Records whether any item in the first text group came out empty; in compact mode the
            // code then moves 24 dots down. Items drawn through handleTscText never set it.
            boolean hasEmptyItem = false;
            for (int i = 0; i < lableValueAttribute.length; i++) {
                String key = lableValueAttribute[i];
                if (!key.contains("-")) {
                    String lableName;
                    switch (key) {
                        case "0": //店铺名称
                            int textPosition0 = printTextPosition(storeName);
                            if (textPosition0 <= 0) {
                                textPosition0 = PRINT_CHAR_WIDTH;
                            }
                            // The store name is drawn at y 8 in compact mode and y 24 otherwise.
                            tsc.addText(textPosition0, smallLine ? 8 : PRINT_CHINESE_WIFTH, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, storeName);
                            yPoint += 1;
                            break;
                        case "1": //款号
                        case "3": //颜色
                        case "4": //码数
                        case "5": //零售价
                        case "6": //折后价
                        case "14": //特价
                        case "15": //会员价
                        case "13": //商品品牌
                        case "10": //质量等级
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {//记录有空项，条码位置随之下移
                                hasEmptyItem = true;
                                continue;
                            }
                            int start = 0;
                            if (smallLine) {
                                // Compact rows are 32 dots apart, yPoint*24 + (yPoint-1)*8 - 19:
                                // after a store name yPoint 2 gives 48 + 8 - 19 = 37, then 69 and
                                // 101. Normal rows are 36 apart, so yPoint 2 gives 48 + 12 + 12 =
                                // 72.
                                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 8) - 12 - 7;
                            } else {
                                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                            }
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                            yPoint += 1;
                            break;
                        case "2": //名称
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                hasEmptyItem = true;
                                continue;
                            }
                            int start2 = 0;
                            if (smallLine) {
                                start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 8) - 12 - 7;
                            } else {
                                start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                            }
                            // Logs the computed y of the name row under a tag built from the key.
                            Log.e("y" + key, start2 + "==y");
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start2, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                            yPoint += 1;
                            // getLableName("2") cuts the name to nine characters, and a longer
                            // name gets a second row from key "22" holding the rest.
                            // getProductName is non-empty here because the first row was not
                            // skipped.
                            if (bean.getProductName().length() > 9) {
                                int start22 = 0;
                                if (smallLine) {
                                    start22 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 8) - 12 - 7;
                                } else {
                                    start22 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                }
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start22, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getLableName("22", bean));
                                yPoint += 1;
                            }
                            break;
                        case "16": //场地
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            // getLableName returns "" when the value is missing, so this
                            // emptiness check skips key 16. The same is true for 17.
                            tsc = handleTscText(bean.getGround(), tsc, 9, "场地", smallLine);
                            flag = true;
                            break;
                        case "17": //经销商
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            // Dealer wraps at a width of 8 and ground at 9, while component,
                            // standard, safety class and washing mode wrap at 7. Each call adds
                            // one or two rows and advances yPoint itself.
                            tsc = handleTscText(bean.getDealer(), tsc, 8, "经销商", smallLine);
                            flag = true;
                            break;
                        case "7": //成分
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            // The field's raw value is passed together with its own caption;
                            // lableName is used only to decide whether the field is present.
                            tsc = handleTscText(bean.getComponent(), tsc, 7, "成分含量", smallLine);
                            flag = true;
                            break;
                        case "8": //执行标准
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getExecutionStandard(), tsc, 7, "产品标准", smallLine);
                            flag = true;
                            break;
                        case "9": //安全类别
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getSecurityCategory(), tsc, 7, "安全类别", smallLine);
                            flag = true;
                            break;
                        case "11": //洗涤方式
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getWashingMode(), tsc, 7, "洗涤方式", smallLine);
                            flag = true;
                            break;
                        case "12": //打印条码、吊牌码
                            String barCodeValue = "";
                            if (isBarcode && !TextUtils.isEmpty(bean.getBarcode())) {
                                barCodeValue = bean.getBarcode();
                            }
                            if (!isBarcode && !TextUtils.isEmpty(bean.getBarcodeSingle())) {
                                barCodeValue = bean.getBarcodeSingle();
                            }
                            // As in the other senders, the record filter already guarantees a
                            // value here, so this return does not fire.
                            if (TextUtils.isEmpty(barCodeValue)) {
                                return;
                            }
                            // In compact mode the code is placed using the 36-dot row formula
                            // minus 67 when exactly 13 items are enabled, and minus 48 otherwise.
                            // For example, 10 items, yPoint 11 and no empty item give 264 + 120 -
                            // 48 = 336.
                            if (smallLine) {
                                int start3 = 0;
                                // Each skipped item leaves yPoint one row short of the full
                                // layout, and adding 24 moves the code down by one row height.
                                if (hasEmptyItem) {
                                    start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) - (attLength == 13 ? 67 : 48) + PRINT_CHINESE_WIFTH;
                                } else {
                                    start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) - (attLength == 13 ? 67 : 48);
                                }
                                // Compact image codes are 885 by 150 with the value 55 dots below;
                                // native codes are 60 dots high.
                                if (isBarcldeSelf(barCodeValue)) {
                                    try {
                                        tsc.addBitmap(1, start3, 295, CodeUtils.createBarcode(barCodeValue, 885, 150));
                                        int textXPosition = printTextPosition(barCodeValue);
                                        if (textXPosition <= 0) {
                                            textXPosition = PRINT_CHAR_WIDTH;
                                        }
                                        tsc.addText(textXPosition, start3 + 55, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barCodeValue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                } else {
                                    tsc.add1DBarcode(xPoint * PRINT_CHAR_WIDTH, start3, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barCodeValue);
                                }
                            } else {
                                // In normal mode the code sits one row height (24) below the next
                                // row position. Image codes are 885 by 270 with the text 100 dots
                                // below, and native CODE128 codes are 80 dots high.
                                int start4 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHINESE_WIFTH;
                                if (isBarcldeSelf(barCodeValue)) {
                                    try {
                                        tsc.addBitmap(1, start4, 295, CodeUtils.createBarcode(barCodeValue, 885, 270));
                                        int textXPosition = printTextPosition(barCodeValue);
                                        if (textXPosition <= 0) {
                                            textXPosition = PRINT_CHAR_WIDTH;
                                        }
                                        start4 = start4 + 100;
                                        tsc.addText(textXPosition, start4, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barCodeValue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                } else {
                                    tsc.add1DBarcode(xPoint * PRINT_CHAR_WIDTH, start4, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barCodeValue);
                                }
                            }
                            break;
                        default:
                            continue;
                    }
                    flag = true;
                }
            }
            //若无打印项
            if (!flag) {
                continue;
            }
            tsc.addPrint(Integer.parseInt(bean.getPrintNum()));
            Vector<Byte> data = tsc.getCommand();
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance(); //发送打印数据
                    PrinterBlue.getPortManager().writeDataImmediately(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Draws a captioned field as one or two rows at the current cursor and advances yPoint once
     * per row, so it must be called while a sender's layout is in progress. When the text fits
     * within the width limit, it prints "caption：text" on one row. Otherwise the first row holds
     * the part up to the limit and the second row holds the whole remainder, without measuring it
     * again. The smallLine parameter chooses the compact or normal row formula and hides the
     * static field of the same name.
     */
    public static LabelCommand handleTscText(String text, LabelCommand tsc, int warpLength, String strPrefix, boolean smallLine) {
        // For example, a limit of 7 with ten wide characters gives 7: the first row gets seven
        // characters after the caption, and the second row gets the other three.
        int calcWarpLength = calcWarpLength(text, warpLength);
        if (calcWarpLength > 0) {
            int start = 0;
            if (smallLine) {
                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 8) - 12 - 7;
            } else {
                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
            }
            // calcWarpLength never returns more than the text length, so the substring below stays
            // in range.
            if (text.length() < calcWarpLength) {
                calcWarpLength = text.length();
            }
            String substring = text.substring(0, calcWarpLength);
            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    strPrefix + "：" + substring);
            yPoint += 1;
            int length = text.length();
            // The remainder row has no caption and starts at the same x, one row lower.
            if (length > calcWarpLength) {
                int start2 = 0;
                if (smallLine) {
                    start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 8) - 12 - 7;
                } else {
                    start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                }
                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start2, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        text.substring(calcWarpLength));
                yPoint += 1;
            }
        } else {
            // A return value of 0 means the whole text fits, so it goes on a single row after the
            // caption.
            int start3 = 0;
            if (smallLine) {
                start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 8) - 12 - 7;
            } else {
                start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
            }
            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start3, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    strPrefix + "：" + text);
            yPoint += 1;
        }
        return tsc;
    }

    // 按宽度计算换行位置：ASCII 字符计半个宽度，其余字符计一个
    public static int calcWarpLength(String str, int length) {
        // Returns 0 for null or empty text and for text whose total width stays below length,
        // meaning it fits on one row. Otherwise it returns how many characters fit: every
        // character read so far when the running width hits length exactly, and one fewer when the
        // width passes it, so the character that crossed the limit moves to the next row.
        int warpLength = 0;
        if (str == null || str.length() == 0) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        double width = 0.0d;
        int charCount = charArray.length;
        int index = 0;
        while (true) {
            if (index < charCount) {
                char c = charArray[index];
                // Characters below 128 count as half a unit and all others as one, so two ASCII
                // characters take the space of one wide character.
                if (c < 128) {
                    sb.append(c);
                    width += 0.5d;
                } else {
                    sb.append(c);
                    width += 1.0d;
                }
                // For example, with length 7, "a" followed by wide characters runs 0.5, 1.5, …
                // 6.5, reaches 7.5 on the eighth character and breaks, so the result is 8 - 1 = 7.
                // Fourteen ASCII characters reach exactly 7.0 and return 14.
                if (width >= length) {
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        if (width == length) {
            warpLength = sb.toString().length();
        } else if (width > length) {
            warpLength = sb.toString().length() - 1;
        }
        return warpLength;
    }


    /**
     * Prints the smallest layout at x 0 with 10-dot gaps between rows, and always draws the code
     * as a bitmap. Exactly four enabled items select compact mode, which keeps the row cursor at 0
     * instead of 1. Unlike the other senders, this method adds no speed command.
     */
    public static void sendLabelSmall(List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode, String storeName, String[] lableValueAttribute) {
        int attLength = 0;
        for (int i = 0; i < lableValueAttribute.length; i++) {
            String s = lableValueAttribute[i];
            if (!s.contains("-")) {
                attLength += 1;
            }
        }
        // Exactly four items selects compact mode; three or five do not. The row offset field is
        // not touched here.
        if (attLength == 4) {
            smallLine = true;
        } else {
            smallLine = false;
        }
        for (BarCodeSkuEntity.RecordsBean bean : listData) {
            yPoint = 0;
            xPoint = 0;
            try {
                if (!bean.isCheck()) { //标签未被选中
                    continue;
                }
                int printNum = Integer.parseInt(bean.getPrintNum());
                if (printNum <= 0) { //打印数量小于零，跳过
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode) {
                if (TextUtils.isEmpty(bean.getBarcode())) { // 打印条形码
                    continue;
                }
            } else {
                if (TextUtils.isEmpty(bean.getBarcodeSingle())) { // 打印吊牌码
                    continue;
                }
            }
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(ptintWidth, ptintHeigh);
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            tsc.addCls();
            boolean is_gp_print = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getBoolean("IS_GP_PRINT", false);
            if (is_gp_print) {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY1);
            } else {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY10);// 设置打印浓度
            }
            // Normal mode starts at row 1, so its rows sit one row lower than in compact mode
            // before the adjustments below.
            if (!smallLine) {
                yPoint = 1;
            }
            boolean flag = false; //标志位
            for (int i = 0; i < lableValueAttribute.length; i++) {
                String key = lableValueAttribute[i];
                if (!key.contains("-")) {
                    String lableName;
                    switch (key) {
                        case "0": //店铺名称
                            int textPosition0 = printTextPosition(storeName);
                            if (textPosition0 <= 0) {
                                textPosition0 = PRINT_CHAR_WIDTH;
                            }
                            // The store name is drawn at a fixed y of 4 whatever the mode.
                            tsc.addText(textPosition0, 4, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, storeName);
                            yPoint += 1;
                            break;
                        case "1": //款号
                        case "2": //名称
                        case "3": //颜色
                        case "4": //码数
                        case "5": //零售价
                        case "6": //折后价
                        case "7": //成分
                        case "8": //执行标准
                        case "9": //安全类别
                        case "10": //质量等级
                        case "11": //洗涤方式
                        case "13": //商品品牌
                        case "14": //特价
                        case "15": //会员价
                        case "16": //场地
                        case "17": //经销商
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) { // 没有添加到列表
                                continue;
                            }
                            int start = 0;
                            if (smallLine) {
                                // In compact mode y = yPoint*24 + (yPoint-1)*10 + 9, or + 12 when
                                // the first attribute is disabled. With a store name first, yPoint
                                // 1 gives 24 + 0 + 9 = 33 and yPoint 2 gives 67.
                                int strHeight = lableValueAttribute[0].contains("-") ? 12 : 9;
                                start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 10) + strHeight;
                            } else {
                                // In normal mode rows are lifted 12 dots when the first attribute
                                // is enabled: a store name and then a row at yPoint 2 gives 48 +
                                // 10 - 12 = 46. lableValueAttribute[0] always exists because
                                // String.split returns at least one element.
                                if (lableValueAttribute[0].contains("-")) {// 第一项不打印时不上移
                                    start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 10);
                                } else {
                                    start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * 10) - 12;
                                }
                            }
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                            yPoint += 1;
                            break;
                        case "12": //条码、吊牌码, 首先确认是否有选择数据，其次判断数据是否满足打印条形码
                            String barCodeValue = "";
                            if (isBarcode && !TextUtils.isEmpty(bean.getBarcode())) {
                                barCodeValue = bean.getBarcode();
                            }
                            if (!isBarcode && !TextUtils.isEmpty(bean.getBarcodeSingle())) {
                                barCodeValue = bean.getBarcodeSingle();
                            }

                            if (TextUtils.isEmpty(barCodeValue)) {
                                return;
                            }
                            int start3 = 0;
                            if (smallLine) {
                                // The code position uses 12-dot gaps rather than the 10 used for
                                // text rows, adding 4 in compact mode, and 2 or -12 in normal mode
                                // depending on whether the first attribute is disabled.
                                start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + 4;
                            } else {
                                start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + (lableValueAttribute[0].contains("-") ? 2 : -12);
                            }
                            try {
                                // The code is drawn as a 460 by 72 image passed with width 230, at
                                // x -10 in OR mode, and the value is printed 40 dots lower in
                                // FONT_1.
                                tsc.addBitmapByMethod(-10, start3, LabelCommand.BITMAP_MODE.OR, 230, CodeUtils.createBarcode(barCodeValue, 460, 72));

                                int textXPosition = printTextPosition(barCodeValue);
                                if (textXPosition <= 0) {
                                    textXPosition = PRINT_CHAR_WIDTH;
                                }
                                tsc.addText(textXPosition, start3 + 40, LabelCommand.FONTTYPE.FONT_1, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barCodeValue);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            break;
                        default:
                            continue;
                    }
                    flag = true;
                }
            }
            if (!flag) { // 没有添加打印项，则不打印，自动跳过
                continue;
            }
            tsc.addPrint(Integer.parseInt(bean.getPrintNum()));
            Vector<Byte> data = tsc.getCommand();
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance(); //发送打印数据
                    PrinterBlue.getPortManager().writeDataImmediately(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Prints a taller layout as text rows at x 12. Ground, dealer, component, standard, safety
     * class and washing mode are wrapped through handleTscText in normal mode. The preamble has no
     * addReference, and the row offset is whatever PRINT_CHAR_WIDTH_SMALL was last set to.
     */
    public static void sendLabelLarge(List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode, String storeName, String[] lableValueAttribute) {
        for (BarCodeSkuEntity.RecordsBean bean : listData) {
            yPoint = 1;
            xPoint = 1;
            try {
                if (!bean.isCheck()) { //判断若当前标签未被选中，直接跳过
                    continue;
                }
                int printNum = Integer.parseInt(bean.getPrintNum());
                if (printNum <= 0) { //未输入打印数量或打印数量小于0，直接跳过
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode) {
                if (TextUtils.isEmpty(bean.getBarcode())) {
                    continue;
                }
            } else {
                if (TextUtils.isEmpty(bean.getBarcodeSingle())) {
                    continue;
                }
            }
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(ptintWidth, ptintHeigh);
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            tsc.addCls();
            tsc.addSpeed(LabelCommand.SPEED.SPEED12);
            boolean is_gp_print = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getBoolean("IS_GP_PRINT", false);
            if (is_gp_print) {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY1);
            } else {
                tsc.addDensity(LabelCommand.DENSITY.DNESITY10);// 设置打印浓度
            }
            boolean flag = false; //标志位，决定了是否打印当前标签
            for (int i = 0; i < lableValueAttribute.length; i++) {
                String key = lableValueAttribute[i];
                if (!key.contains("-")) {
                    String lableName;
                    switch (key) {
                        case "0": //打印店铺名称，默认居中打印
                            int textPosition0 = printTextPosition(storeName);
                            if (textPosition0 <= 0) {
                                textPosition0 = PRINT_CHAR_WIDTH;
                            }
                            // The store name is centred at a fixed y of 24.
                            tsc.addText(textPosition0, PRINT_CHINESE_WIFTH, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, storeName);
                            yPoint += 1;
                            break;
                        case "1"://打印款号，只有数据，左右打印，一行状态
                        case "3": //颜色
                        case "4": //码数
                        case "5": //零售价
                        case "6": //折后价
                        case "10": //质量等级
                        case "13": //商品品牌
                        case "14": //特价
                        case "15": //会员价
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            // Rows are 36 dots apart; with an offset of 0, yPoint 2 gives 48 + 12
                            // = 60 and yPoint 3 gives 96.
                            int start = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                            yPoint += 1;
                            break;
                        case "2": //名称
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            int start2 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                            tsc.addText(xPoint * PRINT_CHAR_WIDTH, start2, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, lableName);
                            yPoint += 1;
                            // A name longer than nine characters continues on a second row from
                            // key "22", in the same way as in sendLabel4060.
                            if (bean.getProductName().length() > 9) {
                                int start13 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH) + PRINT_CHAR_WIDTH_SMALL;
                                tsc.addText(xPoint * PRINT_CHAR_WIDTH, start13, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getLableName("22", bean));
                                yPoint += 1;
                            }
                            break;
                        case "16": //场地
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            // The handleTscText cases fall to the shared flag line after break, so
                            // each wrapped field also marks the label as having content.
                            tsc = handleTscText(bean.getGround(), tsc, 9, "场地", false);
                            break;
                        case "17": //经销商
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getDealer(), tsc, 8, "经销商", false);
                            break;
                        case "7": //成分含量
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getComponent(), tsc, 7, "成分含量", false);
                            break;
                        case "8": //产品标准
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getExecutionStandard(), tsc, 7, "产品标准", false);
                            break;
                        case "9": //安全类别
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getSecurityCategory(), tsc, 7, "安全类别", false);
                            break;
                        case "11": //洗涤方式
                            lableName = getLableName(key, bean);
                            if (TextUtils.isEmpty(lableName)) {
                                continue;
                            }
                            tsc = handleTscText(bean.getWashingMode(), tsc, 7, "洗涤方式", false);
                            break;
                        case "12": //打印条码、吊牌码, 首先确认是否有选择数据，其次判断数据是否满足打印条形码
                            String barCodeValue = "";
                            if (isBarcode && !TextUtils.isEmpty(bean.getBarcode())) {
                                barCodeValue = bean.getBarcode();
                            }
                            if (!isBarcode && !TextUtils.isEmpty(bean.getBarcodeSingle())) {
                                barCodeValue = bean.getBarcodeSingle();
                            }
                            if (TextUtils.isEmpty(barCodeValue)) {
                                return;
                            }
                            // The code starts exactly at the next row position with no extra
                            // offset, and image codes print their text 100 dots lower.
                            int start3 = (yPoint * PRINT_CHINESE_WIFTH + (yPoint - 1) * PRINT_CHAR_WIDTH);
                            if (isBarcldeSelf(barCodeValue)) {
                                try {
                                    tsc.addBitmap(1, start3, 295, CodeUtils.createBarcode(barCodeValue, 885, 270));
                                    int textXPosition = printTextPosition(barCodeValue);
                                    if (textXPosition <= 0) {
                                        textXPosition = PRINT_CHAR_WIDTH;
                                    }
                                    start3 = start3 + 100;
                                    tsc.addText(textXPosition, start3, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, barCodeValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                tsc.add1DBarcode(xPoint * PRINT_CHAR_WIDTH, start3, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barCodeValue);
                            }
                            break;
                        default:
                            continue;
                    }
                    flag = true;
                }
            }
            //若无打印项
            if (!flag) {
                continue;
            }
            tsc.addPrint(Integer.parseInt(bean.getPrintNum()));
            Vector<Byte> data = tsc.getCommand();
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance(); //发送打印数据
                    PrinterBlue.getPortManager().writeDataImmediately(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This returns the caption and value for one item key, or "" when the value is empty. Keys 5,
     * 6, 14 and 15 always return non-empty text, so those rows always print.
     */
    private static String getLableName(String key, BarCodeSkuEntity.RecordsBean recordsBean) {
        // Any exception while building the text is printed and "" is returned, which callers treat
        // as an item with no value.
        try {
            if (key.equals("1")) {
                if (TextUtils.isEmpty(recordsBean.getProductCode())) {
                    return "";
                } else {
                    return "款号：" + recordsBean.getProductCode();
                }
            } else if (key.equals("2")) {
                if (TextUtils.isEmpty(recordsBean.getProductName())) {
                    return "";
                } else {
                    String productName = recordsBean.getProductName();
                    // The name is cut to nine characters for its first row, and key "22" returns
                    // the part after them.
                    if (productName.length() > 9) {
                        productName = productName.substring(0, 9);
                    }
                    return "名称：" + productName;
                }
            } else if (key.equals("22")) {
                if (TextUtils.isEmpty(recordsBean.getProductName())) {
                    return "";
                } else {
                    String productName = recordsBean.getProductName();
                    // A name of nine characters or fewer comes back whole from key "22"; the
                    // senders ask for "22" only when the name is longer than nine.
                    if (productName.length() > 9) {
                        productName = productName.substring(9);
                    }
                    return productName;
                }
            } else if (key.equals("3")) {
                if (TextUtils.isEmpty(recordsBean.getColor())) {
                    return "";
                } else {
                    return "颜色：" + recordsBean.getColor();
                }
            } else if (key.equals("4")) {
                if (TextUtils.isEmpty(recordsBean.getSize())) {
                    return "";
                } else {
                    return "尺码：" + recordsBean.getSize();
                }
            } else if (key.equals("5")) {
                // Price values are converted to strings and formatted through StringUtil after the
                // unit prefix. Price rows produce text even for a zero amount.
                return "零售价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getRetailPrice() + "");
            } else if (key.equals("6")) {
                // Keys 6, 14 and 15 all read getDiscountPrice, so they print the same amount under
                // different captions.
                return "折后价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getDiscountPrice() + "");
            } else if (key.equals("7")) {//成分含量
                if (TextUtils.isEmpty(recordsBean.getComponent())) {
                    return "";
                } else {
                    String component = recordsBean.getComponent();
                    int warpLen = calcWarpLength(component, 7); //换行位置
                    // For example, seven wide characters give a wrap length of 7, equal to the
                    // length, so the whole component is returned. Ten wide characters give the
                    // first seven here, and key "77" returns the other three.
                    String content = (component.length() <= warpLen || warpLen == 0) ? component : component.substring(0, warpLen);
                    return "成分含量：" + content;
                }
            } else if (key.equals("77")) {//成分含量
                if (TextUtils.isEmpty(recordsBean.getComponent())) {
                    return "";
                } else {
                    String component = recordsBean.getComponent();
                    // The second component row starts where the first row stopped, counted in
                    // width units; it is empty when the whole component fits on the first row.
                    int warpLen = calcWarpLength(component, 7);
                    // For a component that fits, the wrap length is 0 and this returns "".
                    return warpLen > 0 ? component.substring(warpLen) : "";
                }
            } else if (key.equals("8")) {
                if (TextUtils.isEmpty(recordsBean.getExecutionStandard())) {
                    return "";
                } else {
                    return "产品标准：" + recordsBean.getExecutionStandard();
                }
            } else if (key.equals("9")) {
                if (TextUtils.isEmpty(recordsBean.getSecurityCategory())) {
                    return "";
                } else {
                    return "安全类别：" + recordsBean.getSecurityCategory();
                }
            } else if (key.equals("10")) {
                if (TextUtils.isEmpty(recordsBean.getQualityGrade())) {
                    return "";
                } else {
                    return "质量等级：" + recordsBean.getQualityGrade();
                }
            } else if (key.equals("11")) {
                if (TextUtils.isEmpty(recordsBean.getWashingMode())) {
                    return "";
                } else {
                    return "洗涤方式：" + recordsBean.getWashingMode();
                }
            } else if (key.equals("13")) {
                if (TextUtils.isEmpty(recordsBean.getBrandName())) {
                    return "";
                } else {
                    return "品牌：" + recordsBean.getBrandName();
                }
            } else if (key.equals("14")) {
                return "特价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getDiscountPrice() + "");
            } else if (key.equals("15")) {
                return "会员价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getDiscountPrice() + "");
            } else if (key.equals("16")) {
                if (TextUtils.isEmpty(recordsBean.getGround())) {
                    return "";
                }
                return "场地：" + recordsBean.getGround();
            } else if (key.equals("17")) {
                if (TextUtils.isEmpty(recordsBean.getDealer())) {
                    return "";
                }
                return "经销商：" + recordsBean.getDealer();
            } else {
                // Any other key, including "0" and "12", returns "" because those rows are drawn
                // by the senders themselves.
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same captions as getLableName but returns whole values: the name and component are
     * not truncated, since LabelProvide handles the layout of long text. Key 22 returns the whole
     * name and key 77 the whole component.
     */
    private static String getLabelNameV2(String key, BarCodeSkuEntity.RecordsBean recordsBean) {
        try {
            if (key.equals("1")) {
                if (TextUtils.isEmpty(recordsBean.getProductCode())) {
                    return "";
                } else {
                    return "款号：" + recordsBean.getProductCode();
                }
            } else if (key.equals("2")) {
                if (TextUtils.isEmpty(recordsBean.getProductName())) {
                    return "";
                } else {
                    return "名称：" + recordsBean.getProductName();
                }
            } else if (key.equals("22")) {
                if (TextUtils.isEmpty(recordsBean.getProductName())) {
                    return "";
                } else {
                    return recordsBean.getProductName();
                }
            } else if (key.equals("3")) {
                if (TextUtils.isEmpty(recordsBean.getColor())) {
                    return "";
                } else {
                    return "颜色：" + recordsBean.getColor();
                }
            } else if (key.equals("4")) {
                if (TextUtils.isEmpty(recordsBean.getSize())) {
                    return "";
                } else {
                    return "尺码：" + recordsBean.getSize();
                }
            } else if (key.equals("5")) {
                return "零售价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getRetailPrice() + "");
            } else if (key.equals("6")) {
                return "折后价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getDiscountPrice() + "");
            } else if (key.equals("7")) {//成分含量
                if (TextUtils.isEmpty(recordsBean.getComponent())) {
                    return "";
                } else {
                    String component = recordsBean.getComponent();
                    return "成分含量：" + component;
                }
            } else if (key.equals("77")) {//成分含量
                if (TextUtils.isEmpty(recordsBean.getComponent())) {
                    return "";
                } else {
                    return recordsBean.getComponent();
                }
            } else if (key.equals("8")) {
                if (TextUtils.isEmpty(recordsBean.getExecutionStandard())) {
                    return "";
                } else {
                    return "产品标准：" + recordsBean.getExecutionStandard();
                }
            } else if (key.equals("9")) {
                if (TextUtils.isEmpty(recordsBean.getSecurityCategory())) {
                    return "";
                } else {
                    return "安全类别：" + recordsBean.getSecurityCategory();
                }
            } else if (key.equals("10")) {
                if (TextUtils.isEmpty(recordsBean.getQualityGrade())) {
                    return "";
                } else {
                    return "质量等级：" + recordsBean.getQualityGrade();
                }
            } else if (key.equals("11")) {
                if (TextUtils.isEmpty(recordsBean.getWashingMode())) {
                    return "";
                } else {
                    return "洗涤方式：" + recordsBean.getWashingMode();
                }
            } else if (key.equals("13")) {
                if (TextUtils.isEmpty(recordsBean.getBrandName())) {
                    return "";
                } else {
                    return "品牌：" + recordsBean.getBrandName();
                }
            } else if (key.equals("14")) {
                return "特价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getDiscountPrice() + "");
            } else if (key.equals("15")) {
                return "会员价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(recordsBean.getDiscountPrice() + "");
            } else if (key.equals("16")) {
                // Keys 16 and 17 have no empty check here, so they return captioned text even when
                // the value is missing.
                return "场地：" + recordsBean.getGround();
            } else if (key.equals("17")) {
                return "经销商：" + recordsBean.getDealer();
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs on the main looper, so any thread can post status messages that then show as toasts.
     * what 0 shows msg.obj as text, and what 1 turns a printer status code into a message.
     */
    static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showCustomToast((String) msg.obj);
                    break;
                case 1:
                    int status = msg.arg1;
                    // Codes -1, 1, -2, -3 and -4 each get their own message, and 0 or any other
                    // code shows nothing. sendLabel posts only codes other than 0, 1 and -1.
                    if (status == -1) {
                        showCustomToast("打印机出错，请检查");
                    } else if (status == 1) {
                        showCustomToast("状态走纸、打印");
                        return;
                    } else if (status == 0) {
                        return;
                    } else if (status == -2) {
                        showCustomToast("请安装好打印纸");
                    } else if (status == -3) {
                        showCustomToast("打印机开盖，请关闭");
                    } else if (status == -4) {
                        showCustomToast("打印机过热，请稍后在试");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Drops one specific message and passes every other one to showText; message must not be null,
     * because equals is called on it.
     */
    public static void showCustomToast(final String message) {

        if (message.equals("deviceId参数不能为空")) {
            return;
        }
        showText(message);
    }

    /**
     * Inflates toast_layout, sets the message on its text view and shows it centred for the long
     * duration. It depends on mActivity and mContext stored by sendLabel, and any failure,
     * including a null activity, is printed with nothing shown.
     */
    private static void showText(final String message) {
        try {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            // The activity's toast_layout_root view is passed as the root when the activity has
            // one.
            View layout = inflater.inflate(R.layout.toast_layout,
                    (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));
            TextView text = (TextView) layout.findViewById(R.id.textViewToastText); //获取其中的文本控件
            text.setText(message); //设置文本
            Toast toast = new Toast(mContext);
            //setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show(); //显示消息
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isContainChinese(String str) {
        return false;
    }

    //中文
    public static int getChineseLength(String vcheckStr) {
        // Counts the characters in the regex range from Greek capital Alpha up to the fullwidth
        // yen sign. CJK characters and fullwidth symbols fall inside the range, and ASCII letters,
        // digits and punctuation fall outside. printTextPosition counts these as double width.
        int chineseLength = 0;
        for (int i = 0; i < vcheckStr.length(); i++) {
            if (vcheckStr.substring(i, i + 1).matches("[Α-￥]")) {
                chineseLength++;
            }
        }
        return chineseLength;
    }

    /**
     * Counts ASCII letters plus the characters '*', '-' and '/'; digits and all other symbols are
     * not counted. For example, "AB-123" gives 3.
     */
    public static int getCharLength(String text) {
        int n = 0;
        char[] c = text.toCharArray();//将字符串转为字符数组
        for (int i = 0; i < c.length; i++) {
            //判断Unicode编码是否在某个范围之间
            if ((c[i] >= 97 && c[i] <= 122) || (c[i] >= 65 && c[i] <= 90)) {
                n++;
            }
            //英文符号也需要特殊处理
            if (c[i] == 42 || c[i] == 45 || c[i] == 47) {
                n++;
            }
        }
        return n;
    }

    //过长或字母、符号较多的条码改用位图打印
    public static boolean isBarcldeSelf(String text) {
        // Returns true, meaning the code is drawn as an image, for values longer than 17
        // characters or with enough counted letters: more than 10 characters with 3 or more, more
        // than 12 with 2 or more, 13 or more with at least 1, or more than 3 at any length.
        // Otherwise it returns false and the printer's own CODE128 command is used.
        boolean flag = true;
        if (text.length() > 17) {
            return true;
        }
        // For example, a 13-digit value with no letters passes every check and returns false.
        // "AB12345678901" has 13 characters, 2 of them counted, and returns true at the check for
        // more than 12 characters.
        if (text.length() > 10 && getCharLength(text) >= 3) {
            return true;
        }
        if (text.length() > 12 && getCharLength(text) >= 2) {
            return true;
        }
        if (text.length() >= 13 && getCharLength(text) >= 1) {
            return true;
        }
        if (getCharLength(text) > 3) {
            return true;
        }
        return !flag;
    }

    //居中打印的横坐标
    private static int printTextPosition(String text) {
        // Centres text using (label width × 8 − wide characters × 24 − other characters × 12) / 2.
        // For width 40 and four wide plus two narrow characters this gives (320 − 96 − 24) / 2 =
        // 100. Text wider than the label gives 0 or less, and callers then use 12.
        int chineseLength = getChineseLength(text);
        int charLength = text.length() - chineseLength;
        int position = ptintWidth * 8;
        return (position - chineseLength * 24 - charLength * 12) / 2;
    }

    //打印项多于 7 个时行距取 10，否则使用传入行距
    private static int getPrintLineSpacing(int ptintHeigh, String[] lableValueAttribute, int initSpacing) {
        // Counts the enabled entries, those without "-": for example "0,1,-2,3,12" counts 4, which
        // keeps initSpacing.
        int overLine = 0; //条目
        for (String string : lableValueAttribute) {
            if (!string.contains("-")) { // 含“-”表示不打印
                overLine += 1;
            }
        }
        if (overLine > 7) {
            return 10;
        } else {
            return initSpacing;
        }
    }
}
