/*
 * Concrete binding for item_gift_event. The constructor fills an eleven-slot array: slots 0 to 3
 * come from tagged views (root slideItem, title, time, imgSuperWaitFree) and slots 4 to 10 are
 * found by id. It then clears those four tags, registers on the root and marks all bindings dirty.
 * setModel, called directly or via setVariable with id 27, stores the model, sets dirty bit 0x1,
 * notifies property 27 and requests a rebind. executeBindings copies the title, the time and the
 * super-wait-free flag into their views, and calls ViewUtils.setRadius with R.dimen.dimen_8 only
 * when the full-rebind bit 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemGiftEventBindingImpl extends ItemGiftEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the constructor casts that slot to the matching view
        // type.
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.img_itemGiftEvent_background, 5);
        sViewsWithIds.put(R.id.viewMask, 6);
        sViewsWithIds.put(R.id.linear_itemGiftEvent_tag, 7);
        sViewsWithIds.put(R.id.tag_itemGiftEvent_1, 8);
        sViewsWithIds.put(R.id.tag_itemGiftEvent_2, 9);
        sViewsWithIds.put(R.id.img_itemGiftEvent_thumb, 10);
    }

    public ItemGiftEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 3 for views carrying binding tags, and 4 to 10 for the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGiftEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Only the four views found by tag have their tags cleared.
        this.imgSuperWaitFree.setTag(null);
        this.slideItem.setTag(null);
        this.tvItemGiftEventTime.setTag(null);
        this.tvItemGiftEventTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2, so the next executeBindings both reloads the model values and
                // reapplies the radius call.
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
        // 27 is the model's id. Other ids return false, and a value of another type throws
        // ClassCastException at the cast.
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
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed, so the radius step is skipped on the rebind
            // this triggers.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 27 changed before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A setModel that arrives during this
        // pass sets a fresh bit for the next pass, so its update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that every value below comes from the same model.
        com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData model = this.model;
        java.lang.String modelTime = null;
        boolean modelIsSuperWaitForFree = false;
        java.lang.String modelTitle = null;

        // 0x3 covers both the model bit and the full-rebind bit. With a null model, the locals
        // stay null and false, so setModel(null) blanks both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSuperWaitForFree()
                    modelIsSuperWaitForFree = model.isSuperWaitForFree();
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: after setModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero these
            // lines run, while 0x1 & 0x2 is 0, so the radius block below is skipped.
            ViewUtils.setVisibility(this.imgSuperWaitFree, modelIsSuperWaitForFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftEventTime, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftEventTitle, modelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns the resource converted to pixels as a float, and that value is
            // what reaches ViewUtils.setRadius.
            ViewUtils.setRadius(this.slideItem, this.slideItem.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
