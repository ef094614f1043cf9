/*
 * Fills a comment-row view from one GraphicCommentData. setData stores the item, sets a dirty bit
 * and asks the data binding framework for a rebind. executeBindings later reads the item and its
 * Comment and pushes text, visibility and a corner radius onto the child views. The dirty mask in
 * mDirtyFlags is the only state shared between the setters and executeBindings, and it is read and
 * written only under the object lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

import app.comment3.Comment;
import app.extensions.CommentBindingAdapters;
import app.extensions.ViewUtils;

/**
 * Binds one GraphicItem.GraphicCommentData to eight child views. Dirty bit 0x1 means the data changed and
 * 0x2 means a full invalidate. Bits 0x4 to 0x80 are only set on the local copy inside
 * executeBindings, one per branch of each condition.
 */
public class GraphicCommentItemViewHolderBindingImpl extends GraphicCommentItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views looked up by id,
        // so every bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GraphicCommentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 9 slots: slot 0 is the root and slots 1
        // to 8 are the tagged children, which the private constructor casts into the eight view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GraphicCommentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing each view's tag drops the markers used to find views during binding; setRootTag
        // then ties this binding to the root so later lookups from that view return it.
        this.comment.setTag(null);
        this.commentBottom.setTag(null);
        this.commentLayout.setTag(null);
        this.commentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreComment.setTag(null);
        this.regDate.setTag(null);
        this.tag.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate makes the first executeBindings also apply the corner
        // radius, which is set only under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests data and full invalidate
                // with the same mask 0x3, so bit 0x1 adds nothing here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set only by setData, counts as pending; there are no
            // nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setData; any other id returns false so the
        // caller knows this layout does not declare it, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setData((GraphicItem.GraphicCommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GraphicItem.GraphicCommentData Data) {
        // requestRebind schedules executeBindings instead of running it now, so several setData
        // calls before the next pass collapse into one binding pass that uses the latest item.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setData arriving while the rest of this method runs
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data the booleans stay false and the count stays 0, so commentTitle,
        // moreComment and commentBottom all end up GONE and comment, username and regDate receive
        // null text.
        int dataIsLastItemBooleanFalseViewVisibleViewGoneViewVisibleViewGone = 0;
        java.lang.String dataCommentComment = null;
        GraphicItem.GraphicCommentData data = this.data;
        boolean dataIsFirstItem = false;
        java.lang.String dataGetFormatCommentCount = null;
        int dataGraphicCommentCountLongLongThreeViewVisibleViewGone = 0;
        int dataIsFirstItemViewVisibleViewGone = 0;
        java.lang.String dataCommentCommentUsername = null;
        long dataGraphicCommentCount = 0;
        java.lang.String dataCommentGetFormatRegDateComment = null;
        boolean dataGraphicCommentCountLongLongThree = false;
        Comment dataComment = null;
        boolean dataIsLastItem = false;
        java.lang.String commentTitleGetResourcesGetStringCommentCountTitleDataGetFormatCommentCount = null;
        java.lang.String moreCommentResourcesGetStringCommentCountDataGetFormatCommentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isFirstItem
                    dataIsFirstItem = data.isFirstItem();
                    // read data.getFormatCommentCount()
                    dataGetFormatCommentCount = data.getFormatCommentCount();
                    // read data.comment
                    dataComment = data.getComment();
                    // read data.graphicCommentCount
                    dataGraphicCommentCount = data.getGraphicCommentCount();
                    // read data.isLastItem
                    dataIsLastItem = data.isLastItem();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsFirstItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read data.isFirstItem ? View.VISIBLE : View.GONE
                dataIsFirstItemViewVisibleViewGone = ((dataIsFirstItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.graphicCommentCount > 3L
                dataGraphicCommentCountLongLongThree = (dataGraphicCommentCount) > (3L);
                // The count test is true only above 3: a count of 4 makes moreComment VISIBLE, a
                // count of 3 makes it GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataGraphicCommentCountLongLongThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsLastItem) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A null Comment leaves content, username and date null, so those three views are
                // cleared rather than keeping text from an earlier item.
                if (dataComment != null) {
                    // read data.comment.content
                    dataCommentComment = dataComment.getContent();
                    // read data.comment.commentUsername
                    dataCommentCommentUsername = dataComment.getCommentUsername();
                    // read data.comment.getFormatRegDate(getRoot().getContext())
                    dataCommentGetFormatRegDateComment = dataComment.getFormatRegDate(getRoot().getContext());
                }
            // read data.graphicCommentCount > 3L ? View.VISIBLE : View.GONE
            dataGraphicCommentCountLongLongThreeViewVisibleViewGone = ((dataGraphicCommentCountLongLongThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.isLastItem ? View.VISIBLE : View.GONE
            dataIsLastItemBooleanFalseViewVisibleViewGoneViewVisibleViewGone = ((dataIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Both strings are formatted from the same count string on every data pass, even when
            // the title is hidden.
            if ((dirtyFlags & 0x3L) != 0) {



                    // read @string/comment_count
                    moreCommentResourcesGetStringCommentCountDataGetFormatCommentCount = this.moreComment.getResources().getString(R.string.comment_count, dataGetFormatCommentCount);
                    // read @string/comment_count_title
                    commentTitleGetResourcesGetStringCommentCountTitleDataGetFormatCommentCount = this.commentTitle.getResources().getString(R.string.comment_count_title, dataGetFormatCommentCount);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, dataCommentComment);
            // commentBottom is shown only on the last item and commentTitle only on the first; an
            // item flagged both first and last shows both.
            this.commentBottom.setVisibility(dataIsLastItemBooleanFalseViewVisibleViewGoneViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitle, commentTitleGetResourcesGetStringCommentCountTitleDataGetFormatCommentCount);
            this.commentTitle.setVisibility(dataIsFirstItemViewVisibleViewGone);
            this.moreComment.setVisibility(dataGraphicCommentCountLongLongThreeViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreComment, moreCommentResourcesGetStringCommentCountDataGetFormatCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regDate, dataCommentGetFormatRegDateComment);
            // setTagData receives the whole Comment object, which may be null.
            CommentBindingAdapters.setTagData(this.tag, dataComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, dataCommentCommentUsername);
        }
        // Bit 0x2 comes only from invalidateAll, so the radius is applied after construction and
        // after explicit full invalidations, not on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.commentLayout, this.commentLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
