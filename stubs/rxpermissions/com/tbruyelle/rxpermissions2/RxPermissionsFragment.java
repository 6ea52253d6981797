// Replacement for the RxPermissions library: the headless fragment that asks for permissions and hands the answer to the waiting request.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;
    private PublishSubject<Boolean> pending;

    /**
     * Only one request waits at a time here: a new prepare replaces the last subject, whereas
     * RxPermissions keeps one subject per permission.
     */
    synchronized Observable<Boolean> prepare(String[] permissions) {
        pending = PublishSubject.create();
        return pending.take(1);
    }

    void requestNow(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PublishSubject<Boolean> subject;
        synchronized (this) {
            subject = pending;
            pending = null;
        }
        if (subject != null) {
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
