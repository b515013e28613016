/*
 * Connects a SeeuserBean to a small layout of one ImageView inside a LinearLayout, showing the
 * bean's face value through ImageUtils.imgCircular. setItem and invalidateAll only record work as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, reads the face value and updates the image. The lock on this guards the
 * flags shared between the setters and the binding pass.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;

public class ItemFriendsIconsBindingImpl extends ItemFriendsIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFriendsIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root into an array indexed by binding slot; the two
        // null tables mean there are no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFriendsIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags are cleared once mapBindings has used them to find the views, so they do not
        // leak into other uses of View tags.
        this.ivIcon.setTag(null);
        this.layoutBg.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first binding pass fills the
        // image even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x2 is inside the 0x3 mask in executeBindings,
                // so the image refreshes even with no item set, and then it is passed a null face.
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException for any non-SeeuserBean value, while null is
            // accepted and clears the item.
            setItem((com.quadenor.todancefriends.bean.SeeuserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.SeeuserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits that are already pending; 0x1 is the item bit of the 0x3 mask.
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
            // Taking a copy and zeroing it under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.SeeuserBean item = mItem;
        java.lang.String itemFace = null;

        // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so this block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemFace null, and that null is still handed to imgCircular
                // below.
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, itemFace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
