/*
 * Base activity for screens that pair a data-binding layout with an optional ViewModel and listen
 * on RxBus. onCreate calls init before the superclass onCreate. It then inflates the layout,
 * creates the ViewModel, subscribes to the bus, and runs the ViewModel's onCreate followed by
 * initData, initViewObservable and initListener. Unlike BaseActivity, the ViewModel is never set
 * into the binding here, so a subclass whose layout needs it must set it itself.
 */
package com.quadenor.todancefriends.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.utils.ActivityUtil;

import io.reactivex.disposables.Disposable;

/**
 * <各种页面，都用这个BaseHttpActivity。需要请求网络，绑定ViewModel，然后把xml和ViewModel绑到一起>
 */
public abstract class BaseHttpActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolActivity {

    protected V mBinding;//Binding对象
    protected VM mViewModel;//对应ViewMode对象
    private Disposable mDispose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init runs before super.onCreate, before any content view exists, so it can only prepare
        // state that does not need the layout.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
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
        // Only flushes pending bindings; no ViewModel variable is set at this point.
        if (mViewModel != null) {
            //使用executePendingBindings来立即数据与视图的更新。
            mBinding.executePendingBindings();
        }
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);

        mDispose = RxBus.getDefault().take().subscribe(this::dealWithAction);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.finishActivity(this);
        // Disposing here stops bus events from reaching this activity once it is destroyed.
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
