/*
 * Concrete binding for the cash item layout. It maps the views into a five-slot array, passes them
 * to the abstract parent in the order its constructor expects, and on rebind rounds the corners of
 * the ratio text view. A dirty-flag word, read and cleared under the instance lock, decides
 * whether executeBindings does that work.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemViewerCashBindingImpl extends ItemViewerCashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the count, money and give views are found by id. Slots 0 and 1 (the root layout and the
     * ratio text) come from binding tags during mapping.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_itemViewerCash_count, 2);
        viewIdMap.put(R.id.tv_itemViewerCash_money, 3);
        viewIdMap.put(R.id.tv_itemViewerCash_give, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemViewerCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap
));
    }
    private ItemViewerCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 4 (give) is
        // passed before slot 3 (money), and slot 1 (ratio) is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the two tag-located views once they are mapped.
        this.constraintItemViewerCash.setTag(null);
        this.tvItemViewerCashRatio.setTag(null);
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
        // This layout has no variables to set; every id returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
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
        // With flags 0x1 from invalidateAll, the dimen_4 radius is applied; a later pass with
        // flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtils.setRadius(this.tvItemViewerCashRatio,  this.tvItemViewerCashRatio.getResources().getDimension(R.dimen.dimen_4));
        }
    }
}
