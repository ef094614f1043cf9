/*
 * Concrete binding for viewer_nothing_view_holder, whose single root ConstraintLayout is its only
 * mapped view. It keeps the dirty-bit protocol of data binding but has nothing to apply.
 * invalidateAll sets one bit and requests a rebind, and executeBindings simply clears it. The
 * instance therefore reports pending bindings until its first execution pass and none afterwards.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewerNothingViewHolderBindingImpl extends ViewerNothingViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // Null because the root is found through its binding tag, not by view ID.
        viewIdToIndex = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts all-ones so that pending work is reported from construction; invalidateAll then
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ViewerNothingViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root at index 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    }

    private ViewerNothingViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root's binding tag is cleared once it has been located, and the root is then tagged
        // with this binding object.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; it marks that a bind pass is due.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only after executeBindings has reset the flags to zero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so nothing is stored; every variable ID is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the monitor is the whole pass: there are no views or expressions to
            // update.
            this.dirtyFlags = 0;
        }
    }
}
