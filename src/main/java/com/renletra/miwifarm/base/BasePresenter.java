package com.renletra.miwifarm.base;

/**
 * Presenter lifecycle: attach binds the view, detach releases it on destroy.
 */
public interface BasePresenter<V> {
    void attach(V view);
    void detach();
}
