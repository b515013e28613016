/*
 * Fills the item_interface views from a RadioRecommendBean and an Integer type. setItem sets dirty
 * bit 0x1, setType bit 0x2 and invalidateAll bit 0x4. executeBindings takes and clears these bits
 * under the lock and computes values in two groups. The group under mask 0x5 depends on the item
 * alone, and the group under mask 0x7 also depends on type. Each conditional also ORs a bit from
 * 0x8 to 0x1000 into the local copy to record which branch it took. isend is read only when the
 * 0x40 bit shows isuser was true. Finally each group of views is written only when its mask
 * matches.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ItemInterfaceBindingImpl extends ItemInterfaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions; mapBindings stores them in slots 12 to 21
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.tf_layout, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.ng_view, 15);
        sViewsWithIds.put(R.id.layout_addr_bg, 16);
        sViewsWithIds.put(R.id.layout_time_bg, 17);
        sViewsWithIds.put(R.id.layout_qa_bg, 18);
        sViewsWithIds.put(R.id.layout_like, 19);
        sViewsWithIds.put(R.id.layout_comment, 20);
        sViewsWithIds.put(R.id.tv_bottom_content, 21);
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
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemInterfaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots in all, 0 to 21: bound views by tag in 0 to 11 and id-only views in
        // 12 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemInterfaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must follow the parent constructor's parameter order; for example slot
        // 10 is btHuodong and slot 11 is tvXq.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lzy.ninegrid.NineGridView) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[11]
            );
        this.btHuodong.setTag(null);
        this.ivIcon.setTag(null);
        // These views carry bound expressions but have no id, so only this class keeps references
        // to them.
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvXq.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both 0x5 and 0x7, so a full invalidate recomputes both
                // groups even with no item or type set.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            // The cast throws for a non-RadioRecommendBean value; null is accepted.
            setItem((com.quadenor.todancefriends.bean.RadioRecommendBean) variable);
        }
        else if (BR.type == variableId) {
            // Any non-Integer value makes this cast throw ClassCastException.
            setType((java.lang.Integer) variable);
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
            // Bit 0x1 is in both masks, because some bean calls below also take type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7, so a type change alone skips rereading the item-only
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            // A setter call during the pass lands in the freshly zeroed field and is handled by
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.RadioRecommendBean item = mItem;
        java.lang.Integer type = mType;
        java.lang.String itemCityString = null;
        boolean itemIsProgram = false;
        java.lang.String itemNickname = null;
        java.lang.String itemSignString = null;
        java.lang.String itemTimes = null;
        java.lang.String itemStrXhnum = null;
        java.lang.String itemStrPlnum = null;
        boolean itemIsTransparent = false;
        float itemIsTransparentAlpha = 0f;
        java.lang.String itemTitles = null;
        boolean itemIslike1 = false;
        android.graphics.drawable.Drawable itemIslike1Drawable = null;
        int itemIsProgramVisibility = 0;
        boolean itemIsuser = false;
        java.lang.String itemFace = null;
        int itemIslike = 0;
        int itemPlnum = 0;
        int itemXhnum = 0;
        boolean itemIsend1 = false;
        boolean itemIsuserItemIsend1 = false;
        int itemIsuserItemIsend1TvXq = 0;

        // Example: after only setType the flags are 0x2, 0x2 & 0x5 is 0, so the nickname, counts
        // and like icon are neither recomputed nor written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults: null strings, 0 counts and
                // false for isuser.
                if (item != null) {
                    // read item.cityString()
                    itemCityString = item.cityString();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.times
                    itemTimes = item.getTimes();
                    // read item.isuser
                    itemIsuser = item.isUser();
                    // read item.islike
                    itemIslike = item.getIslike();
                    // read item.titles
                    itemTitles = item.getTitles();
                    // read item.plnum
                    itemPlnum = item.getPlnum();
                    // read item.face
                    itemFace = item.getFace();
                    // read item.xhnum
                    itemXhnum = item.getXhnum();
                }
            // The recorded branch bit, 0x40 for true or 0x20 for false, is what the isend block
            // further down checks.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsuser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read item.islike == 1
            itemIslike1 = (itemIslike) == (1);
            // String concatenation turns the counts into text, so a null item shows "0" rather
            // than blank.
            itemStrPlnum = "" + itemPlnum;
            itemStrXhnum = "" + itemXhnum;
            // Only an islike of exactly 1 selects the block_thumb_up_s drawable; any other value,
            // including 0 from a null item, selects me_thumb_up.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIslike1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (item.islike) == (1) ? @drawable/block_thumb_up_s : @drawable/me_thumb_up
            itemIslike1Drawable = getDrawableFromResource(mboundView6, itemIslike1 ? R.drawable.block_thumb_up_s : R.drawable.me_thumb_up);
        }
        // Runs when the item, the type or a full invalidate is pending, because these three bean
        // calls take the type.
        if ((dirtyFlags & 0x7L) != 0) {



                // safeUnbox turns a null type into 0, so the bean methods always receive an int.
                if (item != null) {
                    // read item.signString(ViewDataBinding.safeUnbox(type))
                    itemSignString = item.signString(ViewDataBinding.safeUnbox(type));
                    // read item.isProgram(ViewDataBinding.safeUnbox(type))
                    itemIsProgram = item.isProgram(ViewDataBinding.safeUnbox(type));
                    // read item.isTransparent(ViewDataBinding.safeUnbox(type))
                    itemIsTransparent = item.isTransparent(ViewDataBinding.safeUnbox(type));
                }
            // The program result sets mboundView9 to VISIBLE when true and GONE when false.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsProgram) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A transparent result gives btHuodong an alpha of 0.5, otherwise 1.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsTransparent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read item.isProgram(ViewDataBinding.safeUnbox(type)) ? View.VISIBLE : View.GONE
            itemIsProgramVisibility = ((itemIsProgram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isTransparent(ViewDataBinding.safeUnbox(type)) ? 0.5f : 1f
            itemIsTransparentAlpha = ((itemIsTransparent) ? (0.5f) : (1.0f));
        }

        // item.isend is only read when item.isuser is true
        if ((dirtyFlags & 0x40L) != 0) {

                    // read item.isend == 1
                    itemIsend1 = (((item != null) ? (item.getIsend()) : (0))) == (1);
        }

        // The 0x40 bit was ORed in above only when isuser was true, so isend is read only then;
        // otherwise itemIsend1 stays false. Example: isuser true and isend 1 shows tvXq, while
        // isuser false hides it whatever isend holds.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.isuser ? item.isend == 1 : false
                itemIsuserItemIsend1 = ((itemIsuser) ? (itemIsend1) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsuserItemIsend1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.isuser ? item.isend == 1 : false) ? View.VISIBLE : View.GONE
                itemIsuserItemIsend1TvXq = ((itemIsuserItemIsend1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sign text, the program visibility and the button alpha all depend on type, so they
        // are written under the wider mask.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btHuodong, itemSignString);
            this.mboundView9.setVisibility(itemIsProgramVisibility);
            // The check skips setAlpha on SDK levels below 11, where View.setAlpha is not
            // available.
            if (getBuildSdkInt() >= 11) {
                this.btHuodong.setAlpha(itemIsTransparentAlpha);
            }
        }
        // These writes use only values read from the item, so a change of type alone does not
        // touch them.
        if ((dirtyFlags & 0x5L) != 0) {

            // itemFace can be null here when no item is set.
            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, itemFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTimes);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemIslike1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemStrXhnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemStrPlnum);
            this.tvXq.setVisibility(itemIsuserItemIsend1TvXq);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isuser ? item.isend == 1 : false (false)
        flag 4 (0x10L): item.isuser ? item.isend == 1 : false (true)
        flag 5 (0x20L): item.isuser (false)
        flag 6 (0x40L): item.isuser (true)
        flag 7 (0x80L): item.isProgram(ViewDataBinding.safeUnbox(type)) (false)
        flag 8 (0x100L): item.isProgram(ViewDataBinding.safeUnbox(type)) (true)
        flag 9 (0x200L): item.islike == 1 (false)
        flag 10 (0x400L): item.islike == 1 (true)
        flag 11 (0x800L): item.isTransparent(ViewDataBinding.safeUnbox(type)) (false)
        flag 12 (0x1000L): item.isTransparent(ViewDataBinding.safeUnbox(type)) (true)
    flag mapping end*/
}
