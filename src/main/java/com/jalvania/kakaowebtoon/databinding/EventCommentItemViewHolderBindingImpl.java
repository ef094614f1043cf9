/*
 * Concrete binding for the event comment item layout: the constructor finds the twelve views once
 * through mapBindings, hands them to the abstract parent and schedules a first binding pass. Dirty
 * bits in mDirtyFlags, read and written while synchronized on this, decide whether bindings are
 * pending. executeBindings only clears those bits and writes nothing to any view. setData, reached
 * directly or through setVariable, stores the module without setting a bit or asking for a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class EventCommentItemViewHolderBindingImpl extends EventCommentItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because mapBindings
     * puts the root view there, which becomes rootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentHeaderLayout, 1);
        sViewsWithIds.put(R.id.commentTitleTextView, 2);
        sViewsWithIds.put(R.id.moreComment, 3);
        sViewsWithIds.put(R.id.commentLayout, 4);
        sViewsWithIds.put(R.id.tagImageView, 5);
        sViewsWithIds.put(R.id.userNameTextView, 6);
        sViewsWithIds.put(R.id.regDateTextView, 7);
        sViewsWithIds.put(R.id.commentTextView, 8);
        sViewsWithIds.put(R.id.bottomDivider, 9);
        sViewsWithIds.put(R.id.commentFooterLayout, 10);
        sViewsWithIds.put(R.id.commentWriteButton, 11);
    }

    public EventCommentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root in slot 0 plus the eleven id-mapped slots
        // 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventCommentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the marker tag left on the root after mapping; setRootTag then records this
        // binding on root so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation leaves exactly the 0x2 bit until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the read uses the same lock as every writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and cast to EventCommentModule, so a value of another
        // type under that id throws ClassCastException; any other id returns false and stores
        // nothing.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCommentModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCommentModule Data) {
        // Stores only: no dirty bit is set and no rebind requested, so hasPendingBindings does not
        // turn true because of this call.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes all pending bits, which is the whole effect of a binding pass here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
