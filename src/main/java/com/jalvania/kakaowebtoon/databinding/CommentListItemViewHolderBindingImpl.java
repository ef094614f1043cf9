/*
 * Keeps a comment row's views in step with a CommentListItem.CommentData and a nullable Boolean
 * background switch. Setting either value records a dirty bit (0x1 for data, 0x2 for background)
 * and asks for a rebind, while invalidateAll records 0x4, which every update mask also contains,
 * so a full pass refreshes everything. executeBindings takes and clears the bits under the lock,
 * reads only the values the set bits need, then hands them to CommentBindingAdapters and ViewUtils
 * in groups. Background styling runs for 0x2 or 0x4, comment content for 0x1 or 0x4, and the like
 * and reply counters for any bit.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.CommentBindingAdapters;
import app.extensions.ViewUtils;
import app.comment3.CommentListItem;
import app.comment3.CommentReplyData;
import app.common.model.MessageTargetType;
import com.tencent.podoteng.R;

public class CommentListItemViewHolderBindingImpl extends CommentListItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views looked up by resource id, each paired with its slot in the 17-entry bindings
        // array; slots 0 to 12 are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagImageView, 13);
        sViewsWithIds.put(R.id.commentTextView, 14);
        sViewsWithIds.put(R.id.dislikeButton, 15);
        sViewsWithIds.put(R.id.deleteButton, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public CommentListItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array with the root and child views, which the private
        // constructor then casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CommentListItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the tags on the views that mapBindings located, leaving the tags free for other
        // use once the views are held in fields.
        this.commentLayout.setTag(null);
        this.episodeNum.setTag(null);
        this.likeButton.setTag(null);
        this.linearCommentListReply.setTag(null);
        this.maskView.setTag(null);
        this.moreButton.setTag(null);
        this.regDateTextView.setTag(null);
        this.replyButton.setTag(null);
        this.replyContent.setTag(null);
        this.replyNum.setTag(null);
        this.reportButton.setTag(null);
        this.spoilCommentTextView.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, so every adapter group below runs at least once
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses no work because 0x4 alone passes every mask
                // in executeBindings.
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
        // 10 selects the data variable and 17 the background variable; any other id is reported
        // back as unhandled.
        if (10 == variableId) {
            setData((CommentListItem.CommentData) variable);
        }
        else if (17 == variableId) {
            setHasBackground((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentListItem.CommentData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; the lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHasBackground(@Nullable java.lang.Boolean HasBackground) {
        this.hasBackground = HasBackground;
        synchronized(this) {
            // Bit 0x2 marks the background flag as changed, selecting the styling group without
            // rereading comment content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets them together, so a setter called during
            // this pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentListItem.CommentData data = this.data;
        CommentReplyData replyData = null;
        MessageTargetType messageTargetType = null;
        long dataLikeCount = 0;
        java.lang.Boolean hasBackground = this.hasBackground;
        java.lang.String episodeTitle = null;
        boolean replyCountLongNum0 = false;
        boolean dataLiked = false;
        boolean replyEpisodeNum = false;
        long dataReplyCount = 0;
        boolean hasBackgroundBoolean = false;

        // 0x7 is any of the three bits; a null data leaves the counts at 0 and liked at false, and
        // a null hasBackground unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                    // read data.isLiked()
                    dataLiked = data.isLiked();
                    // read data.getReplyCount()
                    dataReplyCount = data.getReplyCount();
                }


                // read data.replyCount > 0
                replyCountLongNum0 = (dataReplyCount) > (0);

                // read safeUnbox(hasBackground)
                hasBackgroundBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasBackground);
            // 0x5 is data or full refresh; a background-only change skips reading the title,
            // relation type and reply data.
            if((dirtyFlags & 0x5L) != 0) {
                if(data != null) {
                    // read data.commentableTitle
                    episodeTitle = data.getCommentableTitle();
                    // read data.relationType
                    messageTargetType = data.getRelationType();
                    // read data.replyData
                    replyData = data.getReplyData();
                }
            }
            // Records the reply-count branch as an extra local bit: 0x10 when replyCount > 0,
            // otherwise 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(replyCountLongNum0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The reply data null check runs only on the 0x10 branch, so with zero replies
        // replyEpisodeNum stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.replyData != null
            replyEpisodeNum = (replyData) != (null);
        }
        // read data.replyCount > 0 && data.replyData != null
        boolean dataReplyCountGreaterThanLong0ReplyCount = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: replyCount 3 with non-null reply data gives true, and replyCount 0 or null
            // reply data gives false, which hides the reply block.
            dataReplyCountGreaterThanLong0ReplyCount = (replyCountLongNum0) && (replyEpisodeNum);
        }



        // 0x6 is background or full refresh; a data-only update with bits 0x1 leaves these styling
        // calls untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            CommentBindingAdapters.updateCommentBackground(this.commentLayout, hasBackgroundBoolean);
            // The trailing number differs for each text view and is passed through unchanged to
            // the adapter.
            CommentBindingAdapters.updateCommentTextColor(this.episodeNum, hasBackgroundBoolean, 2);
            CommentBindingAdapters.updateMoreButton(this.moreButton, hasBackgroundBoolean);
            CommentBindingAdapters.updateCommentTextColor(this.regDateTextView, hasBackgroundBoolean, 1);
            CommentBindingAdapters.updateReportButton(this.reportButton, hasBackgroundBoolean);
            CommentBindingAdapters.updateCommentTextColor(this.spoilCommentTextView, hasBackgroundBoolean, 3);
            CommentBindingAdapters.updateCommentTextColor(this.userNameTextView, hasBackgroundBoolean, 0);
        }
        // Comment content group for data or full refresh, fed by the values read under the 0x5
        // checks above.
        if ((dirtyFlags & 0x5L) != 0) {

            CommentBindingAdapters.setEpisodeTitle(this.episodeNum, messageTargetType, episodeTitle);
            CommentBindingAdapters.setReplyVisible(this.linearCommentListReply, dataReplyCountGreaterThanLong0ReplyCount);
            CommentBindingAdapters.setReplyContent(this.replyContent, replyData);
        }
        // Runs for any bit because setStatus depends on both the counts from data and the
        // background flag.
        if ((dirtyFlags & 0x7L) != 0) {

            CommentBindingAdapters.setStatus(this.likeButton, dataLikeCount, dataLiked, hasBackgroundBoolean);
            // The reply counter reuses setStatus with liked fixed to false.
            CommentBindingAdapters.setStatus(this.replyButton, dataReplyCount, false, hasBackgroundBoolean);
        }
        // Only a full refresh reaches this, so the mask radius and the reply icon size are set on
        // the first pass and on later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setRadius(this.maskView, this.maskView.getResources().getDimension(R.dimen.dimen_6));
            ViewUtils.setDrawableSize(this.replyNum, null, this.replyNum.getResources().getDimension(R.dimen.dimen_14), this.replyNum.getResources().getDimension(R.dimen.dimen_14));
        }
    }
}
