/*
 * Runs a runtime permission request for a caller and reports the outcome through
 * PermissionCallback. requestNow stores the callback, then on Android 6.0+ asks the system with
 * request code 1. Below 6.0 it reports success at once with a null denied list. The result handler
 * collects the denied permissions.
 */
package com.quarotro.wholesale.page.product;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class InvisibleFragment extends Fragment {

    private PermissionCallback callback;

    //申请权限
    public void requestNow(PermissionCallback callback, String... permissions){
        this.callback = callback;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //如果大于6.0 申请权限
            requestPermissions(permissions, 1);
        }else{
            //小于6.0 直接允许
            callback.onPermissionCallback(true,null);
        }
    }

    //回调权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1, the one used in requestNow, is handled here; other codes are ignored.
        if (requestCode == 1) {
            ArrayList<String> deniedList = new ArrayList<>();
            int i = 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    //把拒绝的权限返回
                    deniedList.add(permissions[i]);
                }
                i++;
            }
            // An empty result, as from an interrupted request, counts as not granted.
            boolean allGranted = grantResults.length > 0 && deniedList.isEmpty();
            if(callback!=null){
                callback.onPermissionCallback(allGranted,deniedList);
            }

        }
    }

    //回调接口
    public static interface PermissionCallback{
        void onPermissionCallback(boolean granted, List<String> deniedList);
    }
}
