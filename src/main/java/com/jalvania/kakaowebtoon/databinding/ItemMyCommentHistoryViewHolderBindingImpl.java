/*
 * Fills the comment history item views from a MyCommentReplyViewData. The constructor resolves
 * thirteen view slots, clears tags on slots 0 to 5 and calls invalidateAll. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings swaps out mDirtyFlags under the
 * lock and copies four strings from the model. It writes them to text views when either bit is
 * set, and applies corner radii only when the full-refresh bit 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemMyCommentHistoryViewHolderBindingImpl extends ItemMyCommentHistoryViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and placed at slots 6 to 12; slots 0 to
        // 5 come from the layout's bound views.
        sViewsWithIds.put(R.id.tv_itemMyCommentHistory_comment, 6);
        sViewsWithIds.put(R.id.barrier_itemMyComment, 7);
        sViewsWithIds.put(R.id.tv_itemMyCommentHistory_like, 8);
        sViewsWithIds.put(R.id.view_itemMyCommentHistory_point, 9);
        sViewsWithIds.put(R.id.tv_itemMyCommentHistory_reply, 10);
        sViewsWithIds.put(R.id.tv_itemMyCommentHistory_delete, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }

    public ItemMyCommentHistoryViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyCommentHistoryViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, which ties each slot to one field;
        // for example, slot 4 is imgItemMyCommentHistory and slot 1 is tvItemMyCommentHistoryUser.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared only on slots 0 to 5; the id-mapped views at slots 6 to 12 are left as
        // they are.
        this.contentLayout.setTag(null);
        this.imgItemMyCommentHistory.setTag(null);
        this.tvItemMyCommentHistoryChapter.setTag(null);
        this.tvItemMyCommentHistoryContent.setTag(null);
        this.tvItemMyCommentHistoryTime.setTag(null);
        this.tvItemMyCommentHistoryUser.setTag(null);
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
            // Only id 27 is accepted; any other id returns false without touching mModel.
            if (27 == variableId) {
                setModel((com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Using |= keeps a pending 0x2, so a model set before the first pass still gets its
            // radii: the flags become 0x3 and both blocks run.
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
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelChapterTitle = null;
        java.lang.String modelReplyTime = null;
        java.lang.String modelCommentContent = null;
        com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, and the text calls below still run
                // with null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.chapterTitle
                    modelChapterTitle = model.getChapterTitle();
                    // read model.replyTime
                    modelReplyTime = model.getReplyTime();
                    // read model.commentContent
                    modelCommentContent = model.getCommentContent();
                }
        }
        // Example: after setModel alone the flags are 0x1, so 0x1 & 0x2 is zero and this block is
        // skipped while the text block runs; after invalidateAll the flags are 0x2 and both blocks
        // run.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.contentLayout, this.contentLayout.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.imgItemMyCommentHistory, this.imgItemMyCommentHistory.getResources().getDimension(R.dimen.dimen_4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentHistoryChapter, modelChapterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentHistoryContent, modelCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentHistoryTime, modelReplyTime);
            // The model's title goes to the user view. The image view gets only a radius in this
            // method, not content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentHistoryUser, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
