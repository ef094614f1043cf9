/*
 * Shows one author entry by copying two strings from the data item into the two text views.
 * setData records the item, raises flag 0x1, notifies property 10 and asks for a rebind, while
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock and writes
 * both texts when either bit is set. The constructor maps three slots, 0 the root layout, 1 author
 * and 2 authorText, and schedules the first pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.HomeInfoAuthorViewData;

/**
 * Binds HomeInfoAuthorViewData: its type goes into author and its name into authorText.
 */
public class HomeInfoAuthorItemViewHolderBindingImpl extends HomeInfoAuthorItemViewHolderBinding {

    /**
     * Null because the layout has no includes and no views placed by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeInfoAuthorItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeInfoAuthorItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; data is a plain variable, not an observable field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.author.setTag(null);
        this.authorLayout.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial flags become 0x2.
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
        // Only id 10 is accepted; a value of another type throws ClassCastException on the cast.
        if (10 == variableId) {
            setData((HomeInfoAuthorViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeInfoAuthorViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Raised before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Id 10 is the same id setVariable accepts, so listeners on this binding learn that data
        // changed.
        notifyPropertyChanged(10);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together under the lock means a setData that lands during
            // binding raises a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataType = null;
        HomeInfoAuthorViewData data = mData;

        // Mask 0x3 covers both bits: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the texts are written even when no data has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, and null is what the text views receive.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.type
                    dataType = data.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
