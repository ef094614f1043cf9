/*
 * Concrete binding for the fragment layout. The constructor maps the view tree into an array,
 * passes the slots to the parent, clears view tags and schedules a first rebind. Its only binding
 * work is sizing the edit button's drawable to dimen_18 on a full invalidation. The view model is
 * stored, but setting it triggers no rebind and executeBindings never reads it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class MyTempFragmentBindingImpl extends MyTempFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (root) and slot 1 (edit button) are
        // not listed here and are found by mapBindings through their binding tags, which is why
        // exactly those two have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.myPageRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyPageView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.bottomGradient, 6);
        sViewsWithIds.put(R.id.backgroundLoadingView, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MyTempFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the edit button and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyTempFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.obnevik.kakaowebtoon.app.common.EmptyPageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.widget.WebtoonSwipeRefreshLayout) bindings[2]
            );
        // Clears the binding tags once the views are mapped, so the views no longer carry them.
        this.editBtnTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so afterwards only the full-invalidation bit 0x2 is pending,
        // replacing the all-ones start value.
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
        // 40 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel Vm) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from vm, so
        // views do not change when it is replaced.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a bit set concurrently lands either in
        // this pass or in the next one, not lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only after invalidateAll, so the drawable is resized to dimen_18 by
                // dimen_18 (in pixels, via getDimension) once per full invalidation, with null
                // passed as the second argument as it stands.
                ViewUtils.setDrawableSize(this.editBtnTextView, null, this.editBtnTextView.getResources().getDimension(R.dimen.dimen_18), this.editBtnTextView.getResources().getDimension(R.dimen.dimen_18));
        }
    }
    // dirty flag; 0x2L is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
