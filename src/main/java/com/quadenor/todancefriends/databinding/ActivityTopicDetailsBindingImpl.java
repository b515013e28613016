/*
 * Fills the topic details screen from one RadioRecommendBean: avatar, nickname, title, a like icon
 * and three counters, while keeping the included toolbar and empty-data bindings in step. Dirty
 * state is the mDirtyFlags bit mask, guarded by this: 0x1 for the toolbar, 0x2 for the empty-data
 * layout, 0x4 for the bean and 0x8 for a full invalidation. setBean, or setVariable with the bean
 * id, sets 0x4 and requests a rebind. The later executeBindings pass takes a snapshot of the mask
 * and clears it, reads the bean's getters, and writes the views only when the bean bit or the
 * full-invalidate bit is set. Every pass ends by running the two included bindings.
 */
package com.quadenor.todancefriends.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.utils.ImageUtils;

public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: root 0, ivIcon 1, the bound text and image views 2 to 7, the RelativeLayout 8,
        // the toolbar 9, the empty-data layout 10 and the id views 11 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {9},
            new int[] {R.layout.activity_base_toolbar_right});
        sIncludes.setIncludes(8, 
            new String[] {"no_data_layout"},
            new int[] {10},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.tf_layout, 13);
        sViewsWithIds.put(R.id.ng_view, 14);
        sViewsWithIds.put(R.id.layout_like, 15);
        sViewsWithIds.put(R.id.layout_comment, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.rc_view, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-entry array by slot, and the private constructor casts those
        // entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lzy.ninegrid.NineGridView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // ivIcon came from bound slot 1 and is written in executeBindings, so its lookup tag is
        // cleared like those of the other bound views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first pass, so the views show their default values even
        // before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any bean or child bits already set; 0x8 lies inside the 0xc
                // mask, so the next pass still rewrites every view.
                mDirtyFlags = 0x8L;
        }
        tab.invalidateAll();
        layoutDataBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own mask is checked first under the lock; after that, one included
            // binding with pending work is enough to return true.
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

    // variable id 3 is the "bean" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            // The cast fails with ClassCastException if the value is not a RadioRecommendBean;
            // null passes through as a cleared bean.
            setBean((com.quadenor.todancefriends.bean.RadioRecommendBean) variable);
        }
        else {
            // An unknown variable id is reported back as not set, and nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.bean.RadioRecommendBean Bean) {
        // The field is assigned before the mask is touched, so a pass triggered by the
        // requestRebind below reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs listeners registered on this binding; requestRebind then
        // schedules the pass that actually updates the views.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id other than 0, the toolbar, or 1, the empty-data layout, is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDataBg((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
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
        synchronized(this) {
            // The mask is read and cleared under the lock, so bits set while the pass runs survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all views in this pass come from the same object
        // even if setBean runs meanwhile.
        RadioRecommendBean bean = mBean;
        java.lang.String beanNickname = null;
        java.lang.String beanTitles = null;
        java.lang.String beanFace = null;
        java.lang.String beanXhnumText = null;
        java.lang.String beanPlnumText = null;
        java.lang.String gatherText = null;
        Drawable likeDrawable = null;

        // 0xc: bean changed or everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
                // The counters default to 0 and the strings to null, so with a null bean the name,
                // title and avatar get null, the counters read "0" and the like icon is the
                // unliked one.
                int beanIslike = 0;
                int beanXhnum = 0;
                int beanPlaynum = 0;
                int beanPlnum = 0;

                if (bean != null) {
                    beanIslike = bean.getIslike();
                    beanTitles = bean.getTitles();
                    beanFace = bean.getFace();
                    beanNickname = bean.getNickname();
                    beanXhnum = bean.getXhnum();
                    beanPlaynum = bean.getPlaynum();
                    beanPlnum = bean.getPlnum();
                }

                // Only exactly 1 counts as liked; 0, 2 or a negative value all pick me_thumb_up.
                boolean beanIslikeIs1 = beanIslike == 1;
                // String concatenation turns the int into text; for example, 12 becomes "12".
                beanXhnumText = "" + beanXhnum;
                // R.string.gather is formatted with the play count as its single argument, taken
                // from mboundView7's resources.
                gatherText = mboundView7.getResources().getString(R.string.gather, beanPlaynum);
                beanPlnumText = "" + beanPlnum;
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIslikeIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, islike 1 gives block_thumb_up_s and islike 0 gives me_thumb_up; the
                // drawable is loaded through mboundView4.
                likeDrawable = beanIslikeIs1
                        ? getDrawableFromResource(mboundView4, R.drawable.block_thumb_up_s)
                        : getDrawableFromResource(mboundView4, R.drawable.me_thumb_up);
        }
        // For example, after only a toolbar change the snapshot is 0x1, and 0x1 & 0xc is 0, so
        // these seven setters are skipped and only the included bindings below run.
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar is loaded through ImageUtils.imgCircular with the bean's face value,
            // which is null when no bean is set.
            ImageUtils.imgCircular(ivIcon, beanFace);
            TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
            TextViewBindingAdapter.setText(this.mboundView3, beanTitles);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, likeDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, beanXhnumText);
            TextViewBindingAdapter.setText(this.mboundView6, beanPlnumText);
            TextViewBindingAdapter.setText(this.mboundView7, gatherText);
        }
        // The included bindings run on every pass regardless of the mask, after this layout's own
        // views.
        executeBindingsOn(tab);
        executeBindingsOn(layoutDataBg);
    }
}
