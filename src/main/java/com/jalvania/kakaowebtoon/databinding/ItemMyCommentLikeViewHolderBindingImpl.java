/*
 * Fills one row layout from a MyCommentReplyViewData. The constructor locates the root
 * ConstraintLayout and five text views, then marks the binding dirty so the first pass runs.
 * setModel stores the model, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and copies five strings from the
 * model. It rounds the root's corners only when 0x2 is set, and writes the strings into the text
 * views when either bit is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemMyCommentLikeViewHolderBindingImpl extends ItemMyCommentLikeViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCommentLikeViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the mapped array holds the root and slots 1 to 5 hold the text views, so the
        // array length is 6. With no id table, every view is found through the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyCommentLikeViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping releases it; the five text views get the same treatment,
        // and setRootTag then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.tvItemMyCommentLikeChapter.setTag(null);
        this.tvItemMyCommentLikeContent.setTag(null);
        this.tvItemMyCommentLikeTime.setTag(null);
        this.tvItemMyCommentLikeTitle.setTag(null);
        this.tvItemMyCommentLikeUser.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point; invalidateAll
        // replaces that with just 0x2, which still triggers both the corner radius and the text
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 is dropped; that
                // loses nothing because 0x2 also falls inside the 0x3 text mask.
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
            // Any other id returns false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it
            // during a binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the base
        // class is 0, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a change made while binding sets a
            // fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelChapterTitle = null;
        java.lang.String modelReplyTime = null;
        java.lang.String modelCommentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and each text view is then given
                // null.
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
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
        // For example, right after the constructor the flags are 0x2, so both the dimen_8 radius
        // and the text are applied. After a later setModel only 0x1 is set, 0x1 & 0x2 is 0, and
        // the radius is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentLikeChapter, modelChapterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentLikeContent, modelCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentLikeTime, modelReplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentLikeTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentLikeUser, modelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
