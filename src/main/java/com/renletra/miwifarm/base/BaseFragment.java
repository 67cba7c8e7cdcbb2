/*
 * Base fragment that inflates the subclass's layout and builds the presenter from its generic type
 * argument once the view exists. In onViewCreated the order is: build the presenter, initView,
 * attach the presenter to the fragment, then loadData. onDestroy detaches the presenter.
 */
package com.renletra.miwifarm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    public boolean isVisibleToUser;
    public boolean isDataLoaded;
    public boolean isViewCreated;
    public Bundle bundle;

    public P mPresenter ;

    /**
     * As in BaseActivity, the subclass must directly name a concrete presenter class with a
     * no-argument constructor; on failure mPresenter stays null.
     */
    private void parsePresenter() {
        Type presenterType = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) presenterType;
        Type[] actualTypeArgument = parameterizedType.getActualTypeArguments();
        Class cls = (Class) actualTypeArgument[0];
        try {
            mPresenter = (P) cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(),container,false);
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only built in onViewCreated, so there is none if the view never was.
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parsePresenter();
        // Views are set up before the presenter is attached, so they are ready before loadData
        // asks the presenter for anything.
        initView(view,savedInstanceState);
        mPresenter.attach(this);
        loadData();
    }

    public abstract int getLayoutId();

    public abstract void loadData();

    public abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Empty hook that subclasses may override.
     */
    public void updateUI() {

    }

}
