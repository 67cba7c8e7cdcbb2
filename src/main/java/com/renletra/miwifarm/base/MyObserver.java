/*
 * RxJava Observer whose callbacks are all empty, so subclasses override only the events they care
 * about. Any error that reaches onError is dropped unless a subclass overrides it.
 */
package com.renletra.miwifarm.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 对某个接口不关注的时候  不重写 这个类 所有的方法
 */
public class MyObserver<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
