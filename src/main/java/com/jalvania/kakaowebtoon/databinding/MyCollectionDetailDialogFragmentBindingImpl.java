/*
 * Concrete binding that finds the dialog's views by resource id and hands them to the base class;
 * no expression in the layout writes to any view. Its mask uses 0x1 for vm and 0x2 for a full
 * invalidation. executeBindings just clears the mask, since there is nothing to write.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewModel;
import com.tencent.podoteng.R;

public class MyCollectionDetailDialogFragmentBindingImpl extends MyCollectionDetailDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root. The constructor
        // reads back the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRecyclerView, 1);
        sViewsWithIds.put(R.id.emptyTextView, 2);
        sViewsWithIds.put(R.id.gotoWebtoonHomeTextView, 3);
        sViewsWithIds.put(R.id.emptyViewGroup, 4);
        sViewsWithIds.put(R.id.gnbView, 5);
        sViewsWithIds.put(R.id.closeImageButton, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.bottomGradient, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public MyCollectionDetailDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyCollectionDetailDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 8 (bottomGradient)
        // goes first and slot 1 (mainRecyclerView) seventh.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (Group) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the child views were matched by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full pass; hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 40 selects vm; any other id returns false.
        if (40 == variableId) {
            setVm((MyCollectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyCollectionDetailViewModel Vm) {
        // Only stores the reference returned by getVm; executeBindings reads no variable, so no
        // bit is set.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass, and afterward hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
