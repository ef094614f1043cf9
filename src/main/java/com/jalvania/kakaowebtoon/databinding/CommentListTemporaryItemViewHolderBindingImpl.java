/*
 * Binds a temporary comment row by locating its seven views through an id table and handing them
 * to the base class constructor. The data item and image URL are only stored in fields by their
 * setters, and executeBindings only clears the dirty flags, so a pass makes no view updates. The
 * bit 0x4 from invalidateAll is the only flag this class sets.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.comment3.CommentListItem;
import com.tencent.podoteng.R;

public class CommentListTemporaryItemViewHolderBindingImpl extends CommentListTemporaryItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps six child view ids to slots 1 to 6; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userNameTextView, 1);
        sViewsWithIds.put(R.id.regDateTextView, 2);
        sViewsWithIds.put(R.id.commentTextView, 3);
        sViewsWithIds.put(R.id.commentTemporaryLinkTextView, 4);
        sViewsWithIds.put(R.id.replyButton, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
    }

    /**
     * Set to 0x4 by the constructor's invalidateAll, so hasPendingBindings reports true until the
     * first pass resets it.
     */
    private long mDirtyFlags = -1L;

    public CommentListTemporaryItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentListTemporaryItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.commentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 routes to setData and 19 to setImageUrl; any other id returns false so the caller
        // knows the variable was not taken.
        if (10 == variableId) {
            setData((CommentListItem) variable);
        }
        else if (19 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentListItem Data) {
        // Stores the value only: no dirty bit, property notice or rebind request follows.
        this.mData = Data;
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Like setData, this only stores the value.
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so pending bindings end once it runs.
            mDirtyFlags = 0;
        }
    }
}
