/*
 * Binds an item view made of a root ConstraintLayout, a radio button and two text views, handing
 * the four views to its abstract parent and tracking whether a rebind is pending. The constructor
 * locates the views, clears the root's tag and calls invalidateAll, which marks the binding dirty
 * and asks for a rebind. executeBindings later clears that mark without touching any view.
 * setVariable routes variable id 10 to setData, which only stores the item.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment.report.MenuItem;

public class CommentReportLinkItemViewHolderBindingImpl extends CommentReportLinkItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so slots 1 to 3 hold the radio
        // button, the more text and the description text; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportRadioButton, 1);
        sViewsWithIds.put(R.id.reportMoreTextView, 2);
        sViewsWithIds.put(R.id.reportDescriptionTextView, 3);
    }

    public CommentReportLinkItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root plus the three id-mapped views, and the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentReportLinkItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, and onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatRadioButton) bindings[1]
            );
        // Clears the tag left on the root during mapping, before setRootTag attaches this binding
        // to the root view.
        this.reportLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs from the constructor after field initializers, so the all-ones initial
                // value is replaced by 0x2 here.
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
        // Any other id returns false, which tells the caller the variable was not taken. A value
        // under id 10 that is not a MenuItem fails the cast with ClassCastException.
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
        // Only stores the item for getData; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout takes a bound value, so a rebind only clears the flags, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending; bit 1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
