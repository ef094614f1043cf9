/*
 * Concrete binding for the hot list row. It finds the root layout and the list, stores a
 * SearchHotListViewData passed in by variable id or through setData, and on each flush gives the
 * root layout a radius from the dimen_8 resource. Dirty state is a single long. invalidateAll sets
 * bit 0x2 and requests a rebind, and executeBindings takes and clears the flags under the lock.
 * setData only stores the value and leaves the flags alone, so the stored data reaches no view in
 * this class.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotListViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class SearchItemHotListViewBindingImpl extends SearchItemHotListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rvHotSearch fills slot 1 of the 2-slot bindings array. Slot 0 is the root.
        sViewsWithIds.put(R.id.rvHotSearch, 1);
    }

    public SearchItemHotListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchItemHotListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is exactly the bit that executeBindings tests.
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
        // 10 is the generated id of the "data" variable
        if (10 == variableId) {
            // A null value is accepted. A non-null value of another type throws ClassCastException
            // here.
            setData((SearchHotListViewData) variable);
        }
        else {
            // Any id other than 10 returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchHotListViewData Data) {
        // A plain assignment: it sets no dirty bit and requests no rebind, so the views keep their
        // current state.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a concurrent invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns the dimen_8 resource in pixels, as a float.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
