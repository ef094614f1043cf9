/*
 * Concrete binding for the tip navigation item. setData stores an ExploreTips in mData, and
 * setVariable routes id 10 to it. executeBindings only clears the dirty flags and reads no field,
 * and setData sets no flag, so the stored value is not written to any view here. The constructor
 * clears the root tag, attaches the binding to the root and calls invalidateAll.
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

public class ItemTipNavBindingImpl extends ItemTipNavBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and text views are found by id in slots 1 and 2, and slot 0 is the
        // LinearLayoutCompat root.
        sViewsWithIds.put(R.id.img_itemTipNav, 1);
        sViewsWithIds.put(R.id.tv_itemTipNav, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ItemTipNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 for the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, so after any rebind hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 10 is the only id accepted. The cast throws ClassCastException if a non-null object
            // of another type is passed with it.
            if (10 == variableId) {
                setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTips) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTips Data) {
        // Only the field is written, with no dirty bit and no rebind request, so a later getData
        // returns this value.
        this.mData = Data;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a bit that executeBindings does not test; the rebind it requests only clears
            // the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemTipNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the superclass parameter order: the image from slot 1, then the text
        // from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
