/*
 * Fills one comment row from a HomeCommentData value. Bit 0x1 of mDirtyFlags marks new data from
 * setData, and bit 0x2 marks a full refresh from invalidateAll. executeBindings applies fixed
 * styling (background, rounded mark, report button) only on 0x2. Whenever either bit is set, it
 * reads the data and passes it to CommentBindingAdapters. The nine views that need binding are
 * located through layout tags in slots 0 to 8, and the rest through the id table in slots 9 to 16.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import app.extensions.CommentBindingAdapters;

import app.common.model.MessageTargetType;

import app.comment3.CommentReplyData;

import app.home.comment.HomeComment;

public class HomeCommentListItemViewHolderBindingImpl extends HomeCommentListItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 9 to 16 of the seventeen; no binding pass writes to these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagImageView, 9);
        sViewsWithIds.put(R.id.userNameTextView, 10);
        sViewsWithIds.put(R.id.regDateTextView, 11);
        sViewsWithIds.put(R.id.commentTextView, 12);
        sViewsWithIds.put(R.id.spoilCommentTextView, 13);
        sViewsWithIds.put(R.id.dislikeButton, 14);
        sViewsWithIds.put(R.id.moreButton, 15);
        sViewsWithIds.put(R.id.deleteButton, 16);
    }

    private long mDirtyFlags = -1L;

    public HomeCommentListItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeCommentListItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (CommentBottomView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (CommentBottomView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (CommentBottomView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Only the nine tagged views are cleared, since those are the ones that carried
        // mapBindings tags.
        this.commentLayout.setTag(null);
        this.episodeNum.setTag(null);
        this.likeButton.setTag(null);
        this.linearHomeCommentReply.setTag(null);
        this.markView.setTag(null);
        this.replyButton.setTag(null);
        this.replyContent.setTag(null);
        this.replyNum.setTag(null);
        this.reportButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the refresh bit; a setData before the pass
                // adds 0x1, giving 0x3.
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
        // Id 10 is the data variable, the same id that setData passes to notifyPropertyChanged.
        if (10 == variableId) {
            setData((HomeComment.HomeCommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeComment.HomeCommentData Data) {
        this.data = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from the constructor, so the first pass still applies the
            // fixed styling.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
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
            // Reading and clearing under the lock means a setData during this pass sets 0x1 again
            // and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for an absent row. With data null, the title, type and reply data
        // stay null and both counts stay zero, so replies are hidden and the counts bind as 0.
        java.lang.String dataCommentableTitle = null;
        MessageTargetType dataRelationType = null;
        HomeComment.HomeCommentData data = this.data;
        long dataLikeCount = 0L;
        CommentReplyData dataReplyData = null;
        long dataReplyCount = 0L;
        boolean dataReplyDataNull = false;
        boolean dataIsLiked = false;
        boolean dataReplyCountLongZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.commentableTitle
                    dataCommentableTitle = data.getCommentableTitle();
                    // read data.relationType
                    dataRelationType = data.getRelationType();
                    // read data.replyData
                    dataReplyData = data.getReplyData();
                    // read data.replyCount
                    dataReplyCount = data.getReplyCount();
                    // read data.isLiked
                    dataIsLiked = data.isLiked();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                }


                // read data.replyData == null
                dataReplyDataNull = (dataReplyData) == (null);
                // read data.replyCount > 0
                dataReplyCountLongZero = (dataReplyCount) > (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReplyCountLongZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: just after construction the flags are 0x2, so this block and the data block
        // below both run, the latter with null data. A later setData gives 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            CommentBindingAdapters.updateCommentBackground(this.commentLayout, true);

            ViewUtils.setRadius(this.markView, markView.getResources().getDimension(R.dimen.dimen_6));

            CommentBindingAdapters.updateReportButton(this.reportButton, true);
        }
        // Example: replyData present with replyCount 3 makes the reply block visible. With
        // replyCount 0, or with replyData null whatever the count, it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            CommentBindingAdapters.setEpisodeTitle(this.episodeNum, dataRelationType, dataCommentableTitle);
            // The like button gets the count, the liked state and a constant true. The reply
            // button below reuses the same adapter with liked fixed to false.
            CommentBindingAdapters.setStatus(this.likeButton, dataLikeCount, dataIsLiked, true);
            // replies are shown only when reply data exists and the count is positive
            CommentBindingAdapters.setReplyVisible(this.linearHomeCommentReply, ((dataReplyDataNull) ? (false) : (dataReplyCountLongZero)));
            CommentBindingAdapters.setStatus(this.replyButton, dataReplyCount, false, true);
            CommentBindingAdapters.setReplyContent(this.replyContent, dataReplyData);
            CommentBindingAdapters.setReplyCount(this.replyNum, dataReplyCount);
        }
    }
}
