/*
 * Binds the friends-filter settings layout to a FriendsSetModel and turns taps on three option
 * rows into sex choices on that model. The constructor maps 22 view slots, including the toolbar
 * include, creates three click forwarders with source ids 1 to 3, and marks everything dirty. The
 * first executeBindings pass then attaches those forwarders to the man, woman and sex rows. A tap
 * reaches _internalCallbackOnClick, which dispatches by source id to a handler that reads the
 * current bean and calls setSex with 1, 2 or 3. A synchronized long of dirty bits tracks the
 * toolbar, the bean and a full rebind.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityFriendsSetBindingImpl extends ActivityFriendsSetBinding implements com.quadenor.todancefriends.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: root at 0; the man, sex and woman rows at 1 to 3, found by binding tag rather
        // than by id; the toolbar include at 4; the id-mapped views at 5 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar include inside the root view is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {4},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_age_range, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.layout_dance, 7);
        sViewsWithIds.put(R.id.tv_dance, 8);
        sViewsWithIds.put(R.id.layout_hobbys, 9);
        sViewsWithIds.put(R.id.tv_hobbys, 10);
        sViewsWithIds.put(R.id.tv_vip, 11);
        sViewsWithIds.put(R.id.layout_vip_bg, 12);
        sViewsWithIds.put(R.id.tv_height_range, 13);
        sViewsWithIds.put(R.id.seek_bar_height, 14);
        sViewsWithIds.put(R.id.tv_weight_range, 15);
        sViewsWithIds.put(R.id.seek_bar_weight, 16);
        sViewsWithIds.put(R.id.layout_dt, 17);
        sViewsWithIds.put(R.id.layout_vip, 18);
        sViewsWithIds.put(R.id.layout_constellation, 19);
        sViewsWithIds.put(R.id.tv_constellation, 20);
        sViewsWithIds.put(R.id.layout_clikc, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityFriendsSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, handled as case 0 in onFieldChange. Each
        // cast reads a fixed slot, and the order must match the base-class constructor; for
        // example, slot 21 becomes layoutClikc and slot 6 becomes seekBar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.bar.DoubleHeadedDragonBar) bindings[6]
            , (cn.bar.DoubleHeadedDragonBar) bindings[14]
            , (cn.bar.DoubleHeadedDragonBar) bindings[16]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // These three rows are the ones that later get click listeners.
        this.layoutMan.setTag(null);
        this.layoutSex.setTag(null);
        this.layoutWoman.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each forwarder carries the source id that _internalCallbackOnClick switches on:
        // mCallback5 is 1, mCallback6 is 2 and mCallback7 is 3.
        mCallback6 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which executeBindings needs before it attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bean or toolbar bits, since a full rebind covers
                // them.
                mDirtyFlags = 0x4L;
        }
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bean is accepted; the value is cast to FriendsSetModel, so a value of another
        // type throws ClassCastException, and any other id returns false and changes nothing.
        boolean variableSet = true;
        // 3 is the id of the "bean" variable
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.module.model.FriendsSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, tells this binding's property listeners that bean changed,
     * then schedules a rebind; because it never sets 0x4, the click listeners are not reattached.
     */
    public void setBean(@Nullable com.quadenor.todancefriends.module.model.FriendsSetModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.module.model.FriendsSetModel bean = mBean;
        // Listeners are attached only on a full rebind: after construction the flags are 0x4, so
        // the rows get their listeners, while a later setBean alone leaves 0x2 and this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // Man row gets source 1, sex row source 3, woman row source 2.
            this.layoutMan.setOnClickListener(mCallback5);
            this.layoutSex.setOnClickListener(mCallback7);
            this.layoutWoman.setOnClickListener(mCallback6);
        }
        // The toolbar binding runs its pending work within this pass.
        executeBindingsOn(tab);
    }
    /**
     * Entry point for all three forwarders; an unknown source id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
        }
    }
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // The bean is read at tap time, so taps update whichever model was set most recently, with
        // no rebind needed.
        com.quadenor.todancefriends.module.model.FriendsSetModel bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        // With no bean set, the tap is ignored.
        beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {


            // Example: a tap on layoutMan arrives as source 1 and sets sex to 1.
            bean.setSex(1);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.quadenor.todancefriends.module.model.FriendsSetModel bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {


            // A tap on layoutWoman arrives as source 2 and sets sex to 2.
            bean.setSex(2);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.quadenor.todancefriends.module.model.FriendsSetModel bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {


            // A tap on layoutSex arrives as source 3 and sets sex to 3.
            bean.setSex(3);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4, the
     * full-rebind bit that sits outside the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): bean
    flag mapping end*/
}
