package com.renletra.miwifarm.base;

import e.a.k_2;
import e.a.p.b_2;

/**
 * 对某个接口不关注的时候  不重写 这个类 所有的方法
 */
public class MyObserver<T> implements k_2<T> {


    @Override
    public void onSubscribe(b_2 d) {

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
