/*
 * Concrete binding for the subscribe child layout, whose only binding work is sizing the drawables
 * on the edit and sort text views. The constructor resolves seven views, sets bit 0x1 and requests
 * a rebind. The first executeBindings sees that bit and calls ViewUtils.setDrawableSize on both
 * views. With no variables and no observed fields, only invalidateAll sets the bit again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class SubscribeChildFragmentBindingImpl extends SubscribeChildFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent from this table. They are the edit and sort text views that
        // executeBindings writes to, and mapBindings finds them through their layout tags rather
        // than by id.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.bottomGradient, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending binding flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public SubscribeChildFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscribeChildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag the view carried for mapping; the root and the sort view get the same
        // treatment below.
        this.editBtnTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortBtnTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding checks, so setting it reruns the drawable
                // sizing on the next pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, yet this returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a request made during the pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // getDimension returns dimen_18 in pixels for the current display, and that
                    // value is passed for both size arguments along with null. The sort view below
                    // gets the identical call.
                    ViewUtils.setDrawableSize(this.editBtnTextView, null, this.editBtnTextView.getResources().getDimension(R.dimen.dimen_18), this.editBtnTextView.getResources().getDimension(R.dimen.dimen_18));
                    ViewUtils.setDrawableSize(this.sortBtnTextView, null, this.sortBtnTextView.getResources().getDimension(R.dimen.dimen_18), this.sortBtnTextView.getResources().getDimension(R.dimen.dimen_18));
        }
    }
}
