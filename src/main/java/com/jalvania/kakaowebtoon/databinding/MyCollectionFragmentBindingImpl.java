/*
 * Concrete binding for my_collection_fragment. It maps the inflated hierarchy into an array and
 * hands the typed entries to the parent constructor. On each pass it sizes the edit button's
 * drawable using the dimen_18 resource on both axes. State lives in mDirtyFlags: invalidateAll
 * sets bit 0x2 and requestRebind schedules executeBindings, which snapshots and clears the flags
 * under the lock before acting. setVm only stores the reference it is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MyCollectionFragmentBindingImpl extends MyCollectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, the edit
        // button, is absent because it is found by its layout tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.myPageRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyPageView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.bottomGradient, 6);
        sViewsWithIds.put(R.id.backgroundLoadingView, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MyCollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root, the tagged edit button and the six id-mapped views, at
        // indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyCollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.obnevik.kakaowebtoon.app.common.EmptyPageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.widget.WebtoonSwipeRefreshLayout) bindings[2]
            );
        // Views located by tag have their tag cleared once mapped. The root container at index 0
        // is also cleared before setRootTag associates this binding with the root view.
        this.editBtnTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding bit dirty so the first executeBindings applies the drawable size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 is the only bit this binding uses. This also
                // replaces the all-ones initial value.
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
        // Only one variable id is recognised. Any other id returns false so the caller knows
        // nothing was set.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewModel Vm) {
        this.viewModel = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a concurrent invalidateAll is
            // either handled in this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Passes null as the second argument and the dimen_18 value, converted to pixels
                // by getDimension, for both size arguments.
                ViewUtils.setDrawableSize(this.editBtnTextView, null, this.editBtnTextView.getResources().getDimension(R.dimen.dimen_18), this.editBtnTextView.getResources().getDimension(R.dimen.dimen_18));
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll inside the constructor, before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
