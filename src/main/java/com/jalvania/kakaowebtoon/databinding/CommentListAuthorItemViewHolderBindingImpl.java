/*
 * Implements the author comment row binding by mapping the layout's views into the base class
 * fields and tracking changed variables in a bit mask. Each setter sets its bit and requests a
 * rebind. executeBindings takes and clears the mask under the object's lock, then runs only the
 * adapter groups whose bits are set. Background and text colors come from hasBackground, and the
 * episode label comes from data, all through CommentBindingAdapters; invalidateAll forces both
 * groups.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.CommentBindingAdapters;

import app.common.model.MessageTargetType;

import app.comment3.CommentListItem;

public class CommentListAuthorItemViewHolderBindingImpl extends CommentListAuthorItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tagImageView is found by id, into slot 6. Slots 0 to 5 hold views found through the
        // layout's binding tags, which is why the constructor clears tags on exactly those six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagImageView, 6);
    }

    public CommentListAuthorItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the six tagged views plus tagImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentListAuthorItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tags, not the field order. For example, userNameTextView
        // is slot 1 and commentTextView is slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags once mapping is done. tagImageView carries no binding tag, so it
        // is skipped.
        this.commentLayout.setTag(null);
        this.commentTextView.setTag(null);
        this.episodeNum.setTag(null);
        this.regDateTextView.setTag(null);
        this.spoilCommentTextView.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass runs both adapter
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x6), so this
                // one flag refreshes everything.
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
        // Ids other than the two handled here return false, so a caller can tell the variable does
        // not belong to this layout.
        if (17 == variableId) {
            setHasBackground((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setData((CommentListItem.CommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasBackground(@Nullable java.lang.Boolean HasBackground) {
        this.hasBackground = HasBackground;
        synchronized(this) {
            // The OR keeps any bit already pending from the other setter. notifyPropertyChanged
            // then uses the same id that setVariable maps to this field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CommentListItem.CommentData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // The snapshot and clear happen together under the lock, so a setter called during the
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasBackground = this.hasBackground;
        java.lang.String localDataCommentableTitle = null;
        MessageTargetType localDataRelationType = null;
        boolean safeUnboxHasBackground = false;
        CommentListItem.CommentData data = this.data;

        // 0x5 means hasBackground or invalidateAll. A lone setData call leaves the mask at 0x2,
        // and 0x2 & 0x5 = 0, so the colors are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read hasBackground, null as false
            safeUnboxHasBackground = ViewDataBinding.safeUnbox(hasBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, both locals stay null and are still passed to setEpisodeTitle.
                if (data != null) {
                    // read data.commentableTitle
                    localDataCommentableTitle = data.getCommentableTitle();
                    // read data.relationType
                    localDataRelationType = data.getRelationType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CommentBindingAdapters.updateCommentBackground(this.commentLayout, safeUnboxHasBackground);
            // Each text view gets its own integer argument. commentTextView and userNameTextView
            // share 0.
            CommentBindingAdapters.updateCommentTextColor(this.commentTextView, safeUnboxHasBackground, 0);
            CommentBindingAdapters.updateCommentTextColor(this.episodeNum, safeUnboxHasBackground, 2);
            CommentBindingAdapters.updateCommentTextColor(this.regDateTextView, safeUnboxHasBackground, 1);
            CommentBindingAdapters.updateCommentTextColor(this.spoilCommentTextView, safeUnboxHasBackground, 3);
            CommentBindingAdapters.updateCommentTextColor(this.userNameTextView, safeUnboxHasBackground, 0);
        }
        // 0x6 means data or invalidateAll. After setData alone the mask is 0x2, and 0x2 & 0x6 = 2,
        // so only this call runs.
        if ((dirtyFlags & 0x6L) != 0) {

            CommentBindingAdapters.setEpisodeTitle(this.episodeNum, localDataRelationType, localDataCommentableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasBackground
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
