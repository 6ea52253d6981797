/*
 * Turns product SKU records into printable labels using printer settings read from a per-user
 * settings cache. sendLabel and createLabel first read the settings: the currency symbol, the
 * paper size and the comma-separated list of items to show. sendLabel then passes the records to
 * one of five size-specific builders that return PrinterPaper pages. createLabel instead builds
 * LabelProvide bitmap labels with per-item font sizes. Both entry methods write the static
 * currency symbol and the instance paper-size fields that the builders read, so one of them must
 * run before a builder is used directly. Printer status messages are shown as custom toasts
 * through a main-thread Handler.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

import android.content.Context;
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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.CodeUtils;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Created only through of(...). Each instance keeps its own paper size between calls, but the
 * currency symbol is static and shared by every instance.
 */
public class PrintBarCodeUtil {

    /**
     * Used to read the settings cache and shared preferences, to construct each PrinterPaper, and
     * to create the toast.
     */
    private final Context mContext;

    /**
     * Supplies the layout inflater and the root view lookup that the custom toast needs.
     */
    private final FragmentActivity mActivity;

    /**
     * Bound to the main looper, so a message posted from any thread shows its toast on the UI
     * thread. msg.what 0 carries ready text in msg.obj; msg.what 1 carries a printer state code in
     * arg1.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is cast to String, so a sender using what 0 must put a String there.
                case 0:
                    String obj = (String) msg.obj;
                    showCustomToast(obj);
                    break;
                // State codes: -1 printer error, 1 feeding and printing, -2 paper not loaded, -3
                // cover open, -4 overheated. State 0 and any other code show nothing.
                case 1:
                    int state = msg.arg1;
                    if (state == -1) {
                        showCustomToast("打印机出错，请检查");
                    } else if (state == 1) {
                        showCustomToast("状态走纸、打印");
                    } else if (state == 0) {

                    } else if (state == -2) {
                        showCustomToast("请安装好打印纸");
                    } else if (state == -3) {
                        showCustomToast("打印机开盖，请关闭");
                    } else if (state == -4) {
                        showCustomToast("打印机过热，请稍后在试");
                    }
                    break;
            }
        }
    };
    /**
     * Currency prefix for every price line. It starts as "￥" and is replaced by sendLabel or
     * createLabel from the settings. Because it is static, the last value set by any instance
     * applies to all later labels.
     */
    private static String unit = "￥";


    /**
     * Paper width and height. They start at 40 and 60 and are overwritten only when the cached
     * layout value matches one of the five known sizes. The pair decides which builder runs, and
     * in createLabel it also sets the bitmap size.
     */
    private int ptintWidth = 40;
    private int ptintHeigh = 60;

    private PrintBarCodeUtil(Context context, FragmentActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }


    /**
     * Plain factory; both arguments are stored as given.
     */
    public static PrintBarCodeUtil of(Context context, FragmentActivity activity) {
        return new PrintBarCodeUtil(context, activity);
    }


    /**
     * Maps a layout item key to the text of one label line, or "" when the field is empty or the
     * key is unknown. It is used by the PrinterPaper builders, so the name and component lines are
     * cut to fit one line. Keys 22 and 77 return the text left over after the cut, for a second
     * line. Any exception thrown while reading the record is printed, and the method then returns
     * "".
     */
    private static String getLableName(String key, BarCodeSkuEntity.RecordsBean skuListBean) {
        try {
            if (key.equals("1")) {//款号
                if (TextUtils.isEmpty(skuListBean.getProductCode())) return "";
                return "款号：" + skuListBean.getProductCode();
            } else if (key.equals("2")) {//名称
                if (TextUtils.isEmpty(skuListBean.getProductName()))
                    return "";

                String productName = skuListBean.getProductName();
                // Only the first 9 characters are kept. For example, a 12-character name gives
                // "名称：" plus characters 0 to 8, and key 22 later returns characters 9 to 11.
                return "名称：" + (productName.length() > 9 ? productName.substring(0, 9) : productName);
            } else if (key.equals("22")) {//名称
                if (TextUtils.isEmpty(skuListBean.getProductName()))
                    return "";

                String productName = skuListBean.getProductName();
                // Continuation of key 2: the part of the name from index 9 on. A name of 9 or
                // fewer characters is returned whole, so callers test the length first and only
                // then ask for this line.
                return (productName.length() > 9 ? productName.substring(9, productName.length()) : productName);
            } else if (key.equals("3")) {//颜色
                if (TextUtils.isEmpty(skuListBean.getColor())) return "";
                return "颜色：" + skuListBean.getColor();
            } else if (key.equals("4")) {//尺码
                if (TextUtils.isEmpty(skuListBean.getSize())) return "";
                return "尺码：" + skuListBean.getSize();
            } else if (key.equals("5")) {//零售价
                // Price keys do not check for an empty value, so they produce a line for every
                // record. The amount is converted to text and passed through the library
                // formatter. Keys 6, 14 and 15 all read the discount price and differ only in
                // their caption.
                return "零售价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getRetailPrice() + "");
            } else if (key.equals("6")) {//折后价
                return "折后价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getDiscountPrice() + "");
            } else if (key.equals("14")) {//特价
                return "特价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getDiscountPrice() + "");
            } else if (key.equals("15")) {//会员价
                return "会员价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getDiscountPrice() + "");
            } else if (key.equals("7")) {//成分含量

                if (TextUtils.isEmpty(skuListBean.getComponent())) return "";


                String content = skuListBean.getComponent();

                // The character budget is 6, with ASCII characters counting as half. A component
                // that never reaches that budget gives 0, and the whole text is then used by the
                // else branch below.
                int warpLength = calcWarpLength(content, 6);

                StringBuilder builder = new StringBuilder();
                builder.append("成分含量：");
                String temp = "";
                // Keeps only the first warpLength characters of the component. Callers that need
                // the rest read the component again and cut it with calcWarpLength.
                if (content.length() > warpLength && warpLength != 0) {
                    temp = content.substring(0, warpLength);
                } else {
                    temp = content;
                }
                builder.append(temp);

                return builder.toString();
            } else if (key.equals("77")) {//成分含量

                if (TextUtils.isEmpty(skuListBean.getComponent())) return "";

                String content = skuListBean.getComponent();

                StringBuilder builder = new StringBuilder();
                String temp = "";
                // Cuts at a fixed index of 7, not at the value calcWarpLength gives.
                if (content.length() > 7) {
                    temp = content.substring(7, content.length());
                } else {
                    temp = content;
                }
                builder.append(temp);

                return temp;
            } else if (key.equals("8")) {//产品标准
                if (TextUtils.isEmpty(skuListBean.getExecutionStandard())) return "";
                return "产品标准：" + skuListBean.getExecutionStandard();
            } else if (key.equals("9")) {//安全类别
                if (TextUtils.isEmpty(skuListBean.getSecurityCategory())) return "";
                return "安全类别：" + skuListBean.getSecurityCategory();
            } else if (key.equals("10")) {//质量等级
                if (TextUtils.isEmpty(skuListBean.getQualityGrade())) return "";
                return "质量等级：" + skuListBean.getQualityGrade();
            } else if (key.equals("11")) {//洗涤方式
                if (TextUtils.isEmpty(skuListBean.getWashingMode())) return "";
                return "洗涤方式：" + skuListBean.getWashingMode();
            } else if (key.equals("13")) {//品牌
                if (TextUtils.isEmpty(skuListBean.getBrandName())) return "";
                return "品牌：" + skuListBean.getBrandName();
            } else if (key.equals("16")) {//场地
                if (TextUtils.isEmpty(skuListBean.getGround())) return "";
                return "场地：" + skuListBean.getGround();
            } else if (key.equals("17")) {//经销商
                if (TextUtils.isEmpty(skuListBean.getDealer())) return "";
                return "经销商：" + skuListBean.getDealer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 与 getLableName 相同的标签文本，但名称和成分不截断
     */
    private static String getLabelNameV2(String key, BarCodeSkuEntity.RecordsBean skuListBean) {
        // Same key table and fallbacks as getLableName, and the same "" result when a field is
        // empty or an exception is caught. Only the private createLabel path calls it.
        try {
            if (key.equals("1")) {//款号
                if (TextUtils.isEmpty(skuListBean.getProductCode())) return "";
                return "款号：" + skuListBean.getProductCode();
            } else if (key.equals("2")) {//名称
                if (TextUtils.isEmpty(skuListBean.getProductName())) return "";
                return "名称：" + skuListBean.getProductName();
            } else if (key.equals("22")) {//名称
                if (TextUtils.isEmpty(skuListBean.getProductName())) return "";
                // Keys 22 and 77 return the full value with no caption. The private createLabel
                // switch has no case for them, so they appear only if called directly.
                return "" + skuListBean.getProductName();
            } else if (key.equals("3")) {//颜色
                if (TextUtils.isEmpty(skuListBean.getColor())) return "";
                return "颜色：" + skuListBean.getColor();
            } else if (key.equals("4")) {//尺码
                if (TextUtils.isEmpty(skuListBean.getSize())) return "";
                return "尺码：" + skuListBean.getSize();
            } else if (key.equals("5")) {//零售价
                return "零售价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getRetailPrice() + "");
            } else if (key.equals("6")) {//折后价
                return "折后价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getDiscountPrice() + "");
            } else if (key.equals("14")) {//特价
                return "特价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getDiscountPrice() + "");
            } else if (key.equals("15")) {//会员价
                return "会员价：" + unit + StringUtil.formatAmountFen2YuanRemovalZero(skuListBean.getDiscountPrice() + "");
            } else if (key.equals("7")) {//成分含量
                if (TextUtils.isEmpty(skuListBean.getComponent())) return "";
                // The full component goes into one line. Any wrapping is left to LabelProvide.
                return "成分含量：" + skuListBean.getComponent();
            } else if (key.equals("77")) {//成分含量
                if (TextUtils.isEmpty(skuListBean.getComponent())) return "";
                return "" + skuListBean.getComponent();
            } else if (key.equals("8")) {//产品标准
                if (TextUtils.isEmpty(skuListBean.getExecutionStandard())) return "";
                return "产品标准：" + skuListBean.getExecutionStandard();
            } else if (key.equals("9")) {//安全类别
                if (TextUtils.isEmpty(skuListBean.getSecurityCategory())) return "";
                return "安全类别：" + skuListBean.getSecurityCategory();
            } else if (key.equals("10")) {//质量等级
                if (TextUtils.isEmpty(skuListBean.getQualityGrade())) return "";
                return "质量等级：" + skuListBean.getQualityGrade();
            } else if (key.equals("11")) {//洗涤方式
                if (TextUtils.isEmpty(skuListBean.getWashingMode())) return "";
                return "洗涤方式：" + skuListBean.getWashingMode();
            } else if (key.equals("13")) {//品牌
                if (TextUtils.isEmpty(skuListBean.getBrandName())) return "";
                return "品牌：" + skuListBean.getBrandName();
            } else if (key.equals("16")) {//场地
                if (TextUtils.isEmpty(skuListBean.getGround())) return "";
                return "场地：" + skuListBean.getGround();
            } else if (key.equals("17")) {//经销商
                if (TextUtils.isEmpty(skuListBean.getDealer())) return "";
                return "经销商：" + skuListBean.getDealer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Reads the printer settings, then dispatches to the builder for the chosen paper size. It
     * returns null when no item list could be read, which happens when the cache or printer
     * settings are absent, the layout value is empty or unknown, or reading throws. It also
     * returns null when the size pair matches no builder. The builders write no toasts; all output
     * goes into the returned pages.
     */
    public List<PrinterPaper> sendLabel(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode) throws WriterException {
        String storeName = "";
        String[] lableValueAttribute = null;
        try {
            // The cache key is built per user by CacheManagerSetting from the given string, so
            // each logged-in user has separate settings.
            SettingEntity cache = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            storeName = SharedPreferencesUtil.getString(mContext, "store_name");
            SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutAttribute = null;
            if (cache != null) {
                SettingEntity.PrinterSettingBean printer_setting = cache.getPrinter_setting();
                if (printer_setting != null) {

                    // A symbol value of "0" selects "￥"; any other value selects "HK$". When the
                    // symbol setting is missing, the previous static value is kept.
                    SettingEntity.PrinterSettingBean.LableLayoutBean hk_symbol = printer_setting.getHk_symbol();
                    if (hk_symbol != null) {

                        // 人民币(￥）,港币
                        if (hk_symbol.getValue().equals("0")) {
                            unit = "￥";
                        } else {
                            unit = "HK$";
                        }
                    }
                    // Values "0" to "4" select the 40x30, 40x60, 40x80, 30x20 and 60x40 sizes.
                    // Each case also picks the item-list attribute stored for that size. Any other
                    // value leaves the size fields unchanged and the attribute null.
                    SettingEntity.PrinterSettingBean.LableLayoutBean lable_layout = cache.getPrinter_setting().getLable_layout();
                    if (lable_layout != null) {
                        String value = lable_layout.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            switch (value) {
                                case "0"://4*3
                                    ptintWidth = 40;//纸张宽
                                    ptintHeigh = 30;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_4030();
                                    break;
                                case "1"://4*6
                                    ptintWidth = 40;//纸张宽
                                    ptintHeigh = 60;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_4060();
                                    break;
                                case "2"://4*8
                                    ptintWidth = 40;//纸张宽
                                    ptintHeigh = 80;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_4080();
                                    break;

                                case "3"://3*2
                                    ptintWidth = 30;//纸张宽
                                    ptintHeigh = 20;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_3020();
                                    break;
                                case "4"://6040
                                    ptintWidth = 60;//纸张宽
                                    ptintHeigh = 40;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_6040();
                                    break;
                            }
                        }
                    }
                }
            }
            // The attribute value is a comma-separated list of item keys in print order. A key
            // prefixed with "-" stays in the list but is not printed. For example, "0,1,-3,12"
            // prints the store name, the style number and the barcode, in that order.
            if (lableLayoutAttribute != null) {
                lableValueAttribute = lableLayoutAttribute.getValue().split(",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an item list there is nothing to lay out, so the caller gets null rather than an
        // empty list.
        if (lableValueAttribute == null) return null;
        // The size pair set above is compared against the five known sizes. Because the fields
        // persist, a size left over from an earlier call is used when this call did not change
        // them.
        if (ptintHeigh == 30 && ptintWidth == 40) {//4*3
            return sendLabel4030(skuList, isBarcode, storeName, lableValueAttribute);
        } else if (ptintHeigh == 60 && ptintWidth == 40) {// 4*6
            return sendLabel4060(skuList, isBarcode, storeName, lableValueAttribute);
        } else if (ptintHeigh == 80 && ptintWidth == 40) {// 大纸
            return sendLabelLarge(skuList, isBarcode, storeName, lableValueAttribute);
        } else if (ptintHeigh == 20 && ptintWidth == 30) {// 3*2
            return sendLabelSmall(skuList, isBarcode, storeName, lableValueAttribute);
        } else if (ptintHeigh == 40 && ptintWidth == 60) {// 6040
            return sendLabel6040(skuList, isBarcode, storeName, lableValueAttribute);
        }

        return null;
    }

    /**
     * Same settings read as sendLabel, followed by per-size line spacing and a map of per-item
     * font sizes. The result is built by the private createLabel overload. It returns null when no
     * item list could be read.
     */
    public List<LabelProvide> createLabel(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode) {
        String storeName = "";
        String[] lableValueAttribute = null;
        SettingEntity.PrinterSettingBean printer_setting = null;
        try {
            // The same cache key and store-name preference as in sendLabel. printer_setting is
            // kept outside the try block because the size-specific font attributes are read from
            // it after the try.
            SettingEntity cache = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            storeName = SharedPreferencesUtil.getString(mContext, "store_name");
            SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutAttribute = null;
            if (cache != null) {
                printer_setting = cache.getPrinter_setting();
                if (printer_setting != null) {

                    SettingEntity.PrinterSettingBean.LableLayoutBean hk_symbol = printer_setting.getHk_symbol();
                    if (hk_symbol != null) {

                        // 人民币(￥）,港币
                        if (hk_symbol.getValue().equals("0")) {
                            unit = "￥";
                        } else {
                            unit = "HK$";
                        }
                    }
                    SettingEntity.PrinterSettingBean.LableLayoutBean lable_layout = cache.getPrinter_setting().getLable_layout();
                    if (lable_layout != null) {
                        String value = lable_layout.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            switch (value) {
                                case "0"://4*3
                                    ptintWidth = 40;//纸张宽
                                    ptintHeigh = 30;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_4030();
                                    break;
                                case "1"://4*6
                                    ptintWidth = 40;//纸张宽
                                    ptintHeigh = 60;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_4060();
                                    break;
                                case "2"://4*8
                                    ptintWidth = 40;//纸张宽
                                    ptintHeigh = 80;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_4080();
                                    break;

                                case "3"://3*2
                                    ptintWidth = 30;//纸张宽
                                    ptintHeigh = 20;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_3020();
                                    break;
                                case "4"://6040
                                    ptintWidth = 60;//纸张宽
                                    ptintHeigh = 40;//纸张高
                                    lableLayoutAttribute = cache.getPrinter_setting().getLabel_layout_attribute_6040();
                                    break;
                            }
                        }
                    }
                }
            }
            if (lableLayoutAttribute != null) {
                lableValueAttribute = lableLayoutAttribute.getValue().split(",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A non-null item list means the printer settings were present, so printer_setting can be
        // dereferenced below.
        if (lableValueAttribute == null) return null;

        // Spacing is fixed at 5 for 40x30 and 3 for 30x20. The other sizes use getPrintLineSpacing
        // with a base of 20 or 30, which drops to 10 when more than 7 items are visible.
        int printLineSpacing = 6;
        SettingEntity.PrinterSettingBean.LableLayoutAttributeBean sizeAttribute = null;
        if (ptintHeigh == 30 && ptintWidth == 40) {//4*3
            printLineSpacing = 5;
            sizeAttribute = printer_setting.getSize_value_4030();
        } else if (ptintHeigh == 60 && ptintWidth == 40) {// 4*6
            printLineSpacing = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 20);
            sizeAttribute = printer_setting.getSize_value_4060();
        } else if (ptintHeigh == 80 && ptintWidth == 40) {// 大纸
            printLineSpacing = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 30);
            sizeAttribute = printer_setting.getSize_value_4080();
        } else if (ptintHeigh == 20 && ptintWidth == 30) {// 3*2
            printLineSpacing = 3;
            sizeAttribute = printer_setting.getSize_value_3020();
        } else if (ptintHeigh == 40 && ptintWidth == 60) {// 6040
            printLineSpacing = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 20);
            sizeAttribute = printer_setting.getSize_value_6040();
        }

        // Builds an entry for every layout key, with any "-" removed. The value is "+key" when the
        // size setting lists the key (with or without "+"), otherwise "-key". For example, layout
        // "0,-1,12" with size list "12" gives 0→"-0", 1→"-1", 12→"+12". When the size setting is
        // absent, the map stays empty and every item uses the default font.
        Map<String, String> fontSizeMap = new HashMap<>();
        if (sizeAttribute != null && lableValueAttribute.length > 0) {
            List<String> fontSizeList = Arrays.asList(sizeAttribute.getValue().split(","));
            for (String key : lableValueAttribute) {
                key = key.replaceAll("-", "");
                // The lookup is against a List, so it needs an exact string match; "12" does not
                // match "112".
                if (fontSizeList.contains(key) || fontSizeList.contains("+" + key)) {
                    fontSizeMap.put(key, "+" + key);
                } else {
                    fontSizeMap.put(key, "-" + key);
                }
            }
        }

        // Uses the size fields and the static currency symbol exactly as they were set above.
        return createLabel(skuList, isBarcode, storeName, lableValueAttribute, fontSizeMap, printLineSpacing);
    }

    /**
     * Builds one LabelProvide per printable SKU. Items are drawn in layout order and sized by
     * getFontSize. Unlike the PrinterPaper builders, a label is added even when none of its items
     * produced output.
     */
    private List<LabelProvide> createLabel(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode
            , String storeName, String[] lableValueAttribute, Map<String, String> fontSizeMap, int printLineSpacing) {
        // Bitmap size is the paper size times 8. For example, 40x60 paper gives a bitmap at least
        // 320 wide and 480 high. The font size passed here is 20, but each text item is added with
        // its own size from getFontSize.
        BitmapOption option = new BitmapOption(
                //构造Bitmap的最小宽度
                ptintWidth * 8,
                //构造Bitmap的起绘_X坐标
                0,
                //构造Bitmap的起绘_Y坐标
                0,
                //构造Bitmap的文本字体大小
                20,
                //构造Bitmap的文本字体颜色
                0,
                //构造Bitmap的是否绘制边框
                true,
                //构造Bitmap的最小高度
                ptintHeigh * 8,
                //构造Bitmap的绘制范围宽度
                0,
                //构造Bitmap的是否是竖排
                false,
                //构造Bitmap的图片配置
                Bitmap.Config.ARGB_8888
        );
        // Each LabelProvide created below gets its own instance but shares this one BitmapOption.
        List<LabelProvide> result = new ArrayList<>();
        for (BarCodeSkuEntity.RecordsBean skuListBean : skuList) {
            // Constructed before the skip checks, so a skipped SKU just discards its instance.
            LabelProvide labelProvide = new LabelProvide(option, printLineSpacing);
            try {
                // Unchecked SKUs and print counts of zero or less are skipped. An unparsable count
                // is logged and that SKU is skipped too.
                if (!skuListBean.isCheck() || Integer.parseInt(skuListBean.getPrintNum()) <= 0)
                    continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            // A SKU with no code for the chosen barcode type is dropped entirely, even when the
            // layout does not include the barcode item.
            if (isBarcode && TextUtils.isEmpty(skuListBean.getBarcode()))
                continue;//所有商品条码都打印
            else if (!isBarcode && TextUtils.isEmpty(skuListBean.getBarcodeSingle()))
                continue;//款号颜色尺码条码都打印

            // Items keep the order of the settings list. A "-" prefix hides an item but keeps its
            // place in the font-size map.
            for (String model : lableValueAttribute) {
                // The raw model string, "-" included, is used as the switch key. So only
                // unprefixed keys reach the cases below, and getFontSize looks them up with the
                // same stripped key that built the map.
                if (model.contains("-")) continue;//带-的项不打印
                float fontSize = getFontSize(model, fontSizeMap);
                // Key 0 is the store name and key 12 is the barcode. Keys 1 to 17, other than 12,
                // are text lines. Any other key is ignored.
                switch (model) {
                    case "0":
                        //店铺名称
                        labelProvide.addCenterText(storeName, fontSize);
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "17":
                        // Empty fields return "" and add no line. Price keys 5, 6, 14 and 15 never
                        // return "".
                        String lableName = getLabelNameV2(model, skuListBean);
                        if (!TextUtils.isEmpty(lableName)) labelProvide.addStartText(lableName, fontSize);
                        break;
                    case "12":
                        // isBarcode chooses between the product barcode and the single barcode.
                        // The checks before the loop make sure the chosen one is non-empty here.
                        String code = "";
                        if (isBarcode && !TextUtils.isEmpty(skuListBean.getBarcode())) code = skuListBean.getBarcode();
                        if (!isBarcode && !TextUtils.isEmpty(skuListBean.getBarcodeSingle())) code = skuListBean.getBarcodeSingle();
                        //如果商品条码为空或没有商品条码
                        if (TextUtils.isEmpty(code)) break;
                        // The bitmap width comes from LabelProvide for the code's length, and the
                        // height from its fixed barcode height. When no bitmap is produced,
                        // neither the image nor the code text is added.
                        Bitmap barcodeV2 = CodeUtils.createBarcodeV2(code, (int) labelProvide.getBarCodeWidth(code.length()), (int) labelProvide.getBarCodeHeight());
                        if (barcodeV2 != null) {
                            labelProvide.addBitmap(barcodeV2);
                            labelProvide.addCenterText(code, fontSize);
                        }
                        break;
                }
            }
            // This parse cannot fail: the same string already parsed as a positive number at the
            // top of the loop.
            labelProvide.setPrintCount(Integer.parseInt(skuListBean.getPrintNum()));
            result.add(labelProvide);
        }
        return result;
    }

    /**
     * Returns 40 when the item's map entry exists and has no "-", which means it was listed in the
     * size setting. Otherwise it returns 24, including when the map is null or empty or the key
     * has no entry.
     */
    private static float getFontSize(String model, Map<String, String> fontSizeMap) {
        float fontSize = 24;
        if (fontSizeMap != null && !fontSizeMap.isEmpty()) {
            String fontSizeStr = fontSizeMap.get(model);
            if (!TextUtils.isEmpty(fontSizeStr) && !fontSizeStr.contains("-")) {
                fontSize = 40;
            }
        }

        return fontSize;
    }

    /**
     * 6*4*
     *
     * @param skuList     skulist
     * @param isBarcode   isBarcode
     * @param storeName   storeName
     * @param lableValueAttribute lableValueAttribute
     * @return List<PrinterPaper>
     * @throws WriterException WriterException
     */
    public List<PrinterPaper> sendLabel6040(List<BarCodeSkuEntity.RecordsBean> skuList,
                                               boolean isBarcode, String storeName, String[] lableValueAttribute) throws WriterException {

        // Line spacing is 20, or 10 when more than 7 items are visible. It is computed once for
        // all pages in this call.
        int printLineSpacing = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 20);
        List<PrinterPaper> result = new ArrayList<>();
        for (BarCodeSkuEntity.RecordsBean skuListBean : skuList) {
            try {
                if (!skuListBean.isCheck() || Integer.parseInt(skuListBean.getPrintNum()) <= 0) continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode && TextUtils.isEmpty(skuListBean.getBarcode())) continue;//所有商品条码都打印
            else if (!isBarcode && TextUtils.isEmpty(skuListBean.getBarcodeSingle())) continue;//款号颜色尺码条码都打印

            // Every page gets the current size fields, the same margins (0, 0, 6, 16) and the
            // computed spacing.
            PrinterPaper printerPaper = new PrinterPaper(mContext, new Size(ptintWidth, ptintHeigh), new Margin(0, 0, 6, 16), printLineSpacing);
            // Set once any item adds content. Pages where every item was empty are left out, so an
            // empty page is never printed. The store-name item sets it even if the store name is
            // "".
            boolean isExistTxt = false;
            for (String model : lableValueAttribute) {
                if (model.contains("-")) continue;//带-的项不打印
                switch (model) {
                    case "0":
                        //店铺名称
                        printerPaper.addLineText(storeName, new Style(Style.Align.CENTER));

                        isExistTxt = true;
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "17":
                        // Key 7 is handled separately below, so the component can spill onto a
                        // second line.
                        String lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        isExistTxt = true;
                        break;
                    case "7"://成份自动换行
                        // First line: caption plus the component cut at the 6-unit budget. If the
                        // component never reaches that budget, the whole component is used.
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        if (!TextUtils.isEmpty(lableName)) printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        // A second line, holding the component after the first line's wrap length,
                        // is added only when the component is longer than that length.
                        int warpLength = calcWarpLength(skuListBean.getComponent(), 6);
                        if (warpLength > 0 && skuListBean.getComponent().length() > warpLength) {
                            String lableName2 = skuListBean.getComponent().substring(warpLength);
                            printerPaper.addLineText(lableName2, new Style(Style.Align.LEFT));
                        }
                        isExistTxt = true;
                        break;

                    case "12":
                        String code = "";
                        if (isBarcode && !TextUtils.isEmpty(skuListBean.getBarcode())) {
                            code = skuListBean.getBarcode();
                        }
                        if (!isBarcode && !TextUtils.isEmpty(skuListBean.getBarcodeSingle())) {
                            code = skuListBean.getBarcodeSingle();
                        }
                        //如果商品条码为空或没有商品条码
                        if (TextUtils.isEmpty(code)) break;

                        // The code is passed to the page as a CODE_128 barcode element, centred,
                        // followed by its text. The second Style argument, 6, applies to the text
                        // line only.
                        BarCodeElement barCodeElement = new BarCodeElement(code, BarcodeFormat.CODE_128);
                        printerPaper.addBarCode(barCodeElement, new Style(Style.Align.CENTER));
                        printerPaper.addLineText(code, new Style(Style.Align.CENTER, 6));
                        isExistTxt = true;
                        break;
                }
            }
            if (!isExistTxt) {
                continue;
            }
            // The same parse as above, which skipped a non-numeric count.
            printerPaper.setPrintNum(Integer.parseInt(skuListBean.getPrintNum()));
            result.add(printerPaper);


        }
        return result;
    }

    /**
     * 4*3*
     *
     * @param skuList     skulist
     * @param isBarcode   isBarcode
     * @param storeName   storeName
     * @param lableValueAttribute lableValueAttribute
     * @return List<PrinterPaper>
     * @throws WriterException WriterException
     */
    public List<PrinterPaper> sendLabel4030(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode, String storeName,
                                            String[] lableValueAttribute) throws WriterException {

        // Fixed line spacing of 5, whatever the item count. The component line is the single
        // truncated one from getLableName, and text past the wrap length is not printed.
        List<PrinterPaper> result = new ArrayList<>();
        for (BarCodeSkuEntity.RecordsBean skuListBean : skuList) {
            try {
                if (!skuListBean.isCheck() || Integer.parseInt(skuListBean.getPrintNum()) <= 0)
                    continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode && TextUtils.isEmpty(skuListBean.getBarcode()))
                continue;//所有商品条码都打印
            else if (!isBarcode && TextUtils.isEmpty(skuListBean.getBarcodeSingle()))
                continue;//款号颜色尺码条码都打印

            // The 40x30 page has the same margins as the other sizes, with spacing 5.
            PrinterPaper printerPaper = new PrinterPaper(mContext, new Size(ptintWidth, ptintHeigh), new Margin(0, 0, 6, 16), 5);
            boolean isExistTxt = false;
            for (String model : lableValueAttribute) {
                if (model.contains("-")) continue;//带-的项不打印
                switch (model) {
                    case "0":
                        //店铺名称
                        printerPaper.addLineText(storeName, new Style(Style.Align.CENTER));

                        isExistTxt = true;
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "17":
                        // All text keys, including 7, take one line each. On this size neither the
                        // name nor the component gets a continuation line.
                        String lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        isExistTxt = true;
                        break;
                    case "12":
                        String code = "";
                        if (isBarcode && !TextUtils.isEmpty(skuListBean.getBarcode())) {
                            code = skuListBean.getBarcode();
                        }
                        if (!isBarcode && !TextUtils.isEmpty(skuListBean.getBarcodeSingle())) {
                            code = skuListBean.getBarcodeSingle();
                        }
                        //如果商品条码为空或没有商品条码
                        if (TextUtils.isEmpty(code)) break;

                        BarCodeElement barCodeElement = new BarCodeElement(code, BarcodeFormat.CODE_128);
                        printerPaper.addBarCode(barCodeElement, new Style(Style.Align.CENTER));
                        printerPaper.addLineText(code, new Style(Style.Align.CENTER, 6));
                        isExistTxt = true;
                        break;
                }
            }
            if (!isExistTxt) {
                continue;
            }
            // Safe to parse again: non-numeric and non-positive counts were skipped at the top of
            // the loop.
            printerPaper.setPrintNum(Integer.parseInt(skuListBean.getPrintNum()));
            result.add(printerPaper);

        }
        return result;
    }

    /**
     * 4*6
     *
     * @param skuList     skulist
     * @param isBarcode   isBarcode
     * @param storeName   storeName
     * @param lableValueAttribute lableValueAttribute
     * @return List<PrinterPaper>
     * @throws WriterException WriterException
     */
    public List<PrinterPaper> sendLabel4060(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode,
                                            String storeName, String[] lableValueAttribute) throws WriterException {

        // Same rules as the 60x40 builder: spacing 20, dropping to 10 when more than 7 items are
        // visible.
        int printLineSpacing = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 20);
        List<PrinterPaper> result = new ArrayList<>();
        for (BarCodeSkuEntity.RecordsBean skuListBean : skuList) {
            try {
                if (!skuListBean.isCheck() || Integer.parseInt(skuListBean.getPrintNum()) <= 0) continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode && TextUtils.isEmpty(skuListBean.getBarcode())) continue;//所有商品条码都打印
            else if (!isBarcode && TextUtils.isEmpty(skuListBean.getBarcodeSingle())) continue;//款号颜色尺码条码都打印

            // Besides its spacing, this builder differs from sendLabelLarge only in the base value
            // passed to getPrintLineSpacing.
            PrinterPaper printerPaper = new PrinterPaper(mContext, new Size(ptintWidth, ptintHeigh), new Margin(0, 0, 6, 16), printLineSpacing);
            boolean isExistTxt = false;
            for (String model : lableValueAttribute) {
                if (model.contains("-")) continue;//带-的项不打印
                switch (model) {
                    case "0":
                        //店铺名称
                        printerPaper.addLineText(storeName, new Style(Style.Align.CENTER));

                        isExistTxt = true;
                        break;
                    case "1":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "10":
                    case "13":
                    case "14":
                    case "15":
                        String lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        isExistTxt = true;
                        break;
                    // Long names take two lines. The first line holds the caption and 9
                    // characters, and the second holds the rest from key 22.
                    case "2"://名称自动换行
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        // The check reads the raw name, which is non-empty here because the key-2
                        // line was non-empty. A name of exactly 9 characters gets no second line.
                        if (skuListBean.getProductName().length() > 9) {
                            String lableName2 = getLableName("22", skuListBean);
                            printerPaper.addLineText(lableName2, new Style(Style.Align.LEFT));
                        }
                        isExistTxt = true;
                        break;
                    case "7"://成份自动换行
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        // The getLableName call above serves only as an emptiness check. The lines
                        // themselves come from handleTscText, which wraps the raw component at a
                        // budget of 6 and writes the caption itself.
                        handleTscText(skuListBean.getComponent(), printerPaper, 6, "成分含量");
                        isExistTxt = true;
                        break;
                    case "11":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getWashingMode(), printerPaper, 6, "洗涤方式");
                        isExistTxt = true;
                        break;
                    case "9":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getSecurityCategory(), printerPaper, 6, "安全类别");
                        isExistTxt = true;
                        break;
                    case "8":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getExecutionStandard(), printerPaper, 6, "产品标准");
                        isExistTxt = true;
                        break;
                    case "16":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        // The ground field gets a wider budget of 8 before wrapping, and the
                        // dealer below gets 7.
                        handleTscText(skuListBean.getGround(), printerPaper, 8, "场地");
                        isExistTxt = true;
                        break;
                    case "17":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getDealer(), printerPaper, 7, "经销商");
                        isExistTxt = true;
                        break;
                    case "12":
                        String code = "";
                        if (isBarcode && !TextUtils.isEmpty(skuListBean.getBarcode())) {
                            code = skuListBean.getBarcode();
                        }
                        if (!isBarcode && !TextUtils.isEmpty(skuListBean.getBarcodeSingle())) {
                            code = skuListBean.getBarcodeSingle();
                        }
                        //如果商品条码为空或没有商品条码
                        if (TextUtils.isEmpty(code)) break;

                        BarCodeElement barCodeElement = new BarCodeElement(code, BarcodeFormat.CODE_128);
                        printerPaper.addBarCode(barCodeElement, new Style(Style.Align.CENTER));
                        printerPaper.addLineText(code, new Style(Style.Align.CENTER, 6));
                        isExistTxt = true;
                        break;
                }
            }
            if (!isExistTxt) {
                continue;
            }
            // Pages with no content were skipped above, so each added page prints at least one
            // line.
            printerPaper.setPrintNum(Integer.parseInt(skuListBean.getPrintNum()));
            result.add(printerPaper);


        }
        return result;
    }

    /**
     * Writes "caption：" plus the first part of the text as one line. If the text is longer than
     * the wrap length, the remainder goes on a second line with no caption. When calcWarpLength
     * returns 0, because the text never reaches the budget, the caption and the whole text go on
     * one line. Returns the same page so calls can be chained.
     */
    public static PrinterPaper handleTscText(String text, PrinterPaper printerPaper, int length, String handlerText) {
        // The budget covers only the text, not the caption. For example, "纯棉混纺面料成分" with a budget
        // of 6 gives 6: the first line holds 6 characters and the second holds "成分".
        int warpLength = calcWarpLength(text, length);
        if (warpLength > 0) {
            String temp = "";
            // warpLength never exceeds the number of characters consumed, so text.length() is at
            // least warpLength here and the substring branch is the one that runs.
            if (text.length() < warpLength) {
                temp = text;
            } else {
                temp = text.substring(0, warpLength);
            }
            printerPaper.addLineText(handlerText + "：" + temp, new Style(Style.Align.LEFT));
            // Text of exactly warpLength characters fits on the first line, so no second line is
            // added.
            if (text.length() > warpLength) {
                printerPaper.addLineText(text.substring(warpLength, text.length()), new Style(Style.Align.LEFT));
            }
        } else {
            // Reached for text that fits within the budget. For example, "棉100%" counts 3 units
            // against a budget of 6.
            printerPaper.addLineText(handlerText + "：" + text, new Style(Style.Align.LEFT));
        }
        return printerPaper;
    }

    /**
     * Returns how many leading characters fit in a line budget where ASCII characters count 0.5
     * and all others count 1. If the text ends before the budget is reached, it returns 0, which
     * callers treat as "fits on one line". It also returns 0 for null or empty text.
     */
    public static int calcWarpLength(String text, int length) {
        int warpLength = 0;
        if (text == null || text.length() == 0) return warpLength;
        double litterCount = 0;
        StringBuilder stringBuilder = new StringBuilder();
        char[] chars = text.toCharArray();
        for (char ch : chars) {
            stringBuilder.append(ch);
            // Half-unit steps are exact in a double, so the == comparison below is reliable for
            // whole or half budgets.
            litterCount += (ch < 128 ? 0.5 : 1);
            // Stops at the first character that reaches or passes the budget. That character is
            // kept when the count lands exactly on the budget and dropped when it overshoots.
            if (litterCount >= length) {
                break;
            }
        }
        // Exact fit: "ab全棉面料xy" with a budget of 6 counts 0.5, 1, 2, 3, 4, 5, 5.5, 6, so the
        // result is 8.
        if (litterCount == length) {
            warpLength = stringBuilder.toString().length();
        } else if (litterCount > length) {
            // Overshoot: "a全棉面料纯棉" reaches 6.5 on its 7th character, so the result is 6, and that
            // last full-width character moves to the next line.
            warpLength = stringBuilder.toString().length() - 1;
        }
        return warpLength;
    }

    /**
     * 3*2*
     *
     * @param skuList     skulist
     * @param isBarcode   isBarcode
     * @param storeName   storeName
     * @param lableValueAttribute lableValueAttribute
     * @return List<PrinterPaper>
     * @throws WriterException WriterException
     */
    public List<PrinterPaper> sendLabelSmall(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode, String storeName, String[] lableValueAttribute) throws WriterException {
        // The smallest size has fixed spacing 3, one truncated line per text item, and a smaller
        // style value of 2 for the barcode text.
        List<PrinterPaper> result = new ArrayList<>();
        for (BarCodeSkuEntity.RecordsBean skuListBean : skuList) {
            try {
                if (!skuListBean.isCheck() || Integer.parseInt(skuListBean.getPrintNum()) <= 0)
                    continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode && TextUtils.isEmpty(skuListBean.getBarcode())) continue;//所有商品条码都打印
            else if (!isBarcode && TextUtils.isEmpty(skuListBean.getBarcodeSingle()))
                continue;//款号颜色尺码条码都打印

            // Same margins as the other sizes, with spacing fixed at 3.
            PrinterPaper printerPaper = new PrinterPaper(mContext, new Size(ptintWidth, ptintHeigh), new Margin(0, 0, 6, 16), 3);
            boolean isExistTxt = false;
            for (String model : lableValueAttribute) {
                if (model.contains("-")) continue;//带-的项不打印
                switch (model) {
                    case "0":
                        //店铺名称
                        printerPaper.addLineText(storeName, new Style(Style.Align.CENTER));

                        isExistTxt = true;
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "17":
                        String lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        isExistTxt = true;
                        break;
                    case "12":
                        String code = "";
                        if (isBarcode && !TextUtils.isEmpty(skuListBean.getBarcode())) {
                            code = skuListBean.getBarcode();
                        }
                        if (!isBarcode && !TextUtils.isEmpty(skuListBean.getBarcodeSingle())) {
                            code = skuListBean.getBarcodeSingle();
                        }
                        //如果商品条码为空或没有商品条码
                        if (TextUtils.isEmpty(code)) break;

                        BarCodeElement barCodeElement = new BarCodeElement(code, BarcodeFormat.CODE_128);
                        printerPaper.addBarCode(barCodeElement, new Style(Style.Align.CENTER));
                        // The text style value is 2 here; the other sizes use 6.
                        printerPaper.addLineText(code, new Style(Style.Align.CENTER, 2));
                        isExistTxt = true;
                        break;
                }
            }
            if (!isExistTxt) {
                continue;
            }
            printerPaper.setPrintNum(Integer.parseInt(skuListBean.getPrintNum()));
            result.add(printerPaper);

        }
        return result;
    }


    /**
     * Same item handling as sendLabel4060, including two-line names and wrapped long fields, but
     * with a base spacing of 30.
     */
    public List<PrinterPaper> sendLabelLarge(List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode, String storeName, String[] lableValueAttribute) throws WriterException, WriterException {

        // A base of 30 for the 40x80 paper, also dropping to 10 when more than 7 items are
        // visible.
        int printLineSpacing = getPrintLineSpacing(ptintHeigh, lableValueAttribute, 30);

        List<PrinterPaper> result = new ArrayList<>();
        for (BarCodeSkuEntity.RecordsBean skuListBean : skuList) {
            try {
                if (!skuListBean.isCheck() || Integer.parseInt(skuListBean.getPrintNum()) <= 0)
                    continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (isBarcode && TextUtils.isEmpty(skuListBean.getBarcode())) continue;//所有商品条码都打印
            else if (!isBarcode && TextUtils.isEmpty(skuListBean.getBarcodeSingle()))
                continue;//款号颜色尺码条码都打印

            PrinterPaper printerPaper = new PrinterPaper(mContext, new Size(ptintWidth, ptintHeigh), new Margin(0, 0, 6, 16), printLineSpacing);
            boolean isExistTxt = false;
            for (String model : lableValueAttribute) {
                if (model.contains("-")) continue;//带-的项不打印
                switch (model) {
                    case "0":
                        //店铺名称
                        printerPaper.addLineText(storeName, new Style(Style.Align.CENTER));

                        isExistTxt = true;
                        break;
                    case "1":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "10":
                    case "13":
                    case "14":
                    case "15":
                        String lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        isExistTxt = true;
                        break;
                    // The name is split after 9 characters, as on the 40x60 paper.
                    case "2"://名称自动换行
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        printerPaper.addLineText(lableName, new Style(Style.Align.LEFT));
                        if (skuListBean.getProductName().length() > 9) {
                            String lableName2 = getLableName("22", skuListBean);
                            printerPaper.addLineText(lableName2, new Style(Style.Align.LEFT));
                        }
                        isExistTxt = true;
                        break;
                    case "7"://成份自动换行
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getComponent(), printerPaper, 6, "成分含量");
                        isExistTxt = true;
                        break;
                    case "11":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getWashingMode(), printerPaper, 6, "洗涤方式");
                        isExistTxt = true;
                        break;
                    case "9":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getSecurityCategory(), printerPaper, 6, "安全类别");
                        isExistTxt = true;
                        break;
                    case "8":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getExecutionStandard(), printerPaper, 6, "产品标准");
                        isExistTxt = true;
                        break;
                    case "16":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getGround(), printerPaper, 8, "场地");
                        isExistTxt = true;
                        break;
                    case "17":
                        lableName = getLableName(model, skuListBean);
                        if (TextUtils.isEmpty(lableName)) {
                            break;
                        }
                        handleTscText(skuListBean.getDealer(), printerPaper, 7, "经销商");
                        isExistTxt = true;
                        break;
                    case "12":
                        String code = "";
                        if (isBarcode && !TextUtils.isEmpty(skuListBean.getBarcode())) {
                            code = skuListBean.getBarcode();
                        }
                        if (!isBarcode && !TextUtils.isEmpty(skuListBean.getBarcodeSingle())) {
                            code = skuListBean.getBarcodeSingle();
                        }
                        //如果商品条码为空或没有商品条码
                        if (TextUtils.isEmpty(code)) break;

                        BarCodeElement barCodeElement = new BarCodeElement(code, BarcodeFormat.CODE_128);
                        printerPaper.addBarCode(barCodeElement, new Style(Style.Align.CENTER));
                        printerPaper.addLineText(code, new Style(Style.Align.CENTER, 6));
                        isExistTxt = true;
                        break;
                }
            }
            if (!isExistTxt) {
                continue;
            }
            printerPaper.setPrintNum(Integer.parseInt(skuListBean.getPrintNum()));
            result.add(printerPaper);
        }
        return result;
    }

    /**
     * Shows msg through the custom toast, except for one exact message, which is dropped silently.
     * Passing null throws a NullPointerException, because equals is called on msg.
     */
    public void showCustomToast(String msg) {
        if (msg.equals("deviceId参数不能为空")) return;
        showText(msg);

    }


    /**
     * Inflates the custom toast layout and shows it centred for the long duration. Any exception,
     * such as a view id missing from the inflated layout, is printed and no toast appears.
     */
    private void showText(String toastText) {
        try {
            // The activity's root view with id toast_layout_root, if any, is passed as the parent
            // for layout parameters.
            LayoutInflater inflater = mActivity.getLayoutInflater();
            View view = inflater.inflate(R.layout.toast_layout,
                    (ViewGroup) mActivity.findViewById(R.id.toast_layout_root));
            TextView textView = (TextView) view.findViewById(R.id.textViewToastText);
            textView.setText(toastText);
            // A Toast built with setView needs the inflated view; a default text toast would not
            // use the custom layout.
            Toast toast = new Toast(mContext);
            toast.setGravity(Gravity.CENTER, 0, 0); //Gravity.CENTER是居中的意思,0,0是位置基于中间的坐标
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the given base spacing, or 10 when more than 7 items are visible. For example, a
     * list with 8 keys and none "-" prefixed gives 10, while 7 visible keys keep the base of 20 or
     * 30.
     */
    private int getPrintLineSpacing(int ptintHeigh, String[] lableValueAttribute, int sapce) {
        int printLineSpacing = sapce;
        int lineCount = 0;
        // Counts layout entries, not printed lines. A component or name that wraps onto two lines
        // still counts once.
        for (String model : lableValueAttribute) {
            if (!model.contains("-")) {//带-的项不打印
                lineCount++;
            }
        }
        // Tighter spacing is used only above 7 visible items, so a 7-item layout keeps the wider
        // base spacing.
        if (lineCount > 7) {
            printLineSpacing = 10;
        }
        return printLineSpacing;
    }
}
