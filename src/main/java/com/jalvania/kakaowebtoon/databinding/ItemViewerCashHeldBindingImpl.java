/*
 * Concrete binding for the held-cash item layout. It maps the root linear layout and two text
 * views into a three-slot array and passes the text views to its parent. No expression touches any
 * view, so executeBindings only clears the dirty flags, which invalidateAll sets to 0x1 and
 * hasPendingBindings reports while they are nonzero.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemViewerCashHeldBindingImpl extends ItemViewerCashHeldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both text views are found by id, at slots 1 and 2; slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_itemViewerCash_cash, 1);
        viewIdMap.put(R.id.tv_itemViewerCash_expand, 2);
    }
    private @NonNull final LinearLayoutCompat rootLayout;
    /**
     * All bits are set at first, so a pending binding is reported until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemViewerCashHeldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap
));
    }
    private ItemViewerCashHeldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Kept here because the parent declares no field for the root layout.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        // Accepts no variables, yet returns true for any id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: with no bindings to apply, its only effect is that
        // hasPendingBindings starts returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
