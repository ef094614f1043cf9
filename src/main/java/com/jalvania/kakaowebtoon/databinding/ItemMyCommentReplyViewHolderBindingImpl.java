/*
 * Fills the comment-reply row from a MyCommentReplyViewData: six strings from the model go into
 * six text views, and fixed corner radii go onto the thumbnail image and the root. Views with
 * binding expressions are found through layout tags in slots 0 to 7. Eight more views without
 * expressions are found by id through sViewsWithIds in slots 8 to 15. setModel sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, applies the radii only
 * for 0x2, and applies the text for either flag.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemMyCommentReplyViewHolderBindingImpl extends ItemMyCommentReplyViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, so these views are located
        // by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.redDotView, 8);
        sViewsWithIds.put(R.id.barrier_itemMyComment, 9);
        sViewsWithIds.put(R.id.tv_itemMyCommentReply_like, 10);
        sViewsWithIds.put(R.id.tv_itemMyCommentReply_reply, 11);
        sViewsWithIds.put(R.id.tv_itemMyCommentReply_report, 12);
        sViewsWithIds.put(R.id.img_itemMyCommentReply_more, 13);
        sViewsWithIds.put(R.id.group_itemMyCommentReply_bottom, 14);
        sViewsWithIds.put(R.id.guideline, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCommentReplyViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 16 because the highest slot used is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyCommentReplyViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, the
        // barrier is passed first but sits in slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[10]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the eight views in slots 0 to 7 have their tags cleared; the id-mapped views in
        // slots 8 to 15 are left as they are.
        this.imgItemMyCommentReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemMyCommentReplyChapter.setTag(null);
        this.tvItemMyCommentReplyComment.setTag(null);
        this.tvItemMyCommentReplyContent.setTag(null);
        this.tvItemMyCommentReplyTime.setTag(null);
        this.tvItemMyCommentReplyTitle.setTag(null);
        this.tvItemMyCommentReplyUser.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows the flags to 0x2,
        // which covers both the radius and the text passes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed; 0x2 alone still lies inside the 0x3
                // text mask, so a pending model update is not skipped.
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

    // 27 is the binding variable id of "model"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData) variable);
        }
        else {
            // An unknown id reports false and leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, so a model change rewrites the text but leaves the corner radii
            // as they were already applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setModel that arrives during this pass sets a fresh
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.String modelReplyContent = null;
        com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelChapterTitle = null;
        java.lang.String modelCommentContent = null;
        java.lang.String modelReplyTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, and each text view is then given null.
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.replyContent
                    modelReplyContent = model.getReplyContent();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.chapterTitle
                    modelChapterTitle = model.getChapterTitle();
                    // read model.commentContent
                    modelCommentContent = model.getCommentContent();
                    // read model.replyTime
                    modelReplyTime = model.getReplyTime();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, right after construction the flags are 0x2, so 0x2 & 0x2 is non-zero:
            // the image gets the dimen_4 radius and the root gets dimen_8. After a later setModel
            // the flags are 0x1 and this block is skipped.
            ViewUtils.setRadius(this.imgItemMyCommentReply, this.imgItemMyCommentReply.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentReplyChapter, modelChapterTitle);
            // The reply text goes to the view named Comment; on the next line, the comment text
            // goes to the view named Content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentReplyComment, modelReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentReplyContent, modelCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentReplyTime, modelReplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentReplyTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentReplyUser, modelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
