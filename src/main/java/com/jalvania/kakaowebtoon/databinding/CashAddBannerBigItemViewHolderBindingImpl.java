/*
 * Concrete binding for the large banner item. It maps the layout's four id'd views and its
 * ConstraintLayout root into slots, hands the views to the parent's fields and tracks pending work
 * in mDirtyFlags. The data variable is only stored and no view reads it, so executeBindings does
 * nothing except clear the flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerBigViewData;
import com.tencent.podoteng.R;

public class CashAddBannerBigItemViewHolderBindingImpl extends CashAddBannerBigItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each id maps to a slot in the array mapBindings returns. Slot 0 belongs to the root, so
        // these run 1 to 4 and the array needs 5 entries, the count the constructor passes.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.backgroundVideo, 1);
        viewsWithIds.put(R.id.mainTitleTextView, 2);
        viewsWithIds.put(R.id.remainDateTextView, 3);
        viewsWithIds.put(R.id.underLine, 4);
    }
    // pending-binding bits, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CashAddBannerBigItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private CashAddBannerBigItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor, which here matches slot order 1 to 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x2; nothing tests which bit is set, only whether the flags are
            // zero.
            mDirtyFlags = 2;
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
        // 10 is the data variable's id. Any other id returns false, so a caller can tell that this
        // layout lacks the variable.
        if (10 == variableId) {
            setData((CashAddBannerBigViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CashAddBannerBigViewData Data) {
        // Only stores the value for getData. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only resets the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
