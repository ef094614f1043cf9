/*
 * Implements the header item binding with a single dirty bit, which invalidateAll raises. The
 * constructor maps a two-slot array, slot 0 the root frame and slot 1 the text view, then
 * schedules a first bind. On that bind executeBindings rounds the text view's corners using a
 * dimension resource. setData only stores the item, so the data never reaches a view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.extensions.ViewUtils;

import app.di.config.HomeListItem;

public class HomeHeaderItemViewHodlerBindingImpl extends HomeHeaderItemViewHodlerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings places both bound views without a
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeHeaderItemViewHodlerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeHeaderItemViewHodlerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeInfoHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; bit 0x1 is never raised.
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
        // Id 10 routes to setData with a cast, so a value of the wrong type throws
        // ClassCastException; other ids return false.
        if (10 == variableId) {
            setData((HomeListItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeListItem.HeaderItem Data) {
        // Stores the item without raising a dirty bit or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag raised while binding runs causes
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the pass after invalidateAll, since 0x2 & 0x2 is nonzero; the radius is read
        // from resources each time this branch runs.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView tvHomeInfoHistory = this.tvHomeInfoHistory;
            ViewUtils.setRadius(tvHomeInfoHistory, tvHomeInfoHistory.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
