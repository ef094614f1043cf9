/*
 * Declares the views of the comment-reply row and the model slot shared with its implementation
 * subclass. It also provides static entry points that inflate the
 * item_my_comment_reply_view_holder layout or bind an existing view. Each view reference is handed
 * in once by the subclass constructor and kept final. The model is set through the abstract
 * setModel, whose implementation stores mModel and schedules a rebind; getModel reads that field
 * back. The overloads without a component parameter all route to the deprecated ones, passing the
 * default DataBindingComponent.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tencent.podoteng.R;

public abstract class ItemMyCommentReplyViewHolderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierItemMyComment;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupItemMyCommentReplyBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemMyCommentReply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemMyCommentReplyMore;
    @NonNull
    public final android.view.View redDotView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyChapter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyContent;
    /**
     * The like and reply controls are the app's CommentBottomView widget rather than text views,
     * and the binding pass writes no model field into them.
     */
    @NonNull
    public final com.obnevik.kakaowebtoon.app.widget.CommentBottomView tvItemMyCommentReplyLike;
    @NonNull
    public final com.obnevik.kakaowebtoon.app.widget.CommentBottomView tvItemMyCommentReplyReply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyUser;
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData mModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the
     * implementation passes 0.
     */
    protected ItemMyCommentReplyViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierItemMyComment
        , androidx.constraintlayout.widget.Group groupItemMyCommentReplyBottom
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imgItemMyCommentReply
        , androidx.appcompat.widget.AppCompatImageView imgItemMyCommentReplyMore
        , android.view.View redDotView
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyChapter
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyComment
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyContent
        , com.obnevik.kakaowebtoon.app.widget.CommentBottomView tvItemMyCommentReplyLike
        , com.obnevik.kakaowebtoon.app.widget.CommentBottomView tvItemMyCommentReplyReply
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyReport
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyTime
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyTitle
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentReplyUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierItemMyComment = barrierItemMyComment;
        this.groupItemMyCommentReplyBottom = groupItemMyCommentReplyBottom;
        this.guideline = guideline;
        this.imgItemMyCommentReply = imgItemMyCommentReply;
        this.imgItemMyCommentReplyMore = imgItemMyCommentReplyMore;
        this.redDotView = redDotView;
        this.tvItemMyCommentReplyChapter = tvItemMyCommentReplyChapter;
        this.tvItemMyCommentReplyComment = tvItemMyCommentReplyComment;
        this.tvItemMyCommentReplyContent = tvItemMyCommentReplyContent;
        this.tvItemMyCommentReplyLike = tvItemMyCommentReplyLike;
        this.tvItemMyCommentReplyReply = tvItemMyCommentReplyReply;
        this.tvItemMyCommentReplyReport = tvItemMyCommentReplyReport;
        this.tvItemMyCommentReplyTime = tvItemMyCommentReplyTime;
        this.tvItemMyCommentReplyTitle = tvItemMyCommentReplyTitle;
        this.tvItemMyCommentReplyUser = tvItemMyCommentReplyUser;
    }

    /**
     * Implementations must store the model and schedule a rebind; the views change only when that
     * scheduled binding pass runs.
     */
    public abstract void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData Model);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData getModel() {
        // Returns whatever setModel last stored, which may be null.
        return mModel;
    }

    @NonNull
    public static ItemMyCommentReplyViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCommentReplyViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout; the view must still carry the
     * layout's binding tags.
     */
    public static ItemMyCommentReplyViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCommentReplyViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it, typed to
        // this class.
        return androidx.databinding.ViewDataBinding.<ItemMyCommentReplyViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_reply_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMyCommentReplyViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMyCommentReplyViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_reply_view_holder, null, false, component);
    }
    @Deprecated
    public static ItemMyCommentReplyViewHolderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (ItemMyCommentReplyViewHolderBinding)bind(component, view, R.layout.item_my_comment_reply_view_holder);
    }
}
