// Replacement for the RxPermissions library: requests runtime permissions through a headless fragment and emits true when every one is granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment existing = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (existing == null) {
            existing = new RxPermissionsFragment();
            fm.beginTransaction().add(existing, TAG).commitAllowingStateLoss();
        }
        fragment = existing;
    }

    /** Emits true when all the permissions are granted (at once if they already are), false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                if (isGranted(permissions)) {
                    return Observable.just(true);
                }
                final Observable<Boolean> result = fragment.prepare(permissions);
                // Unlike RxPermissions, which asks as soon as the request is subscribed, this stub
                // asks on a later main-thread turn, once the committed fragment is attached.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.requestNow(permissions);
                    }
                });
                return result;
            }
        });
    }

    /**
     * Takes several permissions and answers true only when each one is granted; isGranted in
     * RxPermissions takes a single permission.
     */
    public boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
