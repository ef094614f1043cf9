/*
 * Binds the comment reply screen's views to the base binding's fields and applies one fixed view
 * adjustment. The static table maps view ids to slots in the array that mapBindings fills. The
 * private constructor then hands each slot, cast to its widget type, to the superclass. Setting a
 * vm only stores it, because executeBindings reads nothing from it. Its only work, run whenever
 * the full-invalidate bit 0x2 is set, is to size the drawables of commentTitle using the dimen_12
 * dimension.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class CommentReplyFragmentBindingImpl extends CommentReplyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. Slot 0 is the root,
        // and slot 1 (commentTitle) is not in this table, so 11 slots in all are passed to
        // mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.replyRecyclerView, 3);
        sViewsWithIds.put(R.id.topGradientView, 4);
        sViewsWithIds.put(R.id.commentListNoDataTextView, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.maskView, 9);
        sViewsWithIds.put(R.id.commentInputView, 10);
    }

    public CommentReplyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentReplyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.obnevik.kakaowebtoon.app.widget.CommentInputView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Clears the tags the layout used to mark these views for binding, so the tags are free
        // once binding is set up.
        this.commentTitle.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag so the first rebind applies the drawable sizing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the only bit this binding tests, and assigning
                // it replaces the all-ones starting value.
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
        // Only this id is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewModel Vm) {
        // No dirty bit is set and no rebind is requested, because executeBindings does not read
        // vm.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes null and then the dimen_12 size twice; the size is read from resources on
            // each pass.
            ViewUtils.setDrawableSize(this.commentTitle, null, this.commentTitle.getResources().getDimension(R.dimen.dimen_12), this.commentTitle.getResources().getDimension(R.dimen.dimen_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
