/*
 * Fills one article-comment row from an ArticleDetailsBean.CommentBean: avatar, nickname, date,
 * like icon, like count and comment text. setItem stores the bean, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the
 * bits under the object's lock, reads each bean field once and derives the drawable and the count
 * string, then writes all six views. layoutLike is only mapped and handed to the parent, never
 * written here.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ItemArticleDetailsBindingImpl extends ItemArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_like sits at index 7, after the seven tagged views at 0 to 6, which gives the 8
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.layout_like, 7);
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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit. It replaces any pending item bit, which loses
                // nothing because executeBindings treats both bits the same.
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
        // Only BR.item is accepted, and any other id returns false. A value of another class
        // throws ClassCastException at this cast.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.ArticleDetailsBean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.ArticleDetailsBean.CommentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit, so with both set dirtyFlags becomes 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.item before requestRebind asks for executeBindings to
        // run.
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
            // Taking and zeroing the flags inside the lock means a setItem that arrives while
            // views are being written sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFace = null;
        java.lang.String itemNickname = null;
        java.lang.String itemDatestr = null;
        int itemIslike = 0;
        int itemXhnum = 0;
        java.lang.String itemContents = null;
        boolean itemIslikeInt0 = false;
        android.graphics.drawable.Drawable itemIslikeInt0Drawable = null;
        java.lang.String stringValueOfItemXhnum = null;
        // mItem is read once into a local, so all six views are filled from the same bean.
        com.quadenor.todancefriends.bean.ArticleDetailsBean.CommentBean item = mItem;

        // Either bit, 0x1L for a new item or 0x2L for a full refresh, recomputes the whole row;
        // for example 0x3L & 0x3L = 0x3L, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and both ints stay 0, so the texts are
                // cleared, the icon falls back to block_comment_like and the count shows "0".
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.datestr
                    itemDatestr = item.getDatestr();
                    // read item.islike
                    itemIslike = item.getIslike();
                    // read item.xhnum
                    itemXhnum = item.getXhnum();
                    // read item.contents
                    itemContents = item.getContents();
                }
                // read item.islike == 0
                itemIslikeInt0 = (itemIslike) == (0);
                // read item.islike == 0 ? @drawable/block_comment_like : @drawable/block_comment_like_s
                itemIslikeInt0Drawable = getDrawableFromResource(mboundView4, ((itemIslikeInt0) ? (R.drawable.block_comment_like) : (R.drawable.block_comment_like_s)));
                // read String.valueOf(item.xhnum)
                stringValueOfItemXhnum = java.lang.String.valueOf(itemXhnum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.mboundView1, itemFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDatestr);
            // For example, islike 0 gives block_comment_like, while islike 1 or any other non-zero
            // value gives block_comment_like_s.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemIslikeInt0Drawable);
            // For example, xhnum 12 shows as "12". The int is turned into a String first because
            // this setText takes a CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemXhnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemContents);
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
