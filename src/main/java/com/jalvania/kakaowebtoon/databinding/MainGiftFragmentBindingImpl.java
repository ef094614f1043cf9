/*
 * Concrete binding for the fragment layout. It resolves the root and two id-tagged views into a
 * three-slot array, passes the two children to the parent and keeps the root in a private field.
 * The dirty-flag mask is kept as in the other bindings here, but executeBindings reads no variable
 * and only clears the mask, so a bind pass changes no view. setVm stores the model without
 * touching the mask.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class MainGiftFragmentBindingImpl extends MainGiftFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these two ids take slots 1 and 2, three slots in all.
        sViewsWithIds.put(R.id.mainGiftRecyclerView, 1);
        sViewsWithIds.put(R.id.backgroundLoadingView, 2);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.app.main.gift.NestedScrollableHost mboundView0;

    public MainGiftFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainGiftFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the loading view, is passed first because the parent constructor takes it before
        // the recycler view.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[2]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[1]
            );
        // The root is cast to a nested scroll host type. Binding a layout whose root is some other
        // view fails here with ClassCastException.
        this.mboundView0 = (com.obnevik.kakaowebtoon.app.main.gift.NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit not tied to a variable. Any pending vm bit is dropped.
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

    // variable id 40 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel Vm) {
        // Sets no dirty bit, requests no rebind and sends no property change, so observers of vm
        // are not told of the new value.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole bind pass: hasPendingBindings turns false, and no view is
        // updated.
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
