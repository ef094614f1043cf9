/*
 * Binds the event-reward item, which has no variables and whose only binding work is rounding two
 * containers. mapBindings sorts the views into 9 slots. rootLayout (slot 0) and
 * imageCoverBackground (slot 1) are located by layout tag, and slots 2 to 8 by id. The
 * constructor's call to invalidateAll sets flag 0x1. The next executeBindings clears it and
 * applies a dimen_16 radius to both containers. Afterwards nothing changes the views unless
 * invalidateAll is called again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemEventRewardBindingImpl extends ItemEventRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 2, after the two tagged containers.
        sViewsWithIds.put(com.tencent.podoteng.R.id.imageCover, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cashText, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cashIcon, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvReceiveTime, 8);
    }

    public ItemEventRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the two tagged containers plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEventRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, cashIcon comes
        // first but is read from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the layout tags that placed these two views in slots 1 and 0.
        this.imageCoverBackground.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning "rebind everything".
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
            // Reads and resets the flags under the lock, so a concurrent invalidateAll schedules a
            // further pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The outer root and the inner cover background get the same dimen_16 radius,
                // converted to pixels by getDimension.
                ViewUtils.setRadius(this.imageCoverBackground, this.imageCoverBackground.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_16));
                ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
