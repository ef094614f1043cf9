/*
 * Builds the concrete binding for the edit dialog layout by mapping view ids to array slots,
 * handing the slots to the base constructor and tagging the root. setVariable routes binding id 40
 * to setVm, which only stores the model. No expression in executeBindings reads the model, so that
 * pass just clears the dirty flags. The constructor ends with invalidateAll, which marks the
 * binding dirty and requests the first rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MyTempEditDialogFragmentBindingImpl extends MyTempEditDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // The ids take slots 1 to 5 and slot 0 is the root, so mapBindings is asked for 6 entries.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.editRecyclerView, 1);
        viewIdMap.put(R.id.gnbView, 2);
        viewIdMap.put(R.id.closeImageButton, 3);
        viewIdMap.put(R.id.bottomGradient, 4);
        viewIdMap.put(R.id.deleteBtnTextView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyTempEditDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private MyTempEditDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // bottomGradient comes from slot 4 and editRecyclerView from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only method here that sets a bit, and it sets 0x2.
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
        // Any id other than 40 leaves variableSet false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 40 is the binding id of "vm"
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
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.vm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only clears the flags, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
