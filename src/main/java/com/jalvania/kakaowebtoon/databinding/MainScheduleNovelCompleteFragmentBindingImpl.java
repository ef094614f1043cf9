/*
 * Connects the completed-novel fragment layout to its typed fields. mapBindings fills a nine-slot
 * array, and the constructor casts each slot into the base-class constructor, turning slot 2 into
 * a company-info binding. No expression reads vm, so setVm only stores it, and executeBindings
 * only clears the dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MainScheduleNovelCompleteFragmentBindingImpl extends MainScheduleNovelCompleteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are found by id. Slot 0 (the root) and slot 1 (the no-data container) are
        // found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companyInfo, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scheduleCompleteRecyclerView, 4);
        sViewsWithIds.put(R.id.backgroundLoadingView, 5);
        sViewsWithIds.put(R.id.scheduleCompleteFilterLayout, 6);
        sViewsWithIds.put(R.id.scheduleCompleteFilterButton, 7);
        sViewsWithIds.put(R.id.scheduleCompleteFilterGenreLayout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public MainScheduleNovelCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is the included layout's root. When that view exists it is wrapped with
        // CompanyItemViewHolderBinding.bind, and otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[5]
            , (bindings[2] != null) ? com.jalvania.kakaowebtoon.databinding.CompanyItemViewHolderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.widget.WebtoonSwipeRefreshLayout) bindings[3]
            , (com.obnevik.kakaowebtoon.app.main.schedule.GenreFilterButton) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-located views, slot 0 and slot 1, have their tags cleared.
        this.scheduleCompleteNoDataLayout.setTag(null);
        setRootTag(root);
        // Runs last, after rootLayout is assigned, and marks the binding dirty so the first pass
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 40 maps to vm. Any other id returns false.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelCompleteViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since nothing
        // in this layout is bound to it.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
