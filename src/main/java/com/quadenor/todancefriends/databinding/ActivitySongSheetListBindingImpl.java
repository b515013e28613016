/*
 * Binds the song-sheet list screen. It maps the inflated tree into nineteen slots, copies fields
 * of a SongSheetListBean into the header views, and keeps the included empty-state and toolbar
 * layouts in step. setBean stores the bean, sets bit 0x4 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits, reads title, nickname, play-count text, counts and the
 * collected flag from the bean, writes them to the header views, then runs both included bindings.
 * invalidateAll, setBean, the field handlers and executeBindings all share mDirtyFlags' bit
 * layout, so a new bit must be handled in each of them.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivitySongSheetListBindingImpl extends ActivitySongSheetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 to 8 are views with expressions or includes (8 is layoutBg), 9 and 10
        // are the included bindings, and 11 to 18 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The empty-state include lives inside the RelativeLayout in slot 7, and its binding goes
        // to slot 9.
        sIncludes.setIncludes(7, 
            new String[] {"no_data_layout"},
            new int[] {9},
            new int[] {R.layout.no_data_layout});
        // The toolbar include lives inside layoutBg (slot 8), and its binding goes to slot 10.
        sIncludes.setIncludes(8, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {10},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views carry no expressions and are found only by id; nothing below writes to
        // them.
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.layout_appbar, 12);
        sViewsWithIds.put(R.id.iv_image, 13);
        sViewsWithIds.put(R.id.iv_icon, 14);
        sViewsWithIds.put(R.id.layout_comment, 15);
        sViewsWithIds.put(R.id.layout_shar, 16);
        sViewsWithIds.put(R.id.layout_collection, 17);
        sViewsWithIds.put(R.id.rc_view, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ActivitySongSheetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySongSheetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivIcon is slot 14 and
        // ivImage slot 13. Swapping them would give each field the other view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[10]
            );
        // layoutBg is a superclass field but was also a tagged view, so its tag is cleared along
        // with those of the private views.
        this.layoutBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. With it set, the 0xc test in executeBindings passes,
                // so every header view is refreshed even if no bean was ever set.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated on its own, since each keeps separate flags.
        layoutNoData.invalidateAll();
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
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id leaves state untouched and returns false to say
        // the variable doesn't belong here.
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.bean.SongSheetListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.bean.SongSheetListBean Bean) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bean property hear about the swap first; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 is the empty-state binding and 1 the toolbar. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Reacts only to BR._all; single-property changes inside the included binding don't dirty
        // this one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits raised during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitles = null;
        java.lang.String beanNickname = null;
        java.lang.String beanPlaynumstr = null;
        int beanPlnum = 0;
        int beanIssc = 0;
        int beanScnum = 0;
        java.lang.String playnumstrToString = null;
        java.lang.String stringValueOfBeanPlnum = null;
        boolean beanIsscInt0 = false;
        android.graphics.drawable.Drawable beanIsscInt0Drawable = null;
        java.lang.String stringValueOfBeanScnum = null;
        // mBean is read once into a local, so the whole pass uses one bean even if setBean runs
        // again meanwhile.
        com.quadenor.todancefriends.bean.SongSheetListBean bean = mBean;

        // 0xc is the bean bit (0x4) or the full-rebind bit (0x8). A change only in an included
        // layout (0x1 or 0x2) skips reading the bean and leaves the header views alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, the strings stay null and the counts stay 0. The title and
                // nickname views are then cleared, the count views show "0", and because issc == 0
                // the block_star drawable is chosen.
                if (bean != null) {
                    // read bean.titles
                    beanTitles = bean.getTitles();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.playnumstr
                    beanPlaynumstr = bean.getPlaynumstr();
                    // read bean.plnum
                    beanPlnum = bean.getPlnum();
                    // read bean.issc
                    beanIssc = bean.getIssc();
                    // read bean.scnum
                    beanScnum = bean.getScnum();
                }
                // read @string/block_play_num
                playnumstrToString = mboundView3.getResources().getString(R.string.block_play_num, beanPlaynumstr);
                // read String.valueOf(bean.plnum)
                stringValueOfBeanPlnum = java.lang.String.valueOf(beanPlnum);
                // read bean.issc == 0
                beanIsscInt0 = (beanIssc) == (0);
                // read bean.issc == 0 ? @drawable/block_star : @drawable/block_star_s
                beanIsscInt0Drawable = getDrawableFromResource(mboundView5, ((beanIsscInt0) ? (R.drawable.block_star) : (R.drawable.block_star_s)));
                // read String.valueOf(bean.scnum)
                stringValueOfBeanScnum = java.lang.String.valueOf(beanScnum);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
            // mboundView3 gets the block_play_num string resource with beanPlaynumstr as its
            // format argument, while mboundView4 shows plnum as plain digits; for example, 1200
            // becomes "1200".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playnumstrToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfBeanPlnum);
            // The drawable was chosen from issc: exactly 0 gives block_star, and any other value,
            // such as 1 or -1, gives block_star_s.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, beanIsscInt0Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfBeanScnum);
        }
        // The included bindings run after the header on every pass, whatever bits were dirty;
        // executeBindingsOn lets each one do its own pending work.
        executeBindingsOn(layoutNoData);
        executeBindingsOn(tab);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): tab
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
