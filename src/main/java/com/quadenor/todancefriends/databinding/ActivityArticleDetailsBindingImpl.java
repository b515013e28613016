/*
 * Binds an ArticleDetailsBean to the article details screen: an avatar, a cover image, the
 * nickname, the creation time, a formatted play count, the introduce text, the title and a star
 * drawable chosen by issc, alongside the included toolbar binding (tab) and no-data binding
 * (layoutDataBg). The constructor maps 18 slots, passes the named views to
 * ActivityArticleDetailsBinding and invalidates everything. setBean and changes in the included
 * bindings set bits in mDirtyFlags under a lock. executeBindings takes and clears those bits,
 * reads the bean only under mask 0xc, writes the views, then runs both included bindings.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots hold tagged views in 0-9, the includes in 10 and 11, and views found by id
        // in 12-17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {10},
            new int[] {R.layout.activity_base_toolbar_right});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {11},
            new int[] {R.layout.no_data_layout});
        // layoutBg, tvNum, rcView, tvComment, layoutCollection and layoutShar have ids but no
        // expressions, so they are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.rc_view, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.layout_collection, 16);
        sViewsWithIds.put(R.id.layout_shar, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView8 receives the cover image and mboundView9 the star drawable; neither has a public
     * field.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots per parent parameter: ivIcon 3, layoutBg 12, layoutCollection 16, layoutDataBg 11,
        // layoutShar 17, rcView 14, tab 10, tvComment 15, tvContent 7, tvNum 13, tvTitle 2.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Each view taken from a slot has its tag cleared once it has been mapped.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // The first pass fills every view and replaces the all-ones starting value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment; 0x8 lies inside the 0xc mask, so the next pass rereads the
                // bean even without setBean.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags and are invalidated separately.
        tab.invalidateAll();
        layoutDataBg.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit here is set, or if either included binding still has work to do.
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
     * Only BR.bean is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.quadenor.todancefriends.bean.ArticleDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quadenor.todancefriends.bean.ArticleDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rereads every bean value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tab and 1 is layoutDataBg; any other id returns false.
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
                    // Bit 0x1 lies outside 0xc: a toolbar change schedules a pass that only runs
                    // the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 works the same way for the no-data binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change made during the pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverimage = null;
        java.lang.String beanCreatetime = null;
        java.lang.String beanTitles = null;
        java.lang.String beanFace = null;
        java.lang.String beanNickname = null;
        int beanIssc = 0;
        java.lang.String playnumToString = null;
        android.graphics.drawable.Drawable beanIsscDrawable = null;
        int beanPlaynum = 0;
        java.lang.String beanIntroduce = null;
        boolean beanIsscInt0 = false;
        com.quadenor.todancefriends.bean.ArticleDetailsBean bean = mBean;

        // Example: after invalidateAll, dirtyFlags is 0x8, and 0x8 & 0xc is non-zero, so every
        // bean value is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves issc at 0 and playnum at 0, so the star becomes block_star
                // and the play count string is formatted with 0.
                if (bean != null) {
                    // read bean.coverimage
                    beanCoverimage = bean.getCoverimage();
                    // read bean.createtime
                    beanCreatetime = bean.getCreatetime();
                    // read bean.titles
                    beanTitles = bean.getTitles();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.issc
                    beanIssc = bean.getIssc();
                    // read bean.playnum
                    beanPlaynum = bean.getPlaynum();
                    // read bean.introduce
                    beanIntroduce = bean.getIntroduce();
                }


                // read bean.issc == 0
                beanIsscInt0 = (beanIssc) == (0);
                // read @string/playnumstr
                playnumToString = mboundView6.getResources().getString(R.string.playnumstr, beanPlaynum);
            // Example: issc 0 sets 0x20 and picks block_star; any non-zero issc sets 0x10 and
            // picks block_star_s. These bits reach only the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsscInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.issc == 0 ? @drawable/block_star : @drawable/block_star_s
                beanIsscDrawable = getDrawableFromResource(mboundView9, ((beanIsscInt0) ? (R.drawable.block_star) : (R.drawable.block_star_s)));
        }
        // The views are written only when a bean bit is set; a change only in an included binding
        // leaves them unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            // ivIcon and the face string are passed to ImageUtils.imgCircular.
            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, beanFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, playnumToString);
            // mboundView8 and the cover image string are passed to ImageUtils.imgFillet.
            com.quadenor.todancefriends.utils.ImageUtils.imgFillet(this.mboundView8, beanCoverimage);
            // The star drawable was resolved above from the issc branch.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, beanIsscDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitles);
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
        flag 4 (0x10L): bean.issc == 0 ? @drawable/block_star : @drawable/block_star_s
        flag 5 (0x20L): bean.issc == 0 ? @drawable/block_star : @drawable/block_star_s
    */
}
