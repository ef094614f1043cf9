/*
 * Concrete binding for fragment_main_new_special: mapBindings fills a seven-slot array, and the
 * private constructor casts the slots into the parent's fields. Unlike the other bindings here,
 * executeBindings does real work: when bit 0 of the dirty flags is set, it gives the rank label a
 * corner radius from the dimen_4 resource. Only invalidateAll sets that bit, and the constructor
 * calls it. So the radius is applied on the first pending bind, and again only if invalidateAll is
 * called later.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentMainNewSpecialBindingImpl extends FragmentMainNewSpecialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 2 to 6 come from ids; slot 0 is the root, and slot 1, the rank label, has no entry
     * here, so mapBindings fills it without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tencent.podoteng.R.id.rv_special, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleLayout, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.statusBarLayer, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.closeImageButton, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMainNewSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the rank label and the five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentMainNewSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[6], the close button, comes
        // first, and bindings[1] comes last as tvSpecialRank.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rank label's tag is cleared like the root's; it is the view that executeBindings
        // updates.
        this.tvSpecialRank.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a rebind requested while the views
            // are updated is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns the resource value in pixels as a float, and that value is
            // passed to ViewUtils.setRadius.
            ViewUtils.setRadius(this.tvSpecialRank, this.tvSpecialRank.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
