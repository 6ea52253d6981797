/*
 * Turns label pages into TSPL text commands and sends them to a Bluetooth label printer.
 * printBarCode builds LabelProvide pages through PrintBarCodeUtil, reads the bitmap offsets and
 * the single-copy setting from shared preferences, and hands each page to print. print then sends
 * either one job per copy or one job with a copy count. Each job is assembled in memory as SIZE,
 * GAP, CLS, DIRECTION, a BITMAP header with raw 1-bit image rows, and PRINT, each ended by CR LF.
 * A job is written only while PrinterBlue reports a connection.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.provide.LabelProvide;
import com.quarotro.wholesale.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class PrintCommon {

    private static void printBarCodeV2(Context mContext, FragmentActivity activity, List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode) {
        try {
            List<LabelProvide> provideList = PrintBarCodeUtil.of(mContext, activity).createLabel(listData, isBarcode);
            final SharedPreferences params = SharedPreferencesUtil.getInstance().getSharedPreferences();
            // The offsets stay strings and are pasted as they are into the x and y fields of the
            // BITMAP command; both default to "0".
            String left_position = params.getString("left_position", "0");
            String top_position = params.getString("top_position", "0");
            final boolean IsSingleCheck = params.getBoolean("label_single_print", false); // 是否同一次只打印一份
            // An IOException on any page ends the loop, so the pages after it are not sent.
            for (LabelProvide pager : provideList) {
                PrintCommon.print(pager, 2F, left_position, top_position, IsSingleCheck);
            }
        } catch (IOException ioException) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("发送打印数据失败，请检查打印机状态");
                }
            });
        } catch (IllegalArgumentException illegalArgumentException) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("条码含有中文或者其它字符");
                }
            });
        }

    }

    /**
     * 打印指令
     *
     * @param mContext          上下文对象
     * @param activity          上下文对象
     * @param listData          打印数据集合
     */
    public static void printBarCode(Context mContext, FragmentActivity activity, List<BarCodeSkuEntity.RecordsBean> listData, boolean isBarcode) {
        printBarCodeV2(mContext, activity, listData, isBarcode);

    }


    /**
     * Prints a PrinterPaper canvas at position 0,0. The BITMAP width field is the paper width in
     * bytes, because the canvas is the width times 8 pixels wide and each byte holds 8 pixels; the
     * height is the paper height times 8 rows. Unlike the LabelProvide path, a write failure here
     * is only logged.
     */
    public static void print(PrinterPaper pager, float gap) throws IOException {

        final Size size = pager.getSize();
        try (final ByteArrayOutputStream cmd = new ByteArrayOutputStream()) {

            cmd.write(String.format(Locale.getDefault(), "SIZE %d mm,%d mm", size.getWidth(), size.getHeight()).getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write(String.format(Locale.getDefault(), "SIZE %d mm,%d mm", size.getWidth(), size.getHeight()).getBytes());
            cmd.write(tsplEnterCommand());
            // Locale.US keeps a dot as the decimal separator, so a gap of 2F becomes GAP 2.000000
            // mm,0 mm.
            cmd.write(String.format(Locale.US, "GAP %f mm,0 mm", gap).getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write("CLS".getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write("DIRECTION 1 0".getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write(String.format(Locale.getDefault(), "BITMAP 0,0,%d,%d,0,", size.getWidth(), size.getHeight() * 8).getBytes());

            final List<Byte> bitmapData = pager.getPrintData();
            for (byte byteData : bitmapData) {
                cmd.write(byteData);
            }

            cmd.write(tsplEnterCommand());
            cmd.write(String.format(Locale.getDefault(), "PRINT %d", pager.getPrintNum()).getBytes());
            cmd.write(tsplEnterCommand());

            byte[] bytes = cmd.toByteArray();
            // Without a connection, the built bytes are dropped and nothing is reported.
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance();
                    PrinterBlue.getPortManager().writeDataImmediately(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * With IsSingleCheck, each copy is a separate job that sends PRINT 1, so a count of 3 sends
     * three jobs; otherwise a single job sends PRINT 3. A count of 0 sends nothing in single mode
     * but sends a job with PRINT 0 otherwise.
     */
    public static void print(LabelProvide pager, float gap, String left_position, String top_position, boolean IsSingleCheck) throws IOException {
        if (IsSingleCheck) {
            for (int i = 0; i < pager.getPrintCount(); i++) {
                createCommandAndPrint(pager, gap, left_position, top_position, true);
            }
        } else {
            createCommandAndPrint(pager, gap, left_position, top_position, false);
        }


    }

    /**
     * Builds and sends one TSPL job for a LabelProvide page; the single-copy flag changes only the
     * PRINT quantity.
     */
    private static void createCommandAndPrint(LabelProvide pager, float gap, String left_position, String top_position, boolean IsSingleCheck) throws IOException {
        try (ByteArrayOutputStream cmd = new ByteArrayOutputStream()) {
            int label_width = pager.getLabelWidth();
            int label_height = pager.getLabelHeight();
            cmd.write(String.format(Locale.getDefault(), "SIZE %d mm,%d mm", label_width, label_height).getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write(String.format(Locale.getDefault(), "SIZE %d mm,%d mm", label_width, label_height).getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write(String.format(Locale.US, "GAP %f mm,0 mm", gap).getBytes());
            cmd.write(tsplEnterCommand());
            cmd.write("CLS".getBytes());
            cmd.write(tsplEnterCommand());

            cmd.write("DIRECTION 1 0".getBytes());
            cmd.write(tsplEnterCommand());


            // The label width is used as the byte count per row and the label height times 8 as
            // the row count, so buildBitmapArray has to supply exactly that many bytes.
            cmd.write(String.format(Locale.getDefault(), "BITMAP %s,%s,%d,%d,0,", left_position, top_position, label_width, label_height * 8).getBytes());

            final List<Byte> bitmapData = pager.buildBitmapArray();
            // A null array still leaves the BITMAP header in the job, followed directly by CR LF.
            if (bitmapData != null)
                for (byte byteData : bitmapData) {
                    cmd.write(byteData);
                }

            cmd.write(tsplEnterCommand());
            cmd.write(String.format(Locale.getDefault(), "PRINT %d", IsSingleCheck ? 1 : pager.getPrintCount()).getBytes());
            cmd.write(tsplEnterCommand());

            byte[] bytes = cmd.toByteArray();
            if (PrinterBlue.isBarConnect()) {
                try {
                    PrinterBlue.getInstance();
                    PrinterBlue.getPortManager().writeDataImmediately(bytes);
                } catch (IOException e) {
                    // Write failures travel through print up to printBarCodeV2, which turns them
                    // into a toast.
                    throw e;
                }
            }
        }
    }

    /**
     * CR LF ends each TSPL command; each call returns a new array.
     */
    private static byte[] tsplEnterCommand() {
        return new byte[]{0x0D, 0x0A};
    }
}
