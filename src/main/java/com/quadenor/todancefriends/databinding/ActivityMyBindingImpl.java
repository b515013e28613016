/*
 * Concrete binding for activity_my that copies values from the current UserInfo into six
 * TextViews. The constructor resolves every view once through mapBindings, then calls
 * invalidateAll, which marks everything dirty and requests a rebind. setItem stores the item, sets
 * a dirty bit and also requests a rebind. executeBindings then takes and clears the dirty bits
 * under the object lock, reads the item and pushes its values into the views. mDirtyFlags is the
 * state these methods share: bit 0x1 means the item changed and bit 0x2 means everything is
 * invalid.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityMyBindingImpl extends ActivityMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.layout_back, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.iv_chat, 10);
        sViewsWithIds.put(R.id.layout_fans, 11);
        sViewsWithIds.put(R.id.layout_follow, 12);
        sViewsWithIds.put(R.id.tb_layout, 13);
        sViewsWithIds.put(R.id.view_pagr, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2 to mboundView6 come from slots 2 to 6. In that order they receive the nickname,
     * the bio and the fstotal, gztotal and xhtotal counts.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to; tvGz comes from slot 1 and the other public views from the id
        // slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked the view for lookup, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGz.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind fills the views even if setItem is never called; with a
        // null item the three count views show "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2, which
                // still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings resets the flags to 0, so this
            // returns false right after a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.UserInfo Item) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the item change before the rebind is requested.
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
        // Copies and clears the flags under the lock, so a setItem arriving during the update sets
        // a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so all six values come from the same object even if setItem runs
        // concurrently.
        com.quadenor.todancefriends.bean.UserInfo item = mItem;
        java.lang.String itemFollowText = null;
        java.lang.String itemNickname = null;
        java.lang.String itemBio = null;
        int itemFstotal = 0;
        int itemGztotal = 0;
        int itemXhtotal = 0;
        java.lang.String javaLangStringItemFstotal = null;
        java.lang.String javaLangStringItemGztotal = null;
        java.lang.String javaLangStringItemXhtotal = null;

        // The 0x3 mask covers both bits; for example, after only setItem the flags are 0x1, 0x1 &
        // 0x3 = 1, and the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the strings stay null and the counts stay 0, so the counts
                // become "0" below.
                if (item != null) {
                    // read item.followText()
                    itemFollowText = item.followText();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.bio
                    itemBio = item.getBio();
                    // read item.fstotal
                    itemFstotal = item.getFstotal();
                    // read item.gztotal
                    itemGztotal = item.getGztotal();
                    // read item.xhtotal
                    itemXhtotal = item.getXhtotal();
                }


                // read ("") + (itemFstotal)
                javaLangStringItemFstotal = ("") + (itemFstotal);


                // read ("") + (itemGztotal)
                javaLangStringItemGztotal = ("") + (itemGztotal);


                // read ("") + (itemXhtotal)
                javaLangStringItemXhtotal = ("") + (itemXhtotal);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBio);
            // The counts are turned into text by string concatenation; for example, fstotal 12
            // becomes "12" in mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemFstotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemGztotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringItemXhtotal);
            // tvGz shows the string returned by the item's followText rather than a stored field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGz, itemFollowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
