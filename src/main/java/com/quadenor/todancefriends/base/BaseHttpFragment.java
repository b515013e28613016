/*
 * Base fragment that inflates a data-binding layout in onCreateView, creates an optional ViewModel
 * and subscribes to RxBus. It then runs initViewObservable, initData and initListener, in that
 * order, which differs from the activities, and returns the binding's root view. The bus
 * subscription lasts from onCreateView to onDestroyView. The ViewModel, activity and context
 * references are cleared only in onDestroy.
 */
package com.quadenor.todancefriends.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;

/**
 * Fragment基类
 * 用法：
 * 1. 使用DataBind的方式实现视图绑定
 * 2. 加了lifecycleOwner来实现UI刷新
 * V extends ViewDataBinding 对应YourLayoutBinding，需要自己set上DataBinding绑定后，才会有
 * VM extends BaseViewModel 这个自己写一个继承这个类的类
 */

public abstract class BaseHttpFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolFragment {

    protected V mBinding;//Binding对象
    protected VM mViewModel;//对应ViewMode对象
    protected Activity mActivity;
    protected Context mContext;

    private boolean isFirstLoad = true;

    private Disposable mDispose;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel = null;
        mActivity = null;
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init(savedInstanceState);
        // By default getAttachToParent returns false, so the view is not added to container here
        // and the fragment framework adds the returned root itself. Subclasses can override that
        // flag.
        mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, getAttachToParent());
        mViewModel = initViewModel();

        if (mViewModel != null) {
            mViewModel.onCreate();
        }
        mDispose = RxBus.getDefault().take().subscribe(this::dealWithAction);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);
        mActivity = getActivity();
        // Both fields hold the host activity, which getActivity returns while the fragment is
        // attached, as it is during onCreateView.
        mContext = getActivity();

        initViewObservable();
        initData();
        initListener();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here means no bus event is handled while the fragment has no view, and each
        // new onCreateView subscribes again.
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onInvisible is called when the fragment becomes shown, that is when hidden is false;
        // hiding it calls nothing.
        if (!hidden) {
            onInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected boolean getAttachToParent() {
        return false;
    }

    /**
     * Empty hook that runs first in onCreateView, before the layout is inflated.
     */
    public void init(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 初始化数据
     */
    public abstract void initData();
}
