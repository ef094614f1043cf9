/*
 * Implements the footer binding for a layout whose only tracked view is its root ConstraintLayout.
 * One dirty-flag word, guarded by synchronizing on this, ties the steps together: the constructor
 * maps the root, tags it and calls invalidateAll, which sets a flag and requests a rebind.
 * hasPendingBindings reports whether any flag is set, and executeBindings clears the flags without
 * touching a view. setVariable routes the two known ids to setPosition and setData, which only
 * store the value in the inherited fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;

public class ViewerPageFooterViewHolderBindingImpl extends ViewerPageFooterViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewerPageFooterViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1; with no includes and no id map, index 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewerPageFooterViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The views are already resolved, so the root's plain tag is cleared; setRootTag then
        // records this binding on the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // 35 and 10 are the generated BR ids of "position" and "data"
        if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((ViewerWebtoonViewData.ContentInfoViewData) variable);
        }
        else {
            // An unknown id leaves both fields as they were and returns false, telling the caller
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ViewerWebtoonViewData.ContentInfoViewData Data) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mData = Data;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, so hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with a single flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
