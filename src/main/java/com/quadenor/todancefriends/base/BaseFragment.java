/*
 * Builds each fragment's view from a data binding layout and wires an optional ViewModel and the
 * event bus around it. onCreateView runs init, inflates the layout, binds and starts the ViewModel
 * and subscribes to RxBus. It then calls initViewObservable, initData and initListener in that
 * order, so those hooks can already use mBinding, mViewModel and mContext. The bus subscription
 * lives with the view and is disposed in onDestroyView; the ViewModel and activity references are
 * released in onDestroy.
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
 * Fragment基类，和BaseActivity一样把ViewModel绑定到xml里面
 * V extends ViewDataBinding 对应YourLayoutBinding
 * VM extends BaseViewModel 布局变量initVariableId()对应的ViewModel，可以为null
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolFragment {

    protected V mBinding;//Binding对象
    protected VM mViewModel;//ViewMode对象
    protected Activity mActivity;
    protected Context mContext;

    /**
     * Bus subscription of the current view; null once disposed.
     */
    private Disposable mDispose;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so it cannot use mBinding.
        init(savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        mViewModel = initViewModel();
        // A null ViewModel leaves the layout variable unset and skips onCreate.
        if (mViewModel != null) {
            //把这个ViewModel绑定到布局里
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.executePendingBindings();
            mViewModel.onCreate();
        }
        // Events reach dealWithAction on the main thread, and only while the view exists.
        mDispose = RxBus.getDefault().take().subscribe(this::dealWithAction);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);
        mActivity = getActivity();
        mContext = getActivity();

        initViewObservable();
        initData();
        initListener();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeRxBus runs only when a ViewModel was created.
        if (mViewModel != null) {
            mViewModel.removeRxBus();
            mViewModel = null;
        }
        mActivity = null;
        mContext = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when show or hide toggles this fragment; on becoming shown it calls onInvisible.
        if (!hidden) {
            onInvisible();
        }
    }

    public void init(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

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
