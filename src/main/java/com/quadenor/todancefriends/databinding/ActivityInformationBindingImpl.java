/*
 * Turns taps on the two rows into calls on the bound LoginModel. The layoutMan row calls
 * setSelectSex(true) and the layoutWoman row calls setSelectSex(false); both do nothing while no
 * bean is set. The listeners are built once in the constructor with source ids 1 and 2 and
 * attached only on a full invalidation. They read mBean at tap time, so a bean change needs no
 * rewiring. Dirty bits track tbg, the bean and full invalidation, and each pass also runs tbg.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding implements com.quadenor.todancefriends.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the clickable rows, 3 is the include, and 4 and 5
        // are the icon and button found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {3},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Sends clicks on layoutMan to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Sends clicks on layoutWoman to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[3]
            );
        // The rows carry click expressions, so their binding tags are cleared.
        this.layoutMan.setTag(null);
        this.layoutWoman.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.quadenor.todancefriends.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners are built, because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is what makes executeBindings attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.bean returns false, telling the caller the variable does not belong
        // to this layout.
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.module.model.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.module.model.LoginModel Bean) {
        // Stored before the flag is set, so click handlers and the next rebind see the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bean property, then schedules a rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties tbg's observers to the same owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        // Only a whole-object change of tbg sets bit 0x1; other field ids return false.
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
            // The flags are read and cleared under the lock, so changes during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches listeners. A bean-only change (0x2 & 0x4 is 0) leaves
        // them in place, which works because each click reads mBean again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.layoutMan.setOnClickListener(mCallback8);
            this.layoutWoman.setOnClickListener(mCallback9);
        }
        // Runs on every pass, after this layout's listeners are handled.
        executeBindingsOn(tbg);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for layoutMan, 2 for layoutWoman. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quadenor.todancefriends.module.model.LoginModel bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;

                // A click before setBean, or after bean is set to null, is dropped here.
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {

                    bean.setSelectSex(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quadenor.todancefriends.module.model.LoginModel bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;

                // Same null guard as case 1; mBean was read into a local so the check and the call
                // use the same object.
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {

                    bean.setSelectSex(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
