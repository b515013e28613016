/*
 * Fills a radio recommendation list item from a RadioRecommendBean: an avatar, nickname, time,
 * title, a formatted play count, a like icon and two counts. setItem sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock,
 * then, if either bit is set, reads the bean, derives the display values and writes all seven
 * bound views together. Bits 0x4 and 0x8 only record which like-icon branch was taken in that
 * pass.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ItemLableRadioBindingImpl extends ItemLableRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views carry no binding expressions, so they are located by id into slots 9 to
        // 13 and only passed to the base class.
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.tf_layout, 10);
        sViewsWithIds.put(R.id.ng_view, 11);
        sViewsWithIds.put(R.id.layout_like, 12);
        sViewsWithIds.put(R.id.layout_comment, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemLableRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: root and bound views at 0 to 8, and the id-mapped views at 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLableRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order; slots
        // 13 and 12 are both LinearLayouts, so swapping them would still run but attach the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lzy.ninegrid.NineGridView) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            );
        // Among the base-class views only ivIcon is written by executeBindings, so only its marker
        // tag is cleared here.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which passes the 0x3 check so the first pass
                // fills every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; others return false and a value of the wrong class fails
        // the cast.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.RadioRecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.RadioRecommendBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked to pair with the locked snapshot in executeBindings, so the change cannot be
            // lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset together; later setter calls set bits afresh for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.RadioRecommendBean item = mItem;
        java.lang.String itemFace = null;
        java.lang.String itemNickname = null;
        java.lang.String itemTimes = null;
        java.lang.String itemTitles = null;
        java.lang.String mboundView5AndroidStringGatherItemPlaynum = null;
        android.graphics.drawable.Drawable itemIslike1Mbound = null;
        java.lang.String itemStrXhnum = null;
        java.lang.String itemStrPlnum = null;
        boolean itemIslike1 = false;
        int itemIslike = 0;
        int itemPlaynum = 0;
        int itemXhnum = 0;
        int itemPlnum = 0;

        // Mask 0x3 is item or full rebind; either one rebuilds all seven views from the current
        // item.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the ints stay 0, so the row shows the gather string formatted
                // with 0, the unliked icon and "0" for both counts, while the text fields are
                // cleared.
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.times
                    itemTimes = item.getTimes();
                    // read item.titles
                    itemTitles = item.getTitles();
                    // read item.playnum
                    itemPlaynum = item.getPlaynum();
                    // read item.islike
                    itemIslike = item.getIslike();
                    // read item.xhnum
                    itemXhnum = item.getXhnum();
                    // read item.plnum
                    itemPlnum = item.getPlnum();
                }


                // read @string/gather
                mboundView5AndroidStringGatherItemPlaynum = mboundView5.getResources().getString(R.string.gather, itemPlaynum);
                // read item.islike == 1
                itemIslike1 = (itemIslike) == (1);
                // read ("") + (item.xhnum)
                itemStrXhnum = "" + itemXhnum;
                // read ("") + (item.plnum)
                itemStrPlnum = "" + itemPlnum;
            // Marks the chosen branch in the local copy only, 0x8 for liked and 0x4 for not liked;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIslike1) {
                        // Only islike equal to 1 counts as liked; any other value, such as 0 or 2,
                        // takes the 0x4 branch and the me_thumb_up drawable.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.islike == 1 ? @drawable/block_thumb_up_s : @drawable/me_thumb_up
                itemIslike1Mbound = ((itemIslike1) ? (getDrawableFromResource(mboundView6, R.drawable.block_thumb_up_s)) : (getDrawableFromResource(mboundView6, R.drawable.me_thumb_up)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, itemFace);
            // All writes happen after every value has been derived, so the row is updated in one
            // batch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitles);
            // The play count is formatted into the gather string resource, resolved through this
            // text view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringGatherItemPlaynum);
            // The drawable was loaded through the image view's resources: block_thumb_up_s when
            // liked, me_thumb_up otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemIslike1Mbound);
            // Counts are converted with string concatenation, so xhnum 12 is shown as "12", with
            // no formatting or grouping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemStrXhnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemStrPlnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.islike == 1 (false)
        flag 3 (0x8L): item.islike == 1 (true)
    flag mapping end*/
}
