/*
 * ViewHolder that wraps a data-binding object: it uses the binding's root as the row view and
 * returns the binding for setting data. The constructor is private, so instances come only from
 * getRecyclerHolder. It also carries an empty SparseArray, sized for 8, for caching child views.
 */
package com.quadenor.todancefriends.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<M extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private Context context;
    private SparseArray<View> views;//储存View
    private M mBinding;

    private BaseHolder(Context context, M binding) {
        super(binding.getRoot());
        this.context = context;
        mBinding = binding;
        views = new SparseArray<>(8);
    }

    public M getBinding() {
        return mBinding;
    }
    public static BaseHolder getRecyclerHolder(Context context, ViewDataBinding binding) {
        return new BaseHolder(context, binding);
    }

    public SparseArray<View> getViews() {
        return views;
    }

}
