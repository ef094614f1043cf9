/*
 * Concrete binding for the special fragment layout. The constructor maps the view tree into a
 * four-slot array by id, passes three slots to the parent, keeps the CoordinatorLayout root from
 * slot 0, then invalidates and requests a rebind. There are no variables, so setVariable reports
 * success without storing anything, and executeBindings only clears the dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.obnevik.kakaowebtoon.app.main.recommend.TickerButton;
import com.tencent.podoteng.R;

public class MainSpecialFragmentBindingImpl extends MainSpecialFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to the three named views, and slot 0 is the root. That makes 4 slots in
        // the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specialRecyclerView, 1);
        sViewsWithIds.put(R.id.specialTickerLayout, 2);
        sViewsWithIds.put(R.id.specialTickerButton, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public MainSpecialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainSpecialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is recycler, button, layout, so the slots are passed as 1,
        // 3, 2 rather than in numeric order.
        super(bindingComponent, root, 0
            , (ScrollHelperRecyclerView) bindings[1]
            , (TickerButton) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value lasts only until the constructor calls invalidateAll, which sets
     * 0x1. hasPendingBindings stays true until executeBindings stores 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
