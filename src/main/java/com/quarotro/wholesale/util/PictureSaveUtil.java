/*
 * Saves a Bitmap as a PNG into the shared pictures area so the gallery can show it, and picks one
 * of two paths by API level. Callers should get the directory from getBitmapFileDir and pass it to
 * saveBitmap. Below Android 10 that value is an absolute file-system path written with
 * FileOutputStream. On Android 10 and later it is a relative path handed to MediaStore as
 * RELATIVE_PATH. Both paths append ".png" to the given name and report the outcome as a boolean
 * rather than throwing.
 */
package com.quarotro.wholesale.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片工具类
 */
public class PictureSaveUtil {
    private static final String BITMAP_FILE_DIRECTORY = "wholeSaleRetialMobile";

    /**
     * The meaning of the returned value depends on the API level. Before Q it is an absolute
     * directory under external storage. From Q on it is "Pictures/" plus the folder name, for use
     * as a MediaStore relative path.
     */
    public static String getBitmapFileDir() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BITMAP_FILE_DIRECTORY;
        } else {
            return Environment.DIRECTORY_PICTURES + File.separator + BITMAP_FILE_DIRECTORY;
        }
    }

    public static boolean saveBitmap(Context context, Bitmap bitmapOrigin, String dir, String filName) {
        if (bitmapOrigin == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveImageToGallery(context, bitmapOrigin, dir, filName);
        } else {
            return saveImageToGalleryQ(context, bitmapOrigin, dir, filName);
        }
    }


    /***
     * 安卓10以下版本
     * @param bmp
     */
    private static boolean saveImageToGallery(Context context, Bitmap bmp, String dir, String filName) {
        // 首先保存图片
        File appDir = new File(dir);
        // mkdir creates only the last path segment, and its result is ignored. If a parent is
        // missing, opening the stream below throws an IOException and the method returns false.
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = filName + ".png";
        File file = new File(appDir, fileName);

        boolean bmpFlag = false;
        // FileOutputStream truncates an existing file of the same name, so saving twice with one
        // name overwrites the first image.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmpFlag = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // 最后通知图库更新
            Uri localUri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so it appears in the gallery. This runs
            // after the stream is written and before bmpFlag is checked.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            context.sendBroadcast(localIntent);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        if (bmpFlag) {
            return true;
        } else {
            return false;
        }
    }

    /****
     * Android 10之后的
     */
    private static boolean saveImageToGalleryQ(Context context, Bitmap image, String dir, String filName) {
        //设置保存参数到ContentValues中
        long dateTaken = System.currentTimeMillis();
        String DisplayName = filName + ".png";
        ContentValues contentValues = new ContentValues();
//保存目录，如果不设置RELATIVE_PATH默认保存到Pictures下
        contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, dir);
//设置文件名
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, DisplayName);
//设置文件类型
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
//可选，设置图片插入的时间
        contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken / 1000);
//可选，设置图片修改时间
        contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken / 1000);
//设置待处理条目的过期时间（一天后）
        long DATE_EXPIRES = (dateTaken + DateUtils.DAY_IN_MILLIS) / 1000;
        // MediaStore date columns hold seconds, hence the divisions by 1000. For example, a
        // dateTaken of 5,000 ms stores 5 for the added and modified dates and 86,405 for the
        // expiry.
        contentValues.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, DATE_EXPIRES);
//设置文件处于Pending状态，只有当文件真正创建好时，才去更新其状态为对用户可见
        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
//用来插入图片信息
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            //拿到这个文件的输出流
            OutputStream stream = resolver.openOutputStream(insertUri);
//把bitmap保存图片到目录中
            boolean compressed = image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // The stream is closed before the row leaves the pending state, so the bytes are
            // committed before other apps can see the image.
            stream.close();
            if (compressed) {
                // Clearing the values first means the update touches only the two columns set
                // below.
                contentValues.clear();
//非待处理状态就可以被其他应用程序使用了
                contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                contentValues.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                resolver.update(insertUri, contentValues, null, null);
                return true;
            }
            // When compress fails, the row is left pending with its expiry time still set.
            return false;
        } catch (Exception e) {
            // The delete(Uri, Bundle) overload exists only from API 30 (R), so on Android 10 a
            // failed row is not removed here and only its expiry applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
//如果报错，删除原来数据库的数据
                resolver.delete(insertUri, null);
            }
            return false;
        }
    }

}
