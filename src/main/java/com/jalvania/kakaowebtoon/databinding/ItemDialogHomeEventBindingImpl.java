/*
 * Binds the home-event dialog item. The binding has no variables, so its only binding work is
 * giving eventContent rounded corners. Views are sorted once by mapBindings into a 7-slot array:
 * slot 0 is the root, slot 1 is the tagged eventContent, and slots 2 to 6 are views found by id.
 * The constructor ends with invalidateAll. That sets the single dirty flag, and the later
 * executeBindings call clears it and applies the radius.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

public class ItemDialogHomeEventBindingImpl extends ItemDialogHomeEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are left for
        // the root and eventContent, which are located through their layout tags instead.
        sViewsWithIds.put(com.tencent.podoteng.R.id.eventName, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.eventIcon, 3);
        sViewsWithIds.put(com.beizi.ad.R.id.title, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.remainTime, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogHomeEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, eventContent and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogHomeEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // button comes first but is read from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to place this view in slot 1.
        this.eventContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind or getBinding calls on that view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it means "rebind everything".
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
            // Takes the flags and resets them in one locked step, so a request that arrives during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // getDimension returns the dimen_8 size already converted to pixels. This runs
                // only when bit 0x1 is set, which is after construction or an explicit
                // invalidateAll.
                ViewUtils.setRadius(this.eventContent, this.eventContent.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
