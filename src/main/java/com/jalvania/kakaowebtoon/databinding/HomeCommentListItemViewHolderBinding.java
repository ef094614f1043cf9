/*
 * Declares the view handles and the bindable comment data for one row of the home comment list,
 * inflated from R.layout.home_comment_list_item_view_holder. The row covers the author line, the
 * comment and spoiler texts and an episode label. It also holds like, dislike, reply, report, more
 * and delete controls, plus a reply preview with its count. Static factories inflate the layout or
 * attach to an inflated view, and the overloads without a component use DataBindingUtil's default.
 * The subclass supplies the views and implements setData, which getData mirrors.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.tencent.podoteng.R;

import app.home.comment.HomeComment;

public abstract class HomeCommentListItemViewHolderBinding extends ViewDataBinding {

    /**
     * Root ConstraintLayout of the row; the subclass passes bindings[0] here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;

    @NonNull
    public final AppCompatTextView commentTextView;

    /**
     * Like, reply and delete are CommentBottomView widgets, while dislike and report are plain
     * text views.
     */
    @NonNull
    public final CommentBottomView deleteButton;

    @NonNull
    public final AppCompatTextView dislikeButton;

    @NonNull
    public final AppCompatTextView episodeNum;

    @NonNull
    public final CommentBottomView likeButton;

    /**
     * The subclass sets its visibility on each pass from the reply data and the reply count.
     */
    @NonNull
    public final LinearLayoutCompat linearHomeCommentReply;

    /**
     * The subclass gives this view rounded corners on its refresh pass.
     */
    @NonNull
    public final View markView;

    @NonNull
    public final AppCompatImageButton moreButton;

    @NonNull
    public final AppCompatTextView regDateTextView;

    @NonNull
    public final CommentBottomView replyButton;

    @NonNull
    public final AppCompatTextView replyContent;

    @NonNull
    public final AppCompatTextView replyNum;

    @NonNull
    public final AppCompatTextView reportButton;

    @NonNull
    public final AppCompatTextView spoilCommentTextView;

    @NonNull
    public final AppCompatImageView tagImageView;

    @NonNull
    public final AppCompatTextView userNameTextView;

    /**
     * Comment shown by this row; while it is null, the subclass binds empty values.
     */
    @Bindable
    protected HomeComment.HomeCommentData data;

    /**
     * Stores the seventeen views found by the subclass, in the order the subclass lists them.
     * Swapping two arguments of the same type would still compile but would bind the wrong views.
     */
    protected HomeCommentListItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout commentLayout, AppCompatTextView commentTextView,
        CommentBottomView deleteButton, AppCompatTextView dislikeButton,
        AppCompatTextView episodeNum, CommentBottomView likeButton,
        LinearLayoutCompat linearHomeCommentReply, View markView, AppCompatImageButton moreButton,
        AppCompatTextView regDateTextView, CommentBottomView replyButton,
        AppCompatTextView replyContent, AppCompatTextView replyNum,
        AppCompatTextView reportButton, AppCompatTextView spoilCommentTextView,
        AppCompatImageView tagImageView, AppCompatTextView userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.commentTextView = commentTextView;
        this.deleteButton = deleteButton;
        this.dislikeButton = dislikeButton;
        this.episodeNum = episodeNum;
        this.likeButton = likeButton;
        this.linearHomeCommentReply = linearHomeCommentReply;
        this.markView = markView;
        this.moreButton = moreButton;
        this.regDateTextView = regDateTextView;
        this.replyButton = replyButton;
        this.replyContent = replyContent;
        this.replyNum = replyNum;
        this.reportButton = reportButton;
        this.spoilCommentTextView = spoilCommentTextView;
        this.tagImageView = tagImageView;
        this.userNameTextView = userNameTextView;
    }

    /**
     * The subclass stores the value, marks the row dirty and requests a rebind, so the views
     * update on the next binding pass rather than at once.
     */
    public abstract void setData(@Nullable HomeComment.HomeCommentData data);

    @Nullable
    public HomeComment.HomeCommentData getData() {
        return data;
    }

    @NonNull
    public static HomeCommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, which a list row
        // needs before the list itself adds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the layout's root element are not
        // resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeCommentListItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_list_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeCommentListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeCommentListItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_list_item_view_holder, null, false, component);
    }

    public static HomeCommentListItemViewHolderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the row layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCommentListItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The general binding returned for the layout id is cast to this type.
        return (HomeCommentListItemViewHolderBinding)bind(component, view, R.layout.home_comment_list_item_view_holder);
    }
}
