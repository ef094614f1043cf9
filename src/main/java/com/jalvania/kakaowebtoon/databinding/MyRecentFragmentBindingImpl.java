/*
 * Concrete binding for the recent-items page layout. The constructor fills seven slots, passes six
 * views to the base class, keeps the CoordinatorLayout root and calls invalidateAll, which sets
 * bit 0x2. On the next executeBindings that bit makes it size the drawables of the edit text view
 * using R.dimen.dimen_18. setVm only stores the model; it sets no dirty bit and nothing here reads
 * from it, so a pass run without 0x2 changes no view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.WebtoonSwipeRefreshLayout;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewModel;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MyRecentFragmentBindingImpl extends MyRecentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // These ids fill slots 2 to 6. Slot 1, the edit text view, and slot 0, the root, are not
        // listed; they are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.myPageRecyclerView, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.bottomGradient, 5);
        sViewsWithIds.put(R.id.backgroundLoadingView, 6);

    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1;

    public MyRecentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyRecentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MainLoadingView) bindings[6]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (WebtoonSwipeRefreshLayout) bindings[2]
        );
        this.editBtnTextView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit leads to work in executeBindings, so the drawable sizing runs after
            // each invalidateAll and at no other time.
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
        // Only id 40 is accepted and any other id returns false; a value under 40 that is not a
        // MyRecentViewModel throws ClassCastException.
        if (40 == variableId) {
            setVm((MyRecentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MyRecentViewModel Vm) {
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock, so an invalidateAll during this pass sets
            // 0x2 again and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextView editBtnTextView = this.editBtnTextView;
            // getDimension returns the size as a float in pixels, already scaled for the screen
            // density.
            ViewUtils.setDrawableSize(editBtnTextView, editBtnTextView.getResources().getDimension(R.dimen.dimen_18), null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
