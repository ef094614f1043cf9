/*
 * Concrete binding for fragment_lottery_record. The public constructor has mapBindings walk the
 * view tree once into a seven-slot array, and the private constructor casts those slots into the
 * parent's view fields. No variables or observed fields are bound, so the dirty-flag cycle only
 * marks one pending bind at construction and clears it in executeBindings without touching any
 * view. mDirtyFlags is read and written under the instance lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLotteryRecordBindingImpl extends FragmentLotteryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tencent.podoteng.R.id.statusBarLayer, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img_commonTitle_back, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rvLotteryRecord, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.groupContent, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.fmEmpty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLotteryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six ids; for example the view with R.id.fmEmpty is
        // stored at bindings[6] and reaches the fmEmpty parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order, so bindings[6] is passed
     * first.
     */
    private FragmentLotteryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so later lookups
        // on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 initial value with bit 0, the only bit this class uses.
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
            // Stores nothing for any id and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the dirty bits here, so the flag is cleared without any view
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
