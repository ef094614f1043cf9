/*
 * Implements the reply row binding. The constructor collects the row's views into an array, hands
 * them to the parent and schedules a first full bind. setData and setHasBackground store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock. It then pushes the like and reply counts, the liked state and
 * the background-dependent styling into the views through CommentBindingAdapters. The dirty bits
 * decide which group of views is refreshed, so a new reply alone does not restyle views that
 * depend only on the background flag.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.CommentBindingAdapters;

import app.comment4.CommentItem;

public class CommentReplyChildItemViewHolderBindingImpl extends CommentReplyChildItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 of the bindings array. Slots 0 to 7 hold the views that
     * receive bound values; mapBindings finds those from the layout's tags instead, which is why
     * those tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maskView, 8);
        sViewsWithIds.put(R.id.commentLayout, 9);
        sViewsWithIds.put(R.id.replyImageView, 10);
        sViewsWithIds.put(R.id.commentTextView, 11);
        sViewsWithIds.put(R.id.dislikeButton, 12);
        sViewsWithIds.put(R.id.deleteButton, 13);
    }
    /**
     * The row's root, kept apart from the public fields because executeBindings applies the
     * background to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentReplyChildItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommentReplyChildItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings read, leaving each bound view's tag null.
        this.likeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        this.regDateTextView.setTag(null);
        this.replyButton.setTag(null);
        this.reportButton.setTag(null);
        this.spoilCommentTextView.setTag(null);
        this.userNameTextView.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Sets the rebind-all bit so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 alone still passes
                // both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setData and id 17 to setHasBackground, the same ids those setters pass
        // to notifyPropertyChanged. Any other id returns false, marking the variable as not
        // belonging to this layout.
        if (10 == variableId) {
            setData((CommentItem.ReplyComment) variable);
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
    public void setData(@Nullable CommentItem.ReplyComment Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x7 but not mask 0x6, so a new reply refreshes only the
            // like and reply buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHasBackground(@Nullable java.lang.Boolean HasBackground) {
        this.hasBackground = HasBackground;
        synchronized(this) {
            // Bit 0x2 is in both masks because the background flag feeds the buttons as well as
            // the row styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during the view updates
        // then sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItem.ReplyComment data = this.data;
        java.lang.Boolean hasBackground = this.hasBackground;
        long dataLikeCount = 0;
        boolean dataIsLiked = false;
        long dataReplyCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasBackground = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null data the counts stay 0 and liked stays false, so the buttons receive 0
                // and false.
                if (data != null) {
                    dataIsLiked = data.isLiked();
                    dataReplyCount = data.getReplyCount();
                    dataLikeCount = data.getLikeCount();
                }


                // safeUnbox turns a null flag into false, so an unset hasBackground is treated as
                // no background.
                androidxDatabindingViewDataBindingSafeUnboxHasBackground = androidx.databinding.ViewDataBinding.safeUnbox(hasBackground);
        }
        // Example: after only setData the flags are 0x1. 0x1 & 0x7 is nonzero, so both buttons
        // update, while 0x1 & 0x6 is zero, so the styling block below is skipped. hasBackground is
        // still unboxed above, so the buttons get the current flag.
        if ((dirtyFlags & 0x7L) != 0) {

            CommentBindingAdapters.setStatus(this.likeButton, dataLikeCount, dataIsLiked, androidxDatabindingViewDataBindingSafeUnboxHasBackground);
            // The reply button always receives false for the liked argument; only its count comes
            // from data.
            CommentBindingAdapters.setStatus(this.replyButton, dataReplyCount, false, androidxDatabindingViewDataBindingSafeUnboxHasBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when bit 0x2 or 0x4 is set, since these views depend on hasBackground
            // alone.
            CommentBindingAdapters.updateCommentBackground(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxHasBackground);
            CommentBindingAdapters.updateMoreButton(this.moreButton, androidxDatabindingViewDataBindingSafeUnboxHasBackground);
            CommentBindingAdapters.updateCommentTextColor(this.regDateTextView, androidxDatabindingViewDataBindingSafeUnboxHasBackground, 1);
            CommentBindingAdapters.updateReportButton(this.reportButton, androidxDatabindingViewDataBindingSafeUnboxHasBackground);
            CommentBindingAdapters.updateCommentTextColor(this.spoilCommentTextView, androidxDatabindingViewDataBindingSafeUnboxHasBackground, 3);
            CommentBindingAdapters.updateCommentTextColor(this.userNameTextView, androidxDatabindingViewDataBindingSafeUnboxHasBackground, 0);
        }
    }
    // dirty flags: 0x1 data, 0x2 hasBackground, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
