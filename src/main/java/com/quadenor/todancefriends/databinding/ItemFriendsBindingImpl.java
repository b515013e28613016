/*
 * Fills a friends list item from a FriendsBean: an avatar image, then nickname, age, city and
 * dance texts. setItem records bit 0x1 and requests a rebind. invalidateAll records bit 0x2.
 * executeBindings copies and clears the bits under the lock, reads the bean's fields if either bit
 * is set, and writes all five views together. The age is turned into text by appending the suffix
 * "岁".
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ItemFriendsBindingImpl extends ItemFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivSuper has no binding expression, so it is located by its id into slot 6 and passed to
        // the base class.
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.iv_super, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the bound views at 0 to 5 and the id-mapped ivSuper at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the base class's public ivSuper field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets the root view be recognised as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough to pass the 0x3 check, so the first pass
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
        // Any variable id except item returns false; a non-FriendsBean value fails the cast.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.FriendsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.FriendsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings, which clears it under the
            // same lock.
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
            // Copy and reset in one locked step, so a later setItem is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.FriendsBean item = mItem;
        java.lang.String itemFace = null;
        java.lang.String itemNickname = null;
        int itemAge = 0;
        java.lang.String itemAgeJavaLangString = null;
        java.lang.String itemCity = null;
        java.lang.String itemDance = null;

        // Mask 0x3 is item or full rebind; both cases rebuild every view of the row.
        if ((dirtyFlags & 0x3L) != 0) {



                // If item is null the strings stay null but itemAge stays 0, so the age text
                // becomes "0岁" while the other views are cleared; with age 25 it becomes "25岁".
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.age
                    itemAge = item.getAge();
                    // read item.city
                    itemCity = item.getCity();
                    // read item.dance
                    itemDance = item.getDance();
                }


                // read (item.age) + ("岁")
                itemAgeJavaLangString = (itemAge) + ("岁");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.img(this.mboundView1, itemFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            // The age text is the concatenated string, never the raw int, so no resource lookup
            // happens on the number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAgeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
