/*
 * Concrete binding that pushes the text of a MainGiftTextViewData into giftText. Its state lives
 * in the mDirtyFlags bit set: setData sets bit 0x1 and invalidateAll sets 0x2, and each then asks
 * for a rebind. executeBindings takes and clears the bits under the lock and redraws when either
 * bit (mask 0x3) is present. The constructor maps the two views and then calls invalidateAll, so
 * the first executeBindings writes the text even if setData is never called.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTextViewData;

public class MainGiftTextItemViewHolderBindingImpl extends MainGiftTextItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout main_gift_text_item_view_holder;
    public MainGiftTextItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both id tables are null, so mapBindings fills a two-slot array: slot 0 is the
        // ConstraintLayout root and slot 1 is giftText, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainGiftTextItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.giftText.setTag(null);
        this.main_gift_text_item_view_holder = (ConstraintLayout) bindings[0];
        this.main_gift_text_item_view_holder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the -1L start value and any pending 0x1
                // collapse into the single full-refresh bit, which the 0x3 mask still catches.
                mDirtyFlags = 2L;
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
        // Only id 10, the same id setData passes to notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing.
        if (10 == variableId) {
            setData((MainGiftTextViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MainGiftTextViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTextViewData data = mData;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is set, to null when mData is null; after a later setData the flags are 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftText, dataText);
        }
    }
}
