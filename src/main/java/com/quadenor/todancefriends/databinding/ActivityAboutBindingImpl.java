/*
 * Concrete binding for activity_about that copies seven AboutBean values into one ImageView and
 * six TextViews, and passes invalidation, lifecycle and rebinds on to the included toolbar binding
 * tab. Pending work lives in the bitmask mDirtyFlags, read and written under synchronized(this):
 * setBean sets 0x2, a whole-object tab change sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask, re-reads the bean only when 0x2 or 0x4 is set, then
 * always rebinds tab.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Nine slots in the bindings array: the root LinearLayout at 0, the ImageView and six
        // TextViews at 1 to 7, and the included toolbar at 8, which setIncludes attaches under
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {8},
            new int[] {R.layout.activity_base_toolbar_right});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the tab binding, is observed as local field id 0, which onFieldChange
        // dispatches to onChangeTab.
        super(bindingComponent, root, 1
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 2 (0x4), which
                // falls inside the 0x6 mask in executeBindings and so forces every bean value to
                // be re-read.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it is invalidated separately.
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
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing. A value that
        // is not an AboutBean fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.bean.AboutBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.bean.AboutBean Bean) {
        // mBean is written before the dirty bit is set, so a rebind triggered by this call reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 1 (0x2) marks the bean dirty; notifyPropertyChanged then informs listeners of
            // the bean property, and requestRebind schedules executeBindings.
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
        // Only a whole-object change of tab (BR._all) sets bit 0x1; a change to a single property
        // returns false.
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
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.AboutBean bean = mBean;
        java.lang.String beanAppLogo = null;
        java.lang.String beanAppName = null;
        java.lang.String beanKefuWechat = null;
        java.lang.String beanKefuTel = null;
        java.lang.String beanMailboxUsername = null;
        java.lang.String beanCompanyName = null;
        java.lang.String beanCopyrights = null;

        // Mask 0x6 is bean (0x2) plus full invalidate (0x4). After setBean, 0x2 & 0x6 = 0x2 and
        // all seven values are refreshed; after only a tab change, 0x1 & 0x6 = 0, so the views
        // keep their current values.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the seven locals stay null, and those nulls are still pushed
                // into the views below.
                if (bean != null) {
                    // read bean.appLogo
                    beanAppLogo = bean.getAppLogo();
                    // read bean.appName
                    beanAppName = bean.getAppName();
                    // read bean.kefuWechat
                    beanKefuWechat = bean.getKefuWechat();
                    // read bean.kefuTel
                    beanKefuTel = bean.getKefuTel();
                    // read bean.mailboxUsername
                    beanMailboxUsername = bean.getMailboxUsername();
                    // read bean.companyName
                    beanCompanyName = bean.getCompanyName();
                    // read bean.copyrights
                    beanCopyrights = bean.getCopyrights();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.img(this.mboundView1, beanAppLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanKefuWechat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanKefuTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanMailboxUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanCopyrights);
        }
        // Called on every pass regardless of the flags; the child applies its own pending bits.
        executeBindingsOn(tab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
