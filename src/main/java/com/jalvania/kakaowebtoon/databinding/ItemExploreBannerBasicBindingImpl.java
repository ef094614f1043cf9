/*
 * Implements the basic explore banner binding, wiring the mapped views into the parent's fields
 * and rounding the ConstraintLayout root's corners. The constructor maps a six-slot view array,
 * then calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings
 * consumes that bit and applies the dimen_8 radius through ViewUtils.setRadius. The data variable
 * arrives through setVariable or setData, but it is only stored, so a new item sets no dirty bit
 * and causes no pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public class ItemExploreBannerBasicBindingImpl extends ItemExploreBannerBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five child views are looked up by id, and with the root in slot 0 the array needs six
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adBgImage, 1);
        sViewsWithIds.put(R.id.centerGuideLine, 2);
        sViewsWithIds.put(R.id.adTitleLeft, 3);
        sViewsWithIds.put(R.id.adTitleRight, 4);
        sViewsWithIds.put(R.id.adImage, 5);
    }

    /**
     * -1 marks every bit dirty until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemExploreBannerBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExploreBannerBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table above, not the parameter order: bindings[5] is adImage,
        // bindings[2] is the guideline and bindings[0] is the root adRootLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (Guideline) bindings[2]
            );
        this.adRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set in this class, and executeBindings tests exactly that
                // bit.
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
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setData((ExploreItem.ExploreRootViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExploreItem.ExploreRootViewData Data) {
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a concurrent invalidateAll set the bit again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
        // radius is applied; a repeat pass with flags 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewUtils.setRadius(this.adRootLayout, this.adRootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
}
