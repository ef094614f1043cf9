/*
 * Concrete binding for the recent-items edit dialog layout, which has no variables. The
 * constructor maps thirteen slots from the root, hands slots 1 to 12 to the base class, keeps slot
 * 0 as the CoordinatorLayout root and schedules one rebind. After that first pass,
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout;
import com.tencent.podoteng.R;

public class MyRecentEditDialogFragmentBindingImpl extends MyRecentEditDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Each id fixes the slot its view lands in, and the casts in the private constructor rely
        // on these numbers. For example, slot 7 must be the AppCompatCheckBox passed as checkAll.
        sViewsWithIds.put(R.id.mainRecyclerView, 1);
        sViewsWithIds.put(R.id.gnbView, 2);
        sViewsWithIds.put(R.id.closeImageButton, 3);
        sViewsWithIds.put(R.id.editImageButton, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.normalMode, 6);
        sViewsWithIds.put(R.id.checkAll, 7);
        sViewsWithIds.put(R.id.closeEditImageButton, 8);
        sViewsWithIds.put(R.id.bottomGradient, 9);
        sViewsWithIds.put(R.id.deleteBtnTextView, 10);
        sViewsWithIds.put(R.id.editMode, 11);
        sViewsWithIds.put(R.id.previewContainer, 12);

    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Starts with all bits set, so bindings count as pending until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1;

    public MyRecentEditDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, and slot 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyRecentEditDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[9]
                , (AppCompatCheckBox) bindings[7]
                , (AppCompatImageButton) bindings[8]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageButton) bindings[4]
                , (Group) bindings[11]
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
                , (Group) bindings[6]
                , (StatusBarFrameLayout) bindings[12]
                , (AppCompatTextView) bindings[5]
        );
        // The root is kept only here and is not exposed by the base class; its tag is reset to
        // null after lookup.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing else to bind; clearing the flags is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
