/*
 * Writes a String model into the layout's root view, a DrawableLeftTopTextView. setModel stores
 * the string, sets dirty bit 0x1, notifies property id 27 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes a copy of the flags and clears them under the
 * lock. It then sets the text whenever either bit is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;

public class ItemDialogExplainBindingImpl extends ItemDialogExplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DrawableLeftTopTextView mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemDialogExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is used, holding the root text view itself; no ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDialogExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (DrawableLeftTopTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 27 is the binding id of "model"
        if (27 == variableId) {
            setModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable String Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Copying and zeroing in one locked block means a setModel that arrives mid-update
            // triggers another pass.
            mDirtyFlags = 0;
        }
        String model = mModel;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is set on the
        // first pass even while the model is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
