/*
 * Fills a super-like list entry: a LinearLayout root whose ImageView gets the bean's face value
 * via ImageUtils.img and whose two TextViews show the nickname and the sendmsg text. setItem
 * stores the SuperLikeListBean, sets flag 0, notifies observers and requests a rebind, while
 * invalidateAll sets flag 1. executeBindings swaps out the flags and, if either is set, reads the
 * three strings, all null for a null bean. It writes them to the views and leaves the delete and
 * chat views untouched.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ItemSuperLikeBindingImpl extends ItemSuperLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views follow the bound ones: iv_delete in slot 4 and layout_chat in slot 5. The
        // icon needs no id entry because it is bound at slot 1.
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.iv_delete, 4);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_chat, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSuperLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, icon at 1, texts at 2 and 3, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSuperLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[4], [1] and [5] become ivDelete,
        // ivIcon and layoutChat.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // ivIcon is only assigned by the superclass constructor, so its tag is cleared after super
        // returns.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 guarantees a first pass even with no bean.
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
        // Only the item id is accepted, and the cast fails fast on a wrong bean type.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.SuperLikeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.SuperLikeListBean Item) {
        // Storing before flagging means the queued pass reads this bean.
        this.mItem = Item;
        synchronized(this) {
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
        // Copying and zeroing under one lock keeps a concurrent setItem's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.SuperLikeListBean item = mItem;
        java.lang.String itemFace = null;
        java.lang.String itemNickname = null;
        java.lang.String itemSendmsg = null;

        // Either bit triggers a full reread of the bean. There is no per-field tracking, as
        // onFieldChange shows.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, face, nickname and sendmsg stay null, so the icon gets null
                // and both texts clear.
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.sendmsg
                    itemSendmsg = item.getSendmsg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.img(this.ivIcon, itemFace);
            // Nickname and message use the same adapter, which skips unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSendmsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
