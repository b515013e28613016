/*
 * Base activity that joins a data-binding layout to an optional ViewModel and an RxBus
 * subscription. onCreate inflates the layout from initContentView and gets the ViewModel from
 * initViewModel. It sets the ViewModel into the binding under initVariableId, then calls the
 * ViewModel's onCreate, then initData, initViewObservable and initListener in that order.
 * onDestroy undoes this: it disposes the bus subscription, detaches the ViewModel from the bus,
 * unbinds the layout and clears the inherited mActivity and mContext.
 */
package com.quadenor.todancefriends.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.utils.ActivityUtil;

import io.reactivex.disposables.Disposable;

/**
 * <普通的页面，不需要请求网络，可以用ViewModel来做一些UI的交互，绑定到xml里面>
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolActivity {

    protected V mBinding;//Binding对象
    protected VM mViewModel;//ViewMode对象

    private Disposable mDispose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that mBinding and mViewModel are set before any subclass hook runs.
        initViewDataBinding();
        if (mViewModel != null) {
            //关联ViewModel的生命周期
            mViewModel.onCreate();
        }
        initData();
        initViewObservable();
        initListener();
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        //把这个ViewDataBinding绑定到这个Activity上。
        mBinding = DataBindingUtil.setContentView(this, initContentView());
        //初始化ViewModel
        mViewModel = initViewModel();
        if (mViewModel != null) {
            //把这个ViewModel绑定到这个Activity上。
            mBinding.setVariable(initVariableId(), mViewModel);
            //使用executePendingBindings来立即数据与视图的更新。
            mBinding.executePendingBindings();
        }
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);

        // Every bus event goes to dealWithAction until onDestroy disposes this subscription.
        mDispose = RxBus.getDefault().take().subscribe(this::dealWithAction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.finishActivity(this);

        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
        if (mViewModel != null) {
            mViewModel.removeRxBus();
            mViewModel = null;
        }
        if (mBinding != null) {
            mBinding.unbind();
        }

        mActivity = null;
        mContext = null;
    }

    /**
     * Sets the same ViewModel into the binding again and executes pending bindings at once. Does
     * nothing when initViewModel returned null.
     */
    public void refreshLayout() {
        if (mViewModel != null) {
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.executePendingBindings();
        }
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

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
