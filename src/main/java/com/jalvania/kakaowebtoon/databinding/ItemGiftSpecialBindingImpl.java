/*
 * Binds a GiftEventViewData to the special gift row: title and time text, the flag handed to
 * ViewUtils.setVisibility for imgSuperWaitFree, and a corner radius on the slideItem root.
 * setVariable routes id 27 to setModel, which marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings copies and clears the bits under the lock and reads the model's fields when
 * either bit is set. It applies the radius only on a bit 0x2 pass. The root is itself slideItem,
 * so no separate root field is kept.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemGiftSpecialBindingImpl extends ItemGiftSpecialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_itemGiftSpecial_background, 4);
        sViewsWithIds.put(R.id.viewMask, 5);
        sViewsWithIds.put(R.id.linear_itemGiftSpecial_tag, 6);
        sViewsWithIds.put(R.id.tag_itemGiftSpecial_handing, 7);
        sViewsWithIds.put(R.id.tag_itemGiftEvent_2, 8);
        sViewsWithIds.put(R.id.img_itemGiftSpecial_thumb, 9);
    }

    public ItemGiftSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGiftSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order; slideItem takes slot 0, the root.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.NewTagView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Only the four views that receive bound values have their lookup tags cleared.
        this.imgSuperWaitFree.setTag(null);
        this.slideItem.setTag(null);
        this.tvItemGiftSpecialTime.setTag(null);
        this.tvItemGiftSpecialTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass uses bit 0x2, which the 0x3 mask in executeBindings also matches.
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
        // Any id other than 27 returns false; an object that is not a GiftEventViewData makes the
        // cast throw.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and the imgSuperWaitFree flag but not the radius.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Reading and clearing under one lock keeps a concurrent setModel bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData model = mModel;
        float slideItemAndroidResourcesDimenDimen8 = 0f;
        // These are the defaults when the model is null: false for the flag and null for both
        // strings, and they are passed on as they are.
        boolean modelIsSuperWaitForFree = false;
        java.lang.String modelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSuperWaitForFree
                    modelIsSuperWaitForFree = model.isSuperWaitForFree();
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Read in pixels only on the full pass, since it does not depend on the model.
                slideItemAndroidResourcesDimenDimen8 = slideItem.getResources().getDimension(R.dimen.dimen_8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The boolean is handed to ViewUtils.setVisibility, which decides how the view
            // changes.
            ViewUtils.setVisibility(this.imgSuperWaitFree, modelIsSuperWaitForFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSpecialTime, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSpecialTitle, modelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll dirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and the
            // radius is set. After a later setModel it is 0x1, and this is skipped.
            ViewUtils.setRadius(this.slideItem, slideItemAndroidResourcesDimenDimen8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
