/*
 * Implements the fragment binding by locating the root ConstraintLayout and the ViewPager and by
 * keeping a dirty-flag word that is synchronized on this. The static id map tells mapBindings to
 * put the view with R.id.viewPager at index 1. The constructor hands that view to the superclass,
 * then tags the root and calls invalidateAll. executeBindings only clears the flags, and
 * setVariable stores nothing and returns true for any id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.podoteng.R;

public class ViewerPageFragmentBindingImpl extends ViewerPageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with R.id.viewPager in slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewerPageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the highest index in sViewsWithIds (1) plus one, giving room for the root and
        // the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewerPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once lookup is done; setRootTag then attaches this binding
        // to the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses; executeBindings resets it to zero.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first, then replaced by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
