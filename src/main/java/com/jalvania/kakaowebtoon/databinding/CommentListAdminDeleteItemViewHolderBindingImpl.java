/*
 * Concrete binding for the admin-delete comment item. It maps the root and five id-tagged text
 * views into an array, hands them to the parent constructor, and accepts the data and imageUrl
 * variables through setVariable. The setters only store their values, and executeBindings just
 * clears the dirty flags, so setting a variable changes no view. Dirty flags are read and written
 * under the instance lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment3.CommentListItem;

public class CommentListAdminDeleteItemViewHolderBindingImpl extends CommentListAdminDeleteItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings; slot 0 is reserved for the root, which becomes
        // commentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userNameTextView, 1);
        sViewsWithIds.put(R.id.regDateTextView, 2);
        sViewsWithIds.put(R.id.commentTextView, 3);
        sViewsWithIds.put(R.id.replyButton, 4);
        sViewsWithIds.put(R.id.deleteButton, 5);
    }

    public CommentListAdminDeleteItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentListAdminDeleteItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; for example,
        // commentTextView is bindings[3] and userNameTextView is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.commentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 in place of the all-ones initial value, so hasPendingBindings stays
                // true until executeBindings resets the word to zero.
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
        // 19 and 10 are the binding variable ids of imageUrl and data
        if (19 == variableId) {
            setImageUrl((String) variable);
        }
        else if (10 == variableId) {
            setData((CommentListItem) variable);
        }
        else {
            // Any id other than 19 or 10 is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentListItem Data) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
