/*
 * Implements the item_gift_group binding, whose only view is also the layout root. A dirty mask
 * under the instance lock drives the work: invalidateAll sets bit 0x2 and requests a pass, and
 * executeBindings clears the mask and, when that bit was set, hands the image view and the dimen_8
 * dimension to ViewUtils.setRadius. setModel stores the model without touching the mask, so a new
 * model changes no view here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

public class ItemGiftGroupBindingImpl extends ItemGiftGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table and a single slot, mapping finds only the root, which is the image view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemGiftGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root; zero observable fields are passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGiftGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.RatioImageView) bindings[0]
            );
        // Clears the tag the mapping step used to find the root.
        this.imgItemGiftGroup.setTag(null);
        // Stores this binding on the root so lookups from that view return it.
        setRootTag(root);
        // Schedules the first pass, which applies the radius once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 goes to setModel with a cast, so a value of another type throws
        // ClassCastException; other ids return false.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftGroupViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftGroupViewData Model) {
        // Only stores the model; no bit is set and no pass scheduled.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs on the first pass after construction or invalidateAll; later passes see 0
                // and skip it.
                ViewUtils.setRadius(this.imgItemGiftGroup, this.imgItemGiftGroup.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
