/*
 * Implements the title binding for a layout whose FrameLayout root holds one text view and has no
 * variables or expressions. The constructor maps the views into a two-slot array, keeps the root
 * as mboundView0 and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings then just clears that bit, so hasPendingBindings reports false afterwards.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemEventRewardTitleBindingImpl extends ItemEventRewardTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is looked up by id, and slot 0 holds the root, which gives the array size
        // of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits start set, so the binding is pending until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    public ItemEventRewardTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEventRewardTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only clears the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
