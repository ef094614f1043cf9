/*
 * Implements the circle banner binding by mapping a three-slot view array, passing the banner and
 * indicator to the parent and keeping the ConstraintLayout root as mboundView0. The constructor's
 * invalidateAll sets dirty bit 0x2 and requests a rebind. The following executeBindings clears the
 * flags and rounds the root's corners with the dimen_16 radius. The data variable is only stored
 * by setData and sets no dirty bit, so no view changes when a new item arrives.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class ItemExploreBannerCircleBindingImpl extends ItemExploreBannerCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 come from these ids and slot 0 is the root, so mapBindings gets a count of
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.circleIndicator, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemExploreBannerCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExploreBannerCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (CircleIndicator) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the id of the data variable
        if (10 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setData((ExploreItem.ExploreRootViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExploreItem.ExploreRootViewData Data) {
        // Only replaces the field, and no rebind is requested.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block lets each invalidateAll be
            // consumed by a single pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the flags are 0x2 after construction, and 0x2 & 0x2 = 0x2, so the radius is
        // set; with flags 0 the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_16));
        }
    }
}
