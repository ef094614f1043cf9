/*
 * Concrete binding for the wait-speed item layout: it maps the layout's views into a seven-slot
 * array, passes the named views to the parent, and during its binding pass rounds the top image's
 * corners with the dimen_16 radius. A single dirty long guarded by this object's monitor drives
 * the work: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings snapshots and
 * clears it. There are no variables or observed fields, so only invalidation causes a pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class FragmentWaitSpeedItemBindingImpl extends FragmentWaitSpeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from view ids; slot 0, the root LinearLayoutCompat, and slot 1,
        // imgTop, are found by binding tag instead.
        sViewsWithIds.put(R.id.tvTitle01, 2);
        sViewsWithIds.put(R.id.imgTitle, 3);
        sViewsWithIds.put(R.id.tvTitle02, 4);
        sViewsWithIds.put(R.id.tvSubTitle01, 5);
        sViewsWithIds.put(R.id.tvSubTitle02, 6);
    }
    /**
     * Starts with all bits set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundLinearLayout;

    public FragmentWaitSpeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWaitSpeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that located imgTop and the root layout.
        this.imgTop.setTag(null);
        this.boundLinearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundLinearLayout.setTag(null);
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
            // Reading and clearing together under the lock keeps an invalidation that arrives
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                if ((dirtyFlags & 0x1L) != 0) {
                    ViewUtils.setRadius(this.imgTop, this.imgTop.getResources().getDimension(R.dimen.dimen_16));
                }
    }
}
