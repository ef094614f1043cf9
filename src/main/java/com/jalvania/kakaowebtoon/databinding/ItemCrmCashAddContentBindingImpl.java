/*
 * Maps the nine views of the cash content item into the base class fields and keeps a data
 * reference. A static table gives each child id a slot from 1 to 8, and mapBindings fills a
 * nine-entry array with the root ConstraintLayout in slot 0. The constructor casts those slots
 * into the base constructor in its parameter order. On the data side, setData stores the reference
 * and executeBindings only clears the dirty flags, so the child views are filled through the
 * public fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public class ItemCrmCashAddContentBindingImpl extends ItemCrmCashAddContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices read in the private constructor. For
        // example, cashButton goes to slot 5 and is read back as bindings[5] for the base's first
        // view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_topLine, 1);
        sViewsWithIds.put(R.id.cashDiscountRate, 2);
        sViewsWithIds.put(R.id.cashTextView, 3);
        sViewsWithIds.put(R.id.cashInfoTextView, 4);
        sViewsWithIds.put(R.id.cashButton, 5);
        sViewsWithIds.put(R.id.cashCurrencyTextView, 6);
        sViewsWithIds.put(R.id.cashPriceTextView, 7);
        sViewsWithIds.put(R.id.cashOriPriceTextView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemCrmCashAddContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCrmCashAddContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which gives
        // slots 5, 6, 2, 4, 8, 7, 3 and 1 in turn.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (CenterLineTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit listed in the flag mapping below.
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
        // Only id 10 is accepted, and a value that is not an EventCashContent makes the cast
        // throw.
        boolean variableSet = true;
        // 10 is the binding id of "data"
        if (10 == variableId) {
            setData((EventViewData.EventCashContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EventViewData.EventCashContent Data) {
        // Only the field is written; no dirty bit, property notification or rebind follows.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
