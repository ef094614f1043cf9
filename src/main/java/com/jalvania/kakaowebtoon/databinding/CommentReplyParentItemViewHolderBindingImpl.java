/*
 * Binds a parent comment's data and a background flag to the standard parent comment row. Each
 * setter stores its value, sets its own dirty bit (0x1 for data, 0x2 for hasBackground, with 0x4
 * meaning everything) and asks for a rebind. executeBindings then reads the values and pushes them
 * through CommentBindingAdapters, grouping the work by bit masks. A data change refreshes the
 * episode title and the like and reply counters. A background change restyles the layout, the
 * texts and the buttons, and also the counters.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.common.model.MessageTargetType;
import app.comment4.CommentItem;
import app.extensions.CommentBindingAdapters;

public class CommentReplyParentItemViewHolderBindingImpl extends CommentReplyParentItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are found by id, in slots 9 to 12. Slots 1 to 8 are tagged views
        // and slot 0 is the root, giving the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tagImageView, 9);
        sViewsWithIds.put(R.id.commentTextView, 10);
        sViewsWithIds.put(R.id.dislikeButton, 11);
        sViewsWithIds.put(R.id.deleteButton, 12);
    }

    public CommentReplyParentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommentReplyParentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the root and the eight tagged views so their tags are free
        // after setup.
        this.commentLayout.setTag(null);
        this.episodeTitle.setTag(null);
        this.likeButton.setTag(null);
        this.moreButton.setTag(null);
        this.regDateTextView.setTag(null);
        this.reportButton.setTag(null);
        this.replyButton.setTag(null);
        this.spoilCommentTextView.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x4. Every mask in executeBindings includes it, so the
                // next pass rebinds every view the bindings touch.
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
        // Dispatches by variable id, one to setData and another to setHasBackground. Any other id
        // returns false.
        if (10 == variableId) {
            setData((CommentItem.CommentData) variable);
        }
        else if (17 == variableId) {
            setHasBackground((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentItem.CommentData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bit already pending from the other setter, so two calls made before a
            // rebind are both applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the data change before the view update is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHasBackground(@Nullable Boolean HasBackground) {
        this.mHasBackground = HasBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the background change before the view update is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String titleString = null;
        MessageTargetType relationType = null;
        boolean isDataLiked = false;
        boolean javaLangBooleanHasBackground = false;
        boolean boolHasBackground = false;
        long dataChildCount = 0;
        long dataLikeCount = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent pair of values.
        CommentItem.CommentData data = mData;
        java.lang.Boolean hasBackground = mHasBackground;

        // 0x7 covers any change. Example: after setData alone the flags are 0x1, so this block and
        // the 0x5 block run. They read the title, relation type, liked state and counts. The 0x6
        // blocks are skipped, leaving the background styling as it was.
        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 is the data bit plus the full bit. Title and relation type feed only
                // setEpisodeTitle, which runs under the same mask. With null data both stay null.
                if ((dirtyFlags & 0x5L) != 0 && data != null) {
                    // read data.commentableTitle
                    titleString = data.getCommentableTitle();
                    // read data.relationType
                    relationType = data.getRelationType();
                }

                // With null data, liked stays false and both counts stay 0, and those values are
                // passed to setStatus.
                if (data != null) {
                    // read data.liked
                    isDataLiked = data.isLiked();
                    // read data.childCount
                    dataChildCount = data.getChildCount();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                }
            // read hasBackground
            javaLangBooleanHasBackground = androidx.databinding.ViewDataBinding.safeUnbox(hasBackground);
        }
        // 0x6 is the background bit plus the full bit. After a data-only change boolHasBackground
        // stays false but goes unused, because the styling block below has the same guard.
        if ((dirtyFlags & 0x6L) != 0) {

                // read hasBackground
                boolHasBackground = androidx.databinding.ViewDataBinding.safeUnbox(hasBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommentBindingAdapters.updateCommentBackground(this.commentLayout, boolHasBackground);
            // Each text view passes its own index from 0 to 3 to updateCommentTextColor. Keep each
            // view paired with its index when moving views.
            CommentBindingAdapters.updateCommentTextColor(this.episodeTitle, boolHasBackground, 2);
            CommentBindingAdapters.updateMoreButton(this.moreButton, boolHasBackground);
            CommentBindingAdapters.updateCommentTextColor(this.regDateTextView, boolHasBackground, 1);
            CommentBindingAdapters.updateReportButton(this.reportButton, boolHasBackground);
            CommentBindingAdapters.updateCommentTextColor(this.spoilCommentTextView, boolHasBackground, 3);
            CommentBindingAdapters.updateCommentTextColor(this.userNameTextView, boolHasBackground, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on data or full changes, even when data is null, in which case both arguments
            // are null.
            CommentBindingAdapters.setEpisodeTitle(this.episodeTitle, relationType, titleString);
        }
        // Runs on any change because the counters depend on both data and the background flag. The
        // reply button always passes false as its liked state and shows the child count.
        if ((dirtyFlags & 0x7L) != 0) {
            CommentBindingAdapters.setStatus(this.likeButton, dataLikeCount, isDataLiked, javaLangBooleanHasBackground);
            CommentBindingAdapters.setStatus(this.replyButton, dataChildCount, false, javaLangBooleanHasBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
