/*
 * Implements the temporary reply row binding. The constructor looks up all seven views, passes
 * them to the parent and marks a full rebind. setData only keeps the item for getData.
 * executeBindings writes nothing to the views and just clears the dirty flags, so this binding
 * fills no view contents itself.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public class CommentReplyChildTemporaryItemViewHolderBindingImpl extends CommentReplyChildTemporaryItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All six child views are found by id at slots 1 to 6; slot 0 is the root, which
        // mapBindings fills from the layout's tag.
        sViewsWithIds.put(R.id.replyImageView, 1);
        sViewsWithIds.put(R.id.userNameTextView, 2);
        sViewsWithIds.put(R.id.regDateTextView, 3);
        sViewsWithIds.put(R.id.commentTextView, 4);
        sViewsWithIds.put(R.id.commentTemporaryLinkTextView, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
    }

    public CommentReplyChildTemporaryItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentReplyChildTemporaryItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // commentLayout is the root at slot 0, the only view with a lookup tag to clear.
        this.commentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit; there are no per-variable bits.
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
        // Only id 10 is accepted, routing to setData; any other id returns false.
        if (10 == variableId) {
            setData((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentItem Data) {
        // Keeps the item for getData; no notification is raised and no dirty bit is set here.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags. After that, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
