/*
 * Shows a NewsBean in the item_news row: icon, name, content and time, plus an unread-count badge
 * that is hidden unless the count is positive. setItem stores the bean, sets dirty flag 0x1 and
 * requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears the flags
 * under the lock. When either flag is set, it reads every bean field once and writes every view.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because each of the six views carries a binding expression, so mapBindings
        // finds them all by tag and needs no id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are fixed by the layout's tags: 1 is the icon, 2 the title, 3 the
        // content and 4 the time, while 0 is the root and 5 the badge.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2, which is enough to make the next
                // executeBindings rewrite every view.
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
        // Any id other than BR.item is refused with false; a value that is not a NewsBean fails
        // the cast.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.NewsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so both causes end in one pass.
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
            // Taking and clearing the flags under the same lock as setItem means a change made
            // during this pass sets a flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.NewsBean item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        java.lang.String itemTimeContent = null;
        int itemUnreadMessageNum = 0;
        java.lang.String stringValueOfItemUnreadMessageNum = null;
        int itemUnreadMessageNumInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null and the count 0. For the badge, a count of 3
                // gives the text "3" and View.VISIBLE, while 0 or a negative count gives
                // View.GONE.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.timeContent
                    itemTimeContent = item.getTimeContent();
                    // read item.unreadMessageNum
                    itemUnreadMessageNum = item.getUnreadMessageNum();
                }


                // read String.valueOf(item.unreadMessageNum)
                stringValueOfItemUnreadMessageNum = java.lang.String.valueOf(itemUnreadMessageNum);
                // read item.unreadMessageNum > 0 ? View.VISIBLE : View.GONE
                itemUnreadMessageNumInt0ViewVISIBLEViewGONE = (((itemUnreadMessageNum) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, itemIcon);
            // The badge text is set even when the badge is about to be hidden, so it is up to date
            // when it is next shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemUnreadMessageNum);
            this.mboundView5.setVisibility(itemUnreadMessageNumInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTimeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
