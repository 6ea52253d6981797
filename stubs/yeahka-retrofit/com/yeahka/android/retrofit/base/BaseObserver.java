// Replacement for the yeahka RxHttpUtils network library: RxJava 2 observer that hands a request's events to doOnSubscribe/doOnNext/doOnError/doOnCompleted.
package com.yeahka.android.retrofit.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void doOnSubscribe(Disposable disposable);

    public abstract void doOnError(String errorMsg);

    public abstract void doOnNext(T t);

    public abstract void doOnCompleted();

    /** Whether the error text is kept from the user; shown unless a subclass says otherwise. */
    public boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        doOnError(msg != null ? msg : e.toString());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
