/*
 * Concrete binding for the offline activity layout. It locates twelve views by resource id, plus
 * the root layout, and passes them to the base constructor. It holds the vm variable but binds no
 * view to it, so a rebind only clears the dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyTempOfflineActivityBindingImpl extends MyTempOfflineActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.gnbView, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.myPageRecyclerView, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.guide_empty, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.emptyTextView, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.editImageButton, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.onlineBtnTextView, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.normalMode, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.closeEditImageButton, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.deleteBtnTextView, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.editMode, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backgroundLoadingView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This starts at -1, meaning everything is pending, until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component
     * @param root           The root view of the layout
     */
    public MyTempOfflineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyTempOfflineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so the two
        // lists must stay matched.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.obnevik.kakaowebtoon.app.mypage.MyPageGridLayoutRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. executeBindings clears it without updating
                // any view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40, the view model, is accepted. Any other id returns false.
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
        // This stores the view model without marking anything dirty, so no rebind follows.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
