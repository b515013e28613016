/*
 * Binds the dancer-data layout to a DancerDataModel kept in mBean. The public constructor collects
 * 15 view slots from the inflated root and hands them to the superclass, then builds two click
 * callbacks with ids 1 and 2. invalidateAll sets flag 0x4, and that flag makes the next
 * executeBindings attach those callbacks to layoutMan and layoutWoman. Every pass also rebinds the
 * included toolbar binding tab. A click goes through _internalCallbackOnClick, which calls
 * onSelect(true) or onSelect(false) on the current bean. mDirtyFlags is the shared pending-work
 * mask and is read and written only under synchronized(this).
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ActivityDancerDataBindingImpl extends ActivityDancerDataBinding implements com.quadenor.todancefriends.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 of the 15-slot bindings array holds one include of activity_base_toolbar_right, whose
     * binding goes to slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {4},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
        // These ids carry no binding expressions but still get fixed slots. For example, bt_next
        // lands in slot 14, which the constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_appbar, 5);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_name, 6);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_video_url, 7);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_style_bg, 8);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_dance_style, 9);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_address_bg, 10);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_addr, 11);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_content, 12);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_uiv, 13);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.bt_next, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It is attached to layoutMan only when flag
     * 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityDancerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-element array from the two static tables. Those slot indices
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDancerDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the tab binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quadenor.todancefriends.view.UploadImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutBg.setTag(null);
        this.layoutMan.setTag(null);
        this.layoutWoman.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, so the first executeBindings wires up both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by
                // 0x4. 0x4 is the only bit executeBindings tests.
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
        // Pending work in the included toolbar binding also counts as pending for this binding.
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bean is accepted. Any other id leaves state alone and returns false.
        boolean variableSet = true;
        // 3 is the id of the "bean" variable
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.module.model.DancerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind. No view reads the bean during binding, but the click
     * callbacks read mBean at click time, so a new or null bean takes effect on the next click.
     */
    public void setBean(@Nullable com.quadenor.todancefriends.module.model.DancerDataModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar binding observes the same lifecycle.
     */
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
        // Only a whole-object change (BR._all) of tab marks 0x1. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.module.model.DancerDataModel bean = mBean;
        // Listeners are attached only after a full invalidation. The 0x2 bit from setBean and the
        // 0x1 bit from tab do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutMan.setOnClickListener(mCallback3);
            this.layoutWoman.setOnClickListener(mCallback4);
        }
        // The include is rebound on every pass, whatever flags were set.
        executeBindingsOn(tab);
    }

    /**
     * sourceId is the id given to each callback in the constructor: 1 maps to onSelect(true), 2 to
     * onSelect(false). callbackArg_0 is not read.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quadenor.todancefriends.module.model.DancerDataModel bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // Reached from mCallback3, which is attached to layoutMan. With no bean set
                    // the click does nothing.
                    bean.onSelect(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quadenor.todancefriends.module.model.DancerDataModel bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // Reached from mCallback4, which is attached to layoutWoman.
                    bean.onSelect(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
