/*
 * Concrete binding for privacy_person_down_fragment. It finds three LinearLayoutCompat views
 * without any ID map. On a full rebind it passes two of them, with the dimen_8 dimension, to
 * ViewUtils.setRadius. invalidateAll sets bit 0x2 and requests a rebind; executeBindings takes a
 * snapshot of the flags, clears them under the lock and acts only on that bit. A listener passed
 * through setVariable or setListener is kept in the parent's field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class PrivacyPersonDownFragmentBindingImpl extends PrivacyPersonDownFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat secondLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat thirdLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No ID lookups: all three slots are filled by mapBindings without an ID table.
        sViewsWithIds = null;
    }

    public PrivacyPersonDownFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indexes 0 to 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrivacyPersonDownFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the three layouts are assigned here after super returns.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view is captured; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.secondLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.thirdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting from -1, this narrows the flags to the one bit that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 routes to setListener; any other id returns false.
        if (25 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.listener = Listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested, so a pass does nothing unless invalidateAll set that bit.
        // rootLayout gets no setRadius call.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.secondLayout, this.secondLayout.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.thirdLayout, this.thirdLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
