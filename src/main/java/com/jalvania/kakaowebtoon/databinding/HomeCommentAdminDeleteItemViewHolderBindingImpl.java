/*
 * Concrete binding for home_comment_admin_delete_item_view_holder that turns the data variable
 * into the episode title on episodeNum. setVariable routes variable ids to setData or setImageUrl;
 * setData records flag 0x2, notifies property listeners and asks for a rebind, and executeBindings
 * later reads the commentable title and relation type from mData and passes them to
 * CommentBindingAdapters.setEpisodeTitle. dirtyFlags, guarded by the instance lock, holds 0x2 for
 * data and 0x4 for a full invalidation. mImageUrl is stored but not read during binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.home.comment.HomeComment;
import app.extensions.CommentBindingAdapters;
import app.common.model.MessageTargetType;

public class HomeCommentAdminDeleteItemViewHolderBindingImpl extends HomeCommentAdminDeleteItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 6 are listed; slot 0 (the root) and slot 1 (episodeNum) are filled from
        // the views' tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userNameTextView, 2);
        sViewsWithIds.put(R.id.regDateTextView, 3);
        sViewsWithIds.put(R.id.commentTextView, 4);
        sViewsWithIds.put(R.id.replyButton, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
    }

    public HomeCommentAdminDeleteItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCommentAdminDeleteItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, e.g. bindings[1] becomes
        // episodeNum and bindings[4] commentTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Both tagged views have their tags cleared once mapping is done; setRootTag then stores
        // this binding on root.
        this.commentLayout.setTag(null);
        this.episodeNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so the first pass sets
                // the episode title even while data is still null.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 goes to setImageUrl and 10 to setData; any other id returns false so the caller knows
        // this layout lacks that variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setData((HomeComment.HomeCommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeComment.HomeCommentData Data) {
        this.mData = Data;
        synchronized(this) {
            // Flags accumulate: after invalidateAll (0x4) and setData (0x2) the value is 0x6 and
            // one pass handles both.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // No flag is set and no rebind is requested, so the views keep their current state.
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData during the pass sets a fresh
            // flag and leads to another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading mData once keeps the whole pass on one object even if setData runs meanwhile.
        HomeComment.HomeCommentData data = mData;
        java.lang.String dataCommentableTitle = null;
        MessageTargetType dataRelationType = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null data both values stay null and setEpisodeTitle receives nulls.
                if (data != null) {
                    // read data.commentableTitle
                    dataCommentableTitle = data.getCommentableTitle();
                    // read data.relationType
                    dataRelationType = data.getRelationType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Which text appears is decided inside CommentBindingAdapters.setEpisodeTitle from the
            // relation type and title.
            CommentBindingAdapters.setEpisodeTitle(this.episodeNum, dataRelationType, dataCommentableTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
