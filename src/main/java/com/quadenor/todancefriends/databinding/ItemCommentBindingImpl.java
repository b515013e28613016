/*
 * Fills one comment row from a CommentBean. The avatar string goes to ImageUtils.imgCircular, and
 * nickname, contents and date go into three TextViews. No view is looked up by id, so sIncludes
 * and sViewsWithIds are both null and mapBindings returns only the five tagged views. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears both under the
 * lock and rewrites every view when either was set.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root LinearLayout at index 0 and the tagged views at 1 to 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves only the full-refresh bit; the 0x3L mask
                // in executeBindings still covers it.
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
        // Any id other than BR.item returns false and leaves mItem untouched.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.CommentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and zero the flags, so the
            // bit is either seen by the pass in progress or kept for the next one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is copied to a local, so one pass reads all four fields from the same object.
        com.quadenor.todancefriends.bean.CommentBean item = mItem;
        java.lang.String itemFace = null;
        java.lang.String itemNickname = null;
        java.lang.String itemContents = null;
        java.lang.String itemDatestr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, which clears the three texts and
                // passes null as the face to imgCircular.
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.contents
                    itemContents = item.getContents();
                    // read item.datestr
                    itemDatestr = item.getDatestr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.mboundView1, itemFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            // Here contents goes to mboundView3 and the date to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDatestr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
