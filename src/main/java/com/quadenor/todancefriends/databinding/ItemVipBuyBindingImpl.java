/*
 * Binds a VipMoneyBean to two text views that show a day count and a price. setItem stores the
 * bean, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings swaps
 * the flags to zero under the lock. When either bit was set, it builds the day text by appending 天
 * to the days value and the price text by prefixing ￥ to the price, then sets both views.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ItemVipBuyBindingImpl extends ItemVipBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVipBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, given to the base class as layoutBg instead of being
        // kept in a private field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the text views to be rewritten on the next pass even if no item
                // was ever set.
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
        // A value for item that is not a VipMoneyBean throws ClassCastException; null is accepted.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.VipMoneyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.VipMoneyBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Kept as an OR so that an invalidate bit already pending survives.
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
        int itemDays = 0;
        // The price is held as an Object; string concatenation turns it into text through
        // String.valueOf, which prints a null reference as null.
        java.lang.Object itemPrice = null;
        java.lang.String itemDaysJavaLangString = null;
        java.lang.String javaLangStringItemPrice = null;
        com.quadenor.todancefriends.bean.VipMoneyBean item = mItem;

        // Both strings are built even without a bean: with days 30 and price 68 the texts are 30天
        // and ￥68, while a null item gives days 0 and price null, so the texts are 0天 and ￥null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.days
                    itemDays = item.getDays();
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // read item.days + "天"
                itemDaysJavaLangString = (itemDays) + ("天");
                // read "￥" + item.price
                javaLangStringItemPrice = ("￥") + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDaysJavaLangString);
            // mboundView1 receives the day text and mboundView2 the price text; both are set on
            // every pass whose flags match the mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
