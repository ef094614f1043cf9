/*
 * Concrete binding for the schedule fragment layout: it finds the root FrameLayout and six id'd
 * views through a static id-to-slot table, passes them to the parent constructor, then marks
 * itself dirty. The view model is stored, but no binding expression reads it, so executeBindings
 * only clears the dirty flags. mDirtyFlags, guarded by synchronizing on this, is the one piece of
 * state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MainScheduleWebtoonFragmentBindingImpl extends MainScheduleWebtoonFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids take slots 1 to 6 and mapBindings is asked for 7
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLoadingView, 1);
        sViewsWithIds.put(R.id.schedulePagingScrollView, 2);
        sViewsWithIds.put(R.id.scheduleFirstRecyclerView, 3);
        sViewsWithIds.put(R.id.scheduleSecondRecyclerView, 4);
        sViewsWithIds.put(R.id.scheduleThirdRecyclerView, 5);
        sViewsWithIds.put(R.id.noDataTetView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainScheduleWebtoonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.PagingScrollView) bindings[2]
            , (androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView) bindings[5]
            );
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the flags are reset once the view is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with the single
                // 0x2 bit; requestRebind runs outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is taken; any other id returns false so the caller can tell the variable was
        // not set.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewModel Vm) {
        // Only stores the model; no bit is set and no rebind is requested, since nothing in this
        // layout reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
