/*
 * Reads the saved server address from shared preferences and offers it as the single item of an
 * AlertDialog list. Picking that item passes the address, port and host back through
 * OnSelectListener. Problems are reported through the listener's onError instead of being thrown.
 */
package com.valnono.haide.lib_common.util.pickUtil;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

/**
 * 选择器
 */
public class PickerUtils {

    /**
     * 选择结果：每一项都是"显示文字 code + 值"两部分
     */
    public interface OnSelectListener {
        void onSelectedSuc(String codeIP, String ip, String codePort, String port, String codeName, String name);

        void onError(String errorMsg);
    }

    /**
     * 服务器配置选择：列出本地保存的服务器地址（BaseConst.SERVER_URL），选中后回调地址、端口和主机名。
     * With no saved address, onError is called and no dialog opens.
     */
    public static void showHostConfigPicker(Activity activity, final OnSelectListener listener) {
        final String serverUrl = SharedPreferencesUtil.getString(activity, BaseConst.SERVER_URL);
        if (TextUtils.isEmpty(serverUrl)) {
            listener.onError("未查询到服务器配置信息");
            return;
        }
        Uri uri = Uri.parse(serverUrl);
        final String host = uri.getHost() == null ? serverUrl : uri.getHost();
        final String port = uri.getPort() == -1 ? "" : String.valueOf(uri.getPort());
        new AlertDialog.Builder(activity)
                .setTitle("服务器配置")
                .setItems(new String[]{serverUrl}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each display code and its value get the same string, and the full saved
                        // URL, not just the host, is passed as the IP.
                        listener.onSelectedSuc(serverUrl, serverUrl, port, port, host, host);
                    }
                })
                .show();
    }
}
