/*
 * Concrete binding for the radio item layout. It locates the root ConstraintLayout and the radio
 * button and keeps a dirty flag that shows whether a rebind is pending. Construction maps the two
 * views, clears the root tag and calls invalidateAll. executeBindings only resets the flag,
 * because no view takes a value from the stored MenuItem.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment.report.MenuItem;

public class CommentReportRadioItemViewHolderBindingImpl extends CommentReportRadioItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the radio button is found by id, in slot 1; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportRadioButton, 1);
    }

    public CommentReportRadioItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root plus the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentReportRadioItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatRadioButton) bindings[1]
            );
        // Clears the tag left on the root by mapping before setRootTag stores this binding on the
        // root view.
        this.reportLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer, since initializers have already run
                // when the constructor body calls this.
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
        // Id 10 is the only variable accepted; others return false. A value that is not a MenuItem
        // throws ClassCastException on the cast.
        if (10 == variableId) {
            setData((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MenuItem Data) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so a rebind just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending; bit 1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
