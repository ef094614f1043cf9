/*
 * Concrete binding for the pay item layout. It builds a six-slot array in which all five child
 * views are found by id and the root layout sits at slot 0, then hands the children to the parent.
 * Nothing is bound from data, so executeBindings only resets the dirty flags that invalidateAll
 * sets.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemViewerPayBindingImpl extends ItemViewerPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers follow this map, not the parent's parameter order; the constructor passes
        // them to super in the order 5, 1, 4, 2, 3.
        viewIdMap.put(R.id.tv_itemViewerPay_count, 1);
        viewIdMap.put(R.id.tv_itemViewerPay_regulation, 2);
        viewIdMap.put(R.id.tv_itemViewerPay_time, 3);
        viewIdMap.put(R.id.tv_itemViewerPay_discount, 4);
        viewIdMap.put(R.id.dividerView, 5);
    }
    private @NonNull final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemViewerPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap
));
    }
    private ItemViewerPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables; true is returned for any id and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only zeroes the flags, so afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
