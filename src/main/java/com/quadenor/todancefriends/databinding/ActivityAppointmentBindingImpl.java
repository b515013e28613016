/*
 * Binds an AppointmentBean to the appointment screen: an avatar, five text views, a button's text
 * and alpha, and the visibility of tvXq, alongside an included toolbar binding (tab) and an
 * included no-data binding (layoutDataBg). The constructor maps the inflated tree into 15 slots,
 * hands the named views to the parent constructor and calls invalidateAll. setBean and changes in
 * the included bindings set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits, reads the bean only when bit 0x4 or 0x8 is set, writes the
 * views, then runs both included bindings.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

/**
 * Fields such as btHuodong, ivIcon, tvXq, tab, layoutDataBg and mBean are inherited; this class
 * fills them and keeps them up to date.
 */
public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings: 0-9 hold tagged views, 10 and 11 the
        // included bindings, and 12-14 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root LinearLayout, contains the toolbar include; its binding is stored in
        // slot 10 and becomes tab.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {10},
            new int[] {R.layout.activity_base_toolbar_right});
        // Slot 1, the RelativeLayout, contains the no-data include, stored in slot 11 as
        // layoutDataBg.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {11},
            new int[] {R.layout.no_data_layout});
        // These views have an id but no bound expression, so they are located by id and placed in
        // slots 12-14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.ng_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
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

    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: tab is id 0 and layoutDataBg is id 1, as
        // onFieldChange dispatches. The casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[11]
            , (com.lzy.ninegrid.NineGridView) bindings[14]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[10]
            , (android.widget.Button) bindings[9]
            );
        // Each view taken from a slot has its tag cleared once mapBindings has used that tag to
        // place it.
        this.btHuodong.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.tvXq.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // The first pass fills every view; this call also replaces the all-ones starting value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR. 0x8 lies inside the 0xc mask, so the next
                // pass rereads the bean and writes every view even if setBean was never called.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so each one is invalidated separately.
        tab.invalidateAll();
        layoutDataBg.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set, or if either included binding still has work to
     * do.
     */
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
        if (layoutDataBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.bean is accepted. Any other id leaves the state unchanged and returns false. A value
     * for bean that is not an AppointmentBean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.bean.AppointmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.bean.AppointmentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is the bean bit. Like 0x8, it falls inside the 0xc mask that gates reading the
            // bean. A null bean is allowed, and the next pass then writes null texts.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that the bean property changed, then schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings, so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is tab and 1 is layoutDataBg; any other id returns false. A true result tells
     * the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDataBg((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        // field id 0 means every field of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside 0xc, so a toolbar change does not reread the bean.
                    // executeBindings still runs the included bindings at its end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 works the same way for the no-data binding: it schedules a pass but
                    // does not reread the bean.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: null texts, zero numbers and false flags.
        java.lang.String beanTimes = null;
        java.lang.String beanAddr = null;
        boolean beanIsTransparent = false;
        java.lang.String beanTitles = null;
        float beanIsTransparentAlpha = 0;
        java.lang.String beanFace = null;
        java.lang.String beanNickname = null;
        int beanIsend = 0;
        boolean beanIsUser = false;
        int beanUsernum = 0;
        java.lang.String beanUsernumText = null;
        java.lang.String beanSignString = null;
        com.quadenor.todancefriends.bean.AppointmentBean bean = mBean;
        boolean beanIsendInt1 = false;
        boolean beanIsUserBeanIsendInt1 = false;
        int tvXqVisibility = 0;

        // 0xc is 0x4 (bean set) plus 0x8 (invalidateAll), and either bit rereads every bean value.
        // Example: after setBean alone, dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so this block
        // runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the defaults remain: the alpha becomes 1.0, tvXq is GONE, and
                // the usernum string is formatted with 0.
                if (bean != null) {
                    // read bean.times
                    beanTimes = bean.getTimes();
                    // read bean.addr()
                    beanAddr = bean.addr();
                    // read bean.isTransparent
                    beanIsTransparent = bean.isTransparent();
                    // read bean.titles
                    beanTitles = bean.getTitles();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.isUser
                    beanIsUser = bean.isUser();
                    // read bean.usernum
                    beanUsernum = bean.getUsernum();
                    // read bean.signString()
                    beanSignString = bean.signString();
                }
            // The branch bits 0x100 and 0x200 record which side of isTransparent was taken. Only
            // the local copy receives them, never mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsTransparent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x20 marks isUser as true. It gates the isend read below, so isend is read only
            // when isUser is true.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: isTransparent true gives 0.5f, and false gives 1.0f.
                beanIsTransparentAlpha = ((beanIsTransparent) ? (0.5f) : (1.0f));
                // Formats the R.string.usernum resource with beanUsernum as its argument, using
                // the resources of mboundView7.
                beanUsernumText = mboundView7.getResources().getString(R.string.usernum, beanUsernum);
        }

        // This runs only when isUser was true in this pass; otherwise beanIsendInt1 stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                if (bean != null) {
                    // read bean.isend
                    beanIsend = bean.getIsend();
                }


            // read (bean.isend) == (1)
            beanIsendInt1 = (beanIsend) == (1);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read bean.isUser ? bean.isend == 1 : false
                beanIsUserBeanIsendInt1 = ((beanIsUser) ? (beanIsendInt1) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsUserBeanIsendInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // True shows tvXq; false hides it with GONE, so it takes no space in the layout.
                tvXqVisibility = ((beanIsUserBeanIsendInt1) ? (View.VISIBLE) : (View.GONE));
        }

        // The views are written only when a bean bit is set, so a change that touches only an
        // included binding leaves them unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setAlpha exists only from API 11, hence the build check.
            if (getBuildSdkInt() >= 11) {
                this.btHuodong.setAlpha(beanIsTransparentAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btHuodong, beanSignString);
            // ivIcon and the face string are passed to ImageUtils.imgCircular.
            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, beanFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTitles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanUsernumText);
            this.tvXq.setVisibility(tvXqVisibility);
        }
        // Both included bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(tab);
        executeBindingsOn(layoutDataBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): layoutDataBg
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.isUser ? bean.isend == 1 : false
        flag 5 (0x20L): bean.isUser ? bean.isend == 1 : false
        flag 6 (0x40L): bean.isUser ? bean.isend == 1 : false ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.isUser ? bean.isend == 1 : false ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.isTransparent ? 0.5f : 1.0f
        flag 9 (0x200L): bean.isTransparent ? 0.5f : 1.0f
    */
}
