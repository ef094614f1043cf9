/*
 * Concrete binding for item_gift_cash. The constructor collects the layout's views into a two-slot
 * array: slot 0 becomes the root ConstraintLayout and slot 1, found by id, becomes the
 * RecyclerView. It then registers itself on the root and marks all bindings dirty. The data
 * variable can be set directly or through setVariable with id 10, but executeBindings writes
 * nothing to any view. It only clears the dirty bits that invalidateAll sets, so
 * hasPendingBindings turns false once a rebind has run.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemGiftCashBindingImpl extends ItemGiftCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 1 so mapBindings can place it in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvItemGiftCash, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemGiftCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: slot 0 holds the root and slot 1 holds the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGiftCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout put on the root view, now that mapBindings has read
        // it.
        this.rootLayout.setTag(null);
        // Records this binding on root so the static bind can find it later for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the all-bindings bit in the flag mapping, and drops any
                // pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // 10 is the id of the data variable. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftCashViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftCashViewData Data) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here depends on data.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
