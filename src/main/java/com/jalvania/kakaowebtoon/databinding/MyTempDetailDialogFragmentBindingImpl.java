/*
 * Builds the concrete binding for the detail dialog layout. The static viewIdMap gives each view
 * id a slot in the array that mapBindings fills, and the private constructor hands those slots to
 * the base class in parameter order. The layout has no bound variables or expressions, so a rebind
 * only clears the dirty flags. The constructor tags the root and ends with invalidateAll, which
 * marks the binding dirty and requests a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MyTempDetailDialogFragmentBindingImpl extends MyTempDetailDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slot 0 holds the root layout and the ids take slots 1 to 10, which is why mapBindings is
        // asked for 11 entries.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.mainRecyclerView, 1);
        viewIdMap.put(R.id.gnbView, 2);
        viewIdMap.put(R.id.closeImageButton, 3);
        viewIdMap.put(R.id.editImageButton, 4);
        viewIdMap.put(R.id.titleTextView, 5);
        viewIdMap.put(R.id.normalMode, 6);
        viewIdMap.put(R.id.checkAll, 7);
        viewIdMap.put(R.id.closeEditImageButton, 8);
        viewIdMap.put(R.id.deleteBtnTextView, 9);
        viewIdMap.put(R.id.editMode, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyTempDetailDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private MyTempDetailDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. For example, slot 7
        // (checkAll) becomes the first view argument, and a slot whose view has a different class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by invalidateAll is seen here.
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
    protected void executeBindings() {
        // There is nothing to apply, and resetting to 0 makes hasPendingBindings report false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1 once field
     * initialisation has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
