/*
 * Writes a UserInfo's face and nickname into an image view and a text view, and drives an included
 * toolbar binding. The constructor finds thirteen slots' views. setBean and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the bean
 * only when its bit or the invalidate bit is set, writes the two views, then runs the toolbar
 * binding. onFieldChange turns whole-binding changes from the toolbar into bit 0x1.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityMemberButBindingImpl extends ActivityMemberButBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. The RelativeLayout at slot 3 hosts the toolbar include, which
        // mapBindings builds as a child binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {4},
            new int[] {R.layout.activity_base_toolbar_right});
        // Views with ids but no expressions take slots 5 to 12; each slot must match its cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 5);
        sViewsWithIds.put(R.id.tv_privilege, 6);
        sViewsWithIds.put(R.id.bt_renew, 7);
        sViewsWithIds.put(R.id.layout_content_bg, 8);
        sViewsWithIds.put(R.id.rc_view, 9);
        sViewsWithIds.put(R.id.rc_privilege, 10);
        sViewsWithIds.put(R.id.bt_open, 11);
        sViewsWithIds.put(R.id.tv_ys, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMemberButBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMemberButBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar include, handled by onFieldChange
        // as id 0. For example, bt_open is slot 11 and rc_view is slot 9.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // layoutBg is slot 3, the include host. It was tagged for lookup like the bound views, so
        // its tag is cleared as well.
        this.layoutBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment of 0x4, the invalidate bit. It matches the 0x6 test in
                // executeBindings, so every bean-driven view is rewritten.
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
        // The toolbar's own pending work also counts, because its flags are separate from this
        // binding's flags.
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is applied; any other id returns false and leaves mBean unchanged.
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.bean.UserInfo Bean) {
        // The field is written before bit 0x2 is set. notifyPropertyChanged tells observers, and
        // the rebind that follows is deferred.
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
        // The toolbar include shares the same lifecycle owner as this binding.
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
        // Only BR._all counts. Bit 0x1 is outside the 0x6 mask, so the rebind runs the toolbar
        // without touching the image or nickname.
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
            // Taking and clearing the bits together keeps any setter that runs during binding
            // queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFace = null;
        java.lang.String beanNickname = null;
        com.quadenor.todancefriends.bean.UserInfo bean = mBean;

        // The 0x6 mask covers bean (0x2) and invalidate (0x4). After setBean, 0x2 & 0x6 = 2, so
        // the views update. After a toolbar-only change, 0x1 & 0x6 = 0, so they do not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, face and nickname stay null and those nulls are written, which
                // clears the text.
                if (bean != null) {
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.mboundView1, beanFace);
            // The adapter skips the write when the nickname equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
        }
        // The toolbar binding runs on every pass, whether or not the bits tested above were set.
        executeBindingsOn(tab);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
