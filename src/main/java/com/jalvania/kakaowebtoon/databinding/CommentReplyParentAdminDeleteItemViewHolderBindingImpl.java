/*
 * Implements the admin-delete parent comment row binding by resolving five views and storing the
 * data and image url variables. mapBindings fills a five-slot array: slot 0 is the root
 * commentLayout, and slots 1 to 4 come from the id table below. Each slot is cast and passed to
 * the superclass. No view reads either variable: setData and setImageUrl only store their values,
 * and executeBindings only clears the dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public class CommentReplyParentAdminDeleteItemViewHolderBindingImpl extends CommentReplyParentAdminDeleteItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must line up with the constructor casts: 1 becomes userNameTextView, 2
        // regDateTextView, 3 commentTextView and 4 deleteButton.
        sViewsWithIds.put(R.id.userNameTextView, 1);
        sViewsWithIds.put(R.id.regDateTextView, 2);
        sViewsWithIds.put(R.id.commentTextView, 3);
        sViewsWithIds.put(R.id.deleteButton, 4);
    }

    public CommentReplyParentAdminDeleteItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentReplyParentAdminDeleteItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root's binding tag so it is free after setup.
        this.commentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The setters never set any per-variable bits.
                mDirtyFlags = 0x4L;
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
        // Accepts two variable ids, routing one to setImageUrl and the other to setData. A value
        // of the wrong type under either id throws ClassCastException at the cast.
        if (19 == variableId) {
            setImageUrl((String) variable);
        }
        else if (10 == variableId) {
            setData((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentItem Data) {
        // Stores only. No flag is set and no rebind is requested, since no view depends on this
        // value.
        this.mData = Data;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
