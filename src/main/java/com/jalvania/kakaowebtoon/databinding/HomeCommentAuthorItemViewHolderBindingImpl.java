/*
 * Concrete binding for home_comment_author_item_view_holder that rounds the corners of
 * commentLayout and writes the episode title from the data variable. setData records flag 0x1 and
 * schedules a rebind; invalidateAll records 0x2; executeBindings takes and clears both under the
 * instance lock, then applies only the steps whose flags are set. The corner radius depends on 0x2
 * alone, while the episode title depends on either flag.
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
import app.extensions.ViewUtils;
import app.common.model.MessageTargetType;

public class HomeCommentAuthorItemViewHolderBindingImpl extends HomeCommentAuthorItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (root) and 1 (episodeNum) are not listed; mapBindings finds them by their tags.
        sViewsWithIds.put(R.id.tagImageView, 2);
        sViewsWithIds.put(R.id.userNameTextView, 3);
        sViewsWithIds.put(R.id.regDateTextView, 4);
        sViewsWithIds.put(R.id.commentTextView, 5);
        sViewsWithIds.put(R.id.spoilCommentTextView, 6);
    }

    public HomeCommentAuthorItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, episodeNum and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCommentAuthorItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: bindings[5] is commentTextView, bindings[2]
        // tagImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used for mapping, then records this binding on the root.
        this.commentLayout.setTag(null);
        this.episodeNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the invalidate-all bit, so the first
                // pass sets both the radius and the title.
                dirtyFlags = 0x2L;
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
        // Only id 10 is known; other ids return false, and a value that is not a HomeCommentData
        // fails the cast.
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
        this.mData = Data;
        synchronized(this) {
            // E.g. setData alone leaves flags at 0x1: the title updates, but the radius step (mask
            // 0x2) is skipped.
            dirtyFlags |= 0x1L;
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
            // Copy then clear under the lock so a setData arriving mid-pass triggers another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeComment.HomeCommentData data = mData;
        java.lang.String dataCommentableTitle = null;
        MessageTargetType dataRelationType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves both values null and setEpisodeTitle receives nulls.
                if (data != null) {
                    // read data.commentableTitle
                    dataCommentableTitle = data.getCommentableTitle();
                    // read data.relationType
                    dataRelationType = data.getRelationType();
                }
        }
        // Runs only after invalidateAll, since setData never sets 0x2; the radius is the dimen_8
        // resource converted to pixels by getDimension.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.commentLayout, this.commentLayout.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text shown is chosen inside CommentBindingAdapters.setEpisodeTitle.
            CommentBindingAdapters.setEpisodeTitle(this.episodeNum, dataRelationType, dataCommentableTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
