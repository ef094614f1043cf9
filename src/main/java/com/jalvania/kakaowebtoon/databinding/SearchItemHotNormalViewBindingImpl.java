/*
 * Concrete binding for the hot normal row. It finds the root layout and the two text views, and
 * accepts a SearchHotViewData through variable id 10 or setData. invalidateAll sets bit 0x2 and
 * requests a rebind, and hasPendingBindings reports any nonzero flag. executeBindings only zeroes
 * the flags and writes nothing to any view, so neither construction nor setData changes what the
 * views show.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beizi.ad.R;
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData;

public class SearchItemHotNormalViewBindingImpl extends SearchItemHotNormalViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // title takes slot 1 and viewCount slot 2 of a 3-slot array. The constructor's casts must
        // use the same indexes, or the two text views swap with no cast error.
        sViewsWithIds.put(com.tencent.podoteng.R.id.viewCount, 2);
    }

    public SearchItemHotNormalViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemHotNormalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Removes the tag that mapBindings used to find the root, before this binding is stored on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, mDirtyFlags is 0x2, and hasPendingBindings returns true
                // until executeBindings runs.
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
            // null is allowed. A value of another type throws ClassCastException.
            setData((SearchHotViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchHotViewData Data) {
        // Stores the value only. The flags are untouched and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole flush. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
