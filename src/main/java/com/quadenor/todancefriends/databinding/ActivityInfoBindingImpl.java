/*
 * Fills a user profile screen from a UserInfo item. setItem stores the item and sets a dirty bit.
 * The next executeBindings reads each profile field once and writes it to its TextView, and passes
 * the face value with the icon view to ImageUtils.imgCircular. A null item leaves every value
 * null, so the views get null instead of keeping old text. The isrz field becomes one of two fixed
 * labels, and the included toolbar binding, observed as field 0, is run at the end of every pass.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 is the root, 1 to 12 are the bound icon and text views, 13 is the
        // include, and 14 to 25 are the row layouts found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {13},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        // The row layouts carry no expressions, so they are found by ID and need no tag clearing
        // in the constructor.
        sViewsWithIds.put(R.id.layout_icon, 14);
        sViewsWithIds.put(R.id.layout_name, 15);
        sViewsWithIds.put(R.id.layout_bio, 16);
        sViewsWithIds.put(R.id.layout_sex, 17);
        sViewsWithIds.put(R.id.layout_birthday, 18);
        sViewsWithIds.put(R.id.layout_dance, 19);
        sViewsWithIds.put(R.id.layout_hobbys, 20);
        sViewsWithIds.put(R.id.layout_city, 21);
        sViewsWithIds.put(R.id.layout_heights, 22);
        sViewsWithIds.put(R.id.layout_weight, 23);
        sViewsWithIds.put(R.id.layout_constellation, 24);
        sViewsWithIds.put(R.id.layout_isrz, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order; for
        // example the bio row (slot 16) comes before the name row (slot 15).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Only views that carry expressions (slots 0 to 12) had binding tags to clear.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBio.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCity.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvDance.setTag(null);
        this.tvHeights.setTag(null);
        this.tvHobbys.setTag(null);
        this.tvIsrz.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; together with the item bit 0x2 it forms the 0x6
                // mask that refreshes the views.
                mDirtyFlags = 0x4L;
        }
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also makes this binding report pending.
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, telling the caller the variable is not part of
        // this layout.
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
        // The item is stored before the flag is raised, so the rebind that reads mItem sees the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the item property, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included binding's observers to the same owner as this one.
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is copied to a local once, so every read in this pass uses the same object even if
        // setItem runs meanwhile.
        com.quadenor.todancefriends.bean.UserInfo item = mItem;
        java.lang.String itemFace = null;
        java.lang.String itemNickname = null;
        java.lang.String itemBio = null;
        java.lang.String itemSex = null;
        java.lang.String itemBirthday = null;
        java.lang.String itemDance = null;
        java.lang.String itemHobbys = null;
        java.lang.String itemCity = null;
        java.lang.String itemHeights = null;
        java.lang.String itemWeight = null;
        java.lang.String itemConstellation = null;
        java.lang.String itemIsrz = null;
        boolean itemIsrzJavaLangString1 = false;
        java.lang.String itemIsrzJavaLangString1TvIsrz = null;

        // Mask 0x6 covers the item bit 0x2 and the invalidate bit 0x4. A pass triggered only by
        // the toolbar skips all reads and view writes, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every field stays null. "1".equals is then false, so tvIsrz
                // gets the second label; a non-null item whose isrz is not exactly "1" gets that
                // label too.
                if (item != null) {
                    // read item.face
                    itemFace = item.getFace();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.bio
                    itemBio = item.getBio();
                    // read item.sex
                    itemSex = item.getSex();
                    // read item.birthday
                    itemBirthday = item.getBirthday();
                    // read item.dance
                    itemDance = item.getDance();
                    // read item.hobbys
                    itemHobbys = item.getHobbys();
                    // read item.city
                    itemCity = item.getCity();
                    // read item.heights
                    itemHeights = item.getHeights();
                    // read item.weight
                    itemWeight = item.getWeight();
                    // read item.constellation
                    itemConstellation = item.getConstellation();
                    // read item.isrz
                    itemIsrz = item.getIsrz();
                }


                // read "1".equals(itemIsrz)
                itemIsrzJavaLangString1 = "1".equals(itemIsrz);


                // read ((itemIsrzJavaLangString1) ? ("已认证") : ("未认证"))
                itemIsrzJavaLangString1TvIsrz = ((itemIsrzJavaLangString1) ? ("已认证") : ("未认证"));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgCircular(this.ivIcon, itemFace);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, itemBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, itemBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, itemCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, itemConstellation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDance, itemDance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeights, itemHeights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHobbys, itemHobbys);
            // Unlike the other text views, tvIsrz gets the label chosen from isrz rather than a
            // raw field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsrz, itemIsrzJavaLangString1TvIsrz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, itemSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, itemWeight);
        }
        // Runs on every pass, whichever bits were dirty, after this layout's own views are
        // updated.
        executeBindingsOn(tab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
